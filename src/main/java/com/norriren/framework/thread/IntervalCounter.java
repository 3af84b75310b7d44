package com.norriren.framework.thread;

import java.util.concurrent.atomic.AtomicInteger;

public class IntervalCounter {

    /**
     * Read by IntervalCounter$1 on each tick. callback may be null.
     */
    IntervalCallback callback;
    AtomicInteger count;

    public interface IntervalCallback {

        void onTick(AtomicInteger count);
    }
}
