/*
 * Logs which activity is on top of the app when onStopMonitor is called. onStopMonitor is static
 * and needs no instance. inst() returns the single instance held by HOLDER.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

public final class MeetingActivityStateMonitor {

    private static final String TAG = "MeetingActivityStateMonitor";

    public static IMoss changeQuickRedirect;

    private MeetingActivityStateMonitor() {
    }

    public static MeetingActivityStateMonitor inst() {
        // When the proxy check on changeQuickRedirect with id 38260 passes, the proxy's result is
        // returned instead of HOLDER.INSTANCE.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 38260, new Class[0], MeetingActivityStateMonitor.class)) {
            return (MeetingActivityStateMonitor) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 38260, new Class[0], MeetingActivityStateMonitor.class);
        }
        return HOLDER.INSTANCE;
    }

    public static class HOLDER {
        public static IMoss changeQuickRedirect;

        /**
         * Built once during HOLDER's class initialization, so each inst() call that falls through
         * shares it.
         */
        private static MeetingActivityStateMonitor INSTANCE = new MeetingActivityStateMonitor();

        private HOLDER() {
        }
    }

    public static void onStopMonitor(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 38261, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 38261, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // This check only decides whether an extra log line is written; the method goes on either
        // way.
        if(!VCCommonUtils.checkActivity(activity)) {
            Logger.i(TAG,"onStopMonitor");
        }
        Activity top = VideoChatModuleDependency.getAppStateDependency().getTopActivity();
        // Returning here keeps the class-name lookup below from running on a null top activity.
        if(top == null) {
            Logger.i(TAG,"onStopMonitor topActivity null");
            return;
        }
        Logger.i(TAG,"onStopMonitor " + top.getClass().getSimpleName());
    }

}
