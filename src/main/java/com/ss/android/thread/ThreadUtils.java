package com.ss.android.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread or on the shared IO pool.
 */
public class ThreadUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /** Always queues on the main thread. */
    public static void post(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        CoreThreadPool.getInstance().getIOThreadPool().execute(runnable);
    }
}
