package com.ss.android.vc.meeting.module.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.IMeetingDisplayModeChange;
import com.ss.android.vc.meeting.framework.meeting.IStateListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * One feature of a meeting, kept by its MeetingControl, which hands it the meeting's transitions
 * and display mode changes.
 */
public abstract class BaseControl implements IStateListener, IMeetingDisplayModeChange {

    static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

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

    /** The main thread's handler, for posting work to the views. */
    protected Handler mH() {
        return MAIN_HANDLER;
    }

    /** Runs the task now when on the main thread, else posts it there. */
    protected void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    @Override
    public void onTransform(int oldState, int newState, int event) {
    }

    @Override
    public void onDisplayModeChange(Meeting.DisplayMode oldMode, Meeting.DisplayMode newMode) {
    }

    public boolean isMeetType() {
        return isMeetType(mMeeting);
    }

    public boolean isCallType() {
        return isCallType(mMeeting);
    }

    public boolean isHost() {
        return isHost(mMeeting);
    }

    /** The host of a meeting (not of a one-to-one call). */
    public boolean isMeetHost() {
        return isMeetType() && isHost();
    }

    /** Anyone but the host in a meeting. */
    public boolean isMeetParticipant() {
        return isMeetType() && !isHost();
    }

    /** Whether the device is on the call in this meeting. */
    public boolean isParticipant(String deviceId) {
        return isParticipant(mMeeting, deviceId);
    }

    static boolean isMeetType(Meeting meeting) {
        return meeting.getMeetingType() == VideoChat.Type.MEET;
    }

    static boolean isCallType(Meeting meeting) {
        return meeting.getMeetingType() == VideoChat.Type.CALL;
    }

    /** Host when the meeting's host device is this device; no host id means no host. */
    static boolean isHost(Meeting meeting) {
        String hostDeviceId = meeting.getMeetingData().getHostDeviceId();
        return !TextUtils.isEmpty(hostDeviceId) && hostDeviceId.equals(VideoChatModuleDependency.getDeviceId());
    }

    static boolean isParticipant(Meeting meeting, String deviceId) {
        return !TextUtils.isEmpty(deviceId) && meeting.getMeetingData().getParticipant(deviceId) != null;
    }
}
