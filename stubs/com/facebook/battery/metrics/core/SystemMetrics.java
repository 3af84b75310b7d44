// Stand-in for the battery-metrics library (not served): the base of a metrics snapshot, with the members the app calls.
package com.facebook.battery.metrics.core;

public abstract class SystemMetrics<T extends SystemMetrics<T>> {
    public abstract T diff(T other, T output);

    public abstract T set(T other);

    public abstract T sum(T other, T output);
}
