package com.ss.android.lark.http.model.http;

/**
 * The answer of a request: its data, or the error.
 */
public interface IRequestCallback<S, E> {
    void onSuccess(S data);

    void onError(E error);
}
