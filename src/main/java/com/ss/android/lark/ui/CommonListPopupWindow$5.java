package com.ss.android.lark.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommonListPopupWindow$5 implements CommonPopupRecycleAdapter.OnItemClickListener {
    public static IMoss mossHandler;
    CommonPopupRecycleAdapter.OnItemClickListener listener;
    PopupWindow popupWindow;

    @Override
    public void onItemClick(View paramView, int paramInt) {
        if (MossProxy.iS(new Object[]{paramView, new Integer(paramInt)}, this, mossHandler, false, 24962, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{paramView, new Integer(paramInt)}, this, mossHandler, false, 24962, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else if (this.listener != null) {
            this.listener.onItemClick(paramView, paramInt);
            if (this.popupWindow != null) {
                this.popupWindow.dismiss();
            }
        }
    }
}
