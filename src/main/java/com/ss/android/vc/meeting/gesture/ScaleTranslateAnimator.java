/*
 * Runs a 200 ms decelerating animation from 0 to 1 and turns each frame into incremental changes
 * toward a target scale and x/y translation. Each update interpolates the absolute scale from 1 to
 * the target and the translations from 0 to theirs. It then hands the listener only the step since
 * the previous frame: a ratio for scale and a difference for translation. The last* fields hold
 * the previous frame's values, so applying every step in order adds up to the full target, and the
 * frame whose value reaches 1 is flagged as the end.
 */
package com.ss.android.vc.meeting.gesture;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ScaleTranslateAnimator extends ValueAnimator
        implements ValueAnimator.AnimatorUpdateListener {

    /**
     * 缩放值
     */
    private float scale;

    /**
     * x轴偏移值
     */
    private float xTranslate;

    /**
     * y轴偏移值
     */
    private float yTranslate;

    /**
     * 上一个值的缩放
     */
    private float lastScale;

    /**
     * 上一个x轴偏移值
     */
    private float lastXTranslate;

    /**
     * 上一个y轴偏移值
     */
    private float lastYTranslate;

    /**
     * 动画数据监听
     * 传入的是本次变化的相对值
     * 即根据当前缩放值与上一次update回调的缩放值制作diff
     * 传入时update方法中的相对值
     */
    private ScaleTranslateAnimatorListener listener;

    /**
     * 额外参数
     */
    private AnimatorExtraParams extraParams;

    /**
     * 动画时长
     */
    public static final int ANIMATOR_DURATION = 200;

    public static IMoss changeQuickRedirect;

    /**
     * Starts from identity (scale 1, no offset) because the steps are measured from there;
     * extraParams is passed through untouched.
     */
    public ScaleTranslateAnimator(float scale, float xTranslate, float yTranslate,
                                  AnimatorExtraParams extraParams,ScaleTranslateAnimatorListener listener) {
        this.scale = scale;
        this.xTranslate = xTranslate;
        this.yTranslate = yTranslate;
        this.listener = listener;
        this.extraParams = extraParams;
        this.lastScale = 1;
        this.lastXTranslate = 0;
        this.lastYTranslate = 0;
        setInterpolator(new DecelerateInterpolator());
        addUpdateListener(this);
        setFloatValues(0, 1);
        setDuration(ANIMATOR_DURATION);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 37570, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 37570, new Class[]{ValueAnimator.class}, Void.TYPE);
            return;
        }
        // 从0开始到1变化
        float currentValue = (float) animation.getAnimatedValue();
        float newScale = 1;
        float deltaScaleTranslate;
        if (MathUtils.isFloatBigger(scale, 1)) {
            newScale = (scale - 1) * currentValue + 1;
            // Example: target 2 at value 0.5 gives scale 1.5; if the last frame stood at 1.2, the
            // step is 1.25.
            deltaScaleTranslate = newScale / lastScale;
        } else if (MathUtils.isFloatSmaller(scale, 1)) {
            newScale = 1 - (1 - scale) * currentValue;
            deltaScaleTranslate = newScale / lastScale;
        } else {
            // A target within the tolerance of 1 never scales, so every step is 1.
            deltaScaleTranslate = 1;
        }

        // Multiplying by the step makes lastScale equal newScale, so the product of all steps
        // equals the target.
        ScaleTranslateAnimator.this.lastScale *= deltaScaleTranslate;

        float newXTranslate = xTranslate * currentValue;
        // Example: xTranslate 100 with values 0.3 and then 0.6 gives a step of 30.
        float deltaXTranslate = newXTranslate - lastXTranslate;
        ScaleTranslateAnimator.this.lastXTranslate = newXTranslate;

        float newYTranslate = yTranslate * currentValue;
        float deltaYTranslate = newYTranslate - lastYTranslate;
        ScaleTranslateAnimator.this.lastYTranslate = newYTranslate;

        if (listener != null) {
            // The first listener argument is the relative scale factor, despite its parameter
            // name.
            listener.onUpdate(deltaScaleTranslate, deltaXTranslate, deltaYTranslate, extraParams,
                    MathUtils.isFloatEqual(currentValue, 1));
        }
    }


    public static interface ScaleTranslateAnimatorListener {
        void onUpdate(float newScale, float deltaOffsetX, float deltaOffsetY, AnimatorExtraParams extraParams, boolean isAnimatorEnd);
    }
}
