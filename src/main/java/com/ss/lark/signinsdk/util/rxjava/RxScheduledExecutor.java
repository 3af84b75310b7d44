package com.ss.lark.signinsdk.util.rxjava;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs sign-in work on the IO threads and its results on the main thread, using the host's
 * executors once {@link SignInSdkRxExecutors#init} has run.
 */
public class RxScheduledExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Scheduler io() {
        Scheduler scheduler = SignInSdkRxExecutors.io();
        return scheduler != null ? scheduler : Schedulers.io();
    }

    private static Scheduler mainThread() {
        Scheduler scheduler = SignInSdkRxExecutors.mainThread();
        return scheduler != null ? scheduler : AndroidSchedulers.mainThread();
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void justInIO(Runnable runnable) {
        io().scheduleDirect(runnable);
    }

    /**
     * Produces a value on an IO thread and hands it to the consumer on the main thread; a null
     * value is handed on as well.
     */
    @SuppressWarnings("unchecked")
    public static <T> void execInIO(final Producer<T> producer, final Consumer<T> consumer) {
        io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final T value = producer.produce();
                mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        if (consumer != null) {
                            consumer.consume(value);
                        }
                    }
                });
            }
        });
    }

    public interface Producer<T> {
        T produce();
    }

    public interface Consumer<T> {
        void consume(T value);
    }
}
