/*
 * Obtains a guest user id and session key, stores them, and hands them to NeoLoginDependency as
 * the access token. guestLogin wraps guestLoginInternal, which reuses stored credentials when it
 * can and otherwise sends a GUEST_LOGIN request; saveLoginInfo saves the response and
 * setAccessToken activates it. The stored record is JSON plus a save time in GlobalSP, and
 * getLoginInfo revalidates it on every read, clearing it when expired, incomplete or tied to
 * another device id. loggedIn turns true only in setAccessToken's validity callback and false
 * whenever the record is cleared or rejected.
 */
package com.norriren.meeting.neologin.guest;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.neologin.NeoLoginDependency;
import com.norriren.meeting.neologin.utils.NeoSessionUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginRequest;
import com.ss.android.lark.pb.videoconference.v1.GuestLoginResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.lark.store.service.IStoreService;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.utils.FastJsonUtil;

import java.io.IOException;

public class GuestManager {
    // Hotfix hook; when a patch is installed, calls are redirected through MossProxy
    public static IMoss changeQuickRedirect;
    /**
     * Written by saveLoginInfo, getLoginInfo and clearLoginInfo. However, getLoginInfo reassigns
     * it from storage before returning, so callers get the stored record rather than whatever this
     * field held before.
     */
    private GuestLoginInfo loginInfo;
    /**
     * True only after the access-token store reports the session valid. While true,
     * guestLoginInternal reports success at once without reading storage or sending a request.
     */
    private boolean loggedIn = false;

    public static GuestManager getInstance() {
        if (MossProxy.iS(new Object[0], (Object) null, changeQuickRedirect, true, 10409, new Class[0], GuestManager.class)) {
            return (GuestManager) MossProxy.aD(new Object[0], (Object) null, changeQuickRedirect, true, 10409, new Class[0], GuestManager.class);
        } else {
            // Reading Holder.instance triggers Holder's class initialization on first use. The JVM
            // runs that once, so concurrent first calls receive the same object.
            return GuestManager.Holder.instance;
        }
    }

    private GuestManager() {
    }

