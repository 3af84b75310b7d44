package com.bytedance.apm.logging;

import android.util.Log;

/**
 * APM debug output to android.util.Log.
 */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
