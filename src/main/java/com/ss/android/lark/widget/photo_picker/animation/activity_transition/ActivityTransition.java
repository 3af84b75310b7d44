/*
 * Fluent builder for the entering side of a move transition. from wraps an Intent, and the setters
 * record the target view, context and listener. start hands the intent's extras, the saved state,
 * a 200 ms duration and a decelerating interpolator to TransitionAnimation.create. The resulting
 * MoveData is wrapped in an ExitActivityTransition so the same data can drive the exit animation.
 * The setters must be called before start, which reads the fields only then.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.photo_picker.animation.activity_transition.core.MoveData;
import com.ss.android.lark.widget.photo_picker.animation.activity_transition.core.TransitionAnimation;

public class ActivityTransition {
    public static IMoss moss;
    private final Intent intent;
    private Context context;
    private View view;
    /**
     * No setter changes duration, so every transition built here lasts 200 ms.
     */
    private int duration = 200;
    /**
     * Has no setter; start fills it with a DecelerateInterpolator while it is null.
     */
    private TimeInterpolator interpolator;
    private Animator.AnimatorListener listener;

    private ActivityTransition(Intent intent) {
        this.intent = intent;
    }

    public static ActivityTransition from(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, null, moss, true, 27071, new Class[]{Intent.class}, ActivityTransition.class)) {
            return (ActivityTransition) MossProxy.aD(new Object[]{intent}, null, moss, true, 27071, new Class[]{Intent.class}, ActivityTransition.class);
        }
        return new ActivityTransition(intent);
    }

    public ActivityTransition setView(View view) {
        this.view = view;
        return this;
    }

    public ActivityTransition setContext(Context context) {
        this.context = context;
        return this;
    }

    public ActivityTransition setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public ExitActivityTransition start(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, moss, false, 27072, new Class[]{Bundle.class}, ExitActivityTransition.class)) {
            return (ExitActivityTransition) MossProxy.aD(new Object[]{savedInstanceState}, this, moss, false, 27072, new Class[]{Bundle.class}, ExitActivityTransition.class);
        }
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }

        // getExtras returns null when the intent carries no extras, and that null is passed on to
        // create unchecked.
        Bundle intentBundle = intent.getExtras();
        MoveData moveData = TransitionAnimation.create(context, view,
                intentBundle, savedInstanceState, duration,
                interpolator,
                listener);

        return new ExitActivityTransition(moveData);
    }
}
