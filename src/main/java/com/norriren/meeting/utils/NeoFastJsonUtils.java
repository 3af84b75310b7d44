/*
 * Serializes any object to a JSON string with fastjson, falling back to an empty JSON object so
 * the local path never returns null.
 */
package com.norriren.meeting.utils;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NeoFastJsonUtils {
    public static IMoss moss;

    public static String toJsonString(Object value) {
        if (MossProxy.iS(new Object[]{value}, null, moss, true, 10547, new Class[]{Object.class}, String.class))
            return (String) MossProxy.aD(new Object[]{value}, null, moss, true, 10547, new Class[]{Object.class},
                    String.class);
        if (value == null) {
            return "{}";
        }
        try {
            return JSON.toJSONString(value);
        } catch (Throwable t) {
            // Catches Throwable, errors included, so any failure during serialization yields "{}".
            return "{}";
        }
    }
}
