package com.bytedance.apm.data;

/**
 * Knows whether the collector has asked for reporting to be held back.
 */
public class LogStoreManager {
    private static final LogStoreManager INSTANCE = new LogStoreManager();
    private volatile boolean reportLimited;

    public static LogStoreManager getInstance() {
        return INSTANCE;
    }

    public void setReportLimited(boolean limited) {
        reportLimited = limited;
    }
}
