// Stand-in for the battery-metrics library (not served): reports what a collector counted since the previous call.
package com.facebook.battery.metrics.core;

public class StatefulSystemMetricsCollector<R extends SystemMetrics<R>, S extends SystemMetricsCollector<R>> {
    private final S collector;
    private final R previous;
    private final R current;
    private final R delta;

    public StatefulSystemMetricsCollector(S collector) {
        this.collector = collector;
        this.previous = collector.b();
        this.current = collector.b();
        this.delta = collector.b();
        collector.a(previous);
    }

    /** The difference since the last call, or null when the collector could not read. */
    public R a() {
        if (!collector.a(current)) {
            return null;
        }
        current.diff(previous, delta);
        previous.set(current);
        return delta;
    }
}
