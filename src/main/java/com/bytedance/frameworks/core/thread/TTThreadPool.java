/*
 * Creates each pool lazily on first request under the class lock and keeps it for the life of the
 * process. The two task pools are fixed-size with an unbounded priority queue, and each thread is
 * named after its pool plus a running number.
 */
package com.bytedance.frameworks.core.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The pools behind TTExecutor: the primary pool (API tasks), the secondary pool (the others), both
 * taking the queued TTRunnables by priority, and a scheduled pool.
 */
public class TTThreadPool {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static volatile ThreadPoolExecutor primaryPool;
    private static volatile ThreadPoolExecutor secondaryPool;
    private static volatile ScheduledExecutorService scheduledPool;

    public static synchronized ThreadPoolExecutor getPrimaryPool() {
        if (primaryPool == null) {
            // With 8 cores the primary pool has 8 threads and the secondary 4; with 2 cores both
            // have 2, since the floor is 2.
            primaryPool = newPool("tt-primary", Math.max(2, CPU_COUNT));
        }
        return primaryPool;
    }

    public static synchronized ThreadPoolExecutor getSecondaryPool() {
        if (secondaryPool == null) {
            secondaryPool = newPool("tt-secondary", Math.max(2, CPU_COUNT / 2));
        }
        return secondaryPool;
    }

    public static synchronized ScheduledExecutorService getScheduledPool() {
        if (scheduledPool == null) {
            scheduledPool = Executors.newScheduledThreadPool(1, factory("tt-scheduled"));
        }
        return scheduledPool;
    }

    private static ThreadPoolExecutor newPool(String name, int size) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), factory(name));
        // Even core threads exit after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return r -> new Thread(r, name + "-" + count.incrementAndGet());
    }
}
