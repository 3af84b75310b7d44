/*
 * Wraps fastjson so that callers get a fallback value instead of an exception. parseObject returns
 * null for null content or for any Throwable, and toJsonString returns "{}" for a null object or
 * for any Throwable. Each method first hands its arguments to MossProxy and returns that result
 * whenever MossProxy.iS reports true.
 */
package com.ss.android.lark.http.util;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * fastjson wrapper util
 */
public class FastJsonUtil {
    public static IMoss moss;

    /**
     * append fastjson wrapper,avoid empty pointer exception
     */
    public static final <T> T parseObject(String content, Class<T> clazz) {
        if (MossProxy.iS(new Object[]{content, clazz}, null, moss, true, 13349, new Class[]{String.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{content, clazz}, null, moss, true, 13349, new Class[]{String.class, Class.class},
                    Object.class);
        }
        // Catching Throwable turns malformed JSON, a type mismatch and even an Error into null, so
        // a null result cannot tell bad input from missing input.
        if (null != content) {
            try {
                return JSON.parseObject(content, clazz);
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    public static String toJsonString(Object ojb) {
        if (MossProxy.iS(new Object[]{ojb}, null, moss, true, 13350, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{ojb}, null, moss, true, 13350, new Class[]{Object.class}, String.class);
        }
        if (ojb == null)
            return "{}";
        try {
            return JSON.toJSONString(ojb);
        } catch (Throwable t) {
            return "{}";
        }
    }

}
