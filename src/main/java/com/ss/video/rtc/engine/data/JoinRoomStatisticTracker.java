/*
 * Records one join-room attempt: the start time is taken in milliseconds when the object is
 * created, and chained setters fill in the elapsed time and status.
 */
package com.ss.video.rtc.engine.data;

/**
 * FileName: JoinRoomStatisticTracker.java
 */
public class JoinRoomStatisticTracker {

    private long startTime = System.currentTimeMillis();
    private long elapsed = 0L;
    private int status = 0;

    public long getStartTime() {
        return startTime;
    }

    public JoinRoomStatisticTracker setElapsed(long elapsed) {
        this.elapsed = elapsed;
        return this;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns this, so setElapsed and setStatus can be chained in one expression.
     */
    public JoinRoomStatisticTracker setStatus(int status) {
        this.status = status;
        return this;
    }
}
