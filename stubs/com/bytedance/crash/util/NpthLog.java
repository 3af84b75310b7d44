// Stand-in for the crash SDK (the maker's, not in the tree): its log, to logcat.
package com.bytedance.crash.util;

import android.util.Log;

public final class NpthLog {
    private static final String TAG = "npth";

    private NpthLog() {
    }

    public static void a(String key, String value) {
        Log.i(TAG, key + ": " + value);
    }

    public static void b(String msg) {
        Log.i(TAG, msg);
    }

    public static void b(Throwable t) {
        Log.w(TAG, t);
    }

    public static void debug(String key, Object value) {
        Log.d(TAG, key + ": " + value);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(Throwable t) {
        Log.e(TAG, "", t);
    }
}
