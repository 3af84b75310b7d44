// Stand-in for the battery-metrics library (not served): byte counts of mobile and wifi traffic.
package com.facebook.battery.metrics.network;

import com.facebook.battery.metrics.core.SystemMetrics;

public class NetworkMetrics extends SystemMetrics<NetworkMetrics> {
    public long mobileBytesRx;
    public long mobileBytesTx;
    public long wifiBytesRx;
    public long wifiBytesTx;

    @Override
    public NetworkMetrics diff(NetworkMetrics other, NetworkMetrics output) {
        if (output == null) {
            output = new NetworkMetrics();
        }
        if (other == null) {
            return output.set(this);
        }
        output.mobileBytesRx = mobileBytesRx - other.mobileBytesRx;
        output.mobileBytesTx = mobileBytesTx - other.mobileBytesTx;
        output.wifiBytesRx = wifiBytesRx - other.wifiBytesRx;
        output.wifiBytesTx = wifiBytesTx - other.wifiBytesTx;
        return output;
    }

    @Override
    public NetworkMetrics set(NetworkMetrics other) {
        mobileBytesRx = other.mobileBytesRx;
        mobileBytesTx = other.mobileBytesTx;
        wifiBytesRx = other.wifiBytesRx;
        wifiBytesTx = other.wifiBytesTx;
        return this;
    }

    @Override
    public NetworkMetrics sum(NetworkMetrics other, NetworkMetrics output) {
        if (output == null) {
            output = new NetworkMetrics();
        }
        if (other == null) {
            return output.set(this);
        }
        output.mobileBytesRx = mobileBytesRx + other.mobileBytesRx;
        output.mobileBytesTx = mobileBytesTx + other.mobileBytesTx;
        output.wifiBytesRx = wifiBytesRx + other.wifiBytesRx;
        output.wifiBytesTx = wifiBytesTx + other.wifiBytesTx;
        return output;
    }
}
