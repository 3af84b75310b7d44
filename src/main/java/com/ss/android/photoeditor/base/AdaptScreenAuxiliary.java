/*
 * Brings an edited rectangle back into a target rectangle and animates the change, reporting each
 * frame through an OnAdaptScreenListener. adjustRect picks a strategy by aspect ratio: equal
 * ratios go to snapToBounds, which either takes the target outright or slides the rect until it
 * covers the target's edges, and different ratios go to fitToBounds, which scales the rect up
 * around the target's centre to cover it or slides it the same way. Neither strategy writes to the
 * caller's rect; the adjusted rect reaches the caller only through onAdaptUpdate frames from
 * animateRect. Each method of the class and of its animator listeners first asks MossProxy whether
 * it takes the call and, if so, uses its result instead of the local code.
 */
package com.ss.android.photoeditor.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 屏幕自适应辅助类
 */
public class AdaptScreenAuxiliary {

    /**
     * Called directly from every animation callback, so a null listener would throw once an
     * animation runs.
     */
    private OnAdaptScreenListener listener;

    public AdaptScreenAuxiliary(OnAdaptScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only when an animation toward an adjusted rect was started. Example: a 400x300
     * rect against an 800x600 target has equal ratios (1.333) and goes to snapToBounds, while
     * 400x400 against 800x600 goes to fitToBounds. A zero-height current rect gives a NaN or
     * infinite ratio, which fails the tolerance test and falls through to fitToBounds.
     */
    public boolean adjustRect(RectF currentRect, RectF targetRect) {
        if (MossProxy.iS(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31107, new Class[]{RectF.class, RectF.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31107, new Class[]{RectF.class, RectF.class}, Boolean.TYPE)).booleanValue();
        }
        float currentRadio = currentRect.width() / currentRect.height();
        float targetRadio = targetRect.width() / targetRect.height();
        if (Math.abs(currentRadio - targetRadio) < 0.001f) {
            return snapToBounds(currentRect, targetRect);
        } else {
            return fitToBounds(currentRect, targetRect);
        }
    }

    /**
     * Animates straight from the current rect to the target over 250 ms with no snapping or
     * fitting, so the listener receives exactly the target on the final frame.
     */
    public void animateRectDefault(RectF currentRect, RectF targetRect) {
        if (MossProxy.iS(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31108, new Class[]{RectF.class, RectF.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31108, new Class[]{RectF.class, RectF.class}, Void.TYPE);
        } else {
            animateRect(currentRect, targetRect, 250);
        }
    }

    /**
     * Each call starts a new, independent ValueAnimator; nothing here cancels an earlier one, so
     * overlapping calls would both report frames to the listener.
     */
    private void animateRect(final RectF from, final RectF to, int time) {
        if (MossProxy.iS(new Object[]{from, to, new Integer(time)}, this, mossHandle, false, 31109, new Class[]{RectF.class, RectF.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{from, to, new Integer(time)}, this, mossHandle, false, 31109, new Class[]{RectF.class, RectF.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The same RectF instance is passed to onAdaptUpdate on every frame and overwritten in
        // place, so a listener that keeps it must copy it.
        final RectF current = new RectF();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss mossHandle;

            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (MossProxy.iS(new Object[]{valueAnimator}, this, mossHandle, false, 31112, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{valueAnimator}, this, mossHandle, false, 31112, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }
                // The fraction already has the DecelerateInterpolator applied, so halfway through
                // the duration it is 0.75 and a left edge moving from 0 to 100 sits at 75.
                float percent = valueAnimator.getAnimatedFraction();

                current.left = from.left + (to.left - from.left) * percent;
                current.right = from.right + (to.right - from.right) * percent;
                current.top = from.top + (to.top - from.top) * percent;
                current.bottom = from.bottom + (to.bottom - from.bottom) * percent;
                listener.onAdaptUpdate(current);

            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            public static IMoss mossHandle;

            public void onAnimationEnd(Animator animator) {
                if (MossProxy.iS(new Object[]{animator}, this, mossHandle, false, 31113, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animator}, this, mossHandle, false, 31113, new Class[]{Animator.class}, Void.TYPE);
                } else {
                    listener.onAdaptEnd();
                }
            }

            public void onAnimationStart(Animator animator) {
                if (MossProxy.iS(new Object[]{animator}, this, mossHandle, false, 31114, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animator}, this, mossHandle, false, 31114, new Class[]{Animator.class}, Void.TYPE);
                } else {
                    listener.onAdaptStart();
                }
            }

            public void onAnimationCancel(Animator animator) {
                if (MossProxy.iS(new Object[]{animator}, this, mossHandle, false, 31115, new Class[]{Animator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animator}, this, mossHandle, false, 31115, new Class[]{Animator.class}, Void.TYPE);
                } else {
                    // ValueAnimator calls onAnimationEnd after onAnimationCancel, so a cancelled
                    // animation gives the listener onAdaptCancel followed by onAdaptEnd.
                    super.onAnimationCancel(animator);
                    listener.onAdaptCancel();
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Used only when the rect and target share an aspect ratio, so taking the target outright is a
     * uniform scale of the rect. Otherwise each edge check moves the rect just far enough to close
     * a gap: with target (0,0,100,100) and current (10,-20,130,100), only the left check fires and
     * the result is (0,-20,120,100). Bottom and right are checked after top and left, so a rect
     * shorter than the target ends up aligned to the target's bottom edge.
     */
    private boolean snapToBounds(RectF currentRect, RectF targetRect) {
        if (MossProxy.iS(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31110, new Class[]{RectF.class, RectF.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31110, new Class[]{RectF.class, RectF.class}, Boolean.TYPE)).booleanValue();
        }
        boolean changed = false;
        // A snapshot taken before any change; animateRect reads its from rect on every frame, so
        // this keeps the start point fixed even if the caller alters currentRect while the
        // animation runs.
        RectF original = new RectF(currentRect);
        RectF adjustRect = new RectF();
        if (original.width() < targetRect.width() && original.height() < targetRect.height()) {
            adjustRect.set(targetRect);
            changed = true;
        } else {
            adjustRect.set(currentRect);
            if (adjustRect.top > targetRect.top) {
                adjustRect.offset(0, targetRect.top - adjustRect.top);
                changed = true;
            }
            if (adjustRect.left > targetRect.left) {
                adjustRect.offset(targetRect.left - adjustRect.left, 0);
                changed = true;
            }
            if (adjustRect.bottom < targetRect.bottom) {
                adjustRect.offset(0, targetRect.bottom - adjustRect.bottom);
                changed = true;
            }
            if (adjustRect.right < targetRect.right) {
                adjustRect.offset(targetRect.right - adjustRect.right, 0);
                changed = true;
            }
        }
        if (changed) {
            animateRect(original, adjustRect, 300);
        }
        return changed;
    }

    /**
     * If the rect is smaller than the target in either dimension it is scaled, keeping its own
     * aspect ratio, so that it covers the target; otherwise it is only slid edge by edge as in
     * snapToBounds, keeping its size.
     */
    private boolean fitToBounds(RectF currentRect, RectF targetRect) {
        if (MossProxy.iS(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31111, new Class[]{RectF.class, RectF.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{currentRect, targetRect}, this, mossHandle, false, 31111, new Class[]{RectF.class, RectF.class}, Boolean.TYPE)).booleanValue();
        }
        boolean changed = false;
        RectF original = new RectF(currentRect);
        RectF adjustRect = new RectF();
        if (original.width() < targetRect.width() || original.height() < targetRect.height()) {
            float targetW;
            float targetH;

            // The relatively wider rect is matched on height and overflows in width, and the other
            // case is matched on width. Example: current 200x100 (ratio 2) against target 300x300
            // (ratio 1) gives targetH 300, scale 3 and targetW 600.
            if ((currentRect.width() / currentRect.height()) > (targetRect.width() / targetRect.height())) {
                targetH = targetRect.height();
                float scale = targetH / currentRect.height();
                targetW = currentRect.width() * scale;
            } else {
                targetW = targetRect.width();
                float scale = targetW / currentRect.width();
                targetH = currentRect.height() * scale;
            }
            // Centres the scaled size on the target's centre, so the 600x300 example becomes
            // (-150,0,450,300) with equal overflow on both sides.
            adjustRect.set(targetRect.centerX() - targetW / 2, targetRect.centerY() - targetH / 2, targetRect.centerX() + targetW / 2, targetRect.centerY() + targetH / 2);
            changed = true;
        } else {
            adjustRect.set(currentRect);
            if (adjustRect.top > targetRect.top) {
                adjustRect.offset(0, targetRect.top - adjustRect.top);
                changed = true;
            }
            if (adjustRect.left > targetRect.left) {
                adjustRect.offset(targetRect.left - adjustRect.left, 0);
                changed = true;
            }
            if (adjustRect.bottom < targetRect.bottom) {
                adjustRect.offset(0, targetRect.bottom - adjustRect.bottom);
                changed = true;
            }
            if (adjustRect.right < targetRect.right) {
                adjustRect.offset(targetRect.right - adjustRect.right, 0);
                changed = true;
            }
        }
        if (changed) {
            animateRect(original, adjustRect, 300);
        }
        return changed;
    }

    /**
     * Static handle passed into every MossProxy call of this class; the anonymous animator
     * listeners declare their own field of the same name, which shadows this one inside them.
     */
    public static IMoss mossHandle;

    /**
     * All callbacks default to empty bodies, so a subclass overrides only the ones it needs;
     * onAdaptUpdate receives the shared rect that is rewritten on each frame.
     */
    public static abstract class OnAdaptScreenListener {

        public void onAdaptStart() {

        }

        public void onAdaptUpdate(RectF rect) {

        }

        public void onAdaptEnd() {

        }

        public void onAdaptCancel(){

        }
    }

}
