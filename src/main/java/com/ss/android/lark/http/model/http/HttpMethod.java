package com.ss.android.lark.http.model.http;

/**
 * The HTTP method of a request.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    PATCH
}
