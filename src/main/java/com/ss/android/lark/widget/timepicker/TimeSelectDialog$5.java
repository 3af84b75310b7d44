/*
 * Click handler for the previous-month control: it moves the month container back one month, then
 * rewrites the title from the container's current selected date.
 */
package com.ss.android.lark.widget.timepicker;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TimeSelectDialog$5 implements View.OnClickListener {
    public static IMoss moss;
    TimeSelectDialog dialog;

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, moss, false, 28278, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, moss, false, 28278, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.dialog.monthViewContainer.showPreviousMonth();
        this.dialog.updateMonthTitle();
    }
}
