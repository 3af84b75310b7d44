/*
 * A linear layout manager whose vertical scrolling can be switched off at runtime. A caller
 * toggles a flag, and canScrollVertically combines that flag with the superclass answer, unless
 * the static proxy field intercepts the call first.
 */
package com.ss.android.vc.meeting.module.meetingspace.swipemenu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MeetingSpaceFileListLinearLayoutManager extends LinearLayoutManager {
    public static IMoss changeQuickRedirect;

    public MeetingSpaceFileListLinearLayoutManager(Context context) {
        super(context);
    }

    public MeetingSpaceFileListLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MeetingSpaceFileListLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Defaults to true, so the list scrolls normally until a caller disables it.
     */
    private boolean enableScrollVertically = true;

    public void enableScrollVertically(boolean enableScrollVertically) {
        this.enableScrollVertically = enableScrollVertically;
    }

    @Override
    public boolean canScrollVertically() {
        // If this proxy check returns true, the second proxy call's value is returned and the flag
        // is never consulted.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39171, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39171, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Both must hold: a false flag blocks scrolling even in a vertical layout, and a true flag
        // cannot make a horizontal layout scroll vertically.
        return enableScrollVertically && super.canScrollVertically();
    }

    // Lets the hotfix proxy reach the superclass implementation by method-name hash.
    private Object proxySuperdbba(String methodName, Object[] args) {
        // Only one method-name hash is served; any other name yields null rather than an
        // exception.
        if (methodName.hashCode() != 1605418282) {
            return null;
        }
        boolean canScrollVertically = super.canScrollVertically();
        return new Boolean(canScrollVertically);
    }
}
