/*
 * Base class for lifecycle observers tied to an activity and a meeting; it only stores both in
 * protected fields for subclasses and overrides none of the observer callbacks.
 */
package com.ss.android.vc.common.lifecycle;

import android.app.Activity;
import android.arch.lifecycle.DefaultLifecycleObserver;

import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class BaseActivityLifeCycleObserver implements DefaultLifecycleObserver {
    protected Activity activity;
    protected Meeting meeting;

    public BaseActivityLifeCycleObserver(Activity activity, Meeting meeting) {
        this.activity = activity;
        this.meeting = meeting;
    }
}
