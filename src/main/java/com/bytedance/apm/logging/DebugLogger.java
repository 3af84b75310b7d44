package com.bytedance.apm.logging;

/**
 * Tags of the APM debug log.
 */
public class DebugLogger {
    public static final String TAG_SEND_LOG = "APM-SendLog";
}
