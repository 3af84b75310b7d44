package com.ss.android.lark.monitor.traffic;

/**
 * Sends a traffic record.
 */
public interface ITrafficDataReporter {
    void report(TrafficReportData reportData, String channelName, boolean releaseBuild);
}
