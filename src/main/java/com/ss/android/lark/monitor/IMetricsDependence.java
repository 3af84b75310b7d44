package com.ss.android.lark.monitor;

/**
 * What traffic collection needs from the app: the network kind and the SDK's own traffic
 * (mobile rx, mobile tx, Wi-Fi rx, Wi-Fi tx, in bytes).
 */
public interface IMetricsDependence {
    boolean isWifiConnected();

    long[] getRustTraffic();

    long[] getRustTrafficDiff(long[] previous);
}
