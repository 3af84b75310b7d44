package com.ss.android.lark.openapi.util;

import com.alibaba.fastjson.JSON;

/**
 * Parses a JS API call's JSON into its model; malformed JSON gives null.
 */
public class FastJsonUtil {
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
