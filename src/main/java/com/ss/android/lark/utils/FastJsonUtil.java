/*
 * Wraps fastjson parsing and serialising so that failures give fallback values instead of
 * exceptions. Parse failures return null, and serialising a null object or a failure returns "{}".
 * replaceJson overwrites values only for top-level keys that already exist. Each method first
 * passes its arguments to MossProxy.iS with changeQuickRedirect and returns MossProxy.aD's result
 * when that returns true; no other state is shared.
 */
package com.ss.android.lark.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

import java.util.List;
import java.util.Map;

public class FastJsonUtil {
    private static final String TAG = "FastJsonUtil";
    public static IMoss changeQuickRedirect;

    /**
     * Empty or null input and any Throwable from JSON.parseObject both give null, so the caller
     * cannot tell bad text from missing text.
     */
    public static JSONObject parseObject(String json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 25416, new Class[]{String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 25416, new Class[]{String.class}, JSONObject.class);
        }
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Unlike the single-argument parseObject, only null returns early. An empty string still goes
     * to JSON.parseObject, and any Throwable still gives null.
     */
    public static final <T> T parseObject(String json, Class<T> clazz) {
        if (MossProxy.iS(new Object[]{json, clazz}, null, changeQuickRedirect, true, 25417, new Class[]{String.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{json, clazz}, null, changeQuickRedirect, true, 25417, new Class[]{String.class, Class.class}, Object.class);
        } else if (json == null) {
            return null;
        } else {
            try {
                return (T) JSON.parseObject(json, clazz);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    /**
     * Uses the same null and Throwable handling as the typed parseObject. A null result means null
     * input or a failure, not an empty list.
     */
    public static final <T> List<T> parseArray(String json, Class<T> clazz) {
        if (MossProxy.iS(new Object[]{json, clazz}, null, changeQuickRedirect, true, 25418, new Class[]{String.class, Class.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{json, clazz}, null, changeQuickRedirect, true, 25418, new Class[]{String.class, Class.class}, List.class);
        } else if (json == null) {
            return null;
        } else {
            try {
                return JSON.parseArray(json, clazz);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    /**
     * A null object and a serialisation failure both come back as "{}", the same text as an empty
     * JSON object.
     */
    public static String toJSONString(Object object) {
        if (MossProxy.iS(new Object[]{object}, null, changeQuickRedirect, true, 25419, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{object}, null, changeQuickRedirect, true, 25419, new Class[]{Object.class}, String.class);
        } else if (object == null) {
            return "{}";
        } else {
            try {
                return JSON.toJSONString(object);
            } catch (Throwable ignored) {
                return "{}";
            }
        }
    }

    /**
     * Replaces values only for top-level keys already present in json; map entries with new keys
     * are dropped. Empty json, null map or empty map returns json unchanged.
     */
    public static String replaceJson(String json, Map<String, Object> map) {
        if (MossProxy.iS(new Object[]{json, map}, null, changeQuickRedirect, true, 25420, new Class[]{String.class, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{json, map}, null, changeQuickRedirect, true, 25420, new Class[]{String.class, Map.class}, String.class);
        } else if (TextUtils.isEmpty(json) || map == null || map.isEmpty()) {
            return json;
        } else {
            try {
                // A parse failure here is caught below, and the original json is returned.
                JSONObject jsonObject = JSONObject.parseObject(json);
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // For example, json {"a":1,"b":2} with map {a:5, c:3} gives {"a":5,"b":2} with
                    // a replaced by 5, and c is skipped. Nested objects are not searched.
                    if (jsonObject.containsKey(entry.getKey())) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                }
                return jsonObject.toString();
            } catch (JSONException e) {
                Log.e(TAG, e);
                return json;
            } catch (Exception e) {
                Log.e(TAG, e);
                return json;
            }
        }
    }
}
