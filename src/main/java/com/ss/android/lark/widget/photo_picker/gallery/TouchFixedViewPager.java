package com.ss.android.lark.widget.photo_picker.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that drops a touch event it can't read (ViewPager throws on a pointer index that a
 * zooming page has already taken away) instead of crashing.
 */
public class TouchFixedViewPager extends ViewPager {

    public TouchFixedViewPager(Context context) {
        super(context);
    }

    public TouchFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
