package com.ss.android.lark.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.util.UiUtils;

public final class CommonListPopupWindow$1 implements PopupWindow.OnDismissListener {
    public static IMoss mossHandler;
    Context context;

    @Override
    public void onDismiss() {
        if (MossProxy.iS(new Object[0], this, mossHandler, false, 24958, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandler, false, 24958, new Class[0], Void.TYPE);
        } else {
            // Sets the window dim back to 1.0 when the popup closes. The context must be an
            // Activity, or the cast throws.
            UiUtils.setWindowDim((Activity) this.context, 1.0f, null);
        }
    }
}
