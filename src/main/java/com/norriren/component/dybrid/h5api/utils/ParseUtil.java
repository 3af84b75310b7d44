package com.norriren.component.dybrid.h5api.utils;

import android.net.Uri;

/**
 * Reads H5 urls.
 */
public class ParseUtil {
    /** The value of the query parameter key, or null when the url has none (or is not hierarchical). */
    public static String getQueryParameter(Uri uri, String key) {
        try {
            return uri.getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
