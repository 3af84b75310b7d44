/*
 * Reports whether the app is debuggable by testing FLAG_DEBUGGABLE in the context's
 * ApplicationInfo flags. If MossProxy.iS returns true for the call, the value from MossProxy.aD is
 * returned instead.
 */
package com.ss.android.lark.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DevEnvUtil {
    public static final String TAG = "DevEnvUtil";
    public static IMoss changeQuickRedirect;
    public static boolean isDebugMode(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25392, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25392, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // Masking keeps only the debuggable bit, so other application flags have no effect on the
        // result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
