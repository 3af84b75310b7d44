/*
 * Adapts CoreThreadPool's shared IO, compute and main-thread executors to the sign-in SDK's
 * IThreadPoolProvider interface; each call returns whatever CoreThreadPool currently holds.
 */
package com.ss.android.lark.login.service.impl;

import com.ss.android.thread.CoreThreadPool;
import com.ss.lark.signinsdk.util.rxjava.IThreadPoolProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ThreadPoolProvider implements IThreadPoolProvider {
    /**
     * Package-private, so only code in this package creates instances.
     */
    ThreadPoolProvider() {}

    @Override
    public ExecutorService provideIOExecutor() {
        return CoreThreadPool.getInstance().getIOThreadPool();
    }

    @Override
    public ExecutorService provideComputeExecutor() {
        return CoreThreadPool.getInstance().getComputeThreadPool();
    }

    @Override
    public Executor provideUIExecutor() {
        return CoreThreadPool.getInstance().getMainThreadExecutor();
    }
}
