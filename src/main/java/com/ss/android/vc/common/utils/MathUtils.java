package com.ss.android.vc.common.utils;

/**
 * Number helpers of the meeting lists.
 */
public class MathUtils {
    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static int compareLong(long a, long b) {
        return Long.compare(a, b);
    }
}
