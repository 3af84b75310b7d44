/*
 * Dialog for choosing a date range: a start date, which may be null for no lower bound, and an end
 * date, edited one side at a time over a shared month calendar. selectType (1 start, 2 end)
 * decides which side is active, which one onDateSelected writes and what refreshMonthView sends to
 * the calendar. The numbered TimeSelectDialog$ listener classes keep a back reference to the
 * dialog and call its package-level fields and methods directly. Before running its body, each
 * method asks MossProxy.iS whether MossProxy.aD should handle the call instead.
 */
package com.ss.android.lark.widget.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.widget.timepicker.monthview.MonthViewContainer;
import com.ss.android.lark.widget.timepicker.monthview.constants.MonthViewAttr;
import com.ss.android.lark.widget.timepicker.monthview.data.CalendarDate;
import com.ss.android.lark.widgets.R;
import com.ss.android.util.DateTimeUtils;
import com.ss.android.util.UIUtils;

import java.util.Date;

public class TimeSelectDialog extends Dialog {
    /**
     * Passed to every MossProxy.iS check in this class; a method's own body runs only when that
     * check returns false.
     */
    public static IMoss moss;
    private Activity activity;

    private CommonTitleBar titleBar;
    private TextView startText;
    private TextView endText;

    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;

    private TextView startLabel;
    private TextView endLabel;

    /**
     * 1 while the start side is edited and 2 for the end side. It is 0 before either side is
     * chosen, and any value other than 1 makes onDateSelected write endDate.
     */
    int selectType;
    /**
     * Last day picked on the calendar; applySelectedDate copies it into startDate when the
     * any-time box is unchecked, so it must be non-null by then.
     */
    CalendarDate currentDate;
    /**
     * Upper limit for picks: TimeSelectDialog$7 ignores a day whose Julian day number is greater
     * than this one's.
     */
    CalendarDate maxDate;

    /**
     * isAnyTime treats both null and a Date at time 0 as any time.
     */
    @Nullable
    Date startDate;
    @NonNull
    Date endDate;

    MonthViewContainer monthViewContainer;
    CheckBox anyTimeCheckBox;
    /**
     * Receives the range when the title-bar action confirms; if it is null, confirming only
     * dismisses the dialog.
     */
    ITimeSelectListener listener;
    private RelativeLayout calendarContainer;
    private TextView monthText;

