package com.ss.android.callback;

import com.ss.android.callback.Entity.ErrorResult;

/**
 * Receives the result of an asynchronous request: the data, or the error that ended it.
 */
public interface IGetDataCallback<T> extends ICallback {
    void onError(ErrorResult err);

    void onSuccess(T data);
}
