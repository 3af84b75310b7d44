package com.ss.android.util;

import android.os.Build;

/**
 * Checks of the running Android version.
 */
public class OsVersionUtils {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Android 6.0 (M) or later. */
    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
