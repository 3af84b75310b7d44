/*
 * Base for workers that run on a schedule and retry on failure. getDelay runs doWork when the
 * subclass says it is due and returns the milliseconds until it should be called again. Subclasses
 * supply whether network is needed, the due time, retry intervals, the work and a log tag.
 */
package com.bytedance.applog.engine;

import android.content.Context;

import com.bytedance.applog.util.NetUtils;
import com.bytedance.applog.util.TLog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;

/**
 * Base event processing unit, do work in specified time and retry on failure.
 */
public abstract class BaseWorker {

    final Context context;
    /**
     * Set by markDone and read by isDone; getDelay does not look at it.
     */
    private boolean done;
    /**
     * Position in the retry intervals; reset to 0 after any success.
     */
    private int retryIndex = 0;

    BaseWorker(Context ctx) {
        context = ctx;
    }

    abstract boolean isEnabled();

    abstract long getNextRunTime();

    abstract long[] getRetryIntervals();

    abstract boolean doWork() throws JSONException;

    abstract String getTag();

    void markDone() {
        done = true;
    }

    boolean isDone() {
        return done;
    }

    long getIdleInterval() {
        return 60000L;
    }

    final long getDelay() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 1487, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], this, mossInstance, false, 1487, new Class[0], Long.TYPE);
        }
        // workers that need the network wait while it is unavailable
        if (isEnabled() && !NetUtils.isNetworkAvailable(context)) {
            return 60000L;
        }
        long runTime = getNextRunTime();
        long now = System.currentTimeMillis();
        // Work runs when it is due within the next second; otherwise the remaining time is
        // returned without running.
        if (runTime > now + 1000) {
            return runTime - now;
        }
        boolean isSuccess = false;
        try {
            // An exception from the work counts as a failure.
            isSuccess = doWork();
        } catch (Exception e) {
            TLog.error(e);
        }
        long delay;
        if (isSuccess) {
            retryIndex = 0;
            // After success the wait is the time left until the subclass's next run time.
            delay = getNextRunTime() - System.currentTimeMillis();
        } else {
            long[] retryIntervals = getRetryIntervals();
            // Failures walk through the intervals in order and wrap around, e.g. with three
            // intervals the fourth failure uses the first again.
            delay = retryIntervals[retryIndex++ % retryIntervals.length];
        }
        TLog.d(getTag() + " worked:" + isSuccess + " " + delay, null);
        return delay;
    }

    public static IMoss mossInstance;
}
