/*
 * Holds one Meeting reference, set by bindMeeting either directly or by an id lookup in
 * MeetingManager, and forwards listener, display-mode and RTC calls to it. Each forwarder checks
 * for an unbound meeting, and the getters then answer null, an empty string, UNKNOWN or NONE
 * instead of throwing.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;

/**
 * Binds one listener to one meeting, found by id or given, and shows the meeting in a display
 * mode while bound.
 */
public class MeetingHolder {

    private Meeting mMeeting;

    public void bindMeeting(String id, IMeetingListener listener) {
        bindMeeting(MeetingManager.getInstance().getMeeting(id), listener);
    }

    public void bindMeeting(Meeting meeting, IMeetingListener listener) {
        // Stored even when null, so a failed id lookup replaces an earlier binding; binding again
        // does not remove a listener from the meeting bound before.
        mMeeting = meeting;
        if (meeting != null && listener != null) {
            meeting.addMeetingListener(listener);
        }
    }

    public void unbindMeeting(IMeetingListener listener) {
        // Unbinding keeps mMeeting, so the getters still answer from the last bound meeting.
        if (mMeeting != null && listener != null) {
            mMeeting.removeMeetingListener(listener);
        }
    }

    public void setDisplayMode(Meeting.DisplayMode displayMode) {
        // A NONE mode is ignored rather than set on the meeting.
        if (mMeeting != null && displayMode != Meeting.DisplayMode.NONE) {
            mMeeting.setDisplayMode(displayMode);
        }
    }

    public void clearDisplayMode(Meeting.DisplayMode displayMode) {
        if (mMeeting != null) {
            mMeeting.clearDisplayMode(displayMode);
        }
    }

    public Meeting getMeeting() {
        return mMeeting;
    }

    public ByteRtc getByteRtc() {
        return mMeeting == null ? null : mMeeting.getByteRtc();
    }

    public String getMeetingId() {
        return mMeeting == null ? "" : mMeeting.getMeetingId();
    }

    public String getCreateId() {
        return mMeeting == null ? "" : mMeeting.getCreatingId();
    }

    public VideoChat.Type getMeetingType() {
        return mMeeting == null ? VideoChat.Type.UNKNOWN : mMeeting.getMeetingType();
    }

    public Meeting.DisplayMode getDisplayMode() {
        return mMeeting == null ? Meeting.DisplayMode.NONE : mMeeting.getDisplayMode();
    }
}
