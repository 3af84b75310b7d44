/*
 * Turns a session key into a string derived from its hash; when MossProxy.iS returns true,
 * MossProxy.aD's result is returned instead.
 */
package com.norriren.meeting.neologin.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NeoSessionUtils {
    public static IMoss mossHandle;

    public static String toHashKey(String sessionKey) {
        if (MossProxy.iS(new Object[]{sessionKey}, null, mossHandle, true, 10433, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{sessionKey}, null, mossHandle, true, 10433, new Class[]{String.class}, String.class);
        }
        // Null and empty keys both map to the text "null"; otherwise "ab", for example, gives
        // 97*31+98 = "3105", and the value may be negative.
        return !TextUtils.isEmpty(sessionKey) ? sessionKey.hashCode() + "" : "null";
    }
}
