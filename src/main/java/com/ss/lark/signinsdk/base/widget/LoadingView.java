/*
 * Shows a static arrow icon that can switch to a looping Lottie animation, and destroy stops the
 * loop. Every constructor puts the view in the arrow state. change2LoadingStatus then starts the
 * animation, and change2NormalStatus sets the arrow icon again.
 */
package com.ss.lark.signinsdk.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

/**
 * 租户界面Loading View
 */
public class LoadingView extends LottieAnimationView {
    public static IMoss changeQuickRedirect;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45370, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45370, new Class[0], Void.TYPE);
        } else {
            change2NormalStatus();
        }
    }

    public void change2NormalStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45371, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45371, new Class[0], Void.TYPE);
            return;
        }
        // Padding is reset and the arrow is centered, scaled down only if it is larger than the
        // view and never scaled up.
        setPadding(0, 0, 0, 0);
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageResource(R.drawable.signin_sdk_arrow);
    }

    public void change2LoadingStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45372, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45372, new Class[0], Void.TYPE);
            return;
        }
        // The loop count is set before playback, so the tenant animation repeats until destroy
        // cancels it. Unlike the arrow state, the padding and scale type are left as they are.
        setRepeatCount(ValueAnimator.INFINITE);
        setAnimation(R.raw.login_tenant);
        playAnimation();
    }

    /**
     * 收尾工作
     */
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45373, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45373, new Class[0], Void.TYPE);
        } else {
            // Stops the infinite loop started in change2LoadingStatus.
            cancelAnimation();
        }
    }
}
