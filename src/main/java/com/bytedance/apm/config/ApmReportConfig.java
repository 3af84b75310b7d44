/*
 * Keeps the sending settings the app passes to the constructor in final fields and gives them back
 * through ISenderConfigure; ApmDelegate.setReportConfig hands such an object to SenderConfigure as
 * the sender configuration.
 */
package com.bytedance.apm.config;

import com.bytedance.apm.report.config.ISenderConfigure;

import java.util.List;

/**
 * How the app wants APM logs sent, set through ApmAgent.setReportConfig: urls, retries, timeout and
 * interval in seconds, and compression.
 */
public class ApmReportConfig implements ISenderConfigure {
    private final List<String> reportUrls;
    private final int retryCount;
    private final int timeoutSeconds;
    private final long intervalSeconds;
    private final boolean compressed;

    public ApmReportConfig(List<String> reportUrls, int retryCount, int timeoutSeconds, long intervalSeconds,
                           boolean compressed) {
        this.reportUrls = reportUrls;
        this.retryCount = retryCount;
        this.timeoutSeconds = timeoutSeconds;
        this.intervalSeconds = intervalSeconds;
        this.compressed = compressed;
    }

    @Override
    public List<String> getReportUrls(String businessKey) {
        // Every business key gets the same url list, because the key is never looked at.
        return reportUrls;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public int getTimeoutSeconds() {
        // The timeout and interval come back exactly as given, still in seconds, with no
        // conversion and no range check.
        return timeoutSeconds;
    }

    @Override
    public long getIntervalSeconds() {
        return intervalSeconds;
    }

    @Override
    public boolean isCompressed() {
        return compressed;
    }
}
