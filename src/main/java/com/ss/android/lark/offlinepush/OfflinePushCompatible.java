/*
 * Reports every context as compatible for offline push, and its check does nothing.
 */
package com.ss.android.lark.offlinepush;

import android.content.Context;

public class OfflinePushCompatible {

    public static boolean isCompatible(Context context) {
        return true;
    }

    public static void checkCompatibility(Context context) {
    }
}
