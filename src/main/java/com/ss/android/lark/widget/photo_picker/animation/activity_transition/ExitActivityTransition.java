/*
 * Plays the return half of a move transition and then closes the activity. It keeps the MoveData
 * produced by ActivityTransition.start, and exit passes that to TransitionAnimation.startExit with
 * a decelerating interpolator, the stored listener and a Runnable that finishes the activity.
 * withListener is the BaseExitAnimation entry point for attaching a listener and forwards to
 * setListener.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.photo_picker.animation.BaseExitAnimation;
import com.ss.android.lark.widget.photo_picker.animation.activity_transition.core.MoveData;
import com.ss.android.lark.widget.photo_picker.animation.activity_transition.core.TransitionAnimation;

public class ExitActivityTransition extends BaseExitAnimation {
    public static IMoss moss;
    private final MoveData moveData;
    private TimeInterpolator interpolator;
    private Animator.AnimatorListener listener;

    public ExitActivityTransition(MoveData moveData) {
        this.moveData = moveData;
    }

    /**
     * The listener is read only when exit runs, so it must be set before exit is called to take
     * effect.
     */
    public ExitActivityTransition setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void exit(final Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, moss, false, 27077, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, moss, false, 27077, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }

        TransitionAnimation.startExit(moveData, interpolator,
                new Runnable() {
                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 27080, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, moss, false, 27080, new Class[0], Void.TYPE);
                            return;
                        }
                        // Calling overridePendingTransition(0, 0) right after finish suppresses
                        // the system window animation, so only the custom exit animation is seen.
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                },
                listener);
    }

    @Override
    public BaseExitAnimation withListener(Animator.AnimatorListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, moss, false, 27078, new Class[]{Animator.AnimatorListener.class}, BaseExitAnimation.class)) {
            return (BaseExitAnimation) MossProxy.aD(new Object[]{listener}, this, moss, false, 27078, new Class[]{Animator.AnimatorListener.class}, BaseExitAnimation.class);
        }
        // setListener returns this same object, so callers chaining through the BaseExitAnimation
        // type keep configuring this instance.
        return setListener(listener);
    }
}
