/*
 * Turns a BaseLoginHttpRequest into an OkHttp call: the request gives the url, headers, method and
 * JSON body, and later reads the response headers and converts the body. The call is queued with
 * enqueue, so request returns at once. The callback runs later on an OkHttp worker thread, not on
 * the caller's thread. Each outcome ends in one onSuccess or onError call on the given callback.
 */
package com.ss.lark.signinsdk.v1.http;

import com.alibaba.fastjson.JSON;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.http.HttpErrorFilterBean;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.base.http.IResponseFilter;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.http.base.BaseLoginHttpRequest;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the sign-in requests over HTTP with OkHttp. A 200 answer is converted by the request's
 * converter and handed on when it succeeds (code 0, or data registered for its code); any other
 * code is an error with that code. Other statuses go through the request's response filter, and
 * a failed connection is error -2.
 */
public class OkHttpExecutor implements IHttpExecutor {
    /**
     * Tag under which failures are logged through LogUpload.
     */
    private static final String TAG = "OkHttpExecutor";
    /**
     * Content type of every body sent, since only GET goes without one.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    /**
     * One client shared by every executor and request, with 15-second connect and read limits. A
     * timeout arrives as an IOException in onFailure and so becomes error -2.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    @Override
    public <T> void request(final BaseLoginHttpRequest<T> request, final IGetDataCallback<V2ResponseModel<T>> callback) {
        final String url = request.getUrl();
        Request.Builder builder = new Request.Builder().url(url);
        // Entries with a null name or value are skipped. header() replaces an earlier value of the
        // same name, and OkHttp compares header names without case.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // GET sends no body. Any other method sends the request body serialized by fastjson, so
        // the enum constant's name must be a valid HTTP verb.
        switch (request.getMethod()) {
            case GET:
                builder.get();
                break;
            default:
                builder.method(request.getMethod().name(),
                        RequestBody.create(JSON_TYPE, JSON.toJSONString(request.getRequestBody())));
                break;
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The url is logged with the message so the failing endpoint can be told apart.
                LogUpload.e(TAG, "request " + url + " failed: " + e.getMessage(), null);
                callback.onError(new ErrorResult(-2, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The whole body is read into a string. If reading breaks partway, this is
                    // reported like a failed connection (-2), and the return keeps a second
                    // callback from firing.
                    body = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // response.header(name) gives only the last value, so a header sent more than
                // once, such as Set-Cookie, keeps just one value here.
                Map<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                // This runs before the status check, so the request also sees the headers of error
                // responses.
                request.onProcessResponseHeaders(headers);
                // Only exactly 200 counts as an answer. For example, a 500 with no filter, or with
                // a filter that returns null, becomes ErrorResult(-2, "http status code:500"), and
                // a 204 is handled the same way.
                if (response.code() != 200) {
                    IResponseFilter filter = request.getResponseFilter();
                    ErrorResult error = filter != null
                            ? filter.doFilter(new HttpErrorFilterBean(response.code(), null, body, url)) : null;
                    callback.onError(error != null ? error : new ErrorResult(-2, "http status code:" + response.code()));
                    return;
                }
                V2ResponseModel<T> model;
                // A converter that throws is treated like one that returns null.
                try {
                    model = request.getObjectConverter().convertResponse(body);
                } catch (Exception e) {
                    model = null;
                }
                if (model == null) {
                    // -12: the server's data could not be read
                    callback.onError(new ErrorResult(-12, "bad response of " + url));
                } else if (model.isSuccess()) {
                    callback.onSuccess(model);
                } else {
                    // The server's own code and message are passed on unchanged.
                    callback.onError(new ErrorResult(model.code, model.message));
                }
            }
        });
    }
}
