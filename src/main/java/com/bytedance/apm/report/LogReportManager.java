package com.bytedance.apm.report;

/**
 * Whether reports may be sent now: a sender that backs off turns reporting off until the delay has
 * passed.
 */
public class LogReportManager {
    private static final LogReportManager INSTANCE = new LogReportManager();
    private volatile boolean reportEnabled = true;
    private volatile long resumeAtMillis;

    public static LogReportManager getInstance() {
        return INSTANCE;
    }

    public void setReportState(boolean enabled, long delayMillis) {
        reportEnabled = enabled;
        resumeAtMillis = enabled ? 0 : System.currentTimeMillis() + delayMillis;
    }
}
