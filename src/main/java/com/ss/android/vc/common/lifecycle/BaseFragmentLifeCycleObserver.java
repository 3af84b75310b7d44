/*
 * Abstract base for lifecycle observers bound to a support fragment and a meeting; it stores both
 * in public fields and overrides no observer callbacks.
 */
package com.ss.android.vc.common.lifecycle;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.support.v4.app.Fragment;

import com.ss.android.vc.meeting.framework.meeting.Meeting;

import io.reactivex.annotations.NonNull;

public abstract class BaseFragmentLifeCycleObserver implements DefaultLifecycleObserver {
    public Fragment fragment;
    public Meeting meeting;

    /**
     * These annotations only document intent; nothing is checked, so null arguments are stored as
     * given.
     */
    public BaseFragmentLifeCycleObserver(@NonNull Fragment fragment, @NonNull Meeting meeting) {
        this.fragment = fragment;
        this.meeting = meeting;
    }


}
