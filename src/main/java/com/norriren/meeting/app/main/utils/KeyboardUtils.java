/*
 * Static helpers that hide or toggle the soft keyboard through the system InputMethodManager,
 * acting only when the given Context is an Activity. Each method first calls MossProxy.iS; when
 * that returns true it calls MossProxy.aD instead and the keyboard code is skipped.
 */
package com.norriren.meeting.app.main.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class KeyboardUtils {

    /**
     * Shared by both methods and passed into every MossProxy call; nothing in this class assigns
     * it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * hide the keyboard
     *
     * @param context
     */
    public static void hideKeyboard(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 8357, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 8357, new Class[]{Context.class}, Void.TYPE);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null) {
                InputMethodManager manager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding needs a focused view's window token, so with no focused view the call is
                // skipped.
                if (manager.isActive() && activity.getCurrentFocus() != null) {
                    manager.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * toggle the keyboard
     *
     * @param context
     */
    public static void toggleKeyboard(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 8359, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 8359, new Class[]{Context.class}, Void.TYPE);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null) {
                InputMethodManager manager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flips the keyboard between shown and hidden; unlike hideKeyboard it does not
                // check focus or isActive first.
                manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }
}
