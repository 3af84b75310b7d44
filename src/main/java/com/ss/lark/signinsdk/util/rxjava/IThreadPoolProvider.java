package com.ss.lark.signinsdk.util.rxjava;

import java.util.concurrent.Executor;

/**
 * The executors that the host app lends the sign-in SDK.
 */
public interface IThreadPoolProvider {
    Executor provideIOExecutor();

    Executor provideComputeExecutor();

    Executor provideUIExecutor();
}
