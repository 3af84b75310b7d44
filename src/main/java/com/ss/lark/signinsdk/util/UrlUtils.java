/*
 * String helpers for URLs. One appends query parameters to a base address; the other checks that a
 * string starts with an http, https or file scheme followed by a host-like part. Both are
 * stateless, and the scheme check reuses one precompiled pattern.
 */
package com.ss.lark.signinsdk.util;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;
import java.util.regex.Pattern;

public class UrlUtils {
    public static IMoss changeQuickRedirect;
    private static final String SCHEMA_REGEX = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][iI][lL][eE]:/*)([\\w.]+\\/?)\\S*";
    private static Pattern SCHEMA_PATTERN = Pattern.compile(SCHEMA_REGEX);

    public static String buildUrlParams(String host, Map<String, String> params) {
        if (MossProxy.iS(new Object[]{host, params}, (Object) null, changeQuickRedirect, true, 45980, new Class[]{String.class, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{host, params}, (Object) null, changeQuickRedirect, true, 45980, new Class[]{String.class, Map.class}, String.class);
        }
        if (TextUtils.isEmpty(host) || params == null || params.size() <= 0) {
            return host;
        }
        StringBuilder sb = new StringBuilder(host);
        if (!host.contains("?")) {
            sb.append("?");
        } else if (!host.endsWith("?") && !host.endsWith("&")) {
            sb.append("&");
        }
        boolean first = true;
        for (String key : params.keySet()) {
            // Pairs with an empty key or value are skipped, and values are appended without
            // encoding. If every pair is skipped, the result still ends with the separator added
            // above. Pair order follows the map's key iteration.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(params.get(key))) {
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }
                sb.append(key);
                sb.append("=");
                sb.append(params.get(key));
            }
        }
        return sb.toString();
    }

    public static boolean isValidSchema(String url) {
        if (MossProxy.iS(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45981, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{url}, (Object) null, changeQuickRedirect, true, 45981, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            return SCHEMA_PATTERN.matcher(url).matches();
        }
    }
}
