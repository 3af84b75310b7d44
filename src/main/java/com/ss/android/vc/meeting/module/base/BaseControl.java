package com.ss.android.vc.meeting.module.base;

import android.content.Context;

import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.framework.meeting.IMeetingDisplayModeChange;
import com.ss.android.vc.meeting.framework.meeting.IStateListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * One feature of a meeting, kept by its MeetingControl, which hands it the meeting's transitions
 * and display mode changes.
 */
public abstract class BaseControl implements IStateListener, IMeetingDisplayModeChange {

    protected Meeting mMeeting;

    public BaseControl(Meeting meeting) {
        mMeeting = meeting;
    }

    public Meeting getMeeting() {
        return mMeeting;
    }

    public Context getAppContext() {
        return VcContextDeps.getAppContext();
    }

    @Override
    public void onTransform(int oldState, int newState, int event) {
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode) {
    }
}
