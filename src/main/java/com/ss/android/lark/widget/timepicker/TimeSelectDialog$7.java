/*
 * Handles changes reported by the month container: it always redraws the month view and title.
 * When the reported date is a type-1 selection no later than maxDate by Julian day, it makes that
 * date currentDate and writes it into the side that selectType marks.
 */
package com.ss.android.lark.widget.timepicker;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.timepicker.monthview.MonthViewContainer;
import com.ss.android.lark.widget.timepicker.monthview.data.CalendarDate;

import org.jetbrains.annotations.NotNull;

public class TimeSelectDialog$7 implements MonthViewContainer.MonthViewChangeListener {
    public static IMoss moss;
    TimeSelectDialog dialog;

    @Override
    public void onMonthViewChanged(@NotNull CalendarDate calendarDate, int selectedTimeType) {
        if (MossProxy.iS(new Object[]{calendarDate, new Integer(selectedTimeType)}, this, moss, false, 28280, new Class[]{CalendarDate.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{calendarDate, new Integer(selectedTimeType)}, this, moss, false, 28280, new Class[]{CalendarDate.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.dialog.refreshMonthView();
        this.dialog.updateMonthTitle();
        if (calendarDate.getJulianDay() <= this.dialog.maxDate.getJulianDay() && selectedTimeType == 1) {
            // Unchecking toggles the box before currentDate changes, so the box's change listener,
            // if attached, restores startDate from the old currentDate; onDateSelected below then
            // overwrites startDate with the new day.
            if (this.dialog.selectType == 1 && this.dialog.anyTimeCheckBox.isChecked()) {
                this.dialog.anyTimeCheckBox.toggle();
            }
            this.dialog.currentDate = calendarDate;
            this.dialog.onDateSelected(calendarDate.getDate());
        }
    }
}
