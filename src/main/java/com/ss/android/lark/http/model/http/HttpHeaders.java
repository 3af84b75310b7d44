package com.ss.android.lark.http.model.http;

import android.support.v4.util.ArrayMap;

/**
 * The header names and values of a request, in the order they were put.
 */
public class HttpHeaders extends ArrayMap<String, String> {
}
