package com.ss.android.vc.meeting.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.vc.irtc.IRtcEglRenderListener;
import com.ss.android.vc.meeting.bytertc.VcRtcService;

/**
 * Holds the view that renders a shared screen and lets the user zoom it with two fingers, move the
 * zoomed screen with one, and double-tap to zoom in or back out. The screen is kept within the
 * wrapper and never shrinks below its fitted size; a tap is passed on as a click.
 */
public class GestureSurfaceViewWrapper extends FrameLayout {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private View mWrappedView;
    private float mScale = 1f;
    private float mOffsetX;
    private float mOffsetY;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public GestureSurfaceViewWrapper(Context context) {
        super(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translateBy(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                animateTo(MathUtils.isFloatBigger(mScale, 1) ? 1f / mScale : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }
        });
    }

    /** Puts the render view into the wrapper, filling it. */
    public void wrap(View view) {
        mWrappedView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getWrappedView() {
        return mWrappedView;
    }

    /** Told when the wrapped view renders its first frame. */
    public void setRtcEglRenderListener(IRtcEglRenderListener listener) {
        if (mWrappedView != null) {
            VcRtcService.getInstance().setRenderListener(mWrappedView, listener);
        }
    }

    /** Back to the fitted size, unmoved. */
    public void reset() {
        mScale = 1f;
        mOffsetX = 0;
        mOffsetY = 0;
        apply();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float newScale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        float applied = newScale / mScale;
        // The point under the fingers stays where it is.
        mOffsetX = (mOffsetX - (focusX - getWidth() / 2f)) * applied + (focusX - getWidth() / 2f);
        mOffsetY = (mOffsetY - (focusY - getHeight() / 2f)) * applied + (focusY - getHeight() / 2f);
        mScale = newScale;
        apply();
    }

    private void translateBy(float dx, float dy) {
        mOffsetX += dx;
        mOffsetY += dy;
        apply();
    }

    private void animateTo(float scaleFactor, final float focusX, final float focusY) {
        new ScaleTranslateAnimator(scaleFactor, 0, 0, new AnimatorExtraParams(),
                new ScaleTranslateAnimator.ScaleTranslateAnimatorListener() {
                    @Override
                    public void onUpdate(float newScale, float deltaOffsetX, float deltaOffsetY,
                                         AnimatorExtraParams extraParams, boolean isAnimatorEnd) {
                        scaleBy(newScale, focusX, focusY);
                        translateBy(deltaOffsetX, deltaOffsetY);
                    }
                }).start();
    }

    /** Keeps the zoomed screen covering the wrapper, then moves and scales the render view. */
    private void apply() {
        float maxX = getWidth() * (mScale - 1) / 2f;
        float maxY = getHeight() * (mScale - 1) / 2f;
        mOffsetX = Math.max(-maxX, Math.min(maxX, mOffsetX));
        mOffsetY = Math.max(-maxY, Math.min(maxY, mOffsetY));
        if (mWrappedView != null) {
            mWrappedView.setScaleX(mScale);
            mWrappedView.setScaleY(mScale);
            mWrappedView.setTranslationX(mOffsetX);
            mWrappedView.setTranslationY(mOffsetY);
        }
    }
}
