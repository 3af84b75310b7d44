package com.ss.android.ugc.effectmanager.common.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ValueConvertUtil {
    // Moss 代理实例，每个方法先交由它判断是否接管调用
    public static IMoss moss;

    public static long parseLongOrDefault(String value, long defaultValue) {
        if (MossProxy.iS(new Object[]{value, new Long(defaultValue)}, null, moss, true, 34038,
                new Class[]{String.class, long.class}, long.class)) {
            return (Long) MossProxy.aD(new Object[]{value, new Long(defaultValue)}, null, moss, true, 34038,
                    new Class[]{String.class, long.class}, long.class);
        }
        // A null or empty string returns defaultValue.
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        // "42" gives 42; " 42", "4.2" or a value beyond the long range throws and also returns defaultValue.
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
