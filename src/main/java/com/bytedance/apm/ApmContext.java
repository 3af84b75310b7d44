package com.bytedance.apm;

import android.content.Context;

/**
 * The application context and switches the APM code reads. Monitoring is on and debug logging off
 * until the app sets them.
 */
public class ApmContext {
    private static Context context;
    private static boolean debugMode;
    private static boolean enabled = true;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext != null ? appContext.getApplicationContext() : null;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
