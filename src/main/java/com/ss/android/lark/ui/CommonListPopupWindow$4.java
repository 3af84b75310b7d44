package com.ss.android.lark.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommonListPopupWindow$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    public static IMoss mossHandler;
    View anchor;
    View content;
    int offset;
    int marginTop;
    LinearLayout layout;
    int leftMargin;

    @Override
    public void onGlobalLayout() {
        if (MossProxy.iS(new Object[0], this, mossHandler, false, 24961, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandler, false, 24961, new Class[0], Void.TYPE);
        } else {
            // Runs after layout, when heights are known. Example: anchor 120px, content 40px and
            // offset 10 give top 70; with marginTop 16, the top margin is 86.
            int top = this.anchor.getHeight() - this.content.getHeight() - this.offset;
            int margin = top + this.marginTop;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.layout.getLayoutParams();
            params.setMargins(this.leftMargin, margin, 0, 0);
            this.layout.setLayoutParams(params);
            // Removed after the first pass, so later layouts do not move it again.
            this.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
