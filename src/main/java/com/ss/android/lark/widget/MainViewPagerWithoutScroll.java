/*
 * A ViewPager that ignores touch paging until setPagingEnabled(true) is called. While paging is
 * off, both touch handlers return false, so swipes neither turn pages nor are taken from child
 * views. Once paging is on, they return whatever the ViewPager handlers return.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MainViewPagerWithoutScroll extends ViewPager {
    public static IMoss changeQuickRedirect;
    /**
     * Starts false, so a newly built pager does not page by touch.
     */
    private boolean isPagingEnabled = false;

    public MainViewPagerWithoutScroll(Context context) {
        super(context);
    }

    public MainViewPagerWithoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 26236, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 26236, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (this.isPagingEnabled && super.onTouchEvent(event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 26237, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 26237, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (this.isPagingEnabled && super.onInterceptTouchEvent(event)) {
            return true;
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }

    // Dispatches a superclass call selected by the hash of its signature.
    private Object proxySuper39d3(String methodName, Object[] args) {
        // Any hash other than the two cases returns null without calling super.
        switch (methodName.hashCode()) {
            case -130717314:
                return Boolean.valueOf(super.onTouchEvent((MotionEvent) args[0]));
            case 1805659311:
                return Boolean.valueOf(super.onInterceptTouchEvent((MotionEvent) args[0]));
            default:
                return null;
        }
    }
}
