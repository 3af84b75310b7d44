/*
 * Wraps the InputMethodManager for showing and hiding the soft keyboard, and keeps the last
 * keyboard height a caller reports in a static field that all callers share.
 */
package com.ss.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard and remembers its height.
 */
public class KeyboardUtils {
    private static int sKeyboardHeight;

    /**
     * Acts only when the context is an Activity, because only an Activity has a current focus or a
     * window to take a token from.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus == null) {
                // With nothing focused, the decor view still supplies a window token, so the
                // keyboard can be hidden anyway.
                focus = ((Activity) context).getWindow().getDecorView();
            }
            hideKeyboard(context, focus);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens without the service or a view, because the token comes from the view.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED shows the keyboard if it is hidden and hides it if it is shown, even
            // when no text field asked for it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Whether the activity is shown in portrait. */
    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Overwrites the height stored for all callers; the value is stored exactly as given.
     */
    public static void setKeyboardHeight(int height) {
        sKeyboardHeight = height;
    }
}
