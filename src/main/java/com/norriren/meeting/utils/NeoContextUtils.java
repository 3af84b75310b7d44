/*
 * Finds the Activity behind an arbitrary Context, returning null for a null context or when none
 * is found. Like the other helpers, it defers to MossProxy.aD whenever MossProxy.iS accepts the
 * call.
 */
package com.norriren.meeting.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NeoContextUtils {
    public static IMoss moss;

    public static Activity findActivity(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 10535, new Class[]{Context.class},
                Activity.class)) {
            return (Activity) MossProxy.aD(new Object[]{context}, null, moss, true, 10535, new
                    Class[]{Context.class}, Activity.class);
        }
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Context current = context;
        // Unwraps one ContextWrapper layer at a time via getBaseContext. The walk stops at the
        // first context that is not a wrapper and then yields null.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
