package com.bytedance.applog.util;

import android.util.Log;

/**
 * The app log's own log, tagged "AppLog".
 */
public class TLog {
    private static final String TAG = "AppLog";

    public static void d(String msg, Throwable throwable) {
        Log.d(TAG, msg, throwable);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }
}
