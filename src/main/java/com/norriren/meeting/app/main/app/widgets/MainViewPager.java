/*
 * A ViewPager whose touch handling is switched off while isLock is true, so users cannot swipe
 * between pages and only code calling setCurrentItem changes the page.
 */
package com.norriren.meeting.app.main.app.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 主页页签容器, it's for all page tab
 */
public class MainViewPager extends ViewPager {

    public static IMoss changeQuickRedirect;
    /**
     * Starts true, and no code here sets it to false, so both touch handlers below return false
     * every time.
     */
    private boolean isLock = true;

    public MainViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MainViewPager(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 8251, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 8251, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        if (this.isLock) {
            // Returning false leaves the touch unconsumed, so the pager is never dragged by a
            // finger.
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 8252, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 8252, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        if (this.isLock) {
            // Returning false never takes touches away from child views, which still receive them
            // as usual.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    // Calls a super method chosen by the hash of its name.
    private Object proxySuperb94a(String methodName, Object[] args) {
        // One of two hash values selects the super onInterceptTouchEvent or onTouchEvent, with
        // args[0] as the event, and boxes the result; any other name gives null.
        int hashCode = methodName.hashCode();
        if (hashCode != -130717314) {
            if (hashCode != 1805659311) {
                return null;
            }
            boolean onInterceptTouchEvent = super.onInterceptTouchEvent((MotionEvent) args[0]);
            return new Boolean(onInterceptTouchEvent);
        }
        boolean onTouchEvent = super.onTouchEvent((MotionEvent) args[0]);
        return new Boolean(onTouchEvent);
    }
}
