package com.bytedance.common.utility.io;

import java.io.Closeable;

/**
 * Stream helpers.
 */
public class IOUtils {
    /** Closes quietly; null is ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
