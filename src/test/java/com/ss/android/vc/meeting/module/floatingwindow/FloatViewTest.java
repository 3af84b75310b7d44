/*
 * Checks that a press on a child of FloatView that ends in ACTION_CANCEL, not ACTION_UP, never
 * reaches the child's click listener. A 100 by 100 clickable child sits inside the view, which is
 * the activity's content. Clicks are counted through an array that the lambda captures.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The small video over the meeting page: a press that the system cancels opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatViewTest {

    @Test
    public void aCancelledPressDoesNotClickTheVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatView floatView = new FloatView(activity);
        View video = new View(activity);
        // A one-element array, so the lambda can change the count.
        int[] clicks = new int[1];
        video.setOnClickListener(v -> clicks[0]++);
        floatView.addView(video, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(floatView);
        // Idles the main looper so layout has run before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        // The down and the cancel share one down time and the point 50,50, the child's centre. The
        // cancel comes 10 ms after the down.
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, 50, 50, 0));
        // Runs any click that might have been posted, so the count below is final.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, clicks[0]);
    }
}
