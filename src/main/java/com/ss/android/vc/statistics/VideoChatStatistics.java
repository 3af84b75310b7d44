/*
 * Static facade that forwards video-chat event, log and monitoring calls to
 * VideoConferenceStatistics with unchanged arguments. Every method first hands its arguments,
 * their declared parameter types, its own numeric constant and the shared changeQuickRedirect
 * field to MossProxy.iS. When that returns true, the same values go to MossProxy.aD and the method
 * returns without forwarding. Otherwise the call is delegated directly.
 */
package com.ss.android.vc.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.service.impl.VideoConferenceStatistics;

import org.json.JSONObject;

public class VideoChatStatistics {

    /**
     * Public, static and mutable; all eight methods pass this same field into both MossProxy
     * calls.
     */
    public static IMoss changeQuickRedirect;

    public static void sendEvent(String event, JSONObject params) {
        // If this check returns true, the identical argument array, constant and type array go to
        // aD and VideoConferenceStatistics is never reached for this call.
        if (MossProxy.iS(new Object[]{event, params}, null, changeQuickRedirect, true, 42292, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, null, changeQuickRedirect, true, 42292, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        VideoConferenceStatistics.sendEvent(event, params);
    }

    /**
     * Overload without a params object; it uses its own constant, 42293, and a one-element type
     * array.
     */
    public static void sendEvent(String event) {
        if (MossProxy.iS(new Object[]{event}, null, changeQuickRedirect, true, 42293, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, null, changeQuickRedirect, true, 42293, new Class[]{String.class}, Void.TYPE);
            return;
        }
        VideoConferenceStatistics.sendEvent(event);
    }

    public static void monitorCommonLog(String logType, JSONObject log) {
        if (MossProxy.iS(new Object[]{logType, log}, null, changeQuickRedirect, true, 42294, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{logType, log}, null, changeQuickRedirect, true, 42294, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        VideoConferenceStatistics.monitorCommonLog(logType, log);
    }

    public static void monitorStatusRate(String serviceName, int status, JSONObject extra) {
        // The int is boxed because the argument array holds Objects, while Integer.TYPE records
        // the parameter as primitive int rather than Integer.
        if (MossProxy.iS(new Object[]{serviceName, new Integer(status), extra}, null, changeQuickRedirect, true, 42295, new Class[]{String.class, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceName, new Integer(status), extra}, null, changeQuickRedirect, true, 42295, new Class[]{String.class, Integer.TYPE, JSONObject.class}, Void.TYPE);
            return;
        }
        VideoConferenceStatistics.monitorStatusRate(serviceName, status, extra);
    }

    public static void monitorDuration(String serviceName, JSONObject duration, JSONObject extra) {
        if (MossProxy.iS(new Object[]{serviceName, duration, extra}, null, changeQuickRedirect, true, 42296, new Class[]{String.class, JSONObject.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceName, duration, extra}, null, changeQuickRedirect, true, 42296, new Class[]{String.class, JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        VideoConferenceStatistics.monitorDuration(serviceName, duration, extra);
    }

    /**
     * Forwards status and duration together in one call, so the receiver gets both for the same
     * serviceName.
     */
    public static void monitorStatusAndDuration(String serviceName, int status, JSONObject duration, JSONObject extra) {
        if (MossProxy.iS(new Object[]{serviceName, new Integer(status), duration, extra}, null, changeQuickRedirect, true, 42297, new Class[]{String.class, Integer.TYPE, JSONObject.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{serviceName, new Integer(status), duration, extra}, null, changeQuickRedirect, true, 42297, new Class[]{String.class, Integer.TYPE, JSONObject.class, JSONObject.class}, Void.TYPE);
            return;
        }
        VideoConferenceStatistics.monitorStatusAndDuration(serviceName, status, duration, extra);
    }

    public static void setSlardarSmoothReportMode() {
        // There are no arguments, so both calls get empty Object and Class arrays, with only the
        // constant 42298 telling this method apart.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42298, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42298, new Class[0], Void.TYPE);
            return;
        }
        VideoConferenceStatistics.setSlardarSmoothReportMode();
    }

    public static void setSlardarNormalReportMode() {
        // This is the counterpart of the smooth-mode setter, with the same empty arrays and its
        // own constant 42299.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42299, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42299, new Class[0], Void.TYPE);
            return;
        }
        VideoConferenceStatistics.setSlardarNormalReportMode();
    }
}
