/*
 * Checks that TimeShowTextView leaves a split time text on one line when it fits. The view is
 * given wrap-content parameters and a wide AT_MOST limit, and its text must then equal the input
 * unchanged.
 */
package com.ss.android.vc.meeting.module.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The calendar time line wraps only where it does not fit the width it may take. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeShowTextViewTest {

    @Test
    public void aTimeThatFitsAWrappedWidthStaysOnOneLine() {
        TimeShowTextView textView = new TimeShowTextView(RuntimeEnvironment.getApplication(), null);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setSplitText("Today 10:00 - 11:00", true);

        // A width of at most 2000 pixels is far more than this short text needs, so no wrap should
        // be inserted. The height is left unspecified.
        textView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals("Today 10:00 - 11:00", textView.getText().toString());
    }
}
