package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;

/** Told when the stored update tags have been read: success or failure, then finally. */
public interface IReadUpdateTagListener {
    void onSuccess();

    void onFailed(ExceptionResult exceptionResult);

    void onFinally();
}
