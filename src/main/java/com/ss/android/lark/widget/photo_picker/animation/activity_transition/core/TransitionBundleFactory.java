package com.ss.android.lark.widget.photo_picker.animation.activity_transition.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.ss.android.lark.widget.photo_picker.animation.BaseData;
import com.ss.android.lark.widget.photo_picker.animation.BuildConfigUtils;

/**
 * Builds the launch Bundle of a move from a thumbnail: its place on screen (location, else the
 * view's own) and its size, keyed like the alpha Bundle. The bitmap is not carried: the opened
 * view shows its own image.
 */
public class TransitionBundleFactory {

    public static Bundle createBundle(Context context, View view, Bitmap bitmap, int[] location) {
        int[] screenLocation = location;
        if (screenLocation == null) {
            screenLocation = new int[2];
            view.getLocationOnScreen(screenLocation);
        }
        String applicationId = (String) BuildConfigUtils.getBuildConfigValue(context, "APPLICATION_ID");
        Bundle bundle = new Bundle();
        bundle.putInt(applicationId + ".left", screenLocation[0]);
        bundle.putInt(applicationId + ".top", screenLocation[1]);
        bundle.putInt(applicationId + ".width", view.getWidth());
        bundle.putInt(applicationId + ".height", view.getHeight());
        bundle.putInt(applicationId + ".animationtype", BaseData.AnimationType.TRANSITION_ANIMATION.getValue());
        return bundle;
    }
}
