package com.ss.android.lark.http.model.http;

/**
 * The outcome of a request: its result or its error.
 */
public interface IRequestCallback<S, E> {
    void onSuccess(S result);

    void onError(E error);
}
