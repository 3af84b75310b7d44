package com.ss.android.lark.http.model.http;

import java.util.LinkedHashMap;

/**
 * The query parameters of a request, by name, in the order they were put.
 */
public class HttpParams extends LinkedHashMap<String, String> {
    public static final String MEDIA_TYPE_STREAM = "application/octet-stream";
    public static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
}
