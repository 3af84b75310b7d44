/*
 * Unboxes a Long with null mapped to 0, unless MossProxy.iS returns true, in which case
 * MossProxy.aD's result is returned instead.
 */
package com.bytedance.apm.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NumberUtils {
    public static IMoss mossInstance;

    public static long toLongOrZero(Long number) {
        if (MossProxy.iS(new Object[]{number}, null, mossInstance, true, 1320, new Class[]{Long.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{number}, null, mossInstance, true, 1320, new Class[]{Long.class}, Long.TYPE)).longValue();
        }
        return number == null ? 0 : number.longValue();
    }
}
