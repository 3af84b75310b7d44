package com.ss.android.ttvecamera;

import android.util.Log;

// Part of the stand-in for the video SDK's camera library: its log.

/** The camera library's log. */
public final class TELogUtils {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    private TELogUtils() {
    }
}
