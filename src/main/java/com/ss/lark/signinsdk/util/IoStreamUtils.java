/*
 * Closes resources and swallows any Throwable thrown by close, logging it at debug level instead.
 * Both overloads skip null arguments, so they can be called from a finally block even when some
 * resources were never opened.
 */
package com.ss.lark.signinsdk.util;

import android.database.Cursor;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Closeable;

/**
 * IO流工具类
 */
public class IoStreamUtils {

    public static IMoss changeQuickRedirect;
    private static final String TAG = "IoStreamUtils";
    /**
     * Always true here, so every swallowed close failure is logged.
     */
    private static final boolean DEBUG = true;

    public static final void closeSilently(Closeable... closeables) {
        if (MossProxy.iS(new Object[]{closeables}, null, changeQuickRedirect, true, 45854, new Class[]{Closeable[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{closeables}, null, changeQuickRedirect, true, 45854, new Class[]{Closeable[].class}, Void.TYPE);
            return;
        }
        // A null or empty array does nothing, and null elements are skipped.
        if (closeables != null && closeables.length > 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    // The try is inside the loop, so one failing close does not stop the remaining
                    // resources from being closed.
                    try {
                        closeable.close();
                    } catch (Throwable e) {
                        if (DEBUG) {
                            Log.d(TAG, e.toString());
                        }
                    }
                }
            }
        }
    }

    public static final void closeSilently(Cursor cursor) {
        if (MossProxy.iS(new Object[]{cursor}, null, changeQuickRedirect, true, 45855, new Class[]{Cursor.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cursor}, null, changeQuickRedirect, true, 45855, new Class[]{Cursor.class}, Void.TYPE);
            return;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                if (DEBUG) {
                    Log.d(TAG, e.toString());
                }
            }
        }
    }
}
