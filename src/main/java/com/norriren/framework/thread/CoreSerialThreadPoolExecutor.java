/*
 * Lazily builds one shared pool that starts with one core thread and a 128-slot deque, then grows
 * or shrinks it one thread at a time as callers report consumers joining or leaving through
 * adjustCoreSize. getMetrics adds the consumer count and queue capacity to the base pool's report.
 * Each public method first offers the call to MossProxy with mossDelegate and, when the proxy
 * takes it, returns the proxy's result instead of running its own body.
 */
package com.norriren.framework.thread;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreSerialThreadPoolExecutor extends CoreThreadPoolExecutor {
    public static IMoss mossDelegate;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built pool published by
     * another thread.
     */
    private static volatile CoreSerialThreadPoolExecutor instance = null;

    /**
     * Net count of increments minus decrements made through adjustCoreSize; it goes below zero if
     * decrements outnumber increments.
     */
    private AtomicInteger consumerCount = new AtomicInteger(0);

    private CoreSerialThreadPoolExecutor(BlockingQueue<Runnable> workQueue, CoreThreadFactory threadFactory) {
        super(1, 2, 30L, workQueue, threadFactory);
    }

    public static CoreThreadPoolExecutor getInstance() {
        if (MossProxy.iS(new Object[0], null, mossDelegate, true, 7544, new Class[0], CoreThreadPoolExecutor.class)) {
            return (CoreThreadPoolExecutor) MossProxy.aD(new Object[0], null, mossDelegate, true, 7544, new Class[0], CoreThreadPoolExecutor.class);
        }
        if (instance != null) {
            return instance;
        }
        // A second null check under the class lock stops two racing callers from each building a
        // pool.
        synchronized (CoreSerialThreadPoolExecutor.class) {
            if (instance == null) {
                instance = new CoreSerialThreadPoolExecutor(new LinkedBlockingDeque<>(128),
                        new CoreThreadFactory("lk-serial", 0, false));
            }
        }
        return instance;
    }

    public synchronized void adjustCoreSize(boolean increment) {
        if (MossProxy.iS(new Object[]{new Byte(increment ? (byte) 1 : (byte) 0)}, this, mossDelegate, false, 7545, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(increment ? (byte) 1 : (byte) 0)}, this, mossDelegate, false, 7545, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Example with core size 1 and more than one CPU: a count of 4, which is above 2*1+1,
        // raises core to 2 and maximum from 2 to 3. At core 2 a count of 4 changes nothing, and a
        // count of 3 (2*2-1) shrinks the pool.
        int tmpConsumerCount = increment ? consumerCount.incrementAndGet() : consumerCount.decrementAndGet();

        int poolSize = getCorePoolSize();
        int maximumPoolSize = getMaximumPoolSize();
        if (tmpConsumerCount > poolSize * 2 + 1 && poolSize < CPU_COUNT) { //add worker
            setCorePoolSize(poolSize + 1);
            setMaximumPoolSize(maximumPoolSize + 1);
        } else if (poolSize > 1 && tmpConsumerCount <= poolSize * 2 - 1) { //del worker
            // Maximum drops before core here, and core rises before maximum above, so core never
            // passes maximum between the two setter calls.
            setMaximumPoolSize(maximumPoolSize - 1);
            setCorePoolSize(poolSize - 1);
        }
    }

    @Override
    public JSONObject getMetrics() {
        if (MossProxy.iS(new Object[0], this, mossDelegate, false, 7546, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossDelegate, false, 7546, new Class[0], JSONObject.class);
        }
        JSONObject metric = super.getMetrics();
        // A null base report is passed back unchanged instead of being filled.
        if (metric == null) {
            return metric;
        }

        try {
            metric.put("serial_max_consumer", consumerCount.get());
            // A literal that matches the 128-slot deque built in getInstance, so the two must be
            // changed together.
            metric.put("task_queue_capacity", 128);
        } catch (JSONException e) {
            Log.e("SerialThdPoolExecutor", "getCoreThreadPoolMetrics: josn execption", e);
        }
        return metric;
    }

    private Object proxySuper8820(String id, Object[] argsArray) {
        switch (id.hashCode()) {
            case 1944347836:
                return super.getMetrics();
            default:
                return null;
        }
    }

    @Override
    public String getPoolName() {
        return "CoreSerialThreadPoolExecutor";
    }
}
