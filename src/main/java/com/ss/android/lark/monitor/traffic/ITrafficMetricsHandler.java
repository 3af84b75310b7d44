package com.ss.android.lark.monitor.traffic;

/**
 * Collects one source's traffic, logs it and fills it into the report.
 */
public interface ITrafficMetricsHandler<T> {
    void reset();

    TrafficMetrics collectMetrics();

    void appendToLog(TrafficMetricsLog log);

    void onMetricsCallback(TrafficMonitor.TrafficMetricsCallbackParam param);

    void fillReportData(TrafficReportTeaData data);
}
