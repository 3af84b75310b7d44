/*
 * Gives each meeting one floating window and passes the meeting's events to every registered
 * BaseFloatWindowPresent. The window is built lazily on first request. Each event goes to the
 * listeners in the order they were added. The copy-on-write list lets a listener add or remove
 * listeners while an event is being passed out.
 */
package com.ss.android.vc.meeting.module.floatingwindow;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.base.BaseControl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the floating window of a meeting and passes the meeting's changes to the windows that
 * are shown.
 */
public class FloatWindowControl extends BaseControl {

    /**
     * Stays null until getGeneralFloatingWindow first runs, then is kept for the life of this
     * control.
     */
    private GeneralFloatingWindow mGeneralFloatingWindow;
    /**
     * Each loop runs over a snapshot, so a listener that removes itself during an event still
     * finishes that loop.
     */
    private final List<BaseFloatWindowPresent> mListeners = new CopyOnWriteArrayList<>();

    public FloatWindowControl(Meeting meeting) {
        super(meeting);
    }

    /**
     * Synchronized so that two threads asking at once cannot build two windows.
     */
    public synchronized GeneralFloatingWindow getGeneralFloatingWindow() {
        if (mGeneralFloatingWindow == null) {
            mGeneralFloatingWindow = new GeneralFloatingWindow(mMeeting);
        }
        return mGeneralFloatingWindow;
    }

    public void addListener(BaseFloatWindowPresent listener) {
        // Null is ignored, and a listener already in the list is not added twice, so each listener
        // gets each event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(BaseFloatWindowPresent listener) {
        mListeners.remove(listener);
    }

    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo) {
        for (BaseFloatWindowPresent listener : mListeners) {
            listener.onInMeetingInfoUpdate(inMeetingInfo);
        }
    }

    @Override
    public void onTransform(int oldState, int newState, int event) {
        for (BaseFloatWindowPresent listener : mListeners) {
            listener.onTransform(oldState, newState, event);
        }
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode) {
        for (BaseFloatWindowPresent listener : mListeners) {
            listener.onDisplayModeChange(oldMode, newMode);
        }
    }

    public void onMeetingUpgrade(VideoChat.Type newType) {
        for (BaseFloatWindowPresent listener : mListeners) {
            listener.onMeetingUpgrade(newType);
        }
    }
}
