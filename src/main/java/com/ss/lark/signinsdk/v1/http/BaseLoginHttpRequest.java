/*
 * Turns the request's URL, query parameters, headers and body into an OkHttp call on one shared
 * client with 15-second connect and read timeouts, and sends it asynchronously. Subclasses supply
 * the path, converter and log tag. The defaults here are POST, the host from
 * ParamsUtil.getHost(false), no body and a ResponseFilter. Each path ends in one callback call.
 * onError covers a bad URL, a connection or read failure, a non-200 status or a failed conversion,
 * and onSuccess covers the rest. All but the bad-URL case run on OkHttp's worker thread.
 */
package com.ss.lark.signinsdk.v1.http;

import com.ss.android.lark.http.base.BaseRequest;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpHeaders;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.model.http.HttpParams;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.lark.signinsdk.base.http.HttpErrorFilterBean;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.base.http.IResponseFilter;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A request of the v1 sign-in flow to the passport host. A 200 answer goes through the
 * request's converter; other statuses through its response filter (error type -3 with the
 * status), and a failed connection is error type -2.
 */
public abstract class BaseLoginHttpRequest<T> extends BaseRequest<T> {
    private static final String TAG = "BaseLoginHttpRequest";
    /**
     * Shared by every request, so the connection pool and threads are reused; changing the
     * timeouts here changes them for all v1 requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * The executor that HttpRequestRetry hands on; the v1 requests are sent over OkHttp below.
     */
    public IHttpExecutor mHttpExecutor;

    /**
     * Names the request in the logs.
     */
    public abstract String getHttpTag();

    public String getBaseUrl() {
        return ParamsUtil.getHost(false);
    }

    @Override
    public String getUrl() {
        // The path is appended directly, with no slash added between host and path.
        return getBaseUrl() + getPath();
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public HttpHeaders getHeaders() {
        return buildHeaders(new HttpHeaders());
    }

    @Override
    public HttpParams getHttpParams() {
        return buildParams(new HttpParams());
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // A null body makes request send the empty JSON object {} as
        // application/json;charset=utf-8.
        return null;
    }

    public IResponseFilter getResponseFilter() {
        return new ResponseFilter();
    }

    public int[] getLogDomains() {
        return new int[0];
    }

    @Override
    public void request(final BaseRequestCallback<T> callback) {
        final String url = getUrl();
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse returns null for a URL it cannot read, such as one with no http or https
        // scheme. That ends in error type -2 before any call is made, on the calling thread.
        if (httpUrl == null) {
            callback.onError(new com.ss.android.lark.http.model.ErrorResult(-2, -2, "bad url " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // Parameters go into the query string even for POST; addQueryParameter percent-encodes
        // them.
        for (Map.Entry<String, String> param : getHttpParams().entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            // Headers with a null name or value are skipped, since OkHttp rejects nulls.
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        HttpRequestBody body = getRequestBody();
        // Only GET sends no body; every other method, POST by default, carries one.
        if (getMethod() == HttpMethod.GET) {
            builder.get();
        } else {
            String mediaType = body != null && body.getMediaType() != null ? body.getMediaType() : "application/json;charset=utf-8";
            String content = body != null && body.getContent() != null ? body.getContent() : "{}";
            builder.method(getMethod().name(), RequestBody.create(MediaType.parse(mediaType), content));
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUpload.e(TAG, getHttpTag() + " failed: " + e.getMessage(), null);
                callback.onError(new com.ss.android.lark.http.model.ErrorResult(-2, -2, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // The body is read in full here, on OkHttp's thread. A read failure is routed
                    // to onFailure, so it is reported as a connection error of type -2.
                    text = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                int status = response.code();
                // Any status but 200 is an error, including other 2xx codes such as 204. The
                // filter may supply the message; otherwise it reads "http status code:" with the
                // number, for example "http status code:500".
                if (status != 200) {
                    IResponseFilter filter = getResponseFilter();
                    com.ss.lark.signinsdk.base.callback.ErrorResult error = filter != null
                            ? filter.doFilter(new HttpErrorFilterBean(status, null, text, url)) : null;
                    callback.onError(new com.ss.android.lark.http.model.ErrorResult(-3, status, status,
                            error != null ? error.getErrorMessage() : "http status code:" + status));
                    return;
                }
                T data;
                try {
                    // A converter exception ends in error type -1 with code -12, which tells a
                    // malformed 200 body apart from HTTP and network errors.
                    data = getObjectConverter().convertResponse(text);
                } catch (Exception e) {
                    callback.onError(new com.ss.android.lark.http.model.ErrorResult(-1, -12, e.getMessage()));
                    return;
                }
                callback.onSuccess(data);
            }
        });
    }
}
