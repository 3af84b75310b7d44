/*
 * Detects MIUI, Xiaomi and Flyme builds and switches the status bar to dark icons on a light
 * background. It uses each vendor's reflective window flag where needed, and the platform
 * light-status-bar flag from Marshmallow on. Every method first asks MossProxy, with
 * changeQuickRedirect and its own id, whether to take over; when that check is true, the value
 * from MossProxy is returned and the local body is skipped. trySetStatusBarDarkOnLight is the
 * entry point: it calls isMiui or isFlyme to pick a path, then setMiuiStatusBarDarkMode on MIUI.
 * Apart from changeQuickRedirect, no state is kept between calls.
 */
package com.ss.lark.signinsdk.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;

public class RomUtils {
    /**
     * Passed as the redirect argument on every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;

    public static boolean isMiui() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45902, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45902, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            // MIUI is recognised by whether the miui.os.Build class can be loaded; when it is
            // absent, Class.forName throws and the catch reports false.
            try {
                if (Class.forName("miui.os.Build") != null) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static boolean isXiaomi() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45903, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45903, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            // Matches the manufacturer string ignoring case, so "Xiaomi" and "XIAOMI" both count;
            // this checks the device maker, not the ROM, unlike isMiui.
            return Build.MANUFACTURER.equalsIgnoreCase("xiaomi");
        }
    }

    public static boolean isFlyme() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45904, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45904, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (Build.DISPLAY.indexOf("Flyme") >= 0 || Build.USER.equals("flyme")) {
            return true;
        } else {
            return false;
        }
    }

    static boolean setMiuiStatusBarDarkMode(boolean dark, Window window) {
        if (MossProxy.iS(new Object[]{new Byte(dark ? (byte) 1 : 0), window}, null, changeQuickRedirect, true, 45905, new Class[]{Boolean.TYPE, Window.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Byte(dark ? (byte) 1 : 0), window}, null, changeQuickRedirect, true, 45905, new Class[]{Boolean.TYPE, Window.class}, Boolean.TYPE)).booleanValue();
        } else {
            boolean success = false;
            try {
                Class<?> windowClass = window.getClass();
                // The MIUI LayoutParams class and its constant exist only on MIUI builds;
                // elsewhere forName or getField throws and the method returns false.
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The field is static, so the object handed to getInt is ignored.
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                // setExtraFlags takes a value and a mask; with the mask set to the dark flag,
                // passing the flag sets that bit and passing 0 clears it, leaving other extra
                // flags alone.
                windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE).invoke(window, dark ? Integer.valueOf(darkModeFlag) : Integer.valueOf(0), Integer.valueOf(darkModeFlag));
                success = true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return success;
        }
    }

    static boolean setFlymeStatusBarDarkMode(boolean dark, Window window) {
        if (MossProxy.iS(new Object[]{new Byte(dark ? (byte) 1 : 0), window}, null, changeQuickRedirect, true, 45906, new Class[]{Boolean.TYPE, Window.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Byte(dark ? (byte) 1 : 0), window}, null, changeQuickRedirect, true, 45906, new Class[]{Boolean.TYPE, Window.class}, Boolean.TYPE)).booleanValue();
        } else {
            boolean success = false;
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // meizuFlags is a vendor-only field of LayoutParams; on other ROMs
                // getDeclaredField throws and false is returned.
                Field declaredField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                // 512 is the Meizu dark status bar icon flag
                if (dark) {
                    declaredField.set(attributes, Integer.valueOf(declaredField.getInt(attributes) | 512));
                } else {
                    // -513 is the bitwise complement of 512, so this clears only that bit and
                    // keeps the rest of meizuFlags.
                    declaredField.set(attributes, Integer.valueOf(declaredField.getInt(attributes) & -513));
                }
                // The changed attributes take effect only once they are written back to the
                // window.
                window.setAttributes(attributes);
                success = true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return success;
        }
    }

    public static boolean trySetStatusBarDarkOnLight(Context context, Window window) {
        if (MossProxy.iS(new Object[]{context, window}, null, changeQuickRedirect, true, 45907, new Class[]{Context.class, Window.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, window}, null, changeQuickRedirect, true, 45907, new Class[]{Context.class, Window.class}, Boolean.TYPE)).booleanValue();
        } else {
            boolean dark = false;
            // Below Lollipop nothing is attempted and false is returned, even on MIUI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            if (context == null || window == null) {
                return false;
            }
            try {
                // On MIUI the vendor flag is tried first, and the platform flag may still be added
                // below; on Flyme the method returns false without touching the window.
                if (isMiui()) {
                    if (setMiuiStatusBarDarkMode(true, window)) {
                        dark = true;
                    }
                } else if (isFlyme()) {
                    return false;
                }
                // From Marshmallow on, the platform flag alone makes the result true, so dark is
                // true if either path succeeded; on Lollipop without MIUI it stays false even
                // though the window flags below are still changed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decorView = window.getDecorView();
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    dark = true;
                }
                // clear FLAG_TRANSLUCENT_STATUS, add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return dark;
        }
    }
}
