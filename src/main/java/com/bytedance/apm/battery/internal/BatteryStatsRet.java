/*
 * Holds the totals that the battery stats fill in for one span, keeping the started and stopped
 * figures apart for alarm count, CPU time and location time, next to received and sent traffic,
 * and prints them for logging.
 */
package com.bytedance.apm.battery.internal;

/**
 * What the battery stats found over a span, split into the time the app was started (in front)
 * and stopped.
 */
public class BatteryStatsRet {
    private long startedAlarmCount;
    private long stoppedAlarmCount;
    private long startedCpuTime;
    private long stoppedCpuTime;
    private long startedLocationTime;
    private long stoppedLocationTime;
    private long rxTraffic;
    private long txTraffic;

    /**
     * Each setter overwrites its field, so a stat that fills the same value twice keeps only the
     * last one and the two are not summed.
     */
    public void setStartedAlarmCount(long v) {
        startedAlarmCount = v;
    }

    public void setStoppedAlarmCount(long v) {
        stoppedAlarmCount = v;
    }

    public void setStartedCpuTime(long v) {
        startedCpuTime = v;
    }

    public void setStoppedCpuTime(long v) {
        stoppedCpuTime = v;
    }

    public void setStartedLocationTime(long v) {
        startedLocationTime = v;
    }

    public void setStoppedLocationTime(long v) {
        stoppedLocationTime = v;
    }

    public void setRxTraffic(long v) {
        rxTraffic = v;
    }

    public void setTxTraffic(long v) {
        txTraffic = v;
    }

    @Override
    public String toString() {
        // Each started value prints before its stopped value, so 3 alarms while started and 1
        // while stopped reads alarm=3/1; traffic is not split this way.
        return "BatteryStatsRet{alarm=" + startedAlarmCount + "/" + stoppedAlarmCount
                + ", cpu=" + startedCpuTime + "/" + stoppedCpuTime
                + ", location=" + startedLocationTime + "/" + stoppedLocationTime
                + ", rx=" + rxTraffic + ", tx=" + txTraffic + "}";
    }
}
