/*
 * Wraps a URL string for Glide. The second constructor also copies a header map into Glide's
 * LazyHeaders, which are sent when the URL is fetched.
 */
package com.ss.android.lark.image.api;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

/**
 * An image URL together with the headers (such as the cookie) that fetching it needs.
 */
public class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }

    public ImageUrl(String url, Map<String, String> headers) {
        super(url, toHeaders(headers));
    }

    private static LazyHeaders toHeaders(Map<String, String> headers) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        // A null map gives an empty LazyHeaders.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Entries are added in the map's iteration order, one header per entry.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
