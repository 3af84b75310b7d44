/*
 * ViewPager subclass that tracks whether a finger is currently down. It observes each event in
 * dispatchTouchEvent, then passes it unchanged to GestureViewPager, and exposes the state through
 * isTouching.
 */
package com.ss.android.vc.meeting.module.multi.viewpager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.widget.GestureViewPager;

public class InMeetingViewPager extends GestureViewPager {

    public static IMoss changeQuickRedirect;

    /**
     * Starts false and changes only in dispatchTouchEvent.
     */
    private boolean isTouching = false;

    public InMeetingViewPager(@NonNull Context context) {
        super(context);
    }

    public InMeetingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 39603, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 39603, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // The flag is updated before the super call, so it changes even when the pager does not
        // handle the event; when the guard above fires, the event is not tracked at all.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            // Only ACTION_UP and ACTION_CANCEL clear the flag; secondary pointer actions leave it as it is.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
            default:
                break;
        }
        // The result is whatever the superclass reports; this override only observes events and
        // never consumes one itself.
        return super.dispatchTouchEvent(event);
    }

    /**
     * True between ACTION_DOWN and the next ACTION_UP or ACTION_CANCEL.
     */
    public boolean isTouching() {
        return isTouching;
    }
}
