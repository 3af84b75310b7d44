/*
 * Sends itself through request2 and returns an ICancelable; the ObjectConverter builds the T
 * result, the IResponseFilter turns a failed answer into an ErrorResult, and getLogDomains names
 * the domains it logs under.
 */
package com.ss.lark.signinsdk.base.http;

import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.base.callback.ICancelable;

import java.util.Map;

/**
 * A sign-in request that an {@link IHttpExecutor} sends.
 */
public interface IRequest<T> {
    ICancelable request2(BaseRequestCallback<T> callback);

    ObjectConverter<T> getObjectConverter();

    IResponseFilter getResponseFilter();

    void onProcessResponseHeaders(Map<String, String> headers);

    int[] getLogDomains();
}
