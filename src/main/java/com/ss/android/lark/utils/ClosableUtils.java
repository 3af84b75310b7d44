package com.ss.android.lark.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams without throwing.
 */
public class ClosableUtils {
    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
