/*
 * Keeps one view and its layout params in a singleton and puts the view in the content frame of
 * the activity last attached, held by a weak reference so it can be collected. attachActivity
 * shows the stored view in the given activity; detachActivity pulls it out and forgets the
 * activity only if it is the one held.
 */
package com.ss.android.vc.meeting.module.fastentry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * A view that floats over whichever activity is in front: it moves to each activity as it
 * resumes and leaves it as it pauses, until it is removed.
 */
public class ActivityFloatingView {
    private static final ActivityFloatingView INSTANCE = new ActivityFloatingView();

    private View view;
    private FrameLayout.LayoutParams layoutParams;
    private WeakReference<Activity> current;

    public static ActivityFloatingView getInstance() {
        return INSTANCE;
    }

    /**
     * Any earlier view is detached and dropped first, so one view floats at a time; with no live
     * activity the view is only stored until the next attachActivity.
     */
    public void addView(View view, FrameLayout.LayoutParams layoutParams) {
        removeView();
        this.view = view;
        this.layoutParams = layoutParams;
        Activity activity = current == null ? null : current.get();
        if (activity != null) {
            attachTo(activity);
        }
    }

    public void removeView() {
        detachFromParent();
        view = null;
        layoutParams = null;
    }

    public void attachActivity(Activity activity) {
        current = new WeakReference<>(activity);
        if (view != null) {
            attachTo(activity);
        }
    }

    /**
     * A pause of another activity still pulls the view from its parent, but keeps the current
     * reference.
     */
    public void detachActivity(Activity activity) {
        if (current != null && current.get() == activity) {
            current = null;
        }
        detachFromParent();
    }

    /**
     * Detaching first is needed because a view can have only one parent; if the activity has no
     * content frame the view stays unattached.
     */
    private void attachTo(Activity activity) {
        detachFromParent();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, layoutParams);
        }
    }

    private void detachFromParent() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
