package com.ss.android.util;

/**
 * Number parsing that answers 0 instead of throwing.
 */
public class SafeParseUtils {

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
