/*
 * Builds an id string by joining the current time in milliseconds with the absolute value of a
 * fresh random int; for example, time 1000 and value 42 give "100042".
 */
package com.ss.android.lark.http.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Random;

public class RandomUtil {
    public static IMoss moss;

    public static String generateUniqueId() {
        if (MossProxy.iS(new Object[0], null, moss, true, 13366, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, moss, true, 13366, new Class[0], String.class);
        }
        long timeStamp = System.currentTimeMillis();
        Random random = new Random();
        int value = Math.abs(random.nextInt());
        return String.valueOf(timeStamp) + value;
    }
}
