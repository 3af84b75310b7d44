/*
 * Sign-in SDK callback: data on success, ErrorResult on failure.
 */
package com.ss.lark.signinsdk.base.callback;

public interface IGetDataCallback<T> extends ICallback {
    void onSuccess(T data);

    void onError(ErrorResult errorResult);
}
