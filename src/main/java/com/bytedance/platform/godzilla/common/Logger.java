package com.bytedance.platform.godzilla.common;

import android.util.Log;

/**
 * Godzilla's log, under the tag "Godzilla-" + tag: log and info to info, debug and b/c to debug, a to
 * error.
 */
public class Logger {
    private static final String PREFIX = "Godzilla-";

    public static void log(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void a(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }
}
