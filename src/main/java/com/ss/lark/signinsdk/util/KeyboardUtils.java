/*
 * Hides, shows or checks the on-screen keyboard through InputMethodManager. The three hide methods
 * differ only in which window token they pass: the activity's content view, the currently focused
 * view, or a view the caller gives. All three act only when the manager reports that it is active.
 * Methods that take a Context do nothing unless that Context is an Activity.
 */
package com.ss.lark.signinsdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class KeyboardUtils {
    public static IMoss changeQuickRedirect;

    /**
     * 强制隐藏键盘
     */
    public static void forceHideKeyBoard(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 45857, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 45857, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        if (activity == null) {
            return;
        }
        // Uses the root content view's token, so this works even when no view has focus.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imeManager.isActive()) {
                imeManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * method自带判断键盘是否打开的功能
     */
    public static void hideKeyboard(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45858, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45858, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imeManager.isActive()) {
            // With no focused view there is no token to pass, so nothing is hidden.
            if (activity.getCurrentFocus() != null) {
                imeManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * 强制隐藏键盘
     */
    public static void hideKeyboard(Context context, View view) {
        if (MossProxy.iS(new Object[]{context, view}, null, changeQuickRedirect, true, 45859, new Class[]{Context.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, view}, null, changeQuickRedirect, true, 45859, new Class[]{Context.class, View.class}, Void.TYPE);
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imeManager.isActive()) {
            imeManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    
    /**
     * 强制显示键盘
     */
    public static void showKeyboard(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45860, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45860, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses SHOW_FORCED and, unlike the hide methods, does not check isActive first.
        imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 判断软键盘是否弹出
     */
    public static boolean isSoftShowing(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 45861, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 45861, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        // Compares the decor view height with the bottom of the visible frame, and a gap of 400 px
        // or more counts as the keyboard showing. For example, height 2000 with a visible bottom
        // of 1100 gives a gap of 900, so the result is true. A visible bottom of 1900 gives 100,
        // so the result is false.
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return !(screenHeight - rect.bottom < 400);
    }
}
