/*
 * Connects login events. The constructor registers with the login status, device id and session
 * expiry observers and stores the dependency. When AccountManager login succeeds, guest info is
 * only cleared. On logout it is cleared and a new guest login starts, whose success broadcasts the
 * guest status and sets the statistics custom header. On session expiry the guest login is cleared
 * and restarted through NeoAccountManager, but success is only logged. Device id and guest status
 * events are received and ignored.
 */
package com.norriren.meeting.neologin;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.device.INeoDeviceIdChangeListener;
import com.norriren.meeting.device.NeoDeviceObserver;
import com.norriren.meeting.neologin.guest.GuestManager;
import com.norriren.meeting.neologin.guest.IGuestLoginListener;
import com.norriren.meeting.sessionexpired.INeoSessionExpiredListener;
import com.norriren.meeting.sessionexpired.NeoSessionExpiredObserver;
import com.ss.android.lark.log.Log;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.util.EncryptUtils;
import com.ss.android.util.RomUtils;

public class NeoLoginModule implements INeoDeviceIdChangeListener, INeoGuestStatusListener, INeoLoginStatusListener, INeoSessionExpiredListener {

    public static IMoss changeQuickRedirect;

    /**
     * The dependency goes into the static NeoLoginDependency, so building a second module replaces
     * the first one's dependency.
     */
    public NeoLoginModule(INeoLoginDependency dependency) {
        NeoLoginStatusObserver.addListener(this);
        NeoDeviceObserver.addListener(this);
        NeoSessionExpiredObserver.registerListener(this);
        NeoLoginDependency.setDependency(dependency);
    }

    /**
     * Device id changes have no effect in this module.
     */
    @Override
    public void onDeviceIdChanged(String deviceId) {
    }

    @Override
    public void onLoginStatusChanged(boolean isLogin) {
        if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10386, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10386, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isLogin) {
            //Lark login success, clear current guest login info
            GuestManager.getInstance().clearLoginInfo();
        } else {
            // In the logout branch the guest info is cleared before guestLogin starts, just as in
            // the login branch, where nothing else follows.
            GuestManager.getInstance().clearLoginInfo();
            GuestManager.getInstance().guestLogin(new IGuestLoginListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10390, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10390, new Class[0], Void.TYPE);
                        return;
                    }
                    Log.i("NeoLoginModule", "onSuccess");
                    // This listener exists only in the logged-out branch: the app is now a
                    // guest, which the guest status listeners are told.
                    NeoGuestStatusObserver.dispatchGuestStatus(!isLogin);
                    if (!isLogin) {
                        // The header is refreshed only after the guest login has succeeded, so it
                        // reads the new guest user id.
                        updateGuestTeaHeader();
                    }
                }

                @Override
                public void onError(int code) {
                    if (MossProxy.iS(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 10391, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 10391, new Class[]{Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // Failures are only logged; nothing here retries, dispatches a guest status or
                    // sets a header.
                    Log.i("NeoLoginModule", "onError " + code);
                }
            });
        }
    }

    /**
     * Guest status broadcasts have no effect here.
     */
    @Override
    public void onGuestStatusChanged(boolean isLogin) {
    }

    private void updateGuestTeaHeader() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10387, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10387, new Class[0], Void.TYPE);
            return;
        }
        Log.i("NeoLoginModule", "updateGuestTeaHeader");
        // Reads the guest user id through NeoAccountManager. If it is empty, no header is set and
        // the previous statistics header stays.
        String user = NeoAccountManager.getInstance().getGuestManager().getUserId();
        if (!TextUtils.isEmpty(user)) {
            // Sets the custom header from the encrypted guest user id, the device id, the fixed
            // string "vc_neo", and the ROM name and version.
            Statistics.setCustomHeader(EncryptUtils.encrypt(user), DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId(), "vc_neo", RomUtils.getRomInfo().getName(), RomUtils.getRomInfo().getVersion());
        }
    }

    @Override
    public void onSessionExpired() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10388, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10388, new Class[0], Void.TYPE);
            return;
        }
        Log.i("NeoLoginModule", "onSessionExpired clearGuestLoginInfo");
        // Clears guest info first. Then, through addGuestLoginListener, it starts a new guest
        // login with the listener below as its callback.
        NeoAccountManager.getInstance().clearGuestLogin();
        NeoAccountManager.getInstance().addGuestLoginListener(new IGuestLoginListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10392, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10392, new Class[0], Void.TYPE);
                    return;
                }
                // Unlike the logout path, success here neither dispatches a guest status nor
                // updates the statistics header.
                Log.i("NeoLoginModule", "onSessionExpired onSuccess");
            }

            @Override
            public void onError(int code) {
                if (MossProxy.iS(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 10393, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 10393, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // As with logout, a failed guest login is only logged.
                Log.i("NeoLoginModule", "onSessionExpired onError " + code);
            }
        });
    }
}
