/*
 * Writes warnings and errors to the Android log under "H5_" plus the given tag; e also logs the
 * throwable's stack trace.
 */
package com.norriren.component.dybrid.h5api.utils;

import android.util.Log;

/**
 * The H5 container's log, tagged "H5_" + tag.
 */
public class H5Log {
    public static void warn(String tag, String msg) {
        Log.w("H5_" + tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e("H5_" + tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e("H5_" + tag, msg, throwable);
    }
}
