/*
 * Lists four log severities, from DEBUG through ERROR.
 */
package com.ss.video.rtc.engine.configure;

import com.bytedance.moss.IMoss;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;
    public static IMoss changeQuickRedirect;
}
