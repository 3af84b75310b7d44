/*
 * Closes the dialog it holds when the view it listens to is clicked, unless the MossProxy branch
 * takes the click first.
 */
package com.ss.android.lark.widget.menu;

import android.app.Dialog;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DismissDialogClickListener implements View.OnClickListener {
    public static IMoss redirectHandle;
    /**
     * Package-private and unset in this class, so code in this package must assign it before the
     * first click or isShowing throws.
     */
    Dialog dialog;

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, redirectHandle, false, 26813, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, redirectHandle, false, 26813, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
