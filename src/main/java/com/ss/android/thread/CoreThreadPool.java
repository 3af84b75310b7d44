/*
 * Gives one shared instance whose getters hand out executors, several under alias names that
 * return the same object or make the same call. The IO and CPU pools come from their own executor
 * classes. The scheduler and the background handler are created on first use with double-checked
 * locking, while the main-thread executor exists from the start. Serial executors are made new on
 * each request.
 */
package com.ss.android.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared executors: the IO pool for blocking work, the CPU pool for computing, a
 * scheduler, the main thread, a background handler thread and named serial executors.
 */
public class CoreThreadPool {
    private static final CoreThreadPool INSTANCE = new CoreThreadPool();
    private static volatile Handler sBackgroundHandler;

    private volatile ScheduledExecutorService scheduledExecutor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor uiExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Runs inline when the caller is already on the main thread, so the task finishes
            // before execute returns; otherwise it is queued on the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                mainHandler.post(command);
            }
        }
    };

    private CoreThreadPool() {
    }

    public static CoreThreadPool getInstance() {
        return INSTANCE;
    }

    public static CoreThreadPool getDefault() {
        return INSTANCE;
    }

    /** A handler on the shared background thread. */
    public static Handler getHandler() {
        if (sBackgroundHandler == null) {
            synchronized (CoreThreadPool.class) {
                if (sBackgroundHandler == null) {
                    HandlerThread thread = new HandlerThread("lk-background");
                    // The thread must be started before getLooper, which waits for the looper to
                    // be prepared and gives null for a thread that was never started.
                    thread.start();
                    sBackgroundHandler = new Handler(thread.getLooper());
                }
            }
        }
        return sBackgroundHandler;
    }

    public static Handler getBackgroundHandler() {
        return getHandler();
    }

    public ExecutorService getIOThreadPool() {
        // Every IO alias below, including getExecutor and getBackgroundExecutor, ends up here.
        return CoreIOThreadPoolExecutor.initRejectHandler();
    }

    public ExecutorService getIoExecutor() {
        return getIOThreadPool();
    }

    public ExecutorService getComputeThreadPool() {
        return CoreCPUThreadPoolExecutor.initRejectHandler();
    }

    public ExecutorService getCpuExecutor() {
        return getComputeThreadPool();
    }

    public ExecutorService getExecutor() {
        return getIOThreadPool();
    }

    public ExecutorService getExecutorService() {
        return getIOThreadPool();
    }

    public ExecutorService getBackgroundExecutor() {
        return getIOThreadPool();
    }

    /** A new executor that runs its tasks one at a time on a thread of this name. */
    public ExecutorService newSerialExecutor(String name) {
        // Priority 0 is outside 1..10, so CoreThreadFactory keeps the default, and the thread is
        // named name-1. Each call makes a new executor that the pool keeps no reference to, so
        // shutting it down is left to the caller.
        return Executors.newSingleThreadExecutor(new CoreThreadFactory(name, 0, false));
    }

    public ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (this) {
                if (scheduledExecutor == null) {
                    // Two core threads named lk-scheduled-N serve all scheduled tasks.
                    scheduledExecutor = Executors.newScheduledThreadPool(2, new CoreThreadFactory("lk-scheduled", 0, false));
                }
            }
        }
        return scheduledExecutor;
    }

    public ScheduledExecutorService getScheduledThreadPool() {
        return getScheduledExecutor();
    }

    public Executor getUiExecutor() {
        return uiExecutor;
    }

    public Executor getMainThreadExecutor() {
        return uiExecutor;
    }
}
