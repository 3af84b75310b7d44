/*
 * Default traffic handler whose hooks do nothing: reset drops the current snapshot and
 * collectMetrics returns null. Subclasses share the protected snapshot and baseline fields and
 * override only the steps they use.
 */
package com.ss.android.lark.monitor.traffic;

public class BaseTrafficMetricsHandler<T> implements ITrafficMetricsHandler<T> {
    protected TrafficMetrics currentMetrics;

    protected T previousMetrics;

    BaseTrafficMetricsHandler() {
    }

    @Override
    public void reset() {
        currentMetrics = null;
    }

    public TrafficMetrics collectMetrics() {
        return null;
    }

    @Override
    public void appendToLog(TrafficMetricsLog log) {

    }

    public void onMetricsCallback(TrafficMonitor.TrafficMetricsCallbackParam param) {

    }

    @Override
    public void fillReportData(TrafficReportTeaData data) {

    }
}
