/*
 * Provides string equality that tolerates null, behind the same MossProxy guard as the other
 * utilities.
 */
package com.ss.android.vc.common.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VCTextUtils {
    public static IMoss changeQuickRedirect;

    /**
     * text 和 arsg 是否相等
     */
    public static boolean isEqulas(String text, String arsg) {
        if (MossProxy.iS(new Object[]{text, arsg}, null, changeQuickRedirect, true, 35211,
                new Class[]{String.class, String.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{text, arsg}, null, changeQuickRedirect, true, 35211,
                    new Class[]{String.class, String.class}, boolean.class);
        }
        // An empty or null text yields false even when arsg matches it; for example isEqulas("",
        // "") is false while isEqulas("a", "a") is true.
        if (!TextUtils.isEmpty(text)) {
            return text.equals(arsg);
        }
        return false;
    }
}
