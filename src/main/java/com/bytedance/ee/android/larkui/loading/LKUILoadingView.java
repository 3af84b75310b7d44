/*
 * Plays a looping Lottie animation while the view is visible and stops it when the view is hidden
 * or detached. Construction loads the bundled JSON asset, sets endless repeat and then marks the
 * view ready. Visibility callbacks start or stop playback only after that point, and detaching
 * cancels playback so the loop does not outlive the window.
 */
package com.bytedance.ee.android.larkui.loading;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUILoadingView extends LottieAnimationView {
    public static IMoss changeQuickRedirect;
    private static final String ANIMATION_RES_NAME = "loading_anim.json";
    /**
     * Set only at the end of init; visibility callbacks that arrive before then are ignored, so
     * playback never starts before an animation is loaded.
     */
    private boolean mIsInit;

    public LKUILoadingView(Context context) {
        this(context, null);
    }

    public LKUILoadingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LKUILoadingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mIsInit = false;
        init();
    }

    private void init() {
        // When the MossProxy check returns true, the call is handed to MossProxy and nothing below
        // runs, so no animation is set and mIsInit stays false.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3850, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3850, new Class[0], Void.TYPE);
            return;
        }
        setAnimation(ANIMATION_RES_NAME);
        // -1 is Lottie's infinite repeat count, so the animation loops until it is cancelled.
        setRepeatCount(-1);
        this.mIsInit = true;
    }

    @Override
    public void onVisibilityChanged(@NonNull View view, int visibility) {
        if (MossProxy.iS(new Object[]{view, new Integer(visibility)}, this, changeQuickRedirect, false, 3851, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(visibility)}, this, changeQuickRedirect, false, 3851, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onVisibilityChanged(view, visibility);
        if (!this.mIsInit) {
            return;
        }
        // The visibility passed here belongs to the view that changed, which can be this view or
        // an ancestor, so hiding a parent container also stops playback.
        if (visibility == View.VISIBLE) {
            startLoadingAnimation();
        } else {
            stopLoadingAnimation();
        }
    }

    private void stopLoadingAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3852, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3852, new Class[0], Void.TYPE);
            return;
        }
        // The isAnimating check keeps repeated hide callbacks from cancelling an animation that
        // has already stopped.
        if (isAnimating()) {
            cancelAnimation();
        }
    }

    private void startLoadingAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], Void.TYPE);
            return;
        }
        // Repeated VISIBLE callbacks do not restart a loop that is already running.
        if (!isAnimating()) {
            playAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3854, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3854, new Class[0], Void.TYPE);
            return;
        }
        super.onDetachedFromWindow();
        // Cancelling on detach stops the endless loop once the view has left the window.
        if (isAnimating()) {
            cancelAnimation();
        }
    }

    // Invokes the superclass implementation selected by the hash of the method name.
    private Object proxySuper511d(String methodName, Object[] args) {
        // Any other name matches neither hash and yields null. Both handled cases also return null
        // after calling super, with args[0] cast to View and args[1] unboxed to int for the
        // visibility call.
        int hashCode = methodName.hashCode();
        if (hashCode != 242862422) {
            if (hashCode != 1094549281) {
                return null;
            }
            super.onDetachedFromWindow();
            return null;
        }
        super.onVisibilityChanged((View) args[0], ((Number) args[1]).intValue());
        return null;
    }
}