    /**
     * Returns null for null; otherwise it returns the same day at 00:00:00, so a time of 14:30:12
     * becomes 00:00:00.
     */
    @Nullable
    final Date toStartOfDay(@Nullable Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28241, new Class[]{Date.class}, Date.class)) {
            return (Date) MossProxy.aD(new Object[]{date}, this, moss, false, 28241, new Class[]{Date.class}, Date.class);
        }
        if (date == null) {
            return null;
        }
        return startOfDayCalendar(date).getDate();
    }

    /**
     * Returns the same day at 23:59:59, so 08:05:00 becomes 23:59:59 and the end of the range
     * covers the whole day.
     */
    final Date toEndOfDay(@NonNull Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28242, new Class[]{Date.class}, Date.class)) {
            return (Date) MossProxy.aD(new Object[]{date}, this, moss, false, 28242, new Class[]{Date.class}, Date.class);
        }
        return endOfDayCalendar(date).getDate();
    }

    /**
     * Builds a CalendarDate from date and sets hour, minute and second to 0; toStartOfDay takes
     * its Date back out.
     */
    private CalendarDate startOfDayCalendar(@NonNull Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28243, new Class[]{Date.class}, CalendarDate.class)) {
            return (CalendarDate) MossProxy.aD(new Object[]{date}, this, moss, false, 28243, new Class[]{Date.class}, CalendarDate.class);
        }
        CalendarDate calendarDate = new CalendarDate(date);
        calendarDate.setHour(0);
        calendarDate.setMinute(0);
        calendarDate.setSecond(0);
        return calendarDate;
    }

    /**
     * Counterpart of startOfDayCalendar that sets the time to 23, 59 and 59.
     */
    private CalendarDate endOfDayCalendar(@NonNull Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28244, new Class[]{Date.class}, CalendarDate.class)) {
            return (CalendarDate) MossProxy.aD(new Object[]{date}, this, moss, false, 28244, new Class[]{Date.class}, CalendarDate.class);
        }
        CalendarDate calendarDate = new CalendarDate(date);
        calendarDate.setHour(23);
        calendarDate.setMinute(59);
        calendarDate.setSecond(59);
        return calendarDate;
    }

    public interface ITimeSelectListener {
        /**
         * 时间选择完成回调
         *
         * @param startTime 开始时间，为空表示不限制开始时间
         * @param endTime   结束时间不能为空
         */
        void onTimeSelected(@Nullable Date startTime, @NonNull Date endTime);
    }

    /**
     * Formats the container's current selected date with the year-month pattern read from the
     * string resources.
     */
    final void updateMonthTitle() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28247, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28247, new Class[0], Void.TYPE);
            return;
        }
        CalendarDate curr = monthViewContainer.getCurrSelectedDate();
        monthText.setText(DateTimeUtils.formatDate(curr.getDate(), UIUtils.getString(activity, R.string.Lark_Search_TimeFilterYearMonth)));
    }

    /**
     * Shows the any-time label and clears startDate but keeps currentDate, so unchecking the box
     * later can restore the earlier pick through applySelectedDate.
     */
    final void resetStartTime() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28251, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28251, new Class[0], Void.TYPE);
            return;
        }
        startText.setText(UIUtils.getString(activity, R.string.Lark_Search_AnyTime));
        startDate = null;
    }

    /**
     * Copies currentDate into startDate. The start label is blanked when currentDate falls on the
     * same day as maxDate and shows the date otherwise.
     */
    final void applySelectedDate() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28252, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28252, new Class[0], Void.TYPE);
            return;
        }
        if (currentDate.sameDay(maxDate)) {
            startText.setText("");
        } else {
            updateStartText(currentDate.getDate());
        }
        startDate = currentDate.getDate();
    }

    /**
     * Writes to the side being edited: startDate when selectType is 1, endDate for any other
     * value. It then refreshes only that side's label.
     */
    final void onDateSelected(Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28253, new Class[]{Date.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{date}, this, moss, false, 28253, new Class[]{Date.class}, Void.TYPE);
            return;
        }
        if (selectType == 1) {
            startDate = date;
            updateStartText(date);
        } else {
            endDate = date;
            updateEndText(date);
        }
    }

    /**
     * A null date or the epoch shows the any-time label; any other date is shown with the
     * yyyy-MM-dd pattern.
     */
    private void updateStartText(@Nullable Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28254, new Class[]{Date.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{date}, this, moss, false, 28254, new Class[]{Date.class}, Void.TYPE);
            return;
        }
        if (isAnyTime(date)) {
            startText.setText(UIUtils.getString(activity, R.string.Lark_Search_AnyTime));
        } else {
            startText.setText(DateTimeUtils.formatDate(date, "yyyy-MM-dd"));
        }
    }

    private void updateEndText(Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28255, new Class[]{Date.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{date}, this, moss, false, 28255, new Class[]{Date.class}, Void.TYPE);
            return;
        }
        endText.setText(DateTimeUtils.formatDate(date, "yyyy-MM-dd"));
    }

    /**
     * selectType is set first because refreshMonthView, which TimeSelectDialog$3 calls next, and
     * any later onDateSelected call both read it. The remaining lines switch the title, colors and
     * backgrounds to the start style.
     */
    final void selectStartTime() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28256, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28256, new Class[0], Void.TYPE);
            return;
        }
        selectType = 1;
        highlightStartTab();
        titleBar.setTitle(UIUtils.getString(activity, R.string.Lark_Search_SelectStartTime));
        startTimeLayout.setBackgroundResource(R.drawable.start_time_btn_pressed_bg);
        endTimeLayout.setBackgroundResource(R.drawable.end_time_btn_bg);
        updateCalendarVisibility();
    }

    private void updateCalendarVisibility() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28257, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28257, new Class[0], Void.TYPE);
            return;
        }
        // The calendar is shown while either the start or the end is being edited.
        calendarContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of selectStartTime for the end side; it sets selectType to 2.
     */
    final void selectEndTime() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28258, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28258, new Class[0], Void.TYPE);
            return;
        }
        selectType = 2;
        highlightEndTab();
        titleBar.setTitle(UIUtils.getString(activity, R.string.Lark_Search_SelectEndTime));
        startTimeLayout.setBackgroundResource(R.drawable.start_time_btn_bg);
        endTimeLayout.setBackgroundResource(R.drawable.end_time_btn_pressed_bg);
        updateCalendarVisibility();
    }

    /**
     * The active side gets lkui_N00 for its label and value; the other side gets lkui_N600 for its
     * label and lkui_N900 for its value.
     */
    private void highlightStartTab() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28259, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28259, new Class[0], Void.TYPE);
            return;
        }
        startLabel.setTextColor(UIUtils.getColor(activity, R.color.lkui_N00));
        startText.setTextColor(UIUtils.getColor(activity, R.color.lkui_N00));
        endLabel.setTextColor(UIUtils.getColor(activity, R.color.lkui_N600));
        endText.setTextColor(UIUtils.getColor(activity, R.color.lkui_N900));
    }

    private void highlightEndTab() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28260, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28260, new Class[0], Void.TYPE);
            return;
        }
        startLabel.setTextColor(UIUtils.getColor(activity, R.color.lkui_N600));
        startText.setTextColor(UIUtils.getColor(activity, R.color.lkui_N900));
        endLabel.setTextColor(UIUtils.getColor(activity, R.color.lkui_N00));
        endText.setTextColor(UIUtils.getColor(activity, R.color.lkui_N00));
    }

    /**
     * Sends the full selection to the container: start and end pass through toCalendarDate, so a
     * null start arrives as the epoch, along with currentDate and selectType mapped by
     * SelectTimeType.forNumber.
     */
    final void refreshMonthView() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28261, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28261, new Class[0], Void.TYPE);
            return;
        }
        monthViewContainer.updateSelectedDates(toCalendarDate(startDate), toCalendarDate(endDate), currentDate, MonthViewAttr.SelectTimeType.forNumber(selectType));
    }

    // A null date is mapped to the epoch, which stands for "any time".
    private CalendarDate toCalendarDate(@Nullable Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28262, new Class[]{Date.class}, CalendarDate.class)) {
            return (CalendarDate) MossProxy.aD(new Object[]{date}, this, moss, false, 28262, new Class[]{Date.class}, CalendarDate.class);
        }
        if (date == null) {
            return new CalendarDate(new Date(0));
        }
        return new CalendarDate(date);
    }

    /**
     * super.show() runs first. The labels are then filled, the box is ticked when startDate is any
     * time, and only after that is the change listener attached, so on a first show the initial
     * setChecked reaches neither resetStartTime nor applySelectedDate.
     */
    @Override
    public void show() {
        if (MossProxy.iS(new Object[0], this, moss, false, 28263, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 28263, new Class[0], Void.TYPE);
            return;
        }
        super.show();
        updateStartText(startDate);
        updateEndText(endDate);
        anyTimeCheckBox.setChecked(isAnyTime(startDate));
        anyTimeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        refreshMonthView();
    }

    /**
     * Returns true for null or time 0; for example, new Date(0) counts as any time while new
     * Date(1) does not.
     */
    private boolean isAnyTime(@Nullable Date date) {
        if (MossProxy.iS(new Object[]{date}, this, moss, false, 28264, new Class[]{Date.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{date}, this, moss, false, 28264, new Class[]{Date.class}, Boolean.TYPE);
        }
        if (date == null) {
            return true;
        }
        long time = date.getTime();
        return time == 0;
    }

    /**
     * Built in the instance initializer below, before the constructor body runs; show() attaches
     * it to the box.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    {
        // The any-time checkbox's listener is TimeSelectDialog$9, bound to this dialog.
        TimeSelectDialog$9 anyTimeListener = new TimeSelectDialog$9();
        anyTimeListener.dialog = this;
        checkedChangeListener = anyTimeListener;
    }

    protected TimeSelectDialog() {
        super(null);
    }

    // Lets a hotfix patch invoke Dialog.show() on this instance.
    private Object proxySuperShow(String str, Object[] array) {
        // Returns null either way. Only when str's hash code equals this constant does it call
        // Dialog.show(), which bypasses this class's show() override and with it the label,
        // checkbox and month-view setup.
        if (str.hashCode() != 1621349963) {
            return null;
        }
        super.show();
        return null;
    }
}
