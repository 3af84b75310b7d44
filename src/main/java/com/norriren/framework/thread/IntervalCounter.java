/*
 * Holds a shared tick count and an optional callback; each run of a TickRunnable bumps the count
 * and passes that same AtomicInteger to the callback.
 */
package com.norriren.framework.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class IntervalCounter {

    /**
     * Read by TickRunnable on each tick. callback may be null.
     */
    IntervalCallback callback;
    AtomicInteger count;

    public interface IntervalCallback {

        void onTick(AtomicInteger count);
    }

    public static class TickRunnable implements Runnable {
        public static IMoss moss;
        IntervalCounter counter;

        @Override
        public void run()
        {
            if ( MossProxy.iS( new Object[0], this, moss, false, 7603, new Class[0], void.class ) )
            {
                MossProxy.aD( new Object[0], this, moss, false, 7603, new Class[0], void.class );
                return;
            }

            // counter and its count must be set before run. The callback gets the live counter, so
            // later ticks may change it while the callback reads it.
            counter.count.incrementAndGet();
            if (counter.callback != null) {
                counter.callback.onTick(counter.count);
            }
        }
    }
}
