package com.ss.android.vc.meeting.module.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The body of the calendar dialog, which tells whether its content is scrolled to either end so
 * the dialog knows when a drag is its own.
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
