/*
 * Remembers the display mode a window sets on its meeting, so destroy() clears just that mode and
 * goes back to NONE; a second destroy() does nothing. The callbacks for meeting info, upgrade,
 * state changes, display mode, app foreground and wake-up are empty here; a subclass overrides the
 * ones it reacts to.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.IMeetingDisplayModeChange;
import com.ss.android.vc.meeting.framework.meeting.IMeetingInfoUpdate;
import com.ss.android.vc.meeting.framework.meeting.IMeetingUpgrade;
import com.ss.android.vc.meeting.framework.meeting.IStateListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * A floating window of one meeting. While shown it holds the meeting's WINDOW display mode and
 * hears the meeting's changes through the FloatWindowControl.
 */
public abstract class BaseFloatWindowPresent implements IFloatWindowPresent, IMeetingInfoUpdate, IMeetingUpgrade,
        IStateListener, IMeetingDisplayModeChange {

    private final Meeting mMeeting;
    private Meeting.DisplayMode mDisplayMode = Meeting.DisplayMode.NONE;

    public BaseFloatWindowPresent(Meeting meeting) {
        mMeeting = meeting;
    }

    public Meeting getMeeting() {
        return mMeeting;
    }

    /**
     * Only the last mode set is remembered: after two calls with different modes, destroy() clears
     * only the second.
     */
    protected void updateDisplayMode(Meeting.DisplayMode displayMode) {
        mDisplayMode = displayMode;
        mMeeting.setDisplayMode(displayMode);
    }

    /** Gives back the display mode that the window held. */
    public void destroy() {
        if (mDisplayMode != Meeting.DisplayMode.NONE) {
            mMeeting.clearDisplayMode(mDisplayMode);
            mDisplayMode = Meeting.DisplayMode.NONE;
        }
    }

    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo) {
    }

    @Override
    public void onMeetingUpgrade(VideoChat.Type newType) {
    }

    @Override
    public void onTransform(int oldState, int newState, int event) {
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode) {
    }

    public void onAppForeground() {
    }

    public void onWakeUp() {
    }
}
