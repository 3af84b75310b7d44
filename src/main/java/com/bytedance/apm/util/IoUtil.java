/*
 * Closes any Closeable without letting a failure escape: null is ignored and any Throwable from
 * close is printed with printStackTrace, unless MossProxy.iS returns true, in which case
 * MossProxy.aD is called instead.
 */
package com.bytedance.apm.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Closeable;

public class IoUtil {
    public static IMoss mossInstance;

    public static void closeQuietly(Closeable closeable) {
        if (MossProxy.iS(new Object[]{closeable}, null, mossInstance, true, 1267, new Class[]{Closeable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{closeable}, null, mossInstance, true, 1267, new Class[]{Closeable.class}, Void.TYPE);
        } else if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
