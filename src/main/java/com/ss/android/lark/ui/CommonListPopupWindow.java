/*
 * Groups small popup-window callbacks as static nested classes: one restores window dim on
 * dismiss, others dismiss on a click, on the back key or after an item click, and one places a
 * layout once its anchor is measured. None has a constructor that takes arguments, so the creating
 * code must assign their package-private fields before registering the listener. Each callback
 * first runs a MossProxy guard with its class's own static mossHandler and skips its body when
 * that check returns true.
 */
package com.ss.android.lark.ui;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.util.UiUtils;

/**
 * 弹出窗
 */

public class CommonListPopupWindow {
    public static final class DimRestoreListener implements PopupWindow.OnDismissListener {
        public static IMoss mossHandler;
        Context context;

        @Override
        public void onDismiss() {
            if (MossProxy.iS(new Object[0], this, mossHandler, false, 24958, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandler, false, 24958, new Class[0], Void.TYPE);
            } else {
                // The stored context is cast to Activity, so it must hold an Activity or onDismiss
                // throws ClassCastException; 1.0f and null are passed to UiUtils.setWindowDim on
                // every dismiss.
                UiUtils.setWindowDim((Activity) this.context, 1.0f, null);
            }
        }
    }

    public static final class DismissClickListener implements View.OnClickListener {
        public static IMoss mossHandler;
        /**
         * When popupWindow is null, a click does nothing.
         */
        PopupWindow popupWindow;

        @Override
        public void onClick(View paramView) { if (MossProxy.iS(new Object[]{paramView}, this, mossHandler, false, 24959, new Class[]{View.class}, Void.TYPE)) MossProxy.aD(new Object[]{paramView}, this, mossHandler, false, 24959, new Class[]{View.class}, Void.TYPE); else if (this.popupWindow != null) this.popupWindow.dismiss(); }
    }

    /**
     * Consumes only the back key code: it returns true even when popupWindow is null, and false
     * for other keys so they reach other handlers. The event action is not checked, so both the
     * press and the release of back reach dismiss.
     */
    public static final class BackKeyDismissListener implements View.OnKeyListener {
        public static IMoss mossHandler;
        PopupWindow popupWindow;

        // Key code 4 is the back key
        @Override
        public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent) { if (MossProxy.iS(new Object[]{paramView, new Integer(paramInt), paramKeyEvent}, this, mossHandler, false, 24960, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) return ((Boolean) MossProxy.aD(new Object[]{paramView, new Integer(paramInt), paramKeyEvent}, this, mossHandler, false, 24960, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue(); if (paramInt == KeyEvent.KEYCODE_BACK) { if (this.popupWindow != null) this.popupWindow.dismiss(); return true; } return false; }
    }

    public static final class ContentMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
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
                // Worked example: an anchor 800 px tall, content 300 px, offset 50 and marginTop
                // 20 give top 450 and a top margin of 470; content taller than the anchor gives a
                // negative top.
                int top = this.anchor.getHeight() - this.content.getHeight() - this.offset;
                int margin = top + this.marginTop;
                // The cast needs the layout's parent to be a LinearLayout, and the right and
                // bottom margins are reset to 0 each time.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.layout.getLayoutParams();
                params.setMargins(this.leftMargin, margin, 0, 0);
                this.layout.setLayoutParams(params);
                // Removing itself from the anchor's observer makes this run once, after the first
                // global layout has measured the heights. It must have been added to that same
                // observer for the removal to take effect.
                this.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    public static final class ItemClickDismissListener implements CommonPopupRecycleAdapter.OnItemClickListener {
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
}
