/*
 * Sends a debug message to logcat in pieces of at most 3072 characters, doing nothing for a null
 * or empty tag or message.
 */
package com.bytedance.apm.util;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LogUtils {
    public static IMoss mossInstance;

    public static void logLong(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, mossInstance, true, 1313, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, msg}, null, mossInstance, true, 1313, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (!(tag == null || tag.length() == 0 || msg == null || msg.length() == 0)) {
            if (msg.length() <= 3072) {
                Log.d(tag, msg);
                return;
            }
            String remaining = msg;
            // A 7000-character message logs as 3072, 3072 and then the remaining 856 characters,
            // in order.
            while (remaining.length() > 3072) {
                String logByte = remaining.substring(0, 3072);
                remaining = remaining.substring(3072);
                Log.d(tag, logByte);
            }
            Log.d(tag, remaining);
        }
    }
}
