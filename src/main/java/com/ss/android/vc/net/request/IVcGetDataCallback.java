package com.ss.android.vc.net.request;

/**
 * Receives the result of a meeting request: the data, or the error with the server's message.
 */
public interface IVcGetDataCallback<T> {
    void onError(VcErrorResult error);

    void onSuccess(T data);
}
