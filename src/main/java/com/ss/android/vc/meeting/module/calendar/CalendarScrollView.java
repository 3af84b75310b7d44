package com.ss.android.vc.meeting.module.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling content of the calendar info dialog; it tells whether it is scrolled to either
 * end, so a drag there moves the dialog instead.
 */
public class CalendarScrollView extends ScrollView {
    public CalendarScrollView(Context context) {
        super(context);
    }

    public CalendarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isReachTop() {
        return !canScrollVertically(-1);
    }

    public boolean isReachBottom() {
        return !canScrollVertically(1);
    }
}
