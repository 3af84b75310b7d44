/*
 * Supplies the fallback sender settings that SenderConfigure uses until another ISenderConfigure
 * is installed: the shared default report URL list for every business key, 4 retries, a 15-second
 * timeout, a 600-second interval and uncompressed payloads.
 */
package com.bytedance.apm.report.config;

import com.bytedance.apm.constant.ReportUrl;

import java.util.List;

public class DefaultSenderConfigure implements ISenderConfigure {
    @Override // com.bytedance.apm.report.config.ISenderConfigure
    public List<String> getReportUrls(String businessKey) {
        return ReportUrl.DEFAULT_REPORT_URLS;
    }

    @Override // com.bytedance.apm.report.config.ISenderConfigure
    public int getRetryCount() {
        return 4;
    }

    @Override // com.bytedance.apm.report.config.ISenderConfigure
    public int getTimeoutSeconds() {
        return 15;
    }

    @Override // com.bytedance.apm.report.config.ISenderConfigure
    public long getIntervalSeconds() {
        return 600;
    }

    @Override // com.bytedance.apm.report.config.ISenderConfigure
    public boolean isCompressed() {
        return false;
    }
}
