/*
 * Click handler that toggles the any-time checkbox; the toggle fires the box's change listener, if
 * one is attached, just as a direct tap on the box would.
 */
package com.ss.android.lark.widget.timepicker;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TimeSelectDialog$8 implements View.OnClickListener {
    public static IMoss moss;
    TimeSelectDialog dialog;

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, moss, false, 28281, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, moss, false, 28281, new Class[]{View.class}, Void.TYPE);
        } else {
            this.dialog.anyTimeCheckBox.toggle();
        }
    }
}
