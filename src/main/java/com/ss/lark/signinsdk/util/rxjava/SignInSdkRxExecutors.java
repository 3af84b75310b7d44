/*
 * Holds three RxJava schedulers built from executors that an IThreadPoolProvider supplies. init
 * must run before io, compute or mainThread is used, because until then those getters return null.
 * A later init replaces all three schedulers.
 */
package com.ss.lark.signinsdk.util.rxjava;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;

public class SignInSdkRxExecutors {
    private static ExecutorScheduler mIOScheduler;
    private static ExecutorScheduler mComputeScheduler;
    private static ExecutorScheduler mUIScheduler;
    public static IMoss changeQuickRedirect;

    public static void init(IThreadPoolProvider provider) {
        if (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 46055, new Class[]{IThreadPoolProvider.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 46055, new Class[]{IThreadPoolProvider.class}, Void.TYPE);
        } else {
            // Each executor is wrapped in an ExecutorScheduler with false as the second argument.
            // The provider is asked once for each executor, here only.
            mIOScheduler = new ExecutorScheduler(provider.provideIOExecutor(), false);
            mComputeScheduler = new ExecutorScheduler(provider.provideComputeExecutor(), false);
            mUIScheduler = new ExecutorScheduler(provider.provideUIExecutor(), false);
        }
    }

    public static Scheduler io() {
        return mIOScheduler;
    }

    public static Scheduler compute() {
        return mComputeScheduler;
    }

    public static Scheduler mainThread() {
        return mUIScheduler;
    }

}
