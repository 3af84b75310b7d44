/*
 * Provides one shared, lazily created CPU-bound pool whose core size equals the processor count
 * and whose work queue is bounded at 256 tasks. The static accessor and getMetrics each call the
 * moss proxy first and return its result when that check passes. Otherwise the accessor builds or
 * reuses the shared instance with double-checked locking, and getMetrics adds the queue capacity
 * to the parent's metrics.
 */
package com.ss.android.thread;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreCPUThreadPoolExecutor extends CoreThreadPoolExecutor {
    public static IMoss moss;

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount;
    /**
     * With 8 processors this gives a core size of 8 and a maximum of 11.
     */
    private static final int maxPoolSize = corePoolSize + 3;

    /**
     * Volatile so the unlocked fast-path read sees a fully constructed pool.
     */
    private static volatile CoreCPUThreadPoolExecutor instance = null;

    private CoreCPUThreadPoolExecutor(
            BlockingQueue<Runnable> workQueue,
            CoreThreadFactory coreThreadFactory) {
        super(
                corePoolSize,
                maxPoolSize,
                30L,
                workQueue,
                coreThreadFactory);
    }

    public static CoreThreadPoolExecutor initRejectHandler() {
        // Hotfix redirect, if a patch is installed
        if (MossProxy.iS(new Object[0], null, moss, true, 32388, new Class[0], CoreThreadPoolExecutor.class)) {
            return (CoreThreadPoolExecutor) MossProxy.aD(new Object[0], null, moss, true, 32388, new Class[0],
                    CoreThreadPoolExecutor.class);
        }
        // Reads the field once, so calls after the first return without taking the lock.
        CoreCPUThreadPoolExecutor current = instance;
        if (current != null) {
            return current;
        }
        synchronized (CoreCPUThreadPoolExecutor.class) {
            // Checked again inside the lock so that two racing first callers create only one pool.
            if (instance == null) {
                // The capacity of 256 must stay equal to the value that getMetrics reports as
                // task_queue_capacity.
                instance = new CoreCPUThreadPoolExecutor(
                        new LinkedBlockingDeque<>(256),
                        new CoreThreadFactory("lk-cpu", 3, false));
            }
        }

        return instance;
    }

    @Override
    public String getPoolName() {
        return "CoreCPUThreadPoolExecutor";
    }

    @Override
    public JSONObject getMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 32389, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, moss, false, 32389, new Class[0], JSONObject.class);
        }
        JSONObject jsonObject = super.getMetrics();
        // A null result from the parent is returned unchanged, without adding the capacity.
        if (jsonObject == null) {
            return jsonObject;
        }
        try {
            jsonObject.put("task_queue_capacity", 256);
        } catch (JSONException e) {
            // If the put fails, the error is logged and the metrics are still returned without the
            // capacity entry.
            Log.e("CoreCPUPoolExecutor", "getCoreThreadPoolMetrics: josn execption",e);
        }
        return jsonObject;
    }

    // Gives patches access to the superclass implementation
    private Object proxySuperb857(String s, Object[] os) {
        // Any name whose hash differs gets null; only a matching one reaches the parent's metrics,
        // without the added capacity entry.
        if (s.hashCode() != 1944347836) {
            return null;
        }
        return super.getMetrics();
    }
}
