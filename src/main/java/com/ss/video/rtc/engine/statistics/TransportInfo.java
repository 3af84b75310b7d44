/*
 * Gives this type a string form: toString returns JsonUtils.toJson applied to the instance itself,
 * unless the MossProxy.iS check succeeds, in which case the MossProxy.aD result is returned.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.JsonUtils;

public class TransportInfo {
    public static IMoss mossHandle;

    /**
     * Convert to string
     *
     * @return String
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51442, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 51442, new Class[0], String.class);
        }
        return JsonUtils.toJson(this);
    }
}
