/*
 * Runs the scale-and-translate move of an opened view between a thumbnail's on-screen rectangle
 * and the view's own. create reads the thumbnail's left, top, width and height from the launch
 * Bundle under keys prefixed with the app's APPLICATION_ID. It then measures the laid-out view and
 * stores the offsets and scales in a MoveData. startExit later plays those values back toward the
 * thumbnail. The MoveData from create gets its deltas and scales only at the first pre-draw, so an
 * exit started earlier animates to the view's own place.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_transition.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ss.android.lark.widget.photo_picker.animation.BuildConfigUtils;

/**
 * Moves a view from the thumbnail's place and size (read from the launch Bundle) to its own when
 * the activity opens, and back when it closes.
 */
public class TransitionAnimation {

    /**
     * The enter move is scheduled for the first pre-draw, once the view is laid out, and only when
     * savedBundle is null (not on a restore).
     */
    public static MoveData create(Context context, final View toView, Bundle bundle, Bundle savedBundle, int duration,
                                  final TimeInterpolator interpolator, final Animator.AnimatorListener listener) {
        final MoveData data = new MoveData();
        data.toView = toView;
        data.duration = duration;
        // With no launch Bundle there is no thumbnail to move from. The data keeps zero deltas and
        // scales of 1, so an exit would end at the view's own place and size.
        if (bundle == null) {
            return data;
        }
        // Unwraps a themed context to its base before the BuildConfig lookup that builds the key
        // prefix.
        Context baseContext = context instanceof ContextThemeWrapper ? ((ContextThemeWrapper) context).getBaseContext() : context;
        String applicationId = (String) BuildConfigUtils.getBuildConfigValue(baseContext, "APPLICATION_ID");
        final int thumbnailLeft = bundle.getInt(applicationId + ".left");
        final int thumbnailTop = bundle.getInt(applicationId + ".top");
        final int thumbnailWidth = bundle.getInt(applicationId + ".width");
        final int thumbnailHeight = bundle.getInt(applicationId + ".height");
        toView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once, so the measurement and the enter move happen on a single frame
                // only.
                toView.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] location = new int[2];
                toView.getLocationOnScreen(location);
                data.leftDelta = thumbnailLeft - location[0];
                data.topDelta = thumbnailTop - location[1];
                // For example, a 100 px wide thumbnail and a 500 px wide view give a widthScale of
                // 0.2. A view width of zero gives 1 instead of dividing by zero.
                data.widthScale = toView.getWidth() == 0 ? 1f : (float) thumbnailWidth / toView.getWidth();
                data.heightScale = toView.getHeight() == 0 ? 1f : (float) thumbnailHeight / toView.getHeight();
                if (savedBundle == null) {
                    // The pivot goes at the top-left corner so that, once scaled and shifted by
                    // the deltas, the view's corner sits on the thumbnail's corner before
                    // animating back to scale 1 and no shift.
                    toView.setPivotX(0f);
                    toView.setPivotY(0f);
                    toView.setScaleX(data.widthScale);
                    toView.setScaleY(data.heightScale);
                    toView.setTranslationX(data.leftDelta);
                    toView.setTranslationY(data.topDelta);
                    toView.animate().setDuration(data.duration).setInterpolator(interpolator).setListener(listener)
                            .scaleX(1f).scaleY(1f).translationX(0f).translationY(0f);
                }
                // Returning true lets the current frame go on drawing, with the start transform
                // already applied.
                return true;
            }
        });
        return data;
    }

    /** Moves the view back onto the thumbnail, then runs endAction. */
    public static void startExit(MoveData data, TimeInterpolator interpolator, Runnable endAction,
                                 Animator.AnimatorListener listener) {
        View view = data.toView;
        // Same top-left pivot as the enter move, so the shrinking view's corner ends on the
        // thumbnail's corner.
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.animate().setDuration(data.duration).setInterpolator(interpolator).setListener(listener)
                .scaleX(data.widthScale).scaleY(data.heightScale)
                .translationX(data.leftDelta).translationY(data.topDelta)
                .withEndAction(endAction);
    }
}
