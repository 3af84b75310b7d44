package com.ss.android.lark.http.model.http;

import java.util.LinkedHashMap;

import okhttp3.MediaType;

/**
 * The query parameters of a request, by name, in the order they were put.
 */
public class HttpParams extends LinkedHashMap<String, String> {
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
}
