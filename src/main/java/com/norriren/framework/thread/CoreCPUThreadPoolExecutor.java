/*
 * Provides one process-wide CoreThreadPoolExecutor sized from the processor count. getInstance
 * builds it lazily with a bounded LinkedBlockingDeque and a thread factory named lk-cpu.
 * getMetrics adds the queue capacity to the parent's JSON.
 */
package com.norriren.framework.thread;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreCPUThreadPoolExecutor extends CoreThreadPoolExecutor {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount;
    private static final int maxPoolSize = corePoolSize + 3;
    /**
     * For example, 8 processors give a core size of 8, a maximum of 11 and a queue capacity of 11
     * × 512 = 5632.
     */
    private static final int queueCapacity = maxPoolSize * 512;
    private static volatile CoreCPUThreadPoolExecutor me = null;

    private CoreCPUThreadPoolExecutor(BlockingQueue<Runnable> workQueue,
                                      CoreThreadFactory coreThreadFactory) {
        super(corePoolSize, maxPoolSize, 30L, workQueue, coreThreadFactory);
    }

    public static CoreThreadPoolExecutor getInstance() {
        // Reading the volatile field once into a local skips the lock after initialization; the
        // second null check under the lock keeps two threads from both constructing.
        CoreCPUThreadPoolExecutor instance = me;
        if (instance != null) {
            return instance;
        }

        synchronized (CoreCPUThreadPoolExecutor.class) {
            if (me == null) {
                CoreThreadFactory coreThreadFactory = new CoreThreadFactory("lk-cpu", 3, false);
                me = new CoreCPUThreadPoolExecutor(new LinkedBlockingDeque<>(queueCapacity), coreThreadFactory);
            }
        }

        return me;
    }

    @Override
    public JSONObject getMetrics() {
        JSONObject josnObject = super.getMetrics();

        // A null from the parent is returned unchanged, without the capacity entry.
        if (josnObject == null) {
            return josnObject;
        }

        try {
            josnObject.put("task_queue_capacity", queueCapacity);

        } catch (JSONException e) {
            // The object is still returned after a failed put, just without the capacity entry.
            Log.e("CoreCPUPoolExecutor", "getCoreThreadPoolMetrics: josn execption", e);
        }

        return josnObject;
    }

    @Override
    public String getPoolName() {
        return "CoreCPUThreadPoolExecutor";
    }
}
