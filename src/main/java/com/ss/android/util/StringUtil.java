/*
 * Answers whether text is null, empty or only whitespace, scanning from the start and stopping at
 * the first character that is not whitespace.
 */
package com.ss.android.util;

/**
 * String checks.
 */
public class StringUtil {

    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
