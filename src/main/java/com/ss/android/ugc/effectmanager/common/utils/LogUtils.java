/*
 * Debug and error logging through android.util.Log, each method first letting MossProxy take over
 * the call. The local branches log only while the private debugEnabled flag is true. That flag
 * starts false and is assigned nowhere in this class.
 */
package com.ss.android.ugc.effectmanager.common.utils;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LogUtils {
    // Moss 代理实例，每个方法先交由它判断是否接管调用
    public static IMoss moss;

    private static boolean debugEnabled;


    public static void logDebug(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 34028,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 34028,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        if (debugEnabled) {
            // The tag gets a fixed prefix before logging, so output from both methods shares one
            // recognisable tag start.
            tag = "jdoe: " + " " + tag;
            Log.d(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, moss, true, 34029,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, moss, true, 34029,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        if (debugEnabled) {
            tag = "jdoe: " + " " + tag;
            Log.e(tag, msg);
        }
    }
}
