/*
 * Provides one shared, lazily created I/O pool with a single core thread, a large maximum and a
 * queue that holds no tasks. The static accessor builds it on first use with double-checked
 * locking. When the moss proxy check passes, the accessor returns the proxy's result instead.
 */
package com.ss.android.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;

public class CoreIOThreadPoolExecutor extends CoreThreadPoolExecutor {
    public static IMoss moss;

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * The maximum is never below 64: 4 processors give max(32, 64) = 64, and 16 processors give
     * 128.
     */
    private static final int maxPoolSize = Math.max(cpuCount * 8, 64);

    private static volatile CoreIOThreadPoolExecutor instance = null;

    private CoreIOThreadPoolExecutor(
            BlockingQueue<Runnable> workQueue,
            CoreThreadFactory coreThreadFactory) {
        super(
                1,
                maxPoolSize,
                30L,
                workQueue,
                coreThreadFactory);
    }

    public static CoreThreadPoolExecutor initRejectHandler() {
        // Hotfix redirect, if a patch is installed
        if (MossProxy.iS(new Object[0], null, moss, true, 32390, new Class[0], CoreThreadPoolExecutor.class)) {
            return (CoreThreadPoolExecutor) MossProxy.aD(new Object[0], null, moss, true, 32390, new Class[0],
                    CoreThreadPoolExecutor.class);
        }
        // Once the pool exists, this lock-free path returns it.
        CoreIOThreadPoolExecutor current = instance;
        if (current != null) {
            return current;
        }
        synchronized (CoreIOThreadPoolExecutor.class) {
            if (instance == null) {
                // The SynchronousQueue stores no tasks, so a hand-off succeeds only when a thread
                // is waiting to take it. The thread factory receives Thread.MIN_PRIORITY.
                instance = new CoreIOThreadPoolExecutor(
                        new SynchronousQueue<>(),
                        new CoreThreadFactory("lk-io", Thread.MIN_PRIORITY, false));
            }
        }

        return instance;
    }

    @Override
    public String getPoolName() {
        return "CoreIOThreadPoolExecutor";
    }

}
