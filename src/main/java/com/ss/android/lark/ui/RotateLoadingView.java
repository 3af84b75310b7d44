/*
 * Shows a drawable, taken from the rotate_src attribute or from a default resource, and spins the
 * whole view one full turn per second without end. Every constructor leads into init, which sets
 * the image and builds and starts the ObjectAnimator. The visibility, attach and detach callbacks
 * then restart the spin when the view is visible and attached, and end it when it is hidden or
 * detached.
 */
package com.ss.android.lark.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RotateLoadingView extends AppCompatImageView {
    public static IMoss changeQuickRedirect;
    private Drawable mRotateLoadingDrawable;

    /**
     * Chains to the three-argument constructor with null attributes and style 0, so init runs once
     * whichever constructor is used.
     */
    public RotateLoadingView(Context context) {
        this(context, null);
    }

    public RotateLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{context, attrs}, this, changeQuickRedirect, false, 25102, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, attrs}, this, changeQuickRedirect, false, 25102, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateLoadingView);

        mRotateLoadingDrawable = typedArray.getDrawable(R.styleable.RotateLoadingView_rotate_src);
        // Without rotate_src the view falls back to the rotate_loading drawable, using
        // Context.getDrawable from API 21 and the older Resources call below that.
        if (mRotateLoadingDrawable == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mRotateLoadingDrawable = context.getDrawable(R.drawable.rotate_loading);
            } else {
                mRotateLoadingDrawable = context.getResources().getDrawable(R.drawable.rotate_loading);
            }
        }
        typedArray.recycle();

        this.setImageDrawable(mRotateLoadingDrawable);
        initAnimator();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (MossProxy.iS(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 25103, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 25103, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        if (headerAnimator != null) {
            if (visibility == VISIBLE) {
                // Becoming VISIBLE restarts the spin from 0 degrees; INVISIBLE or GONE ends it.
                headerAnimator.start();
            } else {
                headerAnimator.end();
            }
        }
    }

    /**
     * Created once in initAnimator during construction and reused for every start and end.
     */
    private ObjectAnimator headerAnimator;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin that onDetachedFromWindow ended, but only if the view is VISIBLE.
        if (headerAnimator != null && getVisibility() == VISIBLE) {
            headerAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (headerAnimator != null) {
            headerAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    private void initAnimator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25104, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25104, new Class[0], Void.TYPE);
            return;
        }
        // Repeat count -1 is ObjectAnimator.INFINITE, and RESTART jumps back to 0 each cycle, so
        // with the linear interpolator the view turns steadily once per 1000 ms.
        headerAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
        headerAnimator.setRepeatCount(-1);
        headerAnimator.setInterpolator(new LinearInterpolator());
        headerAnimator.setRepeatMode(ObjectAnimator.RESTART);
        headerAnimator.setDuration(1000);
        headerAnimator.start();
    }

    /**
     * 热修复代理调用父类方法，按方法名哈希分发。
     */
    private Object proxySuper2c90(String name, Object[] args) {
        // Forwards only onVisibilityChanged, unboxing the visibility through Number; any other
        // name hash does nothing and returns null.
        switch (name.hashCode()) {
            case 242862422:
                super.onVisibilityChanged((View) args[0], ((Number) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
