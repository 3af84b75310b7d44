/*
 * Holds one private static flag, enabled, that starts out false.
 */
package com.norriren.meeting.integrator.util;

public class TraceUtil {
    private static boolean enabled = false;
}
