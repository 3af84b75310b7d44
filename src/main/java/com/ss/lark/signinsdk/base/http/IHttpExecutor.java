package com.ss.lark.signinsdk.base.http;

import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

/**
 * Sends a sign-in request and hands the converted answer, or the error, to the callback.
 */
public interface IHttpExecutor {
    <T> void request(BaseLoginHttpRequest<T> request, IGetDataCallback<V2ResponseModel<T>> callback);
}
