package com.ss.android.lark.log;

/**
 * The app log, as the ee log calls it: each line to android.util.Log. (Written by the ui-kit part for
 * its callers; the lark-services part holds the full class.)
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr, boolean reportAsProbe) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }
}
