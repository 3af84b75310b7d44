/*
 * Static helpers that write image-module messages to Log at debug or error level under one fixed
 * tag; each first runs a MossProxy check and, when it passes, hands the call there instead of
 * logging.
 */
package com.ss.android.lark.image.impl.resource;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

/**
 * 图片模块日志
 */

public class ImageLog {
    public static IMoss mossHook;

    /**
     * One shared tag, so messages from both levels can be filtered together.
     */
    private static final String TAG = "ImageLog";

    public static void debug(String msg) {
        if (MossProxy.iS(new Object[]{msg}, null, mossHook, true, 13721, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, null, mossHook, true, 13721, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        if (MossProxy.iS(new Object[]{msg}, null, mossHook, true, 13723, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, null, mossHook, true, 13723, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Log.e(TAG, msg);
    }
}
