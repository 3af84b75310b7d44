/*
 * Declares the meeting-side callbacks for RTC events, keyed by string user and stream ids.
 * Implementations register through ByteRtcService.addRtcListener, and its engine event handler
 * calls each registered listener in turn on the thread that delivers the engine's event.
 */
package com.ss.android.vc.irtc;

import org.json.JSONObject;

/** The RTC wrapper's callbacks to the meeting, in the wrapper's own terms (string user ids). */
public interface IRtcListener {
    void onFirstRemoteAudioFrame(String uid);

    /**
     * ByteRtcService calls this only for camera streams; screen streams arrive through
     * onScreenStreamAdd with ids only.
     */
    void onStreamAdd(VcByteStream byteStream, String uid);

    void onStreamRemove(String uid, String streamName);

    void onUserJoined(String uid);

    void onUserOffline(String uid);

    void onJoinChannelSuccess(String channel, String uid);

    void onRejoinChannelSuccess(String channel, String uid);

    void onScreenStreamAdd(String uid, String streamName);

    void onScreenStreamRemove(String uid, String streamName);

    void onFirstLocalVideoFrame(int videoWidth, int videoHeight);

    void onNetworkQuality(String uid, int txquality, int rxquality);

    void onFirstLocalAudioFrame(int elapsed);

    void onFirstRemoteVideoFrame(String uid, int videoWidth, int videoHeight);

    void onFirstRemoteScreenFrame(String userId, int videoWidth, int videoHeight);

    void onConnectionInterrupted();

    void onConnectionLost();

    /**
     * ByteRtcService never passes a null array here, though it may be empty.
     */
    void onAudioVolumeIndication(RtcAudioVolumeInfo[] infos, int mixedVolume);

    void onLogReport(String tag, JSONObject data);

    void onUserMuteAudio(String userId, boolean muted);

    void onUserMuteVideo(String userId, boolean muted);

    void onUserEnableLocalVideo(String userId, boolean enabled);

    void onError(int err);

    void onStreamMessage(String userId, int streamId, byte[] data);

    void onStreamMessageError(String userId, int streamId, int code, int missed, int cached);

    void onConnectionLostUser();

    /**
     * From ByteRtcService, state is the ordinal of the engine's SubscribeState.
     */
    void onStreamSubscribed(int state, String uid, boolean screen, boolean firstFrame);

    void onRtcStats(long duration, long fps);
}
