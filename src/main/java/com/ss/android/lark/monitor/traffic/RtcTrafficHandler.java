/*
 * Adds all RTC callback bytes into one live accumulator split by Wi-Fi and mobile. collectMetrics
 * moves the accumulator into a new "rtc" snapshot and zeroes it, so each snapshot covers the
 * traffic since the previous collect. appendToLog and fillReportData read that snapshot and add
 * nothing before the first collect or after reset.
 */
package com.ss.android.lark.monitor.traffic;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.monitor.IMetricsDependence;

public class RtcTrafficHandler extends BaseTrafficMetricsHandler {
    public static IMoss moss;

    /**
     * The reference is never reassigned; its counters change only under this object's lock.
     */
    private volatile TrafficMetrics liveMetrics = new TrafficMetrics();
    private IMetricsDependence metricsDependence;

    RtcTrafficHandler(IMetricsDependence metricsDependence) {
        this.metricsDependence = metricsDependence;
    }

    @Override
    public void onMetricsCallback(TrafficMonitor.TrafficMetricsCallbackParam param) {
        if (MossProxy.iS(new Object[]{param}, this, moss, false, 14658,
                new Class[]{TrafficMonitor.TrafficMetricsCallbackParam.class}, void.class)) {
            MossProxy.aD(new Object[]{param}, this, moss, false, 14658,
                    new Class[]{TrafficMonitor.TrafficMetricsCallbackParam.class}, void.class);
            return;
        }
        // Unlike the check in the HTTP handler, a null dependence falls to the else branch, so
        // bytes count as Wi-Fi.
        IMetricsDependence dependence = metricsDependence;
        if (dependence != null && !dependence.isWifiConnected()) {
            synchronized (this) {
                liveMetrics.mobileBytesRx += param.rxBytes;
                liveMetrics.mobileBytesTx += param.txBytes;
            }
        } else {
            synchronized (this) {
                liveMetrics.wifiBytesRx += param.rxBytes;
                liveMetrics.wifiBytesTx += param.txBytes;
            }
        }
    }

    @Override
    public TrafficMetrics collectMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14659, new Class[0], TrafficMetrics.class)) {
            return (TrafficMetrics) MossProxy.aD(new Object[0], this, moss, false, 14659, new Class[0],
                    TrafficMetrics.class);
        }
        // A new object per collect, so a snapshot returned earlier is not changed by later
        // collects.
        currentMetrics = new TrafficMetrics();
        currentMetrics.from = "rtc";
        synchronized (this) {
            // Copy and reset happen under one lock, so a callback lands wholly before or after the
            // swap; e.g. live wifiBytesRx 300 becomes 300 in the snapshot and 0 in liveMetrics.
            currentMetrics.set(liveMetrics);
            liveMetrics.reset();
        }
        return currentMetrics;
    }

    @Override
    public void appendToLog(TrafficMetricsLog log) {
        if (MossProxy.iS(new Object[]{log}, this, moss, false, 14660, new Class[]{TrafficMetricsLog.class}, void.class)) {
            MossProxy.aD(new Object[]{log}, this, moss, false, 14660, new Class[]{TrafficMetricsLog.class}, void.class);
            return;
        }
        if (currentMetrics != null) {
            log.addItemIfValid(new TrafficMetricsLog.MetricLogItem(currentMetrics.from,
                    currentMetrics));
        }
    }

    @Override
    public void fillReportData(TrafficReportTeaData data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 14661, new Class[]{TrafficReportTeaData.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 14661, new Class[]{TrafficReportTeaData.class}, void.class);
            return;
        }
        if (currentMetrics != null) {
            // Sets only the rtc field; other handlers fill their own fields of the same data.
            data.rtc = currentMetrics.totalKBytes();
        }
    }
}
