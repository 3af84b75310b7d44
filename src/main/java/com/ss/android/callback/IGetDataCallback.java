package com.ss.android.callback;

import com.ss.android.callback.Entity.ErrorResult;

/**
 * Result of an asynchronous call: exactly one of the two methods is called.
 */
public interface IGetDataCallback<T> {
    void onError(ErrorResult err);

    void onSuccess(T data);
}
