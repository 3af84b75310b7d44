/*
 * Adapts the shared RTC base service to this app by supplying app-level values to the base class:
 * device id, DNS host results, log callbacks, app id and simulcast settings, drawn from the
 * module's dependency accessors. Callers reach the single instance through getInstance, then use
 * init with a vendor type, which maps it to an integer for the base init, and initInMainProcess,
 * which passes the app context. Most methods first consult the static changeQuickRedirect through
 * MossProxy and, when that check returns true, return the proxy's result and skip their own body.
 */
package com.ss.android.vc.meeting.bytertc;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.impl.ByteRtcService;
import com.ss.android.vc.impl.IRtcLogCallback;
import com.ss.android.vc.irtc.ILogCallback;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.gesture.GestureSurfaceViewWrapper;
import com.ss.android.vc.net.request.VcBizSender;

import java.util.List;
import java.util.Map;

public class VcRtcService extends ByteRtcService {
    public static IMoss changeQuickRedirect;

    public static VcRtcService getInstance() {
        // When the check answers true for this method's key, the proxy's result is returned and
        // the holder singleton below is not touched.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 36793, new Class[0], VcRtcService.class)) {
            return (VcRtcService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 36793, new Class[0], VcRtcService.class);
        }
        return Holder.INSTANCE;
    }

    public void init(VideoChat.VendorType vendorType) {
        if (MossProxy.iS(new Object[]{vendorType}, this, changeQuickRedirect, false, 36794, new Class[]{VideoChat.VendorType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{vendorType}, this, changeQuickRedirect, false, 36794, new Class[]{VideoChat.VendorType.class}, Void.TYPE);
            return;
        }
        // Vendor mapping: LARK_RTC -> 1, LARK_PRE_RTC -> 2, anything else -> 0
        int vendor;
        if (vendorType == VideoChat.VendorType.LARK_RTC) {
            vendor = 1;
        } else {
            vendor = vendorType == VideoChat.VendorType.LARK_PRE_RTC ? 2 : 0;
        }
        // A null vendorType fails both equality tests and so maps to vendor 0 rather than
        // throwing; the call also passes false, the Google Play flag and the fixed tag "neo" to
        // the base init.
        init(vendor, false, VideoChatModuleDependency.getAppEnvDependency().isGooglePlay(), "neo");
    }

    public void initInMainProcess() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36795, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36795, new Class[0], Void.TYPE);
            return;
        }
        initInMainProcess(VcContextDeps.getAppContext());
    }

    public GestureSurfaceViewWrapper newGestureSurfaceViewWrapper(View view, Meeting meeting) {
        if (MossProxy.iS(new Object[]{view, meeting}, this, changeQuickRedirect, false, 36796, new Class[]{View.class, Meeting.class}, GestureSurfaceViewWrapper.class)) {
            return (GestureSurfaceViewWrapper) MossProxy.aD(new Object[]{view, meeting}, this, changeQuickRedirect, false, 36796, new Class[]{View.class, Meeting.class}, GestureSurfaceViewWrapper.class);
        }
        // The wrapper is built from the application context rather than the view's own context,
        // then wraps the given view.
        GestureSurfaceViewWrapper gestureSurfaceViewWrapper = new GestureSurfaceViewWrapper(VcContextDeps.getAppContext());
        gestureSurfaceViewWrapper.wrap(view);
        return gestureSurfaceViewWrapper;
    }

    @Override
    public String getDeviceId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36797, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36797, new Class[0], String.class);
        }
        return VideoChatModuleDependency.getDeviceId();
    }

    @Override
    public Map<String, List<String>> getDnsResults() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36798, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36798, new Class[0], Map.class);
        }
        // Returns each host name mapped to its list of IP strings, as held by the RTC DNS object.
        return VcBizSender.getRtcDns().getHostIps();
    }

    @Override
    public ILogCallback getLogCallback() {
        // Both log callbacks are shared singletons, so every call hands the base class the same
        // listener object.
        return VcLogListener.INSTANCE;
    }

    @Override
    public IRtcLogCallback getRtcLogCallback() {
        return VcRtcLogMessageListener.INSTANCE;
    }

    @Override
    public boolean enableVideo() {
        return true;
    }

    @Override
    public String getAppId() {
        return "YOUR_RTC_APP_ID";
    }

    @Override
    public String getSimulcastConfig() {
        // The JSON defines two encoding layers: 360x640 at up to 400 kbps and 180x320 at up to 140
        // kbps, both at 15 fps.
        return "{\"full_screen\":480,\"half_screen\":480,\"quater_screen\":240,\"float_window\":240,\"main_mode\":0,\"thumbnail_mode\":0,\"float_mode\":0,\"resolutions\":[{\"width\":360,\"height\":640,\"maxKbps\":400,\"frameRate\":15,\"scaleMode\":2},{\"width\":180,\"height\":320,\"maxKbps\":140,\"frameRate\":15,\"scaleMode\":2}]}";
    }

    @Override
    public boolean isExternalVideoSource() {
        return false;
    }

    public static class Holder {
        public static IMoss changeQuickRedirect;
        /**
         * The JVM creates this instance only when Holder is first loaded by getInstance, and class
         * initialization runs once, so concurrent first calls all see the same object.
         */
        private static final VcRtcService INSTANCE = new VcRtcService();

        private Holder() {
        }
    }
}
