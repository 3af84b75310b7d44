package com.bytedance.applog.util;

/**
 * Stand-in for the app log library's helpers: equality of values that may be null; JSON values
 * are compared by their text.
 */
public class Utils {
    public static boolean equal(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.equals(b) || a.toString().equals(b.toString());
    }
}
