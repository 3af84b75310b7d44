package com.ss.android.lark.exception.entity;

import com.ss.android.lark.log.Log;

import java.util.concurrent.Callable;

/**
 * A task whose exception is logged with the task's class before it reaches whoever waits on it.
 */
public abstract class ExceptionDetectorCallable<T> implements Callable<T> {
    public abstract T callImpl() throws Exception;

    @Override
    public final T call() throws Exception {
        try {
            return callImpl();
        } catch (Exception e) {
            Log.e("ExceptionDetector", getClass().getName() + " failed: " + e);
            throw e;
        }
    }
}
