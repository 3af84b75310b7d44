package com.ss.android.lark.utils;

import com.ss.android.lark.log.Log;

/**
 * What to do with an error that an Rx chain delivers: it is logged with its stack trace.
 */
public class ThrowableHelper {
    private static final String TAG = "ThrowableHelper";

    public static void handleRxJavaRuntimeException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.e(TAG, "rx error: " + throwable.getMessage(), throwable);
    }
}
