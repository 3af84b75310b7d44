package com.bytedance.apm.report.config;

import java.util.List;

/**
 * How APM logs are sent: where, how often (seconds), with what timeout (seconds) and retries, and
 * whether compressed.
 */
public interface ISenderConfigure {
    List<String> getReportUrls(String businessKey);

    int getRetryCount();

    int getTimeoutSeconds();

    long getIntervalSeconds();

    boolean isCompressed();
}
