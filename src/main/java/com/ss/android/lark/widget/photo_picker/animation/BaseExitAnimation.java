package com.ss.android.lark.widget.photo_picker.animation;

import android.animation.Animator;
import android.app.Activity;

/**
 * The animation that plays when an animated activity closes; it finishes the activity at its end.
 */
public abstract class BaseExitAnimation {

    public abstract void exit(Activity activity);

    public abstract BaseExitAnimation withListener(Animator.AnimatorListener listener);
}
