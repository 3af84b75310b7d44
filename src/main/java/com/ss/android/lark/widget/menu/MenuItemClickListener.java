/*
 * Handles a grid menu tap: it looks up the tapped entry in items by position, runs that
 * DialogItem's callback, then closes the dialog if it is still showing.
 */
package com.ss.android.lark.widget.menu;

import android.app.Dialog;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class MenuItemClickListener implements GridMenuAdapter.OnItemClickListener {
    public static IMoss redirectHandle;
    Dialog dialog;
    /**
     * Raw list whose entries must be MenuUtils.DialogItem; the grid position indexes it directly,
     * so an out-of-range position makes get throw.
     */
    List items;

    @Override
    public void onItemClick(View view, int position) {
        if (MossProxy.iS(new Object[]{view, new Integer(position)}, this, redirectHandle, false, 26812, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(position)}, this, redirectHandle, false, 26812, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        ((MenuUtils.DialogItem) items.get(position)).clickListener.onMenuItemClick();
        // Runs after the callback, and the isShowing check skips the dismiss if that callback
        // already closed the dialog.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
