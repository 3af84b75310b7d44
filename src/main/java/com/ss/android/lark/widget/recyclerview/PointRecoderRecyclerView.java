/*
 * A recycler view built on FpsRecyclerView that reports the raw screen coordinates of each event
 * reaching onInterceptTouchEvent to an optional OnTouchViewListener. It then lets the superclass
 * decide the interception as usual. Measuring is passed straight to the superclass. Both overrides
 * first ask MossProxy.iS whether MossProxy.aD should handle the call, and if so they use its
 * result.
 */
package com.ss.android.lark.widget.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PointRecoderRecyclerView extends FpsRecyclerView {
    public static IMoss changeQuickRedirect;
    private OnTouchViewListener listener;

    public interface OnTouchViewListener {
        /**
         * Coordinates come from MotionEvent.getRawX and getRawY, so they are relative to the
         * screen rather than to this view.
         */
        void onTouchPoint(float rawX, float rawY);
    }

    public PointRecoderRecyclerView(Context context) {
        super(context);
    }

    public PointRecoderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointRecoderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 27819, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 27819, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 27820, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 27820, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // The point is reported before interception is decided and whatever the outcome. The
        // return value comes unchanged from the superclass.
        if (this.listener != null) {
            this.listener.onTouchPoint(ev.getRawX(), ev.getRawY());
        }
        return super.onInterceptTouchEvent(ev);
    }

    public OnTouchViewListener getTouchViewListener() {
        return this.listener;
    }

    public void setTouchViewListener(OnTouchViewListener listener) {
        this.listener = listener;
    }

    /**
     * Calls a superclass implementation, chosen by comparing the hash code of ___name against two
     * constants, and unpacks args for it. The onMeasure branch returns null after measuring, and
     * any other name returns null without calling anything.
     */
    private Object proxySuperd408(String ___name, Object[] args) {
        switch (___name.hashCode()) {
            case 1805659311:
                return new Boolean(super.onInterceptTouchEvent((MotionEvent) args[0]));
            case 1063547011:
                super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
