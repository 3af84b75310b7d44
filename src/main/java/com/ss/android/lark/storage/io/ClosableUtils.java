/*
 * Closes any number of Closeable objects, skipping nulls and logging each failure at debug level,
 * so one failed close neither stops the rest nor reaches the caller, unless MossProxy redirects
 * the call.
 */
package com.ss.android.lark.storage.io;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Closeable;

public class ClosableUtils {
    public static IMoss changeQuickRedirect;

    public static final void closeQuietly(Closeable... closeables) {
        if (MossProxy.iS(new Object[]{closeables}, null, changeQuickRedirect, true, 24757, new Class[]{Closeable[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{closeables}, null, changeQuickRedirect, true, 24757, new Class[]{Closeable[].class}, Void.TYPE);
        } else if (closeables != null && closeables.length > 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (Throwable e) {
                        Log.d("ClosableUtils", e.toString());
                    }
                }
            }
        }
    }
}
