/*
 * Confirm action for the dialog's title bar: it dismisses the dialog and then, if a listener is
 * registered, reports the range with the start moved to 00:00:00 and the end to 23:59:59 of their
 * days.
 */
package com.ss.android.lark.widget.timepicker;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.IActionTitlebar;

import java.util.Date;

public class TimeSelectDialog$2 extends IActionTitlebar.TextAction {
    public static IMoss moss;
    TimeSelectDialog dialog;

    @Override
    public void performAction(View v) {
        if (MossProxy.iS(new Object[]{v}, this, moss, false, 28275, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, moss, false, 28275, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.dialog.dismiss();
        if (this.dialog.listener != null) {
            TimeSelectDialog.ITimeSelectListener listener = this.dialog.listener;
            TimeSelectDialog timeSelectDialog = this.dialog;
            // A null startDate stays null through toStartOfDay, and the listener contract reads
            // null as no start limit.
            Date start = timeSelectDialog.toStartOfDay(timeSelectDialog.startDate);
            TimeSelectDialog timeSelectDialog2 = this.dialog;
            listener.onTimeSelected(start, timeSelectDialog2.toEndOfDay(timeSelectDialog2.endDate));
        }
    }

    protected TimeSelectDialog$2() {
        super(null);
    }
}
