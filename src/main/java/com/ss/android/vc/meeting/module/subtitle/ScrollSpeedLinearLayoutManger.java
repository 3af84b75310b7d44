/*
 * Makes a LinearLayoutManager's smooth scrolling slow or fast by changing how many milliseconds
 * the scroller spends per pixel. setSpeedSlow and setSpeedFast write MILLISECONDS_PER_INCH scaled
 * by screen density. smoothScrollToPosition builds a LinearSmoothScroller whose
 * calculateSpeedPerPixel divides that field by density again. The density cancels out, so slow
 * works out to 1.6 ms per pixel and fast to 0.03 ms per pixel on any screen. The constructor calls
 * setSpeedSlow, so slow is the default.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    public static IMoss changeQuickRedirect;
    /**
     * Despite its name, this holds a density-scaled number that calculateSpeedPerPixel turns into
     * milliseconds per pixel. The initial 0.03f is replaced by the constructor's setSpeedSlow call
     * unless the MossProxy branch returns first.
     */
    private float MILLISECONDS_PER_INCH = 0.03f;
    /**
     * Kept only so the speed setters can read display density after construction.
     */
    private Context contxt;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.contxt = context;
        setSpeedSlow();
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {

        // When MossProxy.iS returns true, the body below is skipped and the method returns early;
        // every method in this file follows the same pattern.
        if (MossProxy.iS(new Object[]{recyclerView, state, new Integer(position)}, this, changeQuickRedirect, false, 41249, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recyclerView, state, new Integer(position)}, this, changeQuickRedirect, false, 41249, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A new scroller is built on each call, so it uses whatever speed the last setSpeedSlow or
        // setSpeedFast call chose.
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    public static IMoss changeQuickRedirect;
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        if (MossProxy.iS(new Object[]{new Integer(targetPosition)}, this, changeQuickRedirect, false, 41252, new Class[]{Integer.TYPE}, PointF.class)) {
                            return (PointF) MossProxy.aD(new Object[]{new Integer(targetPosition)}, this, changeQuickRedirect, false, 41252, new Class[]{Integer.TYPE}, PointF.class);
                        }
                        // Uses the layout manager's own direction vector, so the scroll follows
                        // its orientation and reverse-layout settings.
                        return ScrollSpeedLinearLayoutManger.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        if (MossProxy.iS(new Object[]{displayMetrics}, this, changeQuickRedirect, false, 41253, new Class[]{DisplayMetrics.class}, Float.TYPE)) {
                            return ((Float) MossProxy.aD(new Object[]{displayMetrics}, this, changeQuickRedirect, false, 41253, new Class[]{DisplayMetrics.class}, Float.TYPE)).floatValue();
                        }
                        // With density 2, slow stores 2 × 1.6 = 3.2, so 3.2 / 2 gives 1.6 ms per
                        // pixel; fast stores 0.06, so 0.06 / 2 gives 0.03 ms per pixel.
                        return MILLISECONDS_PER_INCH / displayMetrics.density;
                    }
                };
        // The target must be set before startSmoothScroll, which hands the scroller to the
        // RecyclerView.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
    public void setSpeedSlow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41250, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41250, new Class[0], Void.TYPE);
            return;
        }
        // Scaling by density here and dividing by it in calculateSpeedPerPixel keeps the per-pixel
        // speed independent of the screen.
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 1.6f;
    }




    public void setSpeedFast() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41251, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41251, new Class[0], Void.TYPE);
            return;
        }
        // Uses the same formula as setSpeedSlow with a factor about fifty times smaller, so
        // scrolls run roughly fifty times faster.
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.03f;
    }
}
