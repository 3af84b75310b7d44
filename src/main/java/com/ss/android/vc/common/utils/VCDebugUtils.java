package com.ss.android.vc.common.utils;

import com.ss.android.vc.common.log.Logger;

/**
 * Debug checks: a failed assertion is logged as an error and does not stop the app.
 */
public class VCDebugUtils {
    private static final String TAG = "VCDebugUtils";

    public static void debugLog(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void assertDebug(boolean condition, String msg) {
        if (!condition) {
            assertDebugError(msg);
        }
    }

    public static void assertDebugError(String msg) {
        Logger.e(TAG, "assert failed: " + msg);
    }
}
