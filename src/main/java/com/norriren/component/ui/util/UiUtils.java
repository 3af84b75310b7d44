/*
 * Static helpers turn a Context into screen measurements and pixel values, reading the default
 * display through WindowManager and density and system dimensions through Resources. An instance
 * made by from keeps its context, so getScreenHeight can call getScreenSize without being passed
 * one. Four of the static methods first hand control to MossProxy.aD when MossProxy.iS reports a
 * match for their numeric id.
 */
package com.norriren.component.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Screen and resource helpers; getDrawable is used by LKUICheckBox and LKUIRadioButton to load
 * their box images.
 */
@Deprecated
public class UiUtils {
    public static IMoss changeQuickRedirect;

    public static Size getScreenSize(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3563, new Class[]{Context.class}, Size.class)) {
            return (Size) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3563, new Class[]{Context.class}, Size.class);
        }
        // Fills a Point from the default display of the context's WindowManager; x becomes the
        // width and y the height of the returned Size.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return new Size(point.x, point.y);
    }

    public static int getNavigationBarHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3564, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3564, new Class[]{Context.class}, Integer.TYPE);
        }
        // 获取导航栏高度
        int navigationHeight = 0;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform defines no such dimension, so the height then
        // stays 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navigationHeight;
    }

    /**
     * 工具方法：按屏幕密度换算数值
     *
     * @param context  context
     * @param dpValue  换算前的值
     */
    public static int dpToPx(Context context, float dpValue) {
        if (MossProxy.iS(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 3566, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context,new Float( dpValue)}, null, changeQuickRedirect, true, 3566, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: 5dp at
        // density 1.5 is 7.5 + 0.5 = 8, and 3dp at 2.75 is 8.25 + 0.5, truncated to 8. The cast
        // truncates toward zero, so negative inputs round differently.
        return (int) (dpValue * scale + 0.5f);
    }

    @NonNull
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 3568, new Class[]{Context.class, Integer.TYPE}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 3568, new Class[]{Context.class, Integer.TYPE}, Drawable.class);
        }
        // Id 0 returns null without touching Resources.
        if (resId == 0) return null;
        return context.getResources().getDrawable(resId);
    }

    /**
     * getScreenHeight reads this, so instances should come from from, which sets it.
     */
    private Context context;

    /** A handle on the screen of context's display. */
    public static UiUtils from(Context context) {
        UiUtils utils = new UiUtils();
        utils.context = context;
        return utils;
    }

    public int getScreenHeight() {
        return getScreenSize(context).getHeight();
    }

    /** Pixels to density-independent pixels. */
    public static float px2dp(Context context, float pxValue) {
        // No rounding is applied: 45px at density 3.0 gives 15.0, and 10px at 3.0 gives about
        // 3.33.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }
}
