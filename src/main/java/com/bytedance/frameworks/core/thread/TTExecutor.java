/*
 * Single process-wide entry point for submitting TTRunnables to pools obtained from TTThreadPool.
 * The instance is created on the first getInstance call, and its constructor fills the static pool
 * fields, so the pools are fetched once. SerialExecutor sends API-type work through
 * executeOnPrimary and all other work through executeOnSecondary.
 */
package com.bytedance.frameworks.core.thread;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class TTExecutor {
    public static IMoss mossRedirect;
    private volatile static ThreadPoolExecutor primaryPool;
    private volatile static ThreadPoolExecutor secondaryPool;
    private volatile static ScheduledExecutorService scheduledPool;
    private final static ConcurrentHashMap<String, TTRunnable> pendingRunnables = new ConcurrentHashMap<String, TTRunnable>();
    private final static ConcurrentHashMap<String, TTRunnable> runningRunnables = new ConcurrentHashMap<String, TTRunnable>();
    private volatile static TTExecutor instance;

    public static TTExecutor getInstance() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 4909, new Class[0], TTExecutor.class)) {
            return (TTExecutor) MossProxy.aD(new Object[0], null, mossRedirect, true, 4909, new Class[0], TTExecutor.class);
        }
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the instance exists, and the second check under the lock stops two racing threads from
        // each creating one.
        if (instance == null) {
            synchronized (TTExecutor.class) {
                if (instance == null) {
                    instance = new TTExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the pools into the static fields; it runs once, under getInstance's lock.
     */
    private TTExecutor() {
        primaryPool = TTThreadPool.getPrimaryPool();
        secondaryPool = TTThreadPool.getSecondaryPool();
        scheduledPool = TTThreadPool.getScheduledPool();
    }

    /**
     * run a runnable on the primary pool
     *
     * @param runnable the runnable to run
     */
    public void executeOnPrimary(final TTRunnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, mossRedirect, false, 4910, new Class[]{TTRunnable.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable}, this, mossRedirect, false, 4910, new Class[]{TTRunnable.class}, void.class);
            return;
        }
        // Null is rejected up front; a non-null runnable is dropped without error when the primary
        // pool is null.
        if (runnable == null) {
            throw new IllegalArgumentException("param is not be null");
        }
        if (primaryPool != null) {
            primaryPool.execute(runnable);
        }
    }

    /**
     * run a runnable on the secondary pool
     *
     * @param runnable the runnable to run
     */
    public void executeOnSecondary(final TTRunnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, mossRedirect, false, 4911, new Class[]{TTRunnable.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable}, this, mossRedirect, false, 4911, new Class[]{TTRunnable.class}, void.class);
            return;
        }
        // Same rule as executeOnPrimary, applied to the secondary pool.
        if (runnable == null) {
            throw new IllegalArgumentException("param is not be null");
        }
        if (secondaryPool != null) {
            secondaryPool.execute(runnable);
        }
    }
}
