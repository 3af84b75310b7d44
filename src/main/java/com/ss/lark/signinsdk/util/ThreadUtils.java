/*
 * Schedules work on the main thread or on one shared background HandlerThread, and lets a
 * background caller run a task on the main thread and wait for its result. The main-thread Handler
 * is created when the class loads. The background thread named signin-thread is started lazily on
 * first use and is never quit here. getThreadH wraps that thread's looper in a fresh Handler on
 * every call. syncToMainThread runs the task inline when already on the main thread; otherwise
 * syncToMainThreadByOthers posts it and blocks on a latch. Every method first lets MossProxy take
 * over when its check with changeQuickRedirect and the method's id is true.
 */
package com.ss.lark.signinsdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ThreadUtils {
    public static IMoss changeQuickRedirect;
    /**
     * Volatile so that the double-checked creation in getHandlerThread publishes a fully started
     * thread to other threads.
     */
    private static volatile HandlerThread mHandlerThread;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread in posting order.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void runOnUIThread(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 45913, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 45913, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            runOnUIThread(runnable, 0);
        }
    }

    public static void runOnUIThread(Runnable runnable, long delayMillis) {
        if (MossProxy.iS(new Object[]{runnable, new Long(delayMillis)}, null, changeQuickRedirect, true, 45914, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Long(delayMillis)}, null, changeQuickRedirect, true, 45914, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE);
        } else if (Looper.getMainLooper() == Looper.myLooper() && delayMillis == 0) {
            runnable.run();
        } else {
            sHandler.postDelayed(runnable, delayMillis);
        }
    }

    public static void runOnThread(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 45915, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 45915, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            runOnThread(runnable, 0);
        }
    }

    public static void runOnThread(Runnable runnable, long delayMillis) {
        if (MossProxy.iS(new Object[]{runnable, new Long(delayMillis)}, null, changeQuickRedirect, true, 45916, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Long(delayMillis)}, null, changeQuickRedirect, true, 45916, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE);
        } else if (delayMillis == 0) {
            // Always posts, even from signin-thread itself, so the runnable runs after the caller
            // returns rather than inline.
            getThreadH().post(runnable);
        } else {
            getThreadH().postDelayed(runnable, delayMillis);
        }
    }

    private static HandlerThread getHandlerThread() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45917, new Class[0], HandlerThread.class)) {
            return (HandlerThread) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45917, new Class[0], HandlerThread.class);
        } else {
            // Double-checked locking: the unsynchronised read skips the lock once the thread
            // exists, and the second read inside the lock stops two threads from both creating
            // one.
            if (mHandlerThread == null) {
                synchronized (HandlerThread.class) {
                    if (mHandlerThread == null) {
                        HandlerThread thread = new HandlerThread("signin-thread");
                        // The thread is started before it is stored, so callers never see an
                        // unstarted thread; getLooper then blocks until its looper is ready.
                        thread.start();
                        mHandlerThread = thread;
                    }
                }
            }
            return mHandlerThread;
        }
    }

    public static Handler getThreadH() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45918, new Class[0], Handler.class)) {
            return (Handler) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45918, new Class[0], Handler.class);
        } else {
            // A new Handler is made per call, but all of them share the one looper, so runnables
            // still run one at a time on signin-thread in posting order; a posted runnable can
            // only be removed through the same Handler instance.
            return new Handler(getHandlerThread().getLooper());
        }
    }

    public static <T> T syncToMainThread(Callable<T> callable, int timeoutMillis) throws Throwable {
        if (MossProxy.iS(new Object[]{callable, new Integer(timeoutMillis)}, null, changeQuickRedirect, true, 45919, new Class[]{Callable.class, Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{callable, new Integer(timeoutMillis)}, null, changeQuickRedirect, true, 45919, new Class[]{Callable.class, Integer.TYPE}, Object.class);
        } else if (sHandler.getLooper() == Looper.myLooper()) {
            return callable.call();
        } else {
            return syncToMainThreadByOthers(callable, timeoutMillis);
        }
    }

    // Runs the callable on the main thread and waits up to timeoutMillis; returns null on timeout.
    private static <T> T syncToMainThreadByOthers(final Callable<T> callable, int timeoutMillis) throws Throwable {
        if (MossProxy.iS(new Object[]{callable, new Integer(timeoutMillis)}, null, changeQuickRedirect, true, 45920, new Class[]{Callable.class, Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{callable, new Integer(timeoutMillis)}, null, changeQuickRedirect, true, 45920, new Class[]{Callable.class, Integer.TYPE}, Object.class);
        } else {
            // Shared between the posted runnable and the waiting thread; AtomicReference makes
            // values written on the main thread visible here once the latch opens.
            final AtomicReference result = new AtomicReference();
            final AtomicReference error = new AtomicReference();
            final CountDownLatch latch = new CountDownLatch(1);
            sHandler.post(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45921, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45921, new Class[0], Void.TYPE);
                    } else {
                        try {
                            result.set(callable.call());
                        } catch (Throwable throwable) {
                            error.set(throwable);
                        }
                        // Counted down after both success and failure, so the waiter wakes as soon
                        // as the callable ends either way.
                        latch.countDown();
                    }
                }
            });
            try {
                // The boolean from await is ignored; a timeout of 0 or less returns at once, and
                // after a timeout the callable may still run later with its result discarded.
                latch.await((long) timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
                // The interrupt status is restored, and the method goes on to return whatever has
                // been set so far instead of failing.
                Thread.currentThread().interrupt();
            }
            Throwable throwable = (Throwable) error.get();
            if (throwable != null) {
                // A Throwable from the callable is rethrown on the calling thread, so callers see
                // the original exception type.
                throw throwable;
            }
            return (T) result.get();
        }
    }
}
