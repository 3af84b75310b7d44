/*
 * Provides one process-wide CoreThreadPoolExecutor, built lazily by getInstance with
 * double-checked locking on the volatile me field. It starts with a core size of 1 and hands work
 * over a SynchronousQueue, which stores no tasks.
 */
package com.norriren.framework.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;

public class CoreIOThreadPoolExecutor extends CoreThreadPoolExecutor {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Never below 64: 4 processors give 64, and 16 give 128.
     */
    private static final int maxPoolSize = Math.max(cpuCount * 8, 64);
    private static volatile CoreIOThreadPoolExecutor me = null;

    private CoreIOThreadPoolExecutor(BlockingQueue<Runnable> workQueue,
                                     CoreThreadFactory coreThreadFactory) {
        super(1, maxPoolSize, 30L, workQueue, coreThreadFactory);
    }

    public static CoreThreadPoolExecutor getInstance() {
        CoreIOThreadPoolExecutor instance = me;
        if (instance != null) {
            return instance;
        }

        synchronized (CoreIOThreadPoolExecutor.class) {
            if (me == null) {
                // Threads get Thread.MIN_PRIORITY, the lowest Java thread priority.
                CoreThreadFactory coreThreadFactory = new CoreThreadFactory("lk-io", Thread.MIN_PRIORITY,
                        false);
                me = new CoreIOThreadPoolExecutor(new SynchronousQueue<>(), coreThreadFactory);
            }
        }

        return me;
    }

    @Override
    public String getPoolName() {
        return "CoreIOThreadPoolExecutor";
    }
}
