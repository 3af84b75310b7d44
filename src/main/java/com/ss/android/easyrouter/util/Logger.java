/*
 * Writes the router's debug and warning messages to the Android log under the tag EasyRouter.
 */
package com.ss.android.easyrouter.util;

import android.util.Log;

/**
 * The router's log.
 */
public class Logger {
    private static final String TAG = "EasyRouter";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
