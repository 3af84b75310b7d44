/*
 * Declares the callbacks raised for a meeting's RTC channel: join and rejoin, errors and
 * connection loss, remote users joining, leaving and muting, first video, screen and audio frames,
 * camera and screen streams appearing or going away, per-user network quality and speaker volumes.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.VcByteStream;

/**
 * Told of the events of a meeting's RTC channel: joining, errors, remote users and their streams,
 * network quality and audio volume.
 */
public interface IByteRtcListener {

    void onJoinChannelSuccess(String channelId, String uid);

    void onRejoinChannelSuccess(String channelId, String uid);

    /**
     * The error is the engine's int code; IByteRtcError names some of them.
     */
    void onError(int error);

    void onConnectionLost();

    void onConnectionLostUser();

    void onConnectionInterrupted();

    void onUserJoined(String uid);

    void onUserOffline(String uid);

    void onUserMuteAudio(String uid, boolean muted);

    void onUserMuteVideo(String uid, boolean muted);

    void onFirstRemoteVideoFrame(String uid, int width, int height);

    void onFirstRemoteScreenFrame(String uid, int width, int height);

    void onFirstRemoteAudioFrame(String uid);

    void onFirstLocalVideoFrame(int width, int height);

    void onStreamAdd(VcByteStream stream, String uid);

    void onStreamRemove(String uid, String streamId);

    void onScreenStreamAdd(String uid, String streamId);

    void onScreenStreamRemove(String uid, String streamId);

    /**
     * Sending and receiving quality are reported separately, for each uid.
     */
    void onNetworkQuality(String uid, int txQuality, int rxQuality);

    /**
     * Gives every reported speaker together with one total volume.
     */
    void onAudioVolumeIndication(RtcAudioVolumeInfo[] speakers, int totalVolume);
}
