/*
 * Runs tasks on seven single-thread scheduled executors, one per named thread, and on the Android
 * main thread through a Handler. start() must run first: it creates the main-thread Handler and
 * sets isStarted, and postToUI, executeOn and scheduleOn drop tasks until then. The public post
 * methods funnel into executeTask, scheduleTask or submitTask. These skip a null or shut-down
 * executor, catch rejection, and wrap the task so that anything it throws is logged and reported
 * to StatisticsReport rather than lost. Each method except releaseHandler first asks MossProxy.iS
 * whether to hand the call to MossProxy.aD; if so, it returns that result without running its own
 * body.
 */
package com.ss.video.rtc.engine.utils;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.statistics.StatisticsReport;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * thread pool.
 */
public class ThreadPool {
    /**
     * Each executor owns one thread, so tasks on the same executor never overlap and immediate
     * ones run in the order posted, while tasks on different executors may run at the same time.
     */
    private static ScheduledExecutorService workerExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createWorkerThread);
    private static ScheduledExecutorService streamExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createStreamThread);
    private static ScheduledExecutorService signalingExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createSignalingThread);
    private static ScheduledExecutorService renderHelperExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createRenderHelperThread);
    private static ScheduledExecutorService configureExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createConfigureThread);
    private static ScheduledExecutorService statExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createStatThread);
    private static ScheduledExecutorService cameraExecutor = Executors.
            newSingleThreadScheduledExecutor(ThreadPool::createCameraThread);

    private static Thread streamThread;
    private static Thread signalingThread;
    private static Thread renderHelperThread;
    private static Thread configureThread;
    private static Thread statThread;
    private static Thread cameraThread;

    /**
     * Thread factory for workerExecutor, called when the executor starts its thread. The new
     * thread copies the daemon flag of the thread running at that moment, normally the first one
     * to submit a task.
     */
    private static Thread createWorkerThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51630, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51630, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        // Distinct names let logs and thread dumps tell the pools apart.
        thread.setName("thread-worker");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    /**
     * Same pattern as createWorkerThread; across the factories below, only the thread name
     * differs.
     */
    private static Thread createStreamThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51629, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51629, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        thread.setName("thread-stream");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    private static Thread createSignalingThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51628, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51628, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        thread.setName("thread-signaling");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    private static Thread createRenderHelperThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51627, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51627, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        thread.setName("thread-render-helper");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    private static Thread createConfigureThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51626, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51626, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        thread.setName("thread-configure");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    private static Thread createStatThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51625, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51625, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        thread.setName("thread-stat");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    private static Thread createCameraThread(Runnable r) {
        if (MossProxy.iS(new Object[]{r}, null, moss, true, 51624, new Class[]{Runnable.class}, Thread.class)) {
            return (Thread) MossProxy.aD(new Object[]{r}, null, moss, true, 51624, new Class[]{Runnable.class}, Thread.class);
        }
        Thread thread = new Thread(r);
        thread.setName("thread-camera");
        thread.setDaemon(Thread.currentThread().isDaemon());
        return thread;
    }

    /**
     * Passed as the hook object to each MossProxy call in this class.
     */
    public static IMoss moss;
    /**
     * Set by start(); nothing in this class sets it back to false, so once started, posting stays
     * enabled.
     */
    private static boolean isStarted = false;
    /**
     * Handler bound to the main looper, created by start() and read by postToUI.
     */
    private static Handler mainHandler;


    /**
     * Synchronized so concurrent start() calls don't interleave the release with the new
     * assignment. Calling it again swaps in a fresh main-looper Handler, and runnables already
     * posted through the old one still run, since nulling the field does not remove queued
     * messages.
     */
    public synchronized static void start() {
        if (MossProxy.iS(new Object[0], null, moss, true, 51594, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, moss, true, 51594, new Class[0], Void.TYPE);
            return;
        }

        releaseHandler();
        mainHandler = new Handler(Looper.getMainLooper());
        isStarted = true;
    }


    private static void releaseHandler() {
        mainHandler = null;
    }

    public static void postToUI(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51596, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51596, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }

        // Reads the field once, so the null check and the post use the same Handler even if
        // start() replaces it in between; this read is not synchronized.
        Handler handler = mainHandler;
        // Before start() the runnable is dropped with only a debug log, not queued for later.
        if (!isStarted || handler == null) {
            LogUtil.debug("ThreadPool", "postToUI mIsStart = " + isStarted);
            return;
        }
        handler.post(runnable);
    }

    public static void postToWorker(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51597, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51597, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // Calls executeTask directly, so unlike the other immediate posts it does not wait for
        // start(). A null runnable gets as far as runTaskSafely, where the resulting
        // NullPointerException is logged and reported.
        executeTask(workerExecutor, runnable);
    }

    public static void postToWorkerDelayed(Runnable runnable, int delay, TimeUnit unit) {
        if (MossProxy.iS(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51598, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51598, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE);
            return;
        }
        scheduleOn(workerExecutor, runnable, delay, unit);
    }

    public static void postToStream(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51599, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51599, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // Goes through executeOn, which drops the task when it is null or posted before start().
        executeOn(streamExecutor, runnable, streamThread);
    }

    /**
     * Returns null when the stream executor is null, shut down or rejects the task, so callers
     * must check for null before using the Future.
     */
    public static Future<?> submitToStream(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51601, new Class[]{Runnable.class}, Future.class)) {
            return (Future) MossProxy.aD(new Object[]{runnable}, null, moss, true, 51601, new Class[]{Runnable.class}, Future.class);
        }
        return submitTask(streamExecutor, runnable);
    }

    public static int invokeWorker(Callable<Integer> callable) {
        if (MossProxy.iS(new Object[]{callable}, null, moss, true, 51602, new Class[]{Callable.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{callable}, null, moss, true, 51602, new Class[]{Callable.class}, Integer.TYPE)).intValue();
        }
        // Uses -1 as the fallback: a callable returning 5 gives 5, while one returning null,
        // throwing, or meeting a missing executor gives -1.
        return invokeWorkerUninterruptibly(callable, -1);
    }

    /**
     * Submits straight to the worker executor, without the runTaskSafely wrapper or the isStarted
     * check, then blocks on get(). A call from the worker thread itself would never return,
     * because the only worker thread would wait for a task queued behind it.
     */
    public static int invokeWorkerUninterruptibly(Callable<Integer> callable, int defRet) {
        if (MossProxy.iS(new Object[]{callable, new Integer(defRet)}, null, moss, true, 51603, new Class[]{Callable.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{callable, new Integer(defRet)}, null, moss, true, 51603, new Class[]{Callable.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // A missing or shut-down executor returns defRet without running the callable.
        if (workerExecutor == null || workerExecutor.isShutdown()) {
            LogUtil.debug("ThreadPool", "invokeWorkerUninterruptibly fail workExecutor is null? = " + (workerExecutor == null));
            return defRet;
        }

        Future<Integer> future = workerExecutor.submit(callable);

        try {
            // An ExecutionException from the callable or an InterruptedException while waiting
            // falls to the catch below, and the method returns defRet.
            Integer r = future.get();

            // A null result keeps defRet, so auto-unboxing never sees null.
            if (r != null) {
                defRet = r;
            }

            return defRet;
        } catch (Exception e) {
            LogUtil.warn("ThreadPool", "get exeption", e);
        }

        return defRet;
    }

    public static void postToStreamDelayed(Runnable runnable, int delay, TimeUnit unit) {
        if (MossProxy.iS(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51604, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51604, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE);
            return;
        }
        scheduleOn(streamExecutor, runnable, delay, unit);
    }

    public static void postToSignaling(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51605, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51605, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        executeOn(signalingExecutor, runnable, signalingThread);
    }

    public static void postToSignalingDelayed(Runnable runnable, int delay, TimeUnit unit) {
        if (MossProxy.iS(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51606, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51606, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE);
            return;
        }
        scheduleOn(signalingExecutor, runnable, delay, unit);
    }

    public static void postToRenderHelper(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51607, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51607, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            executeOn(renderHelperExecutor, runnable, renderHelperThread);
        }
    }

    public static void postToRenderHelperDelayed(Runnable runnable, int delay, TimeUnit unit) {
        if (MossProxy.iS(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51608, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Integer(delay), unit}, null, moss, true, 51608, new Class[]{Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE);
        } else {
            scheduleOn(renderHelperExecutor, runnable, delay, unit);
        }
    }

    public static void postToConfigure(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51609, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51609, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            executeOn(configureExecutor, runnable, configureThread);
        }
    }

    public static void postToStat(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51611, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51611, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            executeOn(statExecutor, runnable, statThread);
        }
    }


    public static void postToCamera(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51613, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51613, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            executeOn(cameraExecutor, runnable, cameraThread);
        }


    }

    /**
     * Shared gate for the immediate post methods before they reach executeTask.
     */
    private static void executeOn(ScheduledExecutorService executor, Runnable runnable, Thread thread) {
        if (MossProxy.iS(new Object[]{executor, runnable, thread}, null, moss, true, 51615, new Class[]{ScheduledExecutorService.class, Runnable.class, Thread.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{executor, runnable, thread}, null, moss, true, 51615, new Class[]{ScheduledExecutorService.class, Runnable.class, Thread.class}, Void.TYPE);
            return;
        }
        // The log shows only isStarted, so a dropped null runnable still logs mIsStart = true.
        if (!isStarted || runnable == null) {
            LogUtil.debug("ThreadPool", "execute fail mIsStart = " + isStarted);
            return;
        }

        executeTask(executor, runnable);
    }

    /**
     * The int delay widens to long, and a negative delay runs as soon as possible. Delayed tasks
     * run through runTaskSafely, so a throw is logged and reported, and the executor keeps running.
     */
    private static void scheduleOn(ScheduledExecutorService executor, Runnable runnable, int delay, TimeUnit unit) {
        if (MossProxy.iS(new Object[]{executor, runnable, new Integer(delay), unit}, null, moss, true, 51617, new Class[]{ScheduledExecutorService.class, Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{executor, runnable, new Integer(delay), unit}, null, moss, true, 51617, new Class[]{ScheduledExecutorService.class, Runnable.class, Integer.TYPE, TimeUnit.class}, Void.TYPE);
            return;
        }
        if (!isStarted || runnable == null) {
            LogUtil.debug("ThreadPool", "schedule fail mIsStart = " + isStarted);
            return;
        }
        scheduleTask(executor, runnable, delay, unit);
    }


    /**
     * Package-private, so code in this package gets the same null, shutdown and rejection
     * handling.
     */
    static void executeTask(ExecutorService executor, Runnable runnable) {
        if (MossProxy.iS(new Object[]{executor, runnable}, null, moss, true, 51619, new Class[]{ExecutorService.class, Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{executor, runnable}, null, moss, true, 51619, new Class[]{ExecutorService.class, Runnable.class}, Void.TYPE);
            return;
        }
        // A null or shut-down executor drops the task with only a debug log.
        if (executor == null || executor.isShutdown()) {
            LogUtil.debug("ThreadPool", "executeTask fail executor is null? = " + (executor == null));
            return;
        }

        try {
            // Wrapping in runTaskSafely makes a failure visible; otherwise the executor would
            // capture the throwable inside its own internal future, where nothing reads it.
            executor.execute(() -> {
                runTaskSafely(runnable);
            });
        } catch (RejectedExecutionException e) {
            LogUtil.warn("ThreadPool", "rejected run task");
        }

    }

    /**
     * Catches Throwable, Errors included, logs the stack trace and reports it under error code
     * 8220000. Nothing is rethrown, so the executor's thread goes on to the next task.
     */
    private static void runTaskSafely(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51623, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51623, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        try {
            runnable.run();
        } catch (Throwable e) {
            LogUtil.error("ThreadPool", "failed to execute task : " + ExceptionUtils.toStackTraceString(e));
            StatisticsReport.reportError(8220000, "Exception : " + ExceptionUtils.toStackTraceString(e));
        }
    }

    /**
     * The Future completes normally even when the runnable throws, because runSubmittedTaskSafely
     * catches it; get() only tells the caller that the task finished.
     */
    static Future submitTask(ExecutorService executor, Runnable runnable) {
        if (MossProxy.iS(new Object[]{executor, runnable}, null, moss, true, 51620, new Class[]{ExecutorService.class, Runnable.class}, Future.class)) {
            return (Future) MossProxy.aD(new Object[]{executor, runnable}, null, moss, true, 51620, new Class[]{ExecutorService.class, Runnable.class}, Future.class);
        }
        if (executor == null || executor.isShutdown()) {
            LogUtil.debug("ThreadPool", "submitTask fail executor is null? = " + (executor == null));
            return null;
        }

        Future future = null;
        try {
            future = executor.submit(() -> {
                runSubmittedTaskSafely(runnable);
            });
        } catch (RejectedExecutionException e) {
            LogUtil.warn("ThreadPool", "rejected run task");
        }

        // Null here means the submission was rejected.
        return future;
    }

    /**
     * Same catch-all as runTaskSafely with a different log message; this catch is what lets the
     * Future from submitTask complete normally.
     */
    private static void runSubmittedTaskSafely(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, moss, true, 51622, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, moss, true, 51622, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        try {
            runnable.run();
        } catch (Throwable e) {
            LogUtil.error("ThreadPool", "failed to submit task : " + ExceptionUtils.toStackTraceString(e));
            StatisticsReport.reportError(8220000, "Exception : " + ExceptionUtils.toStackTraceString(e));
        }
    }

    /**
     * Schedules a single run after the delay. Only the executor is checked here, so a null
     * runnable is wrapped and fails inside runTaskSafely.
     */
    static void scheduleTask(ScheduledExecutorService executor, Runnable runnable, long delay, TimeUnit unit) {
        if (MossProxy.iS(new Object[]{executor, runnable, new Long(delay), unit}, null, moss, true, 51621, new Class[]{ScheduledExecutorService.class, Runnable.class, Long.TYPE, TimeUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{executor, runnable, new Long(delay), unit}, null, moss, true, 51621, new Class[]{ScheduledExecutorService.class, Runnable.class, Long.TYPE, TimeUnit.class}, Void.TYPE);
            return;
        }
        if (executor == null || executor.isShutdown()) {
            LogUtil.debug("ThreadPool", "scheduleTask fail executor is null? = " + (executor == null));
            return;
        }

        try {
            executor.schedule(() -> {
                runTaskSafely(runnable);
            }, delay, unit);
        } catch (RejectedExecutionException e) {
            LogUtil.error("ThreadPool", "unable to schedule task:" + e.getMessage());
        }
    }
}
