package com.ss.android.lark.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * The back key closes the popup and is consumed even when popupWindow is null. Other keys return
 * false and pass on. The event action is not checked, so both press and release reach dismiss().
 */
public final class CommonListPopupWindow$3 implements View.OnKeyListener {
    public static IMoss mossHandler;
    PopupWindow popupWindow;

    // Key code 4 is the back key
    @Override
    public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) { if (MossProxy.iS(new Object[]{paramView, new Integer(paramInt), paramKeyEvent}, this, mossHandler, false, 24960, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) return ((Boolean) MossProxy.aD(new Object[]{paramView, new Integer(paramInt), paramKeyEvent}, this, mossHandler, false, 24960, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue(); if (paramInt == 4) { if (this.popupWindow != null) this.popupWindow.dismiss(); return true; } return false; }
}
