/*
 * Reads display and status bar measurements from a Context. The four screen methods query the
 * default display's metrics afresh on each call. getStatusBarHeight looks the height up once and
 * keeps it in a static field for later calls, and dimensionToDp divides a dimension resource by
 * getScreenDensity. Each method first checks MossProxy.iS and returns MossProxy.aD's value when
 * that is true.
 */
package com.ss.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;

public class DeviceUtils {
    public static IMoss mossHandle;
    /**
     * -1 means the height has not been looked up yet. Once any other value is stored, including 0,
     * later calls return it without a new lookup.
     */
    private static int statusBarHeight =  -1;

    public static int getScreenWidth(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34431, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34431, new Class[]{Context.class}, Integer.TYPE);
        } else {
            // "window" is the WindowManager service name; a fresh DisplayMetrics is filled on
            // every call.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
    }

    public static int getScreenHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34432, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34432, new Class[]{Context.class}, Integer.TYPE);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
    }

    public static int getScreenDpi(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34434, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34434, new Class[]{Context.class}, Integer.TYPE);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            return dm.densityDpi;
        }
    }

    public static float getScreenDensity(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34435, new Class[]{Context.class}, Float.TYPE)) {
            return (float) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34435, new Class[]{Context.class}, Float.TYPE);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            return dm.density;
        }
    }

    /**
     * Resolves the public android dimen status_bar_height first; the reflective lookup runs only
     * if that result is exactly -1.
     */
    public static int getStatusBarHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 34437, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 34437, new Class[]{Context.class}, Integer.TYPE);
        } else {
            if (statusBarHeight != -1) {
                return statusBarHeight;
            } else {
                Class<?> c = null;
                Object obj = null;
                Field field = null;
                Resources resources = context.getResources();
                statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
                if (statusBarHeight != -1) {
                    return statusBarHeight;
                } else {
                    // Fall back to the internal dimension resource via reflection.
                    try {
                        c = Class.forName("com.android.internal.R$dimen");
                        obj = c.newInstance();
                        field = c.getField("status_bar_height");
                        // The internal R$dimen field holds a resource id; it is read through its
                        // string form and then resolved to pixels.
                        int x = Integer.parseInt(field.get(obj).toString());
                        statusBarHeight = context.getResources().getDimensionPixelSize(x);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A zero or negative height is only logged; it is still stored and returned.
                    if (statusBarHeight <= 0) {
                        Log.e("DeviceUtils", "获取状态栏高度时得到异常值： " + statusBarHeight);
                    }

                    return statusBarHeight;
                }
            }
        }
    }

    /**
     * 将dimension 转换为 dp
     */
    public static int dimensionToDp(Context context, int dimension) {
        if (MossProxy.iS(new Object[]{context, new Integer(dimension)}, null, mossHandle, true, 34443, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context, new Integer(dimension)}, null, mossHandle, true, 34443, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE);
        } else {
            // The dimension is a resource id whose pixel size is divided by density. Example: 48
            // px at density 3.0 gives 16, and since the cast truncates, 50 px also gives 16.
            float scale = getScreenDensity(context);
            return (int)(context.getResources().getDimension(dimension) / scale);
        }
    }
}
