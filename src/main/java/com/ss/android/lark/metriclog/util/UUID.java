package com.ss.android.lark.metriclog.util;

/**
 * Random ids for the metric log (install id, trace id).
 */
public class UUID {
    public static String generate() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
