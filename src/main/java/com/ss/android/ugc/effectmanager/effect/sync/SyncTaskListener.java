package com.ss.android.ugc.effectmanager.effect.sync;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;

/** Told as a SyncTask starts, succeeds or fails, and completes. */
public interface SyncTaskListener<T> {
    void onStart(SyncTask<T> task);

    void onSuccess(SyncTask<T> task, T result);

    void onError(SyncTask<T> task, ExceptionResult exceptionResult);

    void onComplete(SyncTask<T> task);
}
