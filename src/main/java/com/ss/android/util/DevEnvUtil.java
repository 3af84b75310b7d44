/*
 * These helpers check the running app's environment: whether its application flags mark it
 * debuggable, whether its package name ends in .debug, and what the SIM operator name is. Each
 * method returns MossProxy.aD's value instead of its own when MossProxy.iS returns true.
 */
package com.ss.android.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DevEnvUtil {
    public static IMoss mossHandle;

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Unlike the two methods below, it has
     * no null check, so a null context throws.
     */
    public static boolean isDebuggable(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34426, new Class[]{Context.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34426, new Class[]{Context.class}, Boolean.TYPE);
        } else {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    public static boolean isDebugPackage(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34427, new Class[]{Context.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34427, new Class[]{Context.class}, Boolean.TYPE);
        } else {
            // A null context gives false rather than an exception.
            return context != null && context.getPackageName().endsWith(".debug");
        }
    }

    public static String getSimOperatorName2(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34429, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34429, new Class[]{Context.class}, String.class);
        } else {
            // "phone" is the TelephonyManager service name; a null context yields an empty string.
            return context != null ? ((TelephonyManager)context.getSystemService("phone")).getSimOperatorName() : "";
        }
    }

}
