package com.ss.android.util;

/**
 * Hides an id before it goes into a log or a statistics header: the id's MD5 digest.
 */
public class EncryptUtils {

    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return MD5Utils.md5(text);
    }
}
