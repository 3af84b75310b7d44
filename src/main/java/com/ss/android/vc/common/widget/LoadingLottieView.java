/*
 * A Lottie view that, as soon as it is constructed, loops the raw loading animation without end
 * and ignores clicks. Each constructor runs the same setup.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ss.android.vc.R;

/**
 * 加载动画LOTTIE VIEW
 */
public class LoadingLottieView extends LottieAnimationView {

    public LoadingLottieView(Context context) {
        super(context);

        init();
    }

    public LoadingLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LoadingLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Do Init
     */
    private void init() {
        // Non-clickable and disabled so touches pass through the indicator; the repeat count is
        // set before play so the animation never stops on its own.
        setClickable(false);
        setEnabled(false);
        setRepeatCount(LottieDrawable.INFINITE);
        setAnimation(R.raw.videochat_loading);
        playAnimation();
    }
}
