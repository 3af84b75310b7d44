package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Gap-based stall counters. The lock guards every update, and recordTimestamp is the only way in.
 */
public class StallInfo {
    public static IMoss changeQuickRedirect;
    private long lastTimestamp;
    private int stallCount;
    private int longStallCount;
    private long totalStallDuration;
    private final Lock lock;

    public StallInfo() {
        this.lastTimestamp = 0L;
        this.stallCount = 0;
        this.longStallCount = 0;
        this.totalStallDuration = 0L;
        this.lock = new ReentrantLock();
    }

    public void recordTimestamp(long timestamp) {
        if (!MossProxy.iS(new Object[]{timestamp}, this, changeQuickRedirect, false, 51389, new Class[]{Long.TYPE}, Void.TYPE)) {
            this.lock.lock();

            try {
                this.checkStall(timestamp);
            } finally {
                this.lock.unlock();
            }

        } else {
            MossProxy.aD(new Object[]{timestamp}, this, changeQuickRedirect, false, 51389, new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    // Counts gaps between consecutive timestamps above 200 ms and above 500 ms.
    private void checkStall(long timestamp) {
        // A lastTimestamp of 0 means there is no previous frame, so the first call only seeds it.
        // A 600 ms gap bumps both counters and adds 600 to totalStallDuration. A 300 ms gap bumps
        // only stallCount and adds 300.
        if (this.lastTimestamp != 0L && timestamp - this.lastTimestamp > 200L) {
            this.stallCount++;
            this.totalStallDuration += timestamp - this.lastTimestamp;
        }

        if (this.lastTimestamp != 0L && timestamp - this.lastTimestamp > 500L) {
            this.longStallCount++;
        }

        // Each gap is measured from the immediately preceding timestamp. An earlier timestamp
        // gives a negative gap and counts nothing.
        this.lastTimestamp = timestamp;
    }
}
