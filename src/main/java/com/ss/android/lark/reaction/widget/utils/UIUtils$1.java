package com.ss.android.lark.reaction.widget.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UIUtils$1 implements ViewTreeObserver.OnPreDrawListener {
    /** 方法重定向入口，由 MossProxy 使用 */
    public static IMoss changeQuickRedirect;
    View val$view;
    Context val$context;

    @Override
    public boolean onPreDraw() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24209, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24209, new Class[0], boolean.class);
        }
        // The listener is removed first so the move runs once, and later translation changes do
        // not re-run it.
        val$view.getViewTreeObserver().removeOnPreDrawListener(this);
        // 将view移动到屏幕高度三分之一处
        float newY = UIUtils.getScreenHeight(val$context) / 3f;
        int[] pos = new int[2];
        val$view.getLocationOnScreen(pos);
        // Subtracting the current translation gives the untranslated top, so repeated use stays
        // absolute. On a 2400px screen the target is 800; a view laid out at 300 gets a
        // translation of 500.
        float originalY = pos[1] - val$view.getTranslationY();
        newY = newY - originalY;
        val$view.setTranslationY(newY);
        // Returning false cancels this draw pass, so the view is next drawn at its new position.
        return false;
    }
}
