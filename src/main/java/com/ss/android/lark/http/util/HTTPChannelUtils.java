/*
 * Builds OkHttp requests from a URL, optional body data and an optional header map, in three
 * shapes: plain, form POST and raw-body POST. It also runs a request synchronously on a given
 * client. Headers are copied with header(), which replaces any earlier value under the same name.
 * A request becomes a POST only when body data is supplied; otherwise the builder's default method
 * applies. executeRequest swallows I/O failures and returns null, so callers must null-check the
 * Response. Every method first defers to MossProxy when MossProxy.iS returns true.
 */
package com.ss.android.lark.http.util;

import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HTTPChannelUtils {
    public static IMoss moss;

    public static Request buildGetRequest(String url, ArrayMap<String, String> headers) {
        if (MossProxy.iS(new Object[]{url, headers}, null, moss, true, 13352, new Class[]{String.class, ArrayMap.class}, Request.class)) {
            return (Request) MossProxy.aD(new Object[]{url, headers}, null, moss, true, 13352,
                    new Class[]{String.class, ArrayMap.class}, Request.class);
        }
        Request.Builder builder = new Request.Builder()
                .url(url);
        if (headers != null) {
            // Index-based iteration over the ArrayMap needs no iterator, and j holds the size once
            // so it is not read on every pass.
            for (int i = 0, j = headers.size(); i < j; i++) {
                builder.header(headers.keyAt(i), headers.valueAt(i));
            }
        }
        return builder.build();
    }

    public static Request buildFormRequest(String url, List<Pair<String, String>> formParams, ArrayMap<String, String> headers) {
        if (MossProxy.iS(new Object[]{url, formParams, headers}, null, moss, true, 13353, new Class[]{String.class, List.class, ArrayMap.class}, Request.class)) {
            return (Request) MossProxy.aD(new Object[]{url, formParams, headers}, null, moss, true, 13353,
                    new Class[]{String.class, List.class, ArrayMap.class}, Request.class);
        }
        Request.Builder builder = new Request.Builder()
                .url(url);
        FormBody.Builder formBuilder = new FormBody.Builder();
        // A null list leaves the request without a body, while an empty non-null list still makes
        // a POST with an empty form body.
        if (formParams != null) {
            for (Pair<String, String> formPair : formParams) {
                formBuilder.add(formPair.first, formPair.second);
            }
            builder.post(formBuilder.build());
        }

        if (headers != null) {
            for (int i = 0, j = headers.size(); i < j; i++) {
                builder.header(headers.keyAt(i), headers.valueAt(i));
            }
        }
        return builder.build();

    }

    public static Request buildBodyRequest(String url, byte[] body, String contentType, ArrayMap<String, String> headers) {
        if (MossProxy.iS(new Object[]{url, body, contentType, headers}, null, moss, true, 13354,
                new Class[]{String.class, byte[].class, String.class, ArrayMap.class}, Request.class)) {
            return (Request) MossProxy.aD(new Object[]{url, body, contentType, headers}, null, moss, true, 13354,
                    new Class[]{String.class, byte[].class, String.class, ArrayMap.class}, Request.class);
        }
        Request.Builder builder = new Request.Builder()
                .url(url);
        // Both body and content type are required for a POST; if either is null the bytes are
        // dropped and no body is set. MediaType.parse returns null for an unparseable type, and
        // the body is then created without a media type.
        if (body != null && contentType != null) {
            MediaType mediaType = MediaType.parse(contentType);
            builder.post(RequestBody.create(mediaType, body));
        }

        if (headers != null) {
            for (int i = 0, j = headers.size(); i < j; i++) {
                builder.header(headers.keyAt(i), headers.valueAt(i));
            }
        }
        return builder.build();
    }

    public static Response executeRequest(OkHttpClient client, Request request) {
        if (MossProxy.iS(new Object[]{client, request}, null, moss, true, 13355,
                new Class[]{OkHttpClient.class, Request.class}, Response.class)) {
            return (Response) MossProxy.aD(new Object[]{client, request}, null, moss, true, 13355,
                    new Class[]{OkHttpClient.class, Request.class}, Response.class);
        }
        // A null request is logged and yields null rather than an exception; client, however, must
        // be non-null because newCall is invoked on it directly.
        if (request == null) {
            Log.e("HTTPChannelUtils", "Request should not be NULL");
            return null;
        }

        Response response = null;
        Call call = client.newCall(request);
        // execute() blocks the calling thread until the response arrives. On an IOException the
        // message is logged when present and null is returned. A returned Response belongs to the
        // caller, who must close it.
        try {
            response = call.execute();
        } catch (IOException e) {
            if (e.getMessage() != null) {
                Log.e("HTTPChannelUtils", e.getMessage());
            }
        }
        return response;
    }

}
