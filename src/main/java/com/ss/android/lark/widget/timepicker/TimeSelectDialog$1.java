/*
 * Click listener that dismisses its dialog, unless MossProxy.iS returns true, in which case
 * MossProxy.aD handles the click instead.
 */
package com.ss.android.lark.widget.timepicker;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TimeSelectDialog$1 implements View.OnClickListener {
    public static IMoss moss;
    /**
     * Must be set before any click arrives; if it is still null, the dismiss call throws a
     * NullPointerException.
     */
    TimeSelectDialog dialog;

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, moss, false, 28274, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, moss, false, 28274, new Class[]{View.class}, Void.TYPE);
        } else {
            this.dialog.dismiss();
        }
    }
}
