// Stand-in for the battery-metrics library (not served): a collector that creates (b) and fills (a) a snapshot.
package com.facebook.battery.metrics.core;

public abstract class SystemMetricsCollector<T extends SystemMetrics<T>> {
    /** Fills the snapshot; false when nothing could be read. */
    public abstract boolean a(T metrics);

    /** Creates an empty snapshot. */
    public abstract T b();
}
