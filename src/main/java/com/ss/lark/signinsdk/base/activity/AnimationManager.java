/*
 * Maps a small int code to one enter or exit animation for Activity.overridePendingTransition,
 * leaving the other side as 0; for instance, ANIM_SLIDE_RIGHT_IN plays signin_sdk_slide_right_in
 * on entry with no exit animation.
 */
package com.ss.lark.signinsdk.base.activity;

import android.app.Activity;

import com.ss.lark.signinsdk.R;

/**
 * The transitions of the sign-in pages as they open and close.
 */
public class AnimationManager {
    /**
     * These are the values AnimationConfig.anim takes; any code outside 1 to 5 behaves like
     * ANIM_NONE.
     */
    public static final int ANIM_NONE = 0;
    public static final int ANIM_SLIDE_RIGHT_IN = 1;
    public static final int ANIM_SLIDE_LEFT_OUT = 2;
    public static final int ANIM_SLIDE_RIGHT_OUT = 3;
    public static final int ANIM_FADE_IN = 4;
    public static final int ANIM_FADE_OUT = 5;

    /**
     * Runs {@code config}, or {@code defaultConfig} when the page gives none.
     */
    public static void doAnimationWithDefault(Activity activity, AnimationConfig config, AnimationConfig defaultConfig) {
        // A null config falls back to the default; if both are null, or the activity is null,
        // nothing is overridden and the system transition stays. The override only takes effect
        // right after startActivity or finish, so call this immediately after one of them.
        AnimationConfig used = config != null ? config : defaultConfig;
        if (activity == null || used == null) {
            return;
        }
        switch (used.anim) {
            case ANIM_SLIDE_RIGHT_IN:
                activity.overridePendingTransition(R.anim.signin_sdk_slide_right_in, 0);
                break;
            case ANIM_SLIDE_LEFT_OUT:
                activity.overridePendingTransition(0, R.anim.signin_sdk_slide_left_out);
                break;
            case ANIM_SLIDE_RIGHT_OUT:
                activity.overridePendingTransition(0, R.anim.signin_sdk_slide_right_out);
                break;
            case ANIM_FADE_IN:
                activity.overridePendingTransition(android.R.anim.fade_in, 0);
                break;
            case ANIM_FADE_OUT:
                activity.overridePendingTransition(0, android.R.anim.fade_out);
                break;
            // ANIM_NONE and any unknown code end up here, and passing 0 for both sides turns the
            // transition off rather than keeping the system default.
            default:
                activity.overridePendingTransition(0, 0);
                break;
        }
    }

    public static class AnimationConfig {
        public final int anim;

        public AnimationConfig(int anim) {
            this.anim = anim;
        }
    }
}
