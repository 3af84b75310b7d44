package com.ss.android.lark.http.model.http;

import android.support.v4.util.ArrayMap;

import okhttp3.MediaType;

/**
 * The query parameters of a request.
 */
public class HttpParams extends ArrayMap<String, String> {
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
}
