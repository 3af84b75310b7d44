/*
 * Pairs the received and sent byte counts, which can be negative when the system counters are
 * unsupported.
 */
package com.bytedance.apm.entity;

/**
 * Bytes this app has received and sent.
 */
public class TrafficEntity {
    private final long rxBytes;
    private final long txBytes;

    public TrafficEntity(long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    public long getRxBytes() {
        return rxBytes;
    }

    public long getTxBytes() {
        return txBytes;
    }
}
