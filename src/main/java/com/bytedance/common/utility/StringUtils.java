/*
 * True for null or a zero-length string; a string of only spaces counts as not empty.
 */
package com.bytedance.common.utility;

/**
 * String checks.
 */
public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
