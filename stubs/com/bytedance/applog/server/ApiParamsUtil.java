package com.bytedance.applog.server;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the app log library's query builder: the device's ids and app version from the
 * header, and the request options, on the URL.
 */
public class ApiParamsUtil {
    private static final String[] HEADER_KEYS = {"device_id", "version_code", "os", "os_api", "device_model"};

    public static String appendParams(Context context, JSONObject header, String uri, boolean withHeader,
            Map<String, String> options) {
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        if (withHeader && header != null) {
            for (String key : HEADER_KEYS) {
                if (header.has(key)) {
                    builder.appendQueryParameter(key, header.optString(key));
                }
            }
        }
        if (options != null) {
            for (Map.Entry<String, String> option : options.entrySet()) {
                builder.appendQueryParameter(option.getKey(), option.getValue());
            }
        }
        return builder.build().toString();
    }
}
