package com.ss.android.lark.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommonListPopupWindow$2 implements View.OnClickListener {
    public static IMoss mossHandler;
    PopupWindow popupWindow;

    /**
     * Tapping this view closes the popup. A null popupWindow makes the click do nothing.
     */
    @Override
    public void onClick(View paramView) { if (MossProxy.iS(new Object[]{paramView}, this, mossHandler, false, 24959, new Class[]{View.class}, Void.TYPE)) MossProxy.aD(new Object[]{paramView}, this, mossHandler, false, 24959, new Class[]{View.class}, Void.TYPE); else if (this.popupWindow != null) this.popupWindow.dismiss(); }
}
