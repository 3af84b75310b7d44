/*
 * Pulses this view's background between two red colour resources while it is shown. startAnim
 * builds a looping ValueAnimator whose update listener blends the two colours into the background.
 * Its repeat listener counts legs, so the blend direction flips on each leg. setVisibility,
 * stopAnim and detaching from the window tear the animator down. Most methods first ask
 * MossProxy.iS and, when it returns true, pass the same arguments to MossProxy.aD and skip their
 * own body.
 */
package com.ss.android.vc.meeting.module.record;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;

public class RecordingAniView extends View {
    public static IMoss changeQuickRedirect;
    /**
     * Shared by every animation frame; created once in the three-argument constructor, which the
     * other two constructors reach.
     */
    private ArgbEvaluator mArgbEvaluator;
    private ValueAnimator mValueAnimator;
    /**
     * Number of completed 700 ms legs since the last startAnim; its parity picks the blend
     * direction. The repeat listener increments it and startAnim resets it.
     */
    private volatile long mAnimRepeatCount;
    private static final String TAG = "RecordingAniView";

    public RecordingAniView(Context context) {
        this(context, (AttributeSet)null);
    }

    public RecordingAniView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingAniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mArgbEvaluator = new ArgbEvaluator();
    }

    public void startAnim() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40140, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40140, new Class[0], Void.TYPE);
        } else {
            Logger.i("RecordingAniView", "startAnim");
            // Reset before the new animator exists, so the first leg starts with an even count and
            // runs from the R600 colour toward R400.
            this.mAnimRepeatCount = 0L;
            // Cancels and drops any animator already running, so a repeated call, such as
            // setVisibility(VISIBLE) twice, never leaves two animators writing the background.
            this.stopAnim();
            this.mValueAnimator = ValueAnimator.ofInt(new int[]{0, 100});
            // -1 is ValueAnimator.INFINITE, so the animator loops until stopAnim cancels it. Only
            // the fraction is read, so the 0 to 100 int values serve only as the animator's range.
            this.mValueAnimator.setRepeatCount(-1);
            this.mValueAnimator.setDuration(700L);
            this.mValueAnimator.addUpdateListener((valueAnimator) -> {
                if (!MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 40145, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    float fraction = valueAnimator.getAnimatedFraction();
                    // Even legs run the fraction backward, which makes the colour swing back and
                    // forth. 175 ms into leg 0 the raw fraction 0.25 becomes 0.75, mostly R600;
                    // 175 ms into leg 1 it stays 0.25, mostly R400. One full pulse takes 1400 ms.
                    if (this.mAnimRepeatCount % 2L == 0L) {
                        fraction = 1.0F - fraction;
                    }

                    int mixColor = (Integer)this.mArgbEvaluator.evaluate(fraction, this.getContext().getResources().getColor(R.color.lkui_R400), this.getContext().getResources().getColor(R.color.lkui_R600));
                    // The background must be a GradientDrawable; any other drawable makes this
                    // cast throw, and a view with no background fails on setColor.
                    GradientDrawable background = (GradientDrawable)this.getBackground();
                    background.setColor(mixColor);
                } else {
                    MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 40145, new Class[]{ValueAnimator.class}, Void.TYPE);
                }
            });
            this.mValueAnimator.addListener(new Animator.AnimatorListener() {
                public static IMoss changeQuickRedirect;

                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                    if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 40146, new Class[]{Animator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 40146, new Class[]{Animator.class}, Void.TYPE);
                    } else {
                        // Counting here, once per loop, is what flips the parity read by the
                        // update listener.
                        ++RecordingAniView.this.mAnimRepeatCount;
                    }
                }
            });
            this.mValueAnimator.start();
        }
    }

    public void setVisibility(int visibility) {
        // Hiding with INVISIBLE or GONE cancels the animator, and showing restarts it from a fresh
        // count. No colour updates run while the view is hidden.
        if (!MossProxy.iS(new Object[]{visibility}, this, changeQuickRedirect, false, 40141, new Class[]{Integer.TYPE}, Void.TYPE)) {
            super.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                this.startAnim();
            } else {
                this.stopAnim();
            }

        } else {
            MossProxy.aD(new Object[]{visibility}, this, changeQuickRedirect, false, 40141, new Class[]{Integer.TYPE}, Void.TYPE);
        }
    }

    public void stopAnim() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40142, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40142, new Class[0], Void.TYPE);
        } else {
            Logger.i("RecordingAniView", "stopAnim");
            // Null when nothing was started or it was already stopped; then only the log line
            // runs. cancel fires the empty end and cancel callbacks.
            if (this.mValueAnimator != null) {
                this.mValueAnimator.cancel();
            }

            this.mValueAnimator = null;
        }
    }

    public void onAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40143, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40143, new Class[0], Void.TYPE);
        } else {
            super.onAttachedToWindow();
        }
    }

    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40144, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40144, new Class[0], Void.TYPE);
        } else {
            // Stopped before the superclass detaches, so the looping animator does not go on
            // running after the view leaves the window.
            this.stopAnim();
            super.onDetachedFromWindow();
        }
    }

    // Invokes the superclass method whose signature hash matches the given name.
    private Object proxySuperbdae(String methodSignature, Object[] args) {
        // This bypasses this class's own overrides and reaches the superclass directly. Any
        // unmatched hash does nothing, and the result is always null. The setVisibility branch
        // requires args[0] to be a Number.
        int hashCode = methodSignature.hashCode();
        if (hashCode == -2086273193) {
            super.setVisibility(((Number)args[0]).intValue());
        } else if (hashCode == 206358773) {
            super.onAttachedToWindow();
        } else if (hashCode == 1094549281) {
            super.onDetachedFromWindow();
        }
        return null;
    }
}
