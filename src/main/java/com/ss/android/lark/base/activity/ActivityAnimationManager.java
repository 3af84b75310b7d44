/*
 * Turns pairs of animation resource ids into an Activity's pending transition. Each static array
 * keeps the enter animation at index 0 and the exit animation at index 1, and AnimationConfig
 * reads that pair. overrideTransition picks a config and passes it to applyTransition, which calls
 * overridePendingTransition. Both static methods first ask MossProxy.iS whether
 * changeQuickRedirect takes over; if so, MossProxy.aD handles the call and the body is skipped.
 */
package com.ss.android.lark.base.activity;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.base.R;

public class ActivityAnimationManager {

    public static IMoss changeQuickRedirect;
    public static final int[] pushLeftAnimIds = {R.anim.push_left_in, R.anim.push_left_out};
    public static final int[] slideRightAnimIds = {R.anim.slide_right_in, R.anim.lark_base_hold};
    public static final int[] slideLeftOutAnimIds = {R.anim.lark_base_hold, R.anim.slide_left_out};
    public static final int[] slideRightOutAnimIds = {R.anim.lark_base_hold, R.anim.slide_right_out};
    public static final int[] fadeOutAnimIds = {R.anim.lark_base_hold, R.anim.fade_out};
    public static final int[] activityEnterAnimIds = {R.anim.activity_enter_from_bottom, R.anim.activity_nothing};
    public static final int[] activityCloseAnimIds = {R.anim.activity_nothing, R.anim.activity_close_to_bottom};
    /**
     * overridePendingTransition treats 0 as no animation, so this pair turns both enter and exit
     * animations off.
     */
    public static final int[] zeroAnimIds = {0, 0};

    public static class AnimationConfig {

        /**
         * Integer.MIN_VALUE marks a slot that no array supplied; the no-arg constructor, a null
         * array or a short array leaves it, and applyTransition passes it on unchanged.
         */
        private int enterAnim = Integer.MIN_VALUE, exitAnim = Integer.MIN_VALUE;

        public AnimationConfig() {

        }

        /**
         * For example, new AnimationConfig(fadeOutAnimIds) gives enter lark_base_hold and exit
         * fade_out; a one-element array sets only enter; null sets neither.
         */
        public AnimationConfig(int[] animIds) {
            if (animIds != null) {
                if (animIds.length > 0) {
                    enterAnim = animIds[0];
                }
                if (animIds.length > 1) {
                    exitAnim = animIds[1];
                }
            }
        }

        public int getEnterAnim() {
            return enterAnim;
        }

        public int getExitAnim() {
            return exitAnim;
        }
    }

    public static void overrideTransition(Activity activity, AnimationConfig startConfig, AnimationConfig finishConfig){
        if (MossProxy.iS(new Object[]{activity, startConfig, finishConfig}, null, changeQuickRedirect, true, 11766, new Class[]{Activity.class, AnimationConfig.class, AnimationConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, startConfig, finishConfig}, null, changeQuickRedirect, true, 11766, new Class[]{Activity.class, AnimationConfig.class, AnimationConfig.class}, Void.TYPE);
            return;
        }

        // startConfig wins whenever it is non-null, and finishConfig is used only when it is null;
        // if both are null, applyTransition returns without touching the activity.
        AnimationConfig animationConfig = startConfig != null ? startConfig : finishConfig;
        applyTransition(activity, animationConfig);
    }

    public static void applyTransition(Activity activity, AnimationConfig animationConfig){
        if (MossProxy.iS(new Object[]{activity, animationConfig}, null, changeQuickRedirect, true, 11767, new Class[]{Activity.class, AnimationConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, animationConfig}, null, changeQuickRedirect, true, 11767, new Class[]{Activity.class, AnimationConfig.class}, Void.TYPE);
            return;
        }

        // A null activity or config is a silent no-op rather than an exception.
        if(activity == null || animationConfig == null){
            return;
        }
        activity.overridePendingTransition(animationConfig.getEnterAnim(), animationConfig.getExitAnim());
    }
}
