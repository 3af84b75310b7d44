/*
 * Shares one Random across every call to produce bounded integers and alphanumeric strings.
 */
package com.ss.android.util;

import java.util.Random;

/**
 * Random numbers and strings.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /** A number from start (inclusive) to end (exclusive). */
    public static int nextInt(int start, int end) {
        // An empty or reversed range returns start instead of throwing.
        if (start >= end) {
            return start;
        }
        // For example, nextInt(3, 7) adds 0..3 to 3, giving 3 to 6.
        return start + RANDOM.nextInt(end - start);
    }

    public static String generateRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn from the 62 letters and digits with equal chance. A length
            // of 0 gives "".
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
