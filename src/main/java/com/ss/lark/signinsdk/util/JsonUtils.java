/*
 * Converts a fastjson JSON value into an instance of a given class, returning null instead of
 * throwing.
 */
package com.ss.lark.signinsdk.util;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * json工具类
 */
public class JsonUtils {

    public static IMoss changeQuickRedirect;

    /**
     * Text of an empty JSON object.
     */
    public static final String EMPTY = "{}";

    /**
     * 解析并取用的对象
     *
     * @param jsonObject json实现
     * @param clazz 解析出的对象类
     * @param <T> 对应已知类
     * @return 已知类对象
     */
    public static <T> T parseObject(JSON jsonObject, Class<T> clazz) {
        if (MossProxy.iS(new Object[]{jsonObject, clazz}, null, changeQuickRedirect, true, 45856, new Class[]{JSON.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{jsonObject, clazz}, null, changeQuickRedirect, true, 45856, new Class[]{JSON.class, Class.class}, Object.class);
        }
        if (jsonObject == null) {
            return null;
        }
        // Any Throwable from the conversion produces null, so a caller cannot tell a failed
        // conversion apart from a null input.
        try {
            return JSON.toJavaObject((JSON) jsonObject, clazz);
        } catch (Throwable ignored) {
        }
        return null;
    }
}
