/*
 * Holds one source's four byte counters, which handlers fill and the log and report read; set
 * copies the name and counts from another, while reset zeroes the counts but keeps the name.
 */
package com.ss.android.lark.monitor.traffic;

/**
 * Bytes received and sent over mobile and Wi-Fi by one source ("from").
 */
public class TrafficMetrics {
    public String from;
    public long mobileBytesRx;
    public long mobileBytesTx;
    public long wifiBytesRx;
    public long wifiBytesTx;

    public void set(TrafficMetrics other) {
        from = other.from;
        mobileBytesRx = other.mobileBytesRx;
        mobileBytesTx = other.mobileBytesTx;
        wifiBytesRx = other.wifiBytesRx;
        wifiBytesTx = other.wifiBytesTx;
    }

    public void reset() {
        mobileBytesRx = 0;
        mobileBytesTx = 0;
        wifiBytesRx = 0;
        wifiBytesTx = 0;
    }

    /**
     * Adds the four counters as longs; for example 100 + 50 + 200 + 30 gives 380.
     */
    public long totalBytes() {
        return mobileBytesRx + mobileBytesTx + wifiBytesRx + wifiBytesTx;
    }

    /**
     * Divides in float, so 380 bytes gives about 0.37 KB.
     */
    public float totalKBytes() {
        return totalBytes() / 1024f;
    }

    /** Valid when no count is negative. */
    public boolean isValid() {
        return mobileBytesRx >= 0 && mobileBytesTx >= 0 && wifiBytesRx >= 0 && wifiBytesTx >= 0;
    }
}
