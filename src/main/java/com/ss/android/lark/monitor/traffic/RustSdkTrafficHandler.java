/*
 * Reads Rust SDK traffic from the dependence into a "rust" snapshot that appendToLog and
 * fillReportData then use. With a valid baseline set through setPreviousMetrics, the dependence is
 * asked for the change since that baseline; otherwise it is asked for the absolute counters. Both
 * exchanges use the array order mobile rx, mobile tx, Wi-Fi rx, Wi-Fi tx.
 */
package com.ss.android.lark.monitor.traffic;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.monitor.IMetricsDependence;

public class RustSdkTrafficHandler extends BaseTrafficMetricsHandler<TrafficMetrics> {
    public static IMoss moss;

    private IMetricsDependence metricsDependence;

    RustSdkTrafficHandler(IMetricsDependence metricsDependence) {
        this.metricsDependence = metricsDependence;
    }

    /**
     * collectMetrics never updates this, so every diff is measured against the same baseline until
     * the caller sets a new one.
     */
    public void setPreviousMetrics(TrafficMetrics previousMetrics) {
        this.previousMetrics = previousMetrics;
    }

    @Override
    public TrafficMetrics collectMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14662, new Class[0], TrafficMetrics.class)) {
            return (TrafficMetrics) MossProxy.aD(new Object[0], this, moss, false, 14662, new Class[0],
                    TrafficMetrics.class);
        }
        TrafficMetrics result = new TrafficMetrics();
        result.from = "rust";
        // Returns a zeroed item without touching currentMetrics, so logging and reporting keep
        // using any earlier snapshot.
        if (metricsDependence == null) {
            return result;
        }
        long[] metrics;
        // An invalid or absent baseline falls back to absolute counters instead of a diff.
        if( previousMetrics != null && previousMetrics.isValid()){
            metrics = metricsDependence.getRustTrafficDiff(new long[] {previousMetrics.mobileBytesRx,
                    previousMetrics.mobileBytesTx, previousMetrics.wifiBytesRx,
                    previousMetrics.wifiBytesTx});
        } else {
            metrics = metricsDependence.getRustTraffic();
        }
        // A null array leaves all four counters at zero, and the zeroed item still replaces
        // currentMetrics.
        if (metrics != null) {
            // Indices follow the order of the baseline array; e.g. a reply {10, 20, 30, 40} sets
            // mobile rx 10, mobile tx 20, Wi-Fi rx 30 and Wi-Fi tx 40.
            result.mobileBytesRx = metrics[0];
            result.mobileBytesTx = metrics[1];
            result.wifiBytesRx = metrics[2];
            result.wifiBytesTx = metrics[3];
        }
        currentMetrics = result;
        return result;
    }

    @Override
    public void appendToLog(TrafficMetricsLog log) {
        if (MossProxy.iS(new Object[]{log}, this, moss, false, 14663, new Class[]{TrafficMetricsLog.class}, void.class)) {
            MossProxy.aD(new Object[]{log}, this, moss, false, 14663, new Class[]{TrafficMetricsLog.class}, void.class);
            return;
        }
        if (currentMetrics != null) {
            log.addItemIfValid(new TrafficMetricsLog.MetricLogItem(currentMetrics.from,
                    currentMetrics));
        }
    }

    @Override
    public void fillReportData(TrafficReportTeaData data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 14664, new Class[]{TrafficReportTeaData.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 14664, new Class[]{TrafficReportTeaData.class}, void.class);
            return;
        }
        if (currentMetrics != null) {
            // Sets only the rust field of the report.
            data.rust = currentMetrics.totalKBytes();
        }
    }
}
