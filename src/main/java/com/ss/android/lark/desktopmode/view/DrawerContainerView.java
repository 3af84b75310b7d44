/*
 * A FrameLayout that consumes scroll events from pointer-class input sources, such as a mouse
 * wheel, so FrameLayout's own generic motion handling never sees them. All other generic motion
 * events pass through as usual. The three constructors only forward to FrameLayout.
 */
package com.ss.android.lark.desktopmode.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DrawerContainerView extends FrameLayout {
    public static IMoss mossProxy;
    public DrawerContainerView(@NonNull Context context) {
        super(context);
    }

    public DrawerContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        if (MossProxy.iS(new Object[]{motionEvent}, this, mossProxy, false, 12731, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{motionEvent}, this, mossProxy, false, 12731, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else if ((motionEvent.getSource() & 2) == 0) {
            return super.onGenericMotionEvent(motionEvent);
        } else {
            // 指针类输入源的滚动事件在此被消费
            if (motionEvent.getAction() != 8) {
                return super.onGenericMotionEvent(motionEvent);
            }
            return true;
        }
    }

    /**
     * Picks a superclass call by the hash code of methodName. The single case runs FrameLayout's
     * onGenericMotionEvent on args[0] and boxes the result; any other name yields null.
     */
    private Object proxySuper82fd(String methodName, Object[] args) {
        switch(methodName.hashCode()) {
            case 1947683757:
                return new Boolean(super.onGenericMotionEvent((MotionEvent)args[0]));
            default:
                return null;
        }
    }
}
