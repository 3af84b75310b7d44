package com.ss.android.medialib.config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A small HTTP request on OkHttp: get(url) starts a GET and post(url) a POST, header(name, value)
 * sets a header, send(bytes) sets the body, code() gives the status code and body() the body. The
 * request goes out at the first code() or body().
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
    public static HttpRequest get(CharSequence url) {
        return new HttpRequest(url, null);
    }

    /** A POST request. */
    public static HttpRequest post(CharSequence url) {
        return new HttpRequest(url, RequestBody.create(null, new byte[0]));
    }

    /** Sets a request header. */
    public HttpRequest header(String name, String value) {
        request.header(name, value);
        return this;
    }

    /** The bytes of the request body. */
    public HttpRequest send(byte[] body) {
        request.post(RequestBody.create(null, body));
        return this;
    }

    /** The response status code. */
    public int code() {
        return response().code();
    }

    /** The response body as text. */
    public String body() {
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
