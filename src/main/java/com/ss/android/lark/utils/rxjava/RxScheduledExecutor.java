/*
 * Wraps RxJava scheduling. execInIO runs a Producer on the IO scheduler and hands its result to a
 * Consumer on the Android main thread. The other helpers post a Runnable straight to one of the
 * two schedulers. Each method returns a Disposable that can cancel the work.
 */
package com.ss.android.lark.utils.rxjava;

import android.support.v4.app.Fragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work on the IO threads and hands results to the main thread.
 */
public class RxScheduledExecutor {

    public interface Producer<T> {
        T produce();
    }

    public interface Consumer<T> {
        void consume(T t);
    }

    /**
     * A consumer that is only called while its fragment is still added to its activity.
     */
    public abstract static class SafeFragmentConsumer<T> implements Consumer<T> {
        private final Fragment fragment;

        public SafeFragmentConsumer(Fragment fragment) {
            this.fragment = fragment;
        }

        public boolean isSafe() {
            // The fragment must be added and have an activity, and that activity must not be
            // finishing.
            return fragment != null && fragment.isAdded() && fragment.getActivity() != null
                    && !fragment.getActivity().isFinishing();
        }
    }

    /**
     * RxJava 2 rejects null emissions, so a null result travels as this sentinel and is turned
     * back into null before consume.
     */
    private static final Object NULL = new Object();

    /**
     * Produces on an IO thread, then consumes the result (null included) on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> Disposable execInIO(final Producer<T> producer, final Consumer<T> consumer) {
        // Exceptions thrown by produce() end the chain in EmptyErrorConsumer, not in the consumer.
        return Observable.fromCallable(() -> {
            T result = producer.produce();
            return result == null ? NULL : result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // With a null consumer the producer still runs, but its result is dropped.
                    if (consumer == null) {
                        return;
                    }
                    // The check runs on the main thread at delivery time, so a fragment detached
                    // while the producer ran gets no callback.
                    if (consumer instanceof SafeFragmentConsumer && !((SafeFragmentConsumer) consumer).isSafe()) {
                        return;
                    }
                    consumer.consume(result == NULL ? null : (T) result);
                }, EmptyErrorConsumer.getInstance());
    }

    public static Disposable justInIO(final Runnable runnable) {
        return Schedulers.io().scheduleDirect(runnable);
    }

    public static Disposable runOnMainThread(final Runnable runnable) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static Disposable runOnMainThreadDelayed(final Runnable runnable, long delayMillis) {
        // The delay is in milliseconds on the main-thread scheduler. Disposing the result before
        // the delay ends cancels the run.
        return AndroidSchedulers.mainThread().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
