/*
 * Click handler for the end side: unless the end is already being edited (selectType 2), it
 * switches to end editing and then redraws the month view so the view gets the new selectType.
 */
package com.ss.android.lark.widget.timepicker;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TimeSelectDialog$4 implements View.OnClickListener {
    public static IMoss moss;
    TimeSelectDialog dialog;

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, moss, false, 28277, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, moss, false, 28277, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (this.dialog.selectType != 2) {
            this.dialog.selectEndTime();
            this.dialog.refreshMonthView();
        }
    }
}
