package com.bytedance.ee.bear.doceditor.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Layout listener that retries showing the keyboard for the activity's focused view. All three
 * fields must be set before it is attached, or onGlobalLayout throws.
 */
public final class KeyBoardUtils$2 implements ViewTreeObserver.OnGlobalLayoutListener {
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
            // Removes itself only from view's observer, so view must be the view it was registered
            // on.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
