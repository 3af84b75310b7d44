package com.ss.android.lark.ui.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UiUtils$1 implements ViewTreeObserver.OnPreDrawListener {
    public static IMoss mossHandle;
    final Context context;
    final View view;

    UiUtils$1(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public boolean onPreDraw() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 25258, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 25258, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Unregisters first, so the reposition runs on only one pre-draw pass.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // 把 view 移到距屏幕顶部三分之一屏高的位置
        float TO_TOP_AREA_HEIGHT = UiUtils.getScreenHeight(this.context) / 3.0F;
        int[] array_x_y = new int[2];
        this.view.getLocationOnScreen(array_x_y);
        // Subtracting the current translation gives the untranslated top, which keeps the result
        // absolute. For example, with a height of 2400 the target is 800. A view at y 1000 with
        // translation 50 has its untranslated top at 950, so the new translation is -150.
        float newTranslationY = TO_TOP_AREA_HEIGHT - (array_x_y[1] - this.view.getTranslationY());
        this.view.setTranslationY(newTranslationY);
        // Returning false cancels this frame, so the next draw already uses the new translation.
        return false;
    }
}
