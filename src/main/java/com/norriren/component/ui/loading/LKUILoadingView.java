/*
 * Shows a Lottie animation that loops and plays only while the view is visible. Each constructor
 * chains to the three-argument one, which calls init to load a fixed asset with infinite repeat
 * and then set mIsInit. Visibility callbacks that arrive before init finishes, including any
 * raised during the super constructor, are ignored. After that, onVisibilityChanged starts or
 * stops playback and onDetachedFromWindow cancels it. Each of these checks isAnimating first, so a
 * repeated call neither restarts nor re-cancels the animation.
 */
package com.norriren.component.ui.loading;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUILoadingView extends LottieAnimationView {
    /**
     * Lottie loads this name as an asset file through setAnimation(String).
     */
    private static final String ANIMATION_RES_NAME = "loading_anim.json";
    public static IMoss changeQuickRedirect;
    /**
     * Stays false until init has loaded the animation, so onVisibilityChanged cannot start
     * playback before there is anything to play.
     */
    private boolean mIsInit = false;

    public LKUILoadingView(Context context) {
        this(context, null);
    }

    public LKUILoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LKUILoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7301, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7301, new Class[0], Void.TYPE);
            return;
        }
        setAnimation(ANIMATION_RES_NAME);
        // A repeat count of -1 is Lottie's infinite value, so the animation runs until it is
        // cancelled.
        setRepeatCount(-1);
        mIsInit = true;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (MossProxy.iS(new Object[]{changedView, Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 7302, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{changedView, Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 7302, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        if (!mIsInit) {
            return;
        }
        // Any value other than VISIBLE, whether INVISIBLE or GONE, stops the animation rather than
        // leaving it running off-screen.
        if (visibility == View.VISIBLE) {
            startLoadingAnimation();
        } else {
            stopLoadingAnimation();
        }
    }

    private void stopLoadingAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7303, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7303, new Class[0], Void.TYPE);
            return;
        }
        if (isAnimating()) {
            cancelAnimation();
        }
    }

    private void startLoadingAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], Void.TYPE);
            return;
        }
        if (!isAnimating()) {
            playAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7305, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7305, new Class[0], Void.TYPE);
            return;
        }
        super.onDetachedFromWindow();
        // Cancelling on detach stops the looping animation once the view leaves the window, since
        // nothing else would end it.
        if (isAnimating()) {
            cancelAnimation();
        }
    }

    // 供 Moss 热修复按方法名的哈希值调用父类实现
    private Object proxySuper511d(String methodName, Object[] args) {
        // The method name is matched only by its hash. An unknown hash returns null without
        // calling any super method, and every branch returns null.
        int hashCode = methodName.hashCode();
        if (hashCode != 242862422) {
            if (hashCode != 1094549281) {
                return null;
            }
            super.onDetachedFromWindow();
            return null;
        }
        // Expects args[0] to be a View and args[1] to be a Number; any other types throw
        // ClassCastException here.
        super.onVisibilityChanged((View) args[0], ((Number) args[1]).intValue());
        return null;
    }
}
