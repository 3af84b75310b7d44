/*
 * Lazily creates one process-wide ThreadPoolExecutor and sends submitted Runnables to it.
 * getExecutorInstance builds the pool with double-checked locking on the volatile field.
 * addExecuteTask and getPoolSize call it first when the field is null, so either can be the first
 * call. shutdown acts only if the pool already exists, and it does not clear the field.
 */
package com.ss.ttvideoengine.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EngineThreadPool {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "EngineThreadPool";
    private static final int THREADPOOL_ALIVE_TIME_SEC = 300;
    private static final int THREADPOOL_CORE_POOL_SIZE = 0;
    private static final int THREADPOOL_MAX_POOL_SIZE = Integer.MAX_VALUE;
    /**
     * The volatile field lets threads that read it outside the lock see a fully constructed
     * executor.
     */
    private static volatile ThreadPoolExecutor mExecutorInstance = null;

    public static ThreadPoolExecutor getExecutorInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 49809, new Class[0], ThreadPoolExecutor.class)) {
            return (ThreadPoolExecutor) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 49809, new Class[0], ThreadPoolExecutor.class);
        }
        if (mExecutorInstance == null) {
            synchronized (EngineThreadPool.class) {
                if (mExecutorInstance == null) {
                    // With core size 0 and a SynchronousQueue, no task waits in a queue: each
                    // submit goes to an idle thread or starts a new one. Idle threads end after
                    // 300 seconds, so the pool can shrink to zero threads.
                    mExecutorInstance = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 300, TimeUnit.SECONDS, new SynchronousQueue());
                }
            }
        }
        return mExecutorInstance;
    }

    public static Future addExecuteTask(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 49810, new Class[]{Runnable.class}, Future.class)) {
            return (Future) MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 49810, new Class[]{Runnable.class}, Future.class);
        }
        if (mExecutorInstance == null) {
            getExecutorInstance();
        }
        // getPoolSize counts the threads alive before this submit, not the tasks.
        TTVideoEngineLog.d(TAG, "addExecuteTask,cur thread num:" + getPoolSize());
        // The returned Future's get yields null once the Runnable completes.
        return mExecutorInstance.submit(runnable);
    }

    public static int getPoolSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 49811, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 49811, new Class[0], Integer.TYPE)).intValue();
        }
        if (mExecutorInstance == null) {
            getExecutorInstance();
        }
        return mExecutorInstance.getPoolSize();
    }

    public static void shutdown() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 49812, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 49812, new Class[0], Void.TYPE);
        } else if (mExecutorInstance != null) {
            // Running tasks may finish, but no new ones are accepted, and the field still points
            // at this executor.
            mExecutorInstance.shutdown();
        }
    }
}
