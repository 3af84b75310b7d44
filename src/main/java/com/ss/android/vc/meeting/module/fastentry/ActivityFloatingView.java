package com.ss.android.vc.meeting.module.fastentry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.vc.dependency.VcContextDeps;

/**
 * Keeps one view floating over the app's screens: it sits in the content of the screen in front
 * and moves to each screen that comes to the front, until it is removed.
 */
public class ActivityFloatingView implements Application.ActivityLifecycleCallbacks {
    private static ActivityFloatingView instance;
    private View floatingView;
    private FrameLayout.LayoutParams layoutParams;
    private Activity front;

    public static synchronized ActivityFloatingView getInstance() {
        if (instance == null) {
            instance = new ActivityFloatingView();
            ((Application) VcContextDeps.getAppContext().getApplicationContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addView(View view, FrameLayout.LayoutParams params) {
        removeView();
        floatingView = view;
        layoutParams = params;
        if (front == null && view.getContext() instanceof Activity) {
            front = (Activity) view.getContext();
        }
        attachTo(front);
    }

    public void removeView() {
        detach();
        floatingView = null;
        layoutParams = null;
    }

    private void attachTo(Activity activity) {
        if (floatingView == null || activity == null || activity.isFinishing()) {
            return;
        }
        detach();
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(floatingView, layoutParams);
        }
    }

    private void detach() {
        if (floatingView != null && floatingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
        attachTo(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (front == activity) {
            detach();
            front = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