    /**
     * Accepts info only when both userId and sessionKey are non-empty. Otherwise nothing is
     * written and null is returned, which the GUEST_LOGIN success path reads as not saved. The
     * save time stored beside the JSON is what validateLoginInfo measures the one-day limit
     * against.
     */
    public synchronized GuestLoginInfo saveLoginInfo(GuestLoginInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 10410, new Class[]{GuestLoginInfo.class}, GuestLoginInfo.class)) {
            return (GuestLoginInfo) MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 10410, new Class[]{GuestLoginInfo.class}, GuestLoginInfo.class);
        } else if (info == null) {
            return null;
        } else if (!TextUtils.isEmpty(info.userId) && !TextUtils.isEmpty(info.sessionKey)) {
            Log.i("GuestManager", "saveLoginInfo");
            String json = FastJsonUtil.toJSONString(info);
            GlobalSP.getInstance().putString("guest_key_logininfo", json);
            GlobalSP.getInstance().putLong("guest_key_login_time", System.currentTimeMillis());
            this.loginInfo = info;
            return info;
        } else {
            return null;
        }
    }

    /**
     * Runs inside getLoginInfo while its lock is held. Example: a record saved at time T and
     * checked at T plus 25 hours gives a difference of 90,000,000 ms, above 86,400,000, so it is
     * cleared. A missing or cleared save time reads as 0, so the same test also clears whenever no
     * save time is stored.
     */
    private void validateLoginInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10411, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10411, new Class[0], Void.TYPE);
        } else if (System.currentTimeMillis() - GlobalSP.getInstance().getLong("guest_key_login_time", 0L) > 86400000L) {
            // Stored guest login expires after one day
            this.clearLoginInfo();
        } else {
            GuestLoginInfo info = this.readLoginInfo();
            // A record that passes the age test is still dropped if either credential is empty or
            // its device id differs from the current one, so credentials saved under one device id
            // are never reused under another.
            if (info != null && (TextUtils.isEmpty(info.userId) || TextUtils.isEmpty(info.sessionKey) || !NeoLoginDependency.getDependency().getDeviceId().equals(info.deviceId))) {
                this.clearLoginInfo();
            }

        }
    }

    /**
     * Returns null both for an empty stored string, which is what clearLoginInfo leaves behind,
     * and for JSON that fails to parse. A parse failure only prints a stack trace.
     */
    private GuestLoginInfo readLoginInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10412, new Class[0], GuestLoginInfo.class)) {
            return (GuestLoginInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10412, new Class[0], GuestLoginInfo.class);
        } else {
            String json = GlobalSP.getInstance().getString("guest_key_logininfo");
            if (!TextUtils.isEmpty(json)) {
                try {
                    GuestLoginInfo info = JSON.parseObject(json, GuestLoginInfo.class);
                    return info;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Each call revalidates first, so an expired or mismatched record is wiped, and loggedIn
     * reset, before the read. In that case the result is null.
     */
    public synchronized GuestLoginInfo getLoginInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10413, new Class[0], GuestLoginInfo.class)) {
            return (GuestLoginInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10413, new Class[0], GuestLoginInfo.class);
        } else {
            this.validateLoginInfo();
            this.loginInfo = this.readLoginInfo();
            return this.loginInfo;
        }
    }

    public String getUserId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10414, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10414, new Class[0], String.class);
        } else {
            GuestLoginInfo info = this.getLoginInfo();
            // An empty string, not null, signals that no valid guest record exists.
            return info != null ? info.userId : "";
        }
    }

    public boolean isLoggedIn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10416, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10416, new Class[0], Boolean.TYPE);
        } else {
            // getLoginInfo runs before the flag is read, so an expired record resets loggedIn
            // first. This then returns false even if the session had been accepted earlier.
            GuestLoginInfo info = this.getLoginInfo();
            return this.loggedIn && info != null;
        }
    }

    public synchronized void clearLoginInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10417, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10417, new Class[0], Void.TYPE);
        } else {
            Log.i("GuestManager", "clearLoginInfo");
            // Empty values are written instead of removing the keys. readLoginInfo treats the
            // empty string as absent, and the zero time makes validateLoginInfo clear again on the
            // next read.
            GlobalSP.getInstance().putString("guest_key_logininfo", "");
            GlobalSP.getInstance().putLong("guest_key_login_time", 0L);
            this.loginInfo = null;
            this.loggedIn = false;
        }
    }

    public void guestLogin(IGuestLoginListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 10418, new Class[]{IGuestLoginListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 10418, new Class[]{IGuestLoginListener.class}, Void.TYPE);
        } else {
            // The wrapper forwards success and any error other than 1 to the caller unchanged.
            this.guestLoginInternal(new IGuestLoginListener() {
                public static IMoss changeQuickRedirect;

                public void onSuccess() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10423, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10423, new Class[0], Void.TYPE);
                    } else {
                        if (listener != null) {
                            listener.onSuccess();
                        }

                    }
                }

                public void onError(int errorCode) {
                    if (MossProxy.iS(new Object[]{errorCode}, this, changeQuickRedirect, false, 10424, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorCode}, this, changeQuickRedirect, false, 10424, new Class[]{Integer.TYPE}, Void.TYPE);
                    } else {
                        Log.i("GuestManager", "onError error " + errorCode);
                        // Error 1: the stored session was rejected and cleared, so log in again as a new guest
                        if (1 == errorCode) {
                            // The retry is given the caller's listener, not this wrapper, so a
                            // second error 1 reaches the caller instead of retrying again. Trace:
                            // the stored session is rejected, setAccessToken clears storage and
                            // reports 1, and this call then finds no stored info and sends a fresh
                            // GUEST_LOGIN request.
                            GuestManager.this.guestLoginInternal(listener);
                        } else if (listener != null) {
                            listener.onError(errorCode);
                        }
                    }
                }
            });
        }
    }

    private void guestLoginInternal(IGuestLoginListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 10419, new Class[]{IGuestLoginListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 10419, new Class[]{IGuestLoginListener.class}, Void.TYPE);
        } else {
            Log.i("GuestManager", "guestLoginInternal");
            // The session was already accepted, so neither stored credentials nor a request are
            // used.
            if (this.loggedIn) {
                Log.i("GuestManager", "guestLoginInternal-1 isLoginSuc " + this.loggedIn);
                if (listener != null) {
                    listener.onSuccess();
                }

            } else {
                GuestLoginInfo info = this.getLoginInfo();
                // Stored credentials are reused only when a listener is supplied. With a null
                // listener this falls through to a new GUEST_LOGIN request.
                if (info != null && listener != null) {
                    // The session key is logged only through NeoSessionUtils.toHashKey, here and
                    // in setAccessToken, never as the raw string.
                    Log.i("GuestManager", "guestLoginInternal-2 userid " + info.userId + " sesssion " + NeoSessionUtils.toHashKey(info.sessionKey));
                    this.setAccessToken(info.userId, info.sessionKey, listener);
                } else {
                    Log.i("GuestManager", "guestLoginInternal-3");
                    // The request is sent with an empty builder. The response carries the new user
                    // id and session key.
                    GuestLoginRequest.Builder builder = new GuestLoginRequest.Builder();
                    SdkSender.sendRequest(Command.GUEST_LOGIN, builder, new IGetDataCallback<GuestLoginResponse>() {
                        public static IMoss changeQuickRedirect;

                        public void onSuccess(GuestLoginResponse response) {
                            if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10425, new Class[]{GuestLoginResponse.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10425, new Class[]{GuestLoginResponse.class}, Void.TYPE);
                            } else {
                                Log.i("GuestManager", "guestLoginInternal-4 GUEST_LOGIN onSuccess");
                                if (response != null) {
                                    // The device id recorded here is what validateLoginInfo later
                                    // compares against. saveLoginInfo returns null if the response
                                    // lacks a user id or session key.
                                    GuestLoginInfo savedInfo = GuestManager.this.saveLoginInfo(new GuestLoginInfo(response.user_id, response.session_key, NeoLoginDependency.getDependency().getDeviceId()));
                                    // The new guest session is activated only when
                                    // NeoAccountManager's login check returns false. The
                                    // credentials stay saved either way.
                                    if (savedInfo != null && !NeoAccountManager.getInstance().isLarkLogin()) {
                                        Log.i("GuestManager", "GUEST_LOGIN onSuccess create " + savedInfo.userId);
                                        GuestManager.this.setAccessToken(savedInfo.userId, savedInfo.sessionKey, new IGuestLoginListener() {
                                            public static IMoss changeQuickRedirect;

                                            public void onSuccess() {
                                                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10429, new Class[0], Void.TYPE)) {
                                                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10429, new Class[0], Void.TYPE);
                                                } else {
                                                    if (listener != null) {
                                                        listener.onSuccess();
                                                    }

                                                }
                                            }

                                            public void onError(int errorCode) {
                                                if (MossProxy.iS(new Object[]{errorCode}, this, changeQuickRedirect, false, 10430, new Class[]{Integer.TYPE}, Void.TYPE)) {
                                                    MossProxy.aD(new Object[]{errorCode}, this, changeQuickRedirect, false, 10430, new Class[]{Integer.TYPE}, Void.TYPE);
                                                } else {
                                                    if (listener != null) {
                                                        listener.onError(errorCode);
                                                    }

                                                }
                                            }
                                        });
                                    }
                                }

                            }
                        }

                        public void onError(@NonNull ErrorResult result) {
                            if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 10426, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 10426, new Class[]{ErrorResult.class}, Void.TYPE);
                            } else {
                                Log.i("GuestManager", "onError " + result);
                                if (listener != null) {
                                    // Any request failure is reported as error 2, which
                                    // guestLogin's wrapper passes straight to the caller, since
                                    // only 1 triggers a retry.
                                    listener.onError(2);
                                }

                            }
                        }
                    }, (bytes) -> {
                        // Parser handed to SdkSender.sendRequest to turn the raw reply bytes into
                        // a GuestLoginResponse.
                        return decodeLoginResponse(bytes);
                    });
                }

            }
        }
    }

    /**
     * Decodes with GuestLoginResponse.ADAPTER. An IOException from malformed bytes propagates out
     * of this parser.
     */
    private static GuestLoginResponse decodeLoginResponse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, (Object) null, changeQuickRedirect, true, 10421, new Class[]{byte[].class}, GuestLoginResponse.class)) {
            return (GuestLoginResponse) MossProxy.aD(new Object[]{bytes}, (Object) null, changeQuickRedirect, true, 10421, new Class[]{byte[].class}, GuestLoginResponse.class);
        } else {
            return GuestLoginResponse.ADAPTER.decode(bytes);
        }
    }

    /**
     * Passes the credentials to NeoLoginDependency with empty strings for the two remaining text
     * fields. The outcome arrives only through the validity observer, not as a return value.
     */
    public void setAccessToken(String userId, String sessionKey, final IGuestLoginListener listener) {
        if (MossProxy.iS(new Object[]{userId, sessionKey, listener}, this, changeQuickRedirect, false, 10420, new Class[]{String.class, String.class, IGuestLoginListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, sessionKey, listener}, this, changeQuickRedirect, false, 10420, new Class[]{String.class, String.class, IGuestLoginListener.class}, Void.TYPE);
        } else {
            Log.i("GuestManager", "setAccessToken " + userId + " " + NeoSessionUtils.toHashKey(sessionKey));
            NeoLoginDependency.getDependency().setAccessToken(NeoAppContext.getAppBaseContext(), userId, sessionKey, "", "", new IStoreService.StoreValidObserver() {
                public static IMoss changeQuickRedirect;

                public void onValidCallback(boolean isValid) {
                    if (MossProxy.iS(new Object[]{isValid ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 10431, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{isValid ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 10431, new Class[]{Boolean.TYPE}, Void.TYPE);
                    } else {
                        Log.i("GuestManager", "onValidCallback isValid " + isValid);
                        // Valid sets loggedIn and reports success. Invalid clears the stored
                        // record and reports 1, the one code guestLogin's wrapper answers with a
                        // single retry.
                        if (isValid) {
                            GuestManager.this.loggedIn = true;
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else {
                            GuestManager.this.loggedIn = false;
                            GuestManager.this.clearLoginInfo();
                            if (listener != null) {
                                listener.onError(1);
                            }
                        }

                        Log.i("GuestManager", "onValidCallback isLoginSuc " + GuestManager.this.loggedIn + " isValid " + isValid);
                    }
                }
            }, new IStoreService.ISetAccessTokenListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSetAccessTokenSuccess() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10432, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10432, new Class[0], Void.TYPE);
                    } else {
                        // Only logs; whether the guest counts as logged in is decided in
                        // onValidCallback.
                        Log.i("GuestManager", "onSetAccessTokenSuccess");
                    }
                }
            });
        }
    }

    /**
     * Its static block is the only place a GuestManager is constructed, since the outer
     * constructor is private.
     */
    public static class Holder {
        private static GuestManager instance;

        static {
            instance = new GuestManager();
        }

        private Holder() {
        }
    }
}
