/*
 * Turns device-wide network counters from a stateful collector into a "total" snapshot used for
 * logging and reporting. A null collector passed to the constructor disables collection for the
 * life of the handler. appendToLog and fillReportData add nothing until a read has succeeded.
 */
package com.ss.android.lark.monitor.traffic;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.battery.metrics.core.StatefulSystemMetricsCollector;
import com.facebook.battery.metrics.network.NetworkMetrics;
import com.facebook.battery.metrics.network.NetworkMetricsCollector;

public class SystemTrafficHandler extends BaseTrafficMetricsHandler {
    public static IMoss moss;

    /**
     * Fixed at construction and never changed, so systemCollector is only called when it is
     * non-null.
     */
    private boolean collectorEnabled;
    private StatefulSystemMetricsCollector<NetworkMetrics, NetworkMetricsCollector> systemCollector;

    SystemTrafficHandler(StatefulSystemMetricsCollector<NetworkMetrics, NetworkMetricsCollector> systemCollector) {
        this.systemCollector = systemCollector;
        this.collectorEnabled = systemCollector != null;
    }

    @Override
    public TrafficMetrics collectMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14667, new Class[0], TrafficMetrics.class)) {
            return (TrafficMetrics) MossProxy.aD(new Object[0], this, moss, false, 14667, new Class[0],
                    TrafficMetrics.class);
        }
        TrafficMetrics item = new TrafficMetrics();
        // When disabled, or when the collector can't read, returns a zeroed item with no from
        // label and leaves currentMetrics unchanged. Logging and reporting then reuse the previous
        // snapshot, or produce nothing if there is none yet.
        NetworkMetrics metrics = collectorEnabled ? systemCollector.a() : null;
        if (metrics != null) {
            item.mobileBytesRx = metrics.mobileBytesRx;
            item.mobileBytesTx = metrics.mobileBytesTx;
            item.wifiBytesRx = metrics.wifiBytesRx;
            item.wifiBytesTx = metrics.wifiBytesTx;
            // The "total" label is set only on this path, so a returned item with a null from
            // means no read happened.
            item.from = "total";
            currentMetrics = item;
        }
        return item;
    }

    @Override
    public void appendToLog(TrafficMetricsLog log) {
        if (MossProxy.iS(new Object[]{log}, this, moss, false, 14668, new Class[]{TrafficMetricsLog.class}, void.class)) {
            MossProxy.aD(new Object[]{log}, this, moss, false, 14668, new Class[]{TrafficMetricsLog.class}, void.class);
            return;
        }
        if (currentMetrics != null) {
            log.addItemIfValid(new TrafficMetricsLog.MetricLogItem(currentMetrics.from,
                    currentMetrics));
        }
    }

    @Override
    public void fillReportData(TrafficReportTeaData data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 14669, new Class[]{TrafficReportTeaData.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 14669, new Class[]{TrafficReportTeaData.class}, void.class);
            return;
        }
        if (currentMetrics != null) {
            // Sets only the total field, from the last successful read.
            data.total = currentMetrics.totalKBytes();
        }
    }
}
