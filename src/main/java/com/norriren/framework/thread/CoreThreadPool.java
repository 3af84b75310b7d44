/*
 * Hands out the app's executors from one lazily built singleton. IO, background and default
 * requests all return the same IO executor, and the CPU executor comes from its own singleton. The
 * scheduled executor is built once, on first request. Main-thread work runs at once on the main
 * looper, otherwise it is posted.
 */
package com.norriren.framework.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The app's shared executors: IO (also the background and default executor), CPU, serial,
 * scheduled, and the main thread.
 */
public class CoreThreadPool {
    /**
     * Volatile so that the double-checked lock in getInstance never hands out a half-built
     * instance.
     */
    private static volatile CoreThreadPool instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * On the main thread the command finishes before execute returns; from any other thread it
     * only runs later, in the main queue's order.
     */
    private final Executor mainThreadExecutor = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    };
    private volatile ScheduledExecutorService scheduledExecutor;

    public static CoreThreadPool getInstance() {
        if (instance == null) {
            synchronized (CoreThreadPool.class) {
                if (instance == null) {
                    instance = new CoreThreadPool();
                }
            }
        }
        return instance;
    }

    public ExecutorService getIOThreadPool() {
        return CoreIOThreadPoolExecutor.getInstance();
    }

    public ExecutorService getComputeThreadPool() {
        return CoreCPUThreadPoolExecutor.getInstance();
    }


    public ExecutorService getExecutor() {
        return getIOThreadPool();
    }

    public Executor getBackgroundExecutor() {
        return getIOThreadPool();
    }

    public ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (this) {
                if (scheduledExecutor == null) {
                    // One core thread, so scheduled tasks never overlap; its threads are
                    // non-daemon and named lk-scheduled-1 onward.
                    scheduledExecutor = new ScheduledThreadPoolExecutor(1, new CoreThreadFactory("lk-scheduled", 0, false));
                }
            }
        }
        return scheduledExecutor;
    }

    public ScheduledExecutorService getScheduledThreadPool() {
        return getScheduledExecutor();
    }

    public Executor getUiExecutor() {
        return mainThreadExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
