/*
 * Reads screen and window sizes, status bar height, orientation and the system auto-rotate
 * setting. Device-wide values come from the application context supplied by VcContextDeps.
 * Orientation and window sizes come from a passed activity and fall back to false or 0 when it is
 * null. The only shared state is the isSupportGravity pair, which isScreenAutoRotateCache
 * refreshes from isScreenAutoRotate once more than a second has passed. Each method first checks
 * MossProxy with changeQuickRedirect and returns the MossProxy value when that check passes.
 */
package com.ss.android.vc.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Surface;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.StatusBarUtil;
import com.ss.android.util.DeviceUtils;
import com.ss.android.vc.dependency.VcContextDeps;

/**
 * 设备工具类
 */
public class VCDeviceUtils {
    public static IMoss changeQuickRedirect;
    // cached (elapsedRealtime of the check, auto-rotate enabled)
    private static Pair<Long, Boolean> isSupportGravity = new Pair<>(0L, false);

    /**
     * 获取当前设备的屏幕宽度
     *
     * @return 设备的屏幕宽度
     */
    public static int getScreenWidth() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35139, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35139, new Class[0], Integer.TYPE)).intValue();
        }
        // Delegates to DeviceUtils with the application context, not an activity, so the result
        // does not depend on any one window.
        return DeviceUtils.getScreenWidth(VcContextDeps.getAppContext());
    }

    /**
     * 获取当前设备的屏幕高度
     *
     * @return 设备的屏幕高度
     */
    public static int getScreenHeight() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35140, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35140, new Class[0], Integer.TYPE)).intValue();
        }
        return DeviceUtils.getScreenHeight(VcContextDeps.getAppContext());
    }

    /**
     * 获取长边
     *
     * @return 当前设备屏幕长边，单位 px
     */
    public static int getLongEdge() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35141, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35141, new Class[0], Integer.TYPE)).intValue();
        } else {
            WindowManager wm = (WindowManager) VcContextDeps.getAppContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // Uses the default display metrics from the window service; taking the max gives the
            // same result in portrait and landscape, e.g. 1080 × 2340 gives 2340 either way.
            wm.getDefaultDisplay().getMetrics(dm);
            int longEdge = Math.max(dm.widthPixels, dm.heightPixels);
            return longEdge;
        }
    }

    /**
     * 获取短边
     *
     * @return 当前设备屏幕短边，单位 px
     */
    public static int getShortEdge() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35142, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35142, new Class[0], Integer.TYPE)).intValue();
        } else {
            WindowManager wm = (WindowManager) VcContextDeps.getAppContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Mirrors getLongEdge with min, so 1080 × 2340 gives 1080 in both orientations.
            int shortEdge = Math.min(dm.widthPixels, dm.heightPixels);
            return shortEdge;
        }
    }

    /**
     * 获取状态栏高度结果
     *
     * @return 当前设备的状态栏高度
     */
    public static int getStatusBarHeight() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35143, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35143, new Class[0], Integer.TYPE)).intValue();
        }
        return StatusBarUtil.getStatusBarHeight(VcContextDeps.getAppContext());
    }

    /**
     * 是否是横屏，activity 为 null 时返回 false
     */
    public static boolean isLandscape(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 35144, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 35144, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        if (activity == null) {
            return false;
        }
        // Decided from the activity's current configuration orientation, not by comparing
        // width and height.
        int orientation = activity.getResources().getConfiguration().orientation;
        // Portrait and undefined orientations both return false.
        return Configuration.ORIENTATION_LANDSCAPE == orientation;
    }

    /**
     * 判断系统屏幕自动旋转是否开启
     */
    public static boolean isScreenAutoRotate() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35145, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35145, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // This local isSupportGravity shadows the static cache field of the same name; this method
        // never updates the cache.
        int gravity = 0;
        boolean isSupportGravity = false;
        try {
            // ACCELEROMETER_ROTATION counts as enabled only when it is 1. A missing setting
            // throws, the stack trace is printed, and gravity stays 0, so the result is false.
            gravity = Settings.System.getInt(VcContextDeps.getAppContext().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (gravity == 1) {
            isSupportGravity = true;
        }
        return isSupportGravity;
    }

    /**
     * 判断系统屏幕自动旋转是否开启，结果缓存 1 秒
     */
    public static boolean isScreenAutoRotateCache() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35146, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35146, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            long now = SystemClock.elapsedRealtime();
            // The seed time is 0, so the first call refreshes once the device has been up for more
            // than a second. After that, a value stored at 5000 ms is still reused at 5800 ms and
            // refreshed at 6001 ms.
            if (now - isSupportGravity.first > 1000L) {
                // Time and value are replaced together in a new Pair, so the stored check time
                // always belongs to the stored value.
                isSupportGravity = new Pair<>(now, isScreenAutoRotate());
            }
            return isSupportGravity.second;
        }
    }


    /**
     * 得到窗口的宽度
     */
    public static int windowWidth(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 35147, new Class[]{Activity.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 35147, new Class[]{Activity.class}, Integer.TYPE)).intValue();
        }
        if (activity == null) {
            return 0;
        }
        // Returns the activity's resource metrics as given; width and height are not reordered the
        // way getShortEdge and getLongEdge reorder them.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }


    /**
     * 得到窗口的高度
     */
    public static int windowHeight(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 35148, new Class[]{Activity.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 35148, new Class[]{Activity.class}, Integer.TYPE)).intValue();
        }
        if (activity == null) {
            return 0;
        }
        // Same source as windowWidth, read from heightPixels instead of widthPixels.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
