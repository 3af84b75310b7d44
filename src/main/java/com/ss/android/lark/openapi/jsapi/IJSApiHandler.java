package com.ss.android.lark.openapi.jsapi;

import com.ss.android.lark.jsbridge.CallBackFunction;

/**
 * Handles one JS API: gets the call's data parsed as T and answers through the callback.
 */
public interface IJSApiHandler<T> {
    void handle(T data, CallBackFunction callBackFunction);
}
