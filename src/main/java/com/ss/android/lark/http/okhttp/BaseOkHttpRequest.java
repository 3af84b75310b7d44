/*
 * Subclasses supply the base URL, tag and response filter, and fill headers and query parameters
 * through hooks that get a fresh map on each call. request builds an OkHttp Request and enqueues
 * it asynchronously. handleResponse then reads the body, converts it and passes the result through
 * the filter before calling the callback. Failures are classed by the ERROR_TYPE constants: a bad
 * URL or an IO failure is network, a non-2xx status is HTTP, and an exception while reading or
 * converting is parse. A filter rejection passes on whatever ErrorResult the filter returns.
 */
package com.ss.android.lark.http.okhttp;

import android.text.TextUtils;

import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.http.base.BaseRequest;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpParams;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.android.lark.log.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A request sent with the app's OkHttp client: base URL and path, the query parameters and headers
 * that buildParams and buildHeaders give, the body; the answer goes through the converter and the
 * response filter to the callback.
 */
public abstract class BaseOkHttpRequest<T> extends BaseRequest<T> {
    /**
     * Values stored as ErrorResult's errorType.
     */
    public static final int ERROR_TYPE_NETWORK = 1;
    public static final int ERROR_TYPE_HTTP = 2;
    public static final int ERROR_TYPE_PARSE = 3;
    public static final int ERROR_TYPE_FILTER = 4;

    public abstract String getBaseUrl();

    public abstract String getHttpTag();

    public abstract IResponseFilter getResponseFilter();

    @Override
    public String getUrl() {
        String base = getBaseUrl();
        String path = getPath();
        // A null or empty path returns the base URL alone.
        if (TextUtils.isEmpty(path)) {
            return base;
        }
        if (base != null && base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    @Override
    public HttpHeaders getHeaders() {
        // A new map on each call, so the hooks start empty and repeated calls do not pile up
        // entries.
        return buildHeaders(new HttpHeaders());
    }

    @Override
    public HttpParams getHttpParams() {
        return buildParams(new HttpParams());
    }

    Request buildRequest() {
        // HttpUrl.parse returns null for a malformed URL or an unsupported scheme. That is turned
        // into an IllegalArgumentException, which request reports as a network-type error.
        HttpUrl url = HttpUrl.parse(getUrl());
        if (url == null) {
            throw new IllegalArgumentException("bad url: " + getUrl());
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        HttpParams params = getHttpParams();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes names and values and appends them after any
                // query already in the base URL.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(getHttpTag());
        HttpHeaders headers = getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Null header values are skipped because OkHttp's header() rejects null; header()
                // also replaces any header of the same name.
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        HttpRequestBody body = getRequestBody();
        // A null method is sent as GET.
        HttpMethod method = getMethod() == null ? HttpMethod.GET : getMethod();
        RequestBody requestBody = null;
        if (body != null && body.getContent() != null) {
            // A body without a media type is sent as UTF-8 JSON.
            requestBody = RequestBody.create(MediaType.parse(body.getMediaType() == null
                    ? "application/json; charset=utf-8" : body.getMediaType()), body.getContent());
        } else if (method != HttpMethod.GET && method != HttpMethod.HEAD) {
            // Methods other than GET and HEAD get an empty body when none is given, since OkHttp
            // requires one for POST, PUT and PATCH.
            requestBody = RequestBody.create(null, new byte[0]);
        }
        // GET and HEAD are built with no body even when getRequestBody has content, because OkHttp
        // rejects a body on those methods.
        return builder.method(method.name(), method == HttpMethod.GET || method == HttpMethod.HEAD ? null : requestBody).build();
    }

    @Override
    public void request(final BaseRequestCallback<T> callback) {
        OkHttpClient client = LarkHttpClient.getClient();
        if (client == null) {
            // A null shared client is replaced by a default OkHttpClient made for this one call.
            client = new OkHttpClient();
        }
        final Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            // The request is built before it is enqueued, so a bad URL reaches onError on the
            // calling thread, while every other outcome arrives on OkHttp's callback thread.
            callback.onError(new ErrorResult(ERROR_TYPE_NETWORK, 0, e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(getHttpTag(), "request failed " + request.url(), e);
                callback.onError(new ErrorResult(ERROR_TYPE_NETWORK, 0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(response, callback);
            }
        });
    }

    void handleResponse(Response response, BaseRequestCallback<T> callback) {
        try {
            // The body is read whole before the status is checked, so an HTTP error carries the
            // raw body text as its message.
            String body = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                callback.onError(new ErrorResult(ERROR_TYPE_HTTP, 0, response.code(), body));
                return;
            }
            // With no converter the result is null, and that null still goes through the filter.
            T result = getObjectConverter() == null ? null : getObjectConverter().convertResponse(body);
            IResponseFilter filter = getResponseFilter();
            ErrorResult error = filter == null ? null : filter.filter(result);
            if (error != null) {
                callback.onError(error);
            } else {
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            // Catches exceptions from reading the body, from converting, from filtering and from
            // the callback itself, and reports them as parse errors with the status code.
            callback.onError(new ErrorResult(ERROR_TYPE_PARSE, 0, response.code(), e.getMessage()));
        } finally {
            // Closing in finally releases the response on every path, including early returns and
            // exceptions.
            response.close();
        }
    }
}
