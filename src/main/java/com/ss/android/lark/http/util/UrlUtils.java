/*
 * Appends query parameters to a URL string. It picks the separator by whether the URL already has
 * a query, and URL-encodes each value as UTF-8 while leaving keys as given.
 */
package com.ss.android.lark.http.util;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Pattern;

public class UrlUtils {
    public static IMoss moss;
    private static Pattern urlPattern = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][iI][lL][eE]:/*)([\\w.]+\\/?)\\S*");

    public static String appendQueryParams(String url, Map<String, String> params) {
        if (MossProxy.iS(new Object[]{url, params}, null, moss, true, 13367, new Class[]{String.class, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, params}, null, moss, true, 13367,
                    new Class[]{String.class, Map.class}, String.class);
        }
        if (TextUtils.isEmpty(url) || params == null || params.size() <= 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // For example, "a" gets "?" and "a?x=1" gets "&", while "a?" and "a?x=1&" get nothing
        // because they already end in a separator.
        if (!url.contains("?")) {
            sb.append("?");
        } else if (!url.endsWith("?") && !url.endsWith("&")) {
            sb.append("&");
        }

        // Entries whose key or value is null or empty are skipped, and first puts "&" only between
        // pairs that are written, so {k=v, e=""} on "a" gives "a?k=v". If every entry is skipped,
        // the result still carries the separator added above.
        boolean first = true;
        for (String key : params.keySet()) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(params.get(key))) {
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }
                try {
                    sb.append(key).append("=").append(URLEncoder.encode(params.get(key), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Every JVM must support UTF-8, so this branch is not expected to run; the
                    // checked exception is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
        return sb.toString();
    }
}
