package com.bytedance.common.utility;

import android.util.Log;

/**
 * The platform's debug log: d lines go to android.util.Log when debug logging is on.
 */
public class Logger {
    private static volatile boolean debug = Log.isLoggable("Logger", Log.DEBUG);

    public static boolean debug() {
        return debug;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
