package com.ss.android.medialib.config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A small HTTP request on OkHttp, under the short names its callers use: a(url) starts a GET and
 * b(url) a POST, a(name, value) sets a header, a(bytes) sets the body, b() gives the status code
 * and d() the body. The request goes out at the first b() or d().
 */
public class HttpRequest {
    /** An I/O failure of a request, unchecked. */
    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) {
            super(cause);
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request.Builder request;
    private Response response;

    private HttpRequest(CharSequence url, RequestBody body) {
        request = new Request.Builder().url(url.toString()).method(body == null ? "GET" : "POST", body);
    }

    /** A GET request. */
    public static HttpRequest a(CharSequence url) {
        return new HttpRequest(url, null);
    }

    /** A POST request. */
    public static HttpRequest b(CharSequence url) {
        return new HttpRequest(url, RequestBody.create(null, new byte[0]));
    }

    /** Sets a request header. */
    public HttpRequest a(String name, String value) {
        request.header(name, value);
        return this;
    }

    /** The bytes of the request body. */
    public HttpRequest a(byte[] body) {
        request.post(RequestBody.create(null, body));
        return this;
    }

    /** The response status code. */
    public int b() {
        return response().code();
    }

    /** The response body as text. */
    public String d() {
        try (Response r = response()) {
            return r.body().string();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    private Response response() {
        try {
            if (response == null) {
                response = CLIENT.newCall(request.build()).execute();
            }
            return response;
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }
}
