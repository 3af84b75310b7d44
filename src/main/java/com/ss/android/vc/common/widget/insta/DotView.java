/*
 * Draws a single circle centred in the view, using a paint and radius supplied from outside
 * through invalidateView. The State enum decides whether anything is drawn. PLACEHOLDER keeps the
 * view's space but draws nothing, while any other state, including the initial null, draws the
 * circle.
 */
package com.ss.android.vc.common.widget.insta;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * @Description: 圆点View
 */
public class DotView extends View {
    public static IMoss changeQuickRedirect;
    private int radius;

    private Paint paint;

    private State state;

    public State getState() {
        return state;
    }

    /**
     * Changing the state does not redraw; the new state shows on the next invalidate, for instance
     * from invalidateView.
     */
    public void setState(State state) {
        this.state = state;
    }

    public enum State {
        /**
         * 占位不画Dot
         */
        PLACEHOLDER,
        /**
         * 激活Dot
         */
        ACTIVE,
        /**
         * 非激活Dot
         */
        INACTIVE;

        public static IMoss changeQuickRedirect;
    }

    public DotView(Context context) {
        super(context);
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the paint unconditionally and redraws, but ignores a negative radius and keeps the
     * previous one. For example, radius 8 followed by invalidateView(p, -1) still draws with 8,
     * and before any valid call the radius is 0.
     */
    public void invalidateView(Paint paint, int radius) {
        if (MossProxy.iS(new Object[]{paint, new Integer(radius)}, this, changeQuickRedirect, false, 35384, new Class[]{Paint.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{paint, new Integer(radius)}, this, changeQuickRedirect, false, 35384, new Class[]{Paint.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.paint = paint;
        if (radius >= 0) {
            this.radius = radius;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 35385, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 35385, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        super.onDraw(canvas);
        if (state != State.PLACEHOLDER) {
            drawCircle(canvas);
        }
    }

    private void drawCircle(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 35386, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 35386, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // The centre uses integer division, so a 15 by 9 view draws at (7, 4).
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    // Dispatches super calls for the hotfix framework, keyed by method signature hash
    private Object proxySuper4c99(String methodName, Object[] args) {
        // Only one name routes to super.onDraw; all others return null without calling anything.
        if (methodName.hashCode() != -1544903217) {
            return null;
        }
        super.onDraw((Canvas) args[0]);
        return null;
    }
}
