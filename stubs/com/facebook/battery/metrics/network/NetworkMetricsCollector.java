// Stand-in for the battery-metrics library (not served): reads the device's traffic totals from TrafficStats.
package com.facebook.battery.metrics.network;

import android.net.TrafficStats;

import com.facebook.battery.metrics.core.SystemMetricsCollector;

public class NetworkMetricsCollector extends SystemMetricsCollector<NetworkMetrics> {
    @Override
    public boolean a(NetworkMetrics metrics) {
        // Reads whole-device traffic totals, unlike the library's collector, which counts only
        // this app's own bytes.
        long totalRx = TrafficStats.getTotalRxBytes();
        long totalTx = TrafficStats.getTotalTxBytes();
        if (totalRx == TrafficStats.UNSUPPORTED || totalTx == TrafficStats.UNSUPPORTED) {
            return false;
        }
        long mobileRx = Math.max(TrafficStats.getMobileRxBytes(), 0);
        long mobileTx = Math.max(TrafficStats.getMobileTxBytes(), 0);
        metrics.mobileBytesRx = mobileRx;
        metrics.mobileBytesTx = mobileTx;
        metrics.wifiBytesRx = totalRx - mobileRx;
        metrics.wifiBytesTx = totalTx - mobileTx;
        return true;
    }

    @Override
    public NetworkMetrics b() {
        return new NetworkMetrics();
    }
}
