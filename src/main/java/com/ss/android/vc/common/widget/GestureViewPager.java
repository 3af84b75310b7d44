/*
 * Adds a switch to a ViewPager that turns touch paging on or off. While canScroll is false,
 * onInterceptTouchEvent and onTouchEvent both return false, so a swipe neither starts nor
 * continues a page change. Exceptions thrown by superclass touch handling are caught and logged,
 * and an IllegalStateException from measuring is logged, not rethrown. Two helpers animate to the
 * first or last page.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

public class GestureViewPager extends ViewPager {

    private static final String TAG = "GestureViewPager";
    public static IMoss changeQuickRedirect;
    /**
     * Starts true, so paging by touch works until disableScroll is called.
     */
    private boolean canScroll = true;

    public GestureViewPager(@NonNull Context context) {
        super(context);
    }

    public GestureViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 35244, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 35244, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }

        // Any exception from ViewPager touch handling is logged and the event reported as not
        // consumed by falling through to return false.
        try {
            if (canScroll) {
                return super.onTouchEvent(ev);
            } else {
                return false;
            }
        }  catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 35245, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 35245, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }

        // Returning false means the pager never claims the gesture, so the events keep going to
        // the child views.
        if (canScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 35246, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 35246, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IllegalStateException e) {
            Logger.e(TAG, "[onMeasure] IllegalStateException");
        }

    }

    public void enableScroll() {
        canScroll = true;
    }

    /**
     * Affects touch input only; setCurrentItem and the two smooth-scroll helpers still change
     * pages.
     */
    public void disableScroll() {
        canScroll = false;
    }

    public void smoothScrollToLeft(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35247, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35247, new Class[0], Void.TYPE);
            return;
        }

        // getAdapter is dereferenced, so an adapter must be set before this is called; with zero
        // pages there is nothing to scroll to.
        if(getAdapter().getCount() == 0){
            return;
        }
        setCurrentItem(0,true);
    }

    public void smoothScrollToRight(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35248, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35248, new Class[0], Void.TYPE);
            return;
        }

        if(getAdapter().getCount() == 0){
            return;
        }
        // The last index is count minus one, so with 5 pages this animates to item 4.
        setCurrentItem(getAdapter().getCount() - 1,true);
    }

    /**
     * Picks a superclass call by the hash code of methodName; the touch methods' boolean results
     * are boxed, and an unmatched name returns null.
     */
    private Object proxySuper0c4b(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        switch(hashCode) {
        case -130717314:
            return new Boolean(super.onTouchEvent((MotionEvent)args[0]));
        case 1063547011:
            super.onMeasure(((Number)args[0]).intValue(), ((Number)args[1]).intValue());
            return null;
        case 1805659311:
            return new Boolean(super.onInterceptTouchEvent((MotionEvent)args[0]));
        default:
            return null;
        }
    }
}
