/*
 * Receives RTC engine callbacks through IByteRtcListener: errors, connection loss and
 * interruption, channel join and rejoin, first local, remote and screen frames, users joining,
 * going offline or muting, stream and screen-stream add and remove, audio volume and network
 * quality. Each overridden method here has an empty body, so every callback returns at once
 * without touching any state. The Meeting given to the constructor is kept for the lifetime of the
 * listener.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.android.vc.meeting.framework.meeting.IByteRtcListener;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class RtcStatistics implements IByteRtcListener {

    public static IMoss changeQuickRedirect;

    /**
     * Meeting this listener was created for, set once in the constructor and stored as given,
     * including null.
     */
    private Meeting mMeeting;

    public RtcStatistics(Meeting meeting) {
        mMeeting = meeting;
    }

    @Override
    public void onError(int err) {

    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onConnectionInterrupted() {

    }

    @Override
    public void onConnectionLostUser() {

    }

    @Override
    public void onJoinChannelSuccess(String uid, String channel) {

    }

    @Override
    public void onRejoinChannelSuccess(String uid, String channel) {

    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String uid, int width, int height) {

    }

    @Override
    public void onFirstRemoteAudioFrame(String uid) {

    }

    @Override
    public void onUserJoined(String uid) {

    }

    @Override
    public void onUserOffline(String uid) {

    }

    @Override
    public void onUserMuteVideo(String uid, boolean mute) {

    }

    @Override
    public void onUserMuteAudio(String uid, boolean mute) {

    }

    @Override
    public void onStreamAdd(VcByteStream stream, String uid) {

    }

    @Override
    public void onStreamRemove(String uid, String streamId) {

    }

    @Override
    public void onAudioVolumeIndication(RtcAudioVolumeInfo[] volumeInfos, int temp) {

    }

    @Override
    public void onFirstRemoteScreenFrame(String uid, int width, int height) {

    }

    @Override
    public void onScreenStreamAdd(String streamId, String uid) {

    }

    @Override
    public void onScreenStreamRemove(String streamId, String uid) {

    }

    @Override
    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
    }

}
