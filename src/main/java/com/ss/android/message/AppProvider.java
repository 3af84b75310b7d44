/*
 * Keeps a process-wide reference to the Application. On the first init call, and only if that
 * process is the main one, it registers the observer from ActivityLifecycleObserver.getIns() for
 * activity callbacks. getApplication returns null until init has run.
 */
package com.ss.android.message;

import android.app.Application;

import com.bytedance.common.push.ActivityLifecycleObserver;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.util.ToolUtils;

public class AppProvider {
    public static IMoss changeQuickRedirect;

    private static Application application;
    /**
     * This flag is set on the first init call even when the process is not the main one, so later
     * calls never register callbacks.
     */
    private static boolean lifecycleRegistered;

    public static void init(Application application) {
        if (MossProxy.iS(new Object[]{application}, null, changeQuickRedirect, true, 30495, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, null, changeQuickRedirect, true, 30495, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        // The Application is stored before the flag check, so each call replaces the one held.
        AppProvider.application = application;
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        if (!ToolUtils.isMainProcess(application)) {
            return;
        }
        AppProvider.application.registerActivityLifecycleCallbacks(ActivityLifecycleObserver.getIns());
    }

    public static Application getApplication() {
        return application;
    }

    public static int getTargetSdkVersion() {
        // Call init first: application is dereferenced here and throws NullPointerException while
        // it is still null.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 30496, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 30496, new Class[0], Integer.TYPE)).intValue() : application.getApplicationInfo().targetSdkVersion;
    }
}
