/*
 * Static helpers that read numeric values out of a string-keyed stats map: any Number is converted
 * to the wanted primitive type, and anything else falls back to a default. Both methods offer the
 * call to MossProxy first, passing null as the instance because they are static.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;

import java.util.Map;

public class WebRTCStatsCollector {
    public static IMoss mossHandle;
    private static Gson gson = new Gson();

    public static long getLong(Map<String, Object> stats, String key, long defaultValue) {
        if (MossProxy.iS(new Object[]{stats, key, new Long(defaultValue)}, null, mossHandle, true, 51463, new Class[]{Map.class, String.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{stats, key, new Long(defaultValue)}, null, mossHandle, true, 51463, new Class[]{Map.class, String.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        Object object = stats.get(key);
        // longValue truncates, so a Double of 12.9 gives 12. A String "5", a missing key or a null
        // value gives defaultValue. stats itself must not be null.
        return object != null && (object instanceof Number) ? ((Number) object).longValue() : defaultValue;
    }

    public static double getDouble(Map<String, Object> stats, String key) {
        if (MossProxy.iS(new Object[]{stats, key}, null, mossHandle, true, 51464, new Class[]{Map.class, String.class}, Double.TYPE)) {
            return ((Double) MossProxy.aD(new Object[]{stats, key}, null, mossHandle, true, 51464, new Class[]{Map.class, String.class}, Double.TYPE)).doubleValue();
        }
        Object object = stats.get(key);
        // Any Number widens to double, so an Integer of 3 gives 3.0. A non-number or missing key
        // gives 0.0, so a real zero can't be told apart from an absent value.
        return object != null && (object instanceof Number) ? ((Number) object).doubleValue() : 0.0d;
    }
}
