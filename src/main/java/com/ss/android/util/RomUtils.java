/*
 * Reads the build fields that the platform exposes (maker, display build, release, brand and
 * model) and answers from them on every call, keeping no state of its own. Window support is
 * judged only from the platform level and a non-null window, so the status-bar and title-bar
 * checks give the same answers, and so do the two apply methods.
 */
package com.ss.android.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * The device's system build (maker's ROM name and version) and what its windows support.
 */
public class RomUtils {
    /**
     * Built eagerly at class load; the instance methods read the same build fields as the static
     * ones.
     */
    private static final RomUtils INSTANCE = new RomUtils();

    public static RomUtils getInstance() {
        return INSTANCE;
    }

    public static RomInfo getRomInfo() {
        // A new holder is made on each call, pairing the maker with the display build string.
        return new RomInfo(Build.MANUFACTURER, Build.DISPLAY);
    }

    public String getRomName() {
        return Build.MANUFACTURER;
    }

    public String getRomVersion() {
        return Build.DISPLAY;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getDeviceOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** A Huawei (EMUI) build. */
    public static boolean isHuawei() {
        // Either maker name counts, in any letter case.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A Xiaomi (MIUI) build. */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isStatusBarColorSupported(Activity activity, Window window) {
        // The activity is not consulted; e.g. API 21 or later with a window answers true, and a
        // null window always answers false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null;
    }

    public static boolean isTitleBarColorSupported(Activity activity, Window window) {
        return isStatusBarColorSupported(activity, window);
    }

    /** Lets the window draw the status bar's background; true when it can. */
    public static boolean applyStatusBarStyle(Activity activity, Window window) {
        if (!isStatusBarColorSupported(activity, window)) {
            return false;
        }
        // Only the flag is set; the bar's color itself is left for the caller to set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }

    public static boolean applyTitleBarStyle(Activity activity, Window window) {
        return applyStatusBarStyle(activity, window);
    }

    public static class RomInfo {
        private final String name;
        private final String version;

        public RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}
