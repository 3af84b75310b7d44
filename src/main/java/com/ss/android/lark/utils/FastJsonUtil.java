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

    public static JSONObject parseObject(String str) {
        if (MossProxy.iS(new Object[]{str}, null, changeQuickRedirect, true, 25416, new Class[]{String.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{str}, null, changeQuickRedirect, true, 25416, new Class[]{String.class}, JSONObject.class);
        }
        // Null or empty input and any parse failure, including Errors, all give null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return JSON.parseObject(str);
        } catch (Throwable th) {
            return null;
        }
    }

    public static final <T> T parseObject(String str, Class<T> cls) {
        if (MossProxy.iS(new Object[]{str, cls}, null, changeQuickRedirect, true, 25417, new Class[]{String.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{str, cls}, null, changeQuickRedirect, true, 25417, new Class[]{String.class, Class.class}, Object.class);
        } else if (str == null) {
            return null;
        } else {
            try {
                return (T) JSON.parseObject(str, cls);
            } catch (Throwable th) {
                return null;
            }
        }
    }

    public static final <T> List<T> parseArray(String str, Class<T> cls) {
        if (MossProxy.iS(new Object[]{str, cls}, null, changeQuickRedirect, true, 25418, new Class[]{String.class, Class.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{str, cls}, null, changeQuickRedirect, true, 25418, new Class[]{String.class, Class.class}, List.class);
        } else if (str == null) {
            return null;
        } else {
            try {
                return JSON.parseArray(str, cls);
            } catch (Throwable th) {
                return null;
            }
        }
    }

    public static String toJSONString(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, null, changeQuickRedirect, true, 25419, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{obj}, null, changeQuickRedirect, true, 25419, new Class[]{Object.class}, String.class);
        } else if (obj == null) {
            return "{}";
        } else {
            try {
                return JSON.toJSONString(obj);
            } catch (Throwable th) {
                return "{}";
            }
        }
    }

    /**
     * Replaces values only for top-level keys already present in str; map entries with new keys
     * are dropped. Empty str, null map or empty map returns str unchanged.
     */
    public static String replaceJson(String str, Map<String, Object> map) {
        if (MossProxy.iS(new Object[]{str, map}, null, changeQuickRedirect, true, 25420, new Class[]{String.class, Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{str, map}, null, changeQuickRedirect, true, 25420, new Class[]{String.class, Map.class}, String.class);
        } else if (TextUtils.isEmpty(str) || map == null || map.isEmpty()) {
            return str;
        } else {
            try {
                JSONObject parseObject = JSONObject.parseObject(str);
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (parseObject.containsKey(entry.getKey())) {
                        parseObject.put(entry.getKey(), entry.getValue());
                    }
                }
                return parseObject.toString();
            } catch (JSONException e) {
                Log.e(TAG, e);
                return str;
            } catch (Exception e2) {
                Log.e(TAG, e2);
                return str;
            }
        }
    }
}
