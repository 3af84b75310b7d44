// Stand-in for the battery-metrics library (not served): writes a snapshot's values into an event.
package com.facebook.battery.reporter.core;

import com.facebook.battery.metrics.core.SystemMetrics;

public interface SystemMetricsReporter<T extends SystemMetrics<T>> {
    void a(T metrics, Event event);

    interface Event {
        void a(String key, double value);

        void a(String key, long value);
    }
}
