package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The model of a meeting screen: it binds the screen's meeting through a MeetingFacade in the
 * screen's display mode and passes the meeting's events on to its listeners.
 */
public class MeetingViewModel implements IMeetingLifecycle, IMeetingListener {

    private Meeting.DisplayMode mDisplayMode = Meeting.DisplayMode.ACTIVITY_MULTI;
    private MeetingFacade mMeetingFacade;
    private final List<IMeetingListener> mListeners = new CopyOnWriteArrayList<>();

    /** Takes effect from the next init. */
    public void setDisplayMode(Meeting.DisplayMode displayMode) {
        mDisplayMode = displayMode;
    }

    @Override
    public boolean init(String meetingId) {
        if (mMeetingFacade != null) {
            mMeetingFacade.destroy();
        }
        mMeetingFacade = new MeetingFacade(meetingId, mDisplayMode);
        mMeetingFacade.setMeetingListener(this);
        return getMeeting() != null;
    }

    /**
     * Unbinds the meeting; the facade stays, so the screen's fragments, destroyed after it, still
     * read the meeting.
     */
    @Override
    public void destroy() {
        if (mMeetingFacade != null) {
            mMeetingFacade.destroy();
        }
        mListeners.clear();
    }

    public MeetingFacade getMeetingFacade() {
        return mMeetingFacade;
    }

    public Meeting getMeeting() {
        return mMeetingFacade == null ? null : mMeetingFacade.getMeeting();
    }

    public void addMeetingListener(IMeetingListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeMeetingListener(IMeetingListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onStateTransform(int preState, int nextState, int event) {
        for (IMeetingListener listener : mListeners) {
            listener.onStateTransform(preState, nextState, event);
        }
    }

    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo combinedInfo) {
        for (IMeetingListener listener : mListeners) {
            listener.onMeetingCombinedInfo(combinedInfo);
        }
    }

    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {
        for (IMeetingListener listener : mListeners) {
            listener.onMeetingVideoChat(videoChat);
        }
    }
}
