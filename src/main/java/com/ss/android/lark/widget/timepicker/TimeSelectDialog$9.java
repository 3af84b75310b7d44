package com.ss.android.lark.widget.timepicker;

import android.widget.CompoundButton;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TimeSelectDialog$9 implements CompoundButton.OnCheckedChangeListener {
    public static IMoss moss;
    TimeSelectDialog dialog;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (MossProxy.iS(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, moss, false, 28282, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, moss, false, 28282, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Checking acts only while a start date is set. Checking clears the start to "any time", and
        // unchecking restores it from currentDate.
        if (this.dialog.startDate != null || !isChecked) {
            if (isChecked) {
                this.dialog.resetStartTime();
            } else {
                this.dialog.applySelectedDate();
            }
        }
    }
}
