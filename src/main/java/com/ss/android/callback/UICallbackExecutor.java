/*
 * Static helpers that run work on the Android main thread through one lazily built
 * CallbackExecutor around a main-looper Handler. runOnUiThread runs the task inline when already
 * on the main thread and posts it otherwise; execute delegates to it. postOnUiThread always
 * queues, and postOnUiThreadDelayed queues after a delay. runOnUiThread, postOnUiThread and
 * postOnUiThreadDelayed each call ensureExecutor first, which creates the executor once with
 * double-checked locking.
 */
package com.ss.android.callback;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class UICallbackExecutor {
    public static IMoss mossRedirector;
    /**
     * Null until ensureExecutor first runs; every method that uses it calls ensureExecutor first.
     */
    private static CallbackExecutor executor = null;
    /**
     * Built when the class initializes; Looper.getMainLooper works from any thread, so this
     * handler always targets the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, mossRedirector, true, 10864, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, mossRedirector, true, 10864, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            ensureExecutor();
            // Comparing loopers tells whether the caller is on the main thread. There the task
            // runs synchronously before this method returns, ahead of any tasks already queued.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                executor.post(runnable);
            }
        }
    }

    /** Runs the task on the main thread: at once when called there, else queued to it. */
    public static void execute(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void postOnUiThread(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, mossRedirector, true, 10865, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, mossRedirector, true, 10865, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            ensureExecutor();
            // Posts even when called on the main thread, so the task runs after the current
            // message finishes rather than inline.
            executor.post(runnable);
        }
    }

    public static void postOnUiThreadDelayed(Runnable runnable, long delay) {
        if (MossProxy.iS(new Object[]{runnable, new Long(delay)}, null, mossRedirector, true, 10866, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Long(delay)}, null, mossRedirector, true, 10866, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE);
        } else {
            ensureExecutor();
            // delay is in milliseconds and is passed through to Handler.postDelayed.
            executor.postDelayed(runnable, delay);
        }
    }

    private static void ensureExecutor() {
        if (MossProxy.iS(new Object[0], null, mossRedirector, true, 10867, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossRedirector, true, 10867, new Class[0], Void.TYPE);
        } else {
            // The first check avoids locking once the executor exists; the second, inside the
            // lock, stops two threads that both saw null from creating two executors.
            if (executor == null) {
                // Locks on the CallbackExecutor class object, a lock shared with any other code
                // that synchronizes on that class.
                synchronized (CallbackExecutor.class) {
                    if (executor == null) {
                        executor = new CallbackExecutor(mainHandler);
                    }
                }
            }
        }
    }
}
