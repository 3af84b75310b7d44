package com.ss.android.medialib.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A small HTTP request over HttpURLConnection, under the short names its callers use: a(url) starts a GET and
 * b(url) a POST, a(name, value) sets a header, a(bytes) sends a body, b() gives the status code and d() the body.
 */
public class HttpRequest {
    /** An I/O failure of a request, unchecked. */
    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) {
            super(cause);
        }
    }

    private final HttpURLConnection connection;

    private HttpRequest(CharSequence url, String method) {
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod(method);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /** A GET request. */
    public static HttpRequest a(CharSequence url) {
        return new HttpRequest(url, "GET");
    }

    /** A POST request. */
    public static HttpRequest b(CharSequence url) {
        return new HttpRequest(url, "POST");
    }

    /** Sets a request header. */
    public HttpRequest a(String name, String value) {
        connection.setRequestProperty(name, value);
        return this;
    }

    /** Sends the bytes as the request body. */
    public HttpRequest a(byte[] body) {
        try {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                if (body != null) {
                    out.write(body);
                }
            }
            return this;
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /** The response status code. */
    public int b() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /** The response body as UTF-8 text. */
    public String d() {
        try {
            InputStream in = b() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }
}
