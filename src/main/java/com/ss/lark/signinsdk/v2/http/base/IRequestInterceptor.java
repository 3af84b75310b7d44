package com.ss.lark.signinsdk.v2.http.base;

import com.ss.lark.signinsdk.base.callback.IGetDataCallback;

/**
 * Runs before a request is sent; an error stops the request.
 */
public interface IRequestInterceptor {
    void intercept(BaseLoginHttpRequest request, IGetDataCallback callback);
}
