/*
 * Supplies do-nothing bodies for the IByteRtcListener callbacks shown here, so a concrete listener
 * extends this class and overrides only the RTC events it cares about. Connection, user presence,
 * mute state, first-frame, stream, network-quality and volume events all fall through silently
 * unless overridden. The class holds no state, so the callbacks share nothing and may arrive in
 * any order.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.VcByteStream;

/**
 * Abstract so it is only used through a subclass, even though it declares no abstract methods.
 */
public abstract class AbsByteRtcListener implements IByteRtcListener {

    private static final String TAG = "AbsByteRtcListener@";

    @Override
    public void onJoinChannelSuccess(String channelId, String uid) {

    }

    @Override
    public void onRejoinChannelSuccess(String channelId, String uid) {

    }

    /**
     * The error code is dropped here; a subclass must override this to react to RTC failures.
     */
    @Override
    public void onError(int error) {

    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onConnectionLostUser() {

    }

    @Override
    public void onConnectionInterrupted() {

    }

    @Override
    public void onUserJoined(String uid) {

    }

    @Override
    public void onUserOffline(String uid) {

    }

    @Override
    public void onUserMuteAudio(String uid, boolean muted) {

    }

    @Override
    public void onUserMuteVideo(String uid, boolean muted) {

    }

    /**
     * Width and height are the dimensions of the remote user's first decoded video frame, passed
     * through unchanged.
     */
    @Override
    public void onFirstRemoteVideoFrame(String uid, int width, int height) {

    }

    @Override
    public void onFirstRemoteScreenFrame(String uid, int width, int height) {

    }

    @Override
    public void onFirstRemoteAudioFrame(String uid) {

    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height) {

    }

    @Override
    public void onStreamAdd(VcByteStream stream, String uid) {

    }

    @Override
    public void onStreamRemove(String uid, String streamId) {

    }

    @Override
    public void onScreenStreamAdd(String uid, String streamId) {

    }

    @Override
    public void onScreenStreamRemove(String uid, String streamId) {

    }

    @Override
    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {

    }

    /**
     * Speakers carries per-user volume entries while totalVolume is a single overall level for the
     * same callback.
     */
    @Override
    public void onAudioVolumeIndication(RtcAudioVolumeInfo[] speakers, int totalVolume) {

    }
}
