/*
 * Static helpers for the soft keyboard: hiding and showing it through InputMethodManager, and
 * judging whether it is visible by measuring the window. isKeyboardVisible subtracts the visible
 * frame's bottom from the display height, then removes the navigation bar height, which
 * getNavigationBarHeight takes as real height minus usable height, with getRealHeight reading the
 * real height by reflection. When a show request fails, a layout listener keeps retrying until one
 * succeeds; FocusedViewKeyboardRetry does the same for an activity's focused view.
 */
package com.bytedance.ee.bear.doceditor.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Method;

/**
 * 键盘工具类
 */

public class KeyBoardUtils {

    /**
     * Used by every method here in the same way as Message.mossHook.
     */
    public static IMoss mossHook;

    public static void hideKeyboard(final View view) {
        if (MossProxy.iS(new Object[]{view}, null, mossHook, true, 4088, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, mossHook, true, 4088, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                // No HIDE_ flags are set, so the keyboard is hidden even if it was shown
                // explicitly; the returned boolean is only logged.
                boolean hide = imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                Log.verbose("KeyBoardUtils", "hideKeyboard: " + hide);
            }
        }
    }

    static public void showKeyboard(final View view) {
        if (MossProxy.iS(new Object[]{view}, null, mossHook, true, 4090, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, mossHook, true, 4090, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (null != view) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                // SHOW_IMPLICIT marks the request as not directly asked for by the user, and the
                // returned flag decides whether a retry listener is added.
                boolean show = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                Log.verbose("KeyBoardUtils", "showKeyboard: " + show);
                if (!show) {
                    // 首次弹出失败时，在布局变化后重试，成功后移除监听
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        public static IMoss mossHook;

                        @Override
                        public void onGlobalLayout() {
                            if (MossProxy.iS(new Object[0], this, mossHook, false, 4096, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, mossHook, false, 4096, new Class[0], Void.TYPE);
                                return;
                            }
                            // imm and view come from the enclosing call; this runs on every layout
                            // pass until a request succeeds, and each failing showKeyboard call
                            // adds its own listener.
                            boolean show = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                            Log.verbose("KeyBoardUtils", "showKeyboard: " + show);
                            if (show) {
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                }
            }
        }
    }

    static public boolean isKeyboardVisible(final View rootView) {
        if (MossProxy.iS(new Object[]{rootView}, null, mossHook, true, 4093, new Class[]{View.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{rootView}, null, mossHook, true, 4093, new Class[]{View.class}, Boolean.TYPE);
        }
        WindowManager windowManager = (WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // rootView must be non-null, since it is dereferenced above; without a window manager the
        // result is false.
        if (null != windowManager) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int display_height = displayMetrics.heightPixels;
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            int screenHeight = display_height;
            // With heightPixels 1794, a 126-pixel navigation bar and the visible frame ending at
            // 1000, this is 794 minus 126 = 668, so true; with the frame ending at 1794 it is
            // -126, so false.
            int keyboardHeight = screenHeight - (rect.bottom);
            keyboardHeight = keyboardHeight - getNavigationBarHeight(rootView);
            boolean active = false;
            if (keyboardHeight > 0) {
                active = true;
            }
            return active;
        }
        return false;
    }

    private static int getNavigationBarHeight(final View rootView) {
        if (MossProxy.iS(new Object[]{rootView}, null, mossHook, true, 4094, new Class[]{View.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{rootView}, null, mossHook, true, 4094, new Class[]{View.class}, Integer.TYPE);
        }
        int navigationBarHeight = 0;
        WindowManager windowManager = (WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (null != windowManager) {
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displayMetrics);
            int usableHeight = displayMetrics.heightPixels;
            // usableHeight is read first because getRealHeight refills the same displayMetrics
            // with the real size.
            int realHeight = getRealHeight(display, displayMetrics, usableHeight);
            // Only a positive difference counts: if both heights match, or getRealHeight fell back
            // to usableHeight, the result is 0.
            if (realHeight > usableHeight) {
                navigationBarHeight = realHeight - usableHeight;
            }
        }
        return navigationBarHeight;
    }

    private static int getRealHeight(final Display display, final DisplayMetrics displayMetrics, final int defaultHeight) {
        if (MossProxy.iS(new Object[]{display, displayMetrics, new Integer(defaultHeight)}, null, mossHook, true, 4095, new Class[]{Display.class, DisplayMetrics.class, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{display, displayMetrics, new Integer(defaultHeight)}, null, mossHook, true, 4095, new Class[]{Display.class, DisplayMetrics.class, Integer.TYPE}, Integer.TYPE);
        }
        // getRealMetrics exists only from API 17, so older systems get the usable height and a
        // navigation bar height of 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return defaultHeight;
        }
        // 通过反射读取包含系统栏在内的真实屏幕高度
        try {
            Method method = display.getClass().getDeclaredMethod("getRealMetrics", displayMetrics.getClass());
            method.invoke(display, displayMetrics);
            return displayMetrics.heightPixels;
        } catch (Exception e) {
            // Any failure finding or invoking the method falls back to defaultHeight as well.
            return defaultHeight;
        }
    }

    /**
     * Layout listener that retries showing the keyboard for activity's currently focused view and
     * unregisters from view's observer after the first success. It has only the default
     * constructor, so code in this package must assign all three fields before the first layout
     * pass, as each is dereferenced there.
     */
    public static final class FocusedViewKeyboardRetry implements ViewTreeObserver.OnGlobalLayoutListener {
        public static IMoss mossHook;
        InputMethodManager inputMethodManager;
        Activity activity;
        View view;

        @Override
        public void onGlobalLayout() {
            if (MossProxy.iS(new Object[0], this, mossHook, false, 4097, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHook, false, 4097, new Class[0], Void.TYPE);
                return;
            }
            boolean show = inputMethodManager.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
            Log.verbose("KeyBoardUtils", "showKeyboard: " + show);
            if (show) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
