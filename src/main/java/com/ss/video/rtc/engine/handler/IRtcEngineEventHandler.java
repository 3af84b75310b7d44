/*
 * Defines every callback the engine can raise to the app, plus two value types they carry:
 * per-speaker audio volume and the call's running totals. Each method has an empty body, so a
 * subclass overrides only the events it needs and the rest have no effect. User and stream ids are
 * strings throughout.
 */
package com.ss.video.rtc.engine.handler;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;
import com.ss.video.rtc.engine.event.device.MediaDeviceInfo;

import org.json.JSONObject;

/**
 * The engine's callbacks to the app. Every callback does nothing here; the app overrides those it
 * needs.
 */
public abstract class IRtcEngineEventHandler {

    /** One speaker's level in an audio volume report, 0 to 255. */
    public static class AudioVolumeInfo {
        public String uid;
        public int volume;
        public int smoothVolume;

        /**
         * Leaves uid null and both levels at zero, for code that fills the fields one by one.
         */
        public AudioVolumeInfo() {
        }

        public AudioVolumeInfo(String uid, int volume, int smoothVolume) {
            this.uid = uid;
            this.volume = volume;
            this.smoothVolume = smoothVolume;
        }

        @Override
        public String toString() {
            return "AudioVolumeInfo{uid=" + uid + ", volume=" + volume + ", smoothVolume=" + smoothVolume + "}";
        }
    }

    /** The call's totals, sent every two seconds while in a room. */
    public static class RtcStats {
        public int totalDuration;
        public int users;
        /**
         * The byte totals are long, so they can grow past an int's 2,147,483,647. tx counts what
         * this device sent and rx what it received.
         */
        public long txBytes;
        public long rxBytes;
        /**
         * The overall rate and the separate audio and video rates are kept in their own fields.
         */
        public long txKBitRate;
        public long rxKBitRate;
        public long txAudioKBitRate;
        public long rxAudioKBitRate;
        public long txVideoKBitRate;
        public long rxVideoKBitRate;

        /**
         * Sets every counter back to zero so the same instance can start a fresh report.
         */
        public void reset() {
            totalDuration = 0;
            users = 0;
            txBytes = 0;
            rxBytes = 0;
            txKBitRate = 0;
            rxKBitRate = 0;
            txAudioKBitRate = 0;
            rxAudioKBitRate = 0;
            txVideoKBitRate = 0;
            rxVideoKBitRate = 0;
        }
    }

    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }

    public void onLogReport(String tag, JSONObject data) {
    }

    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onStreamPublishSucceed(String streamId) {
    }

    public void onStreamAdd(ByteStream stream) {
    }

    public void onStreamRemove(ByteStream stream) {
    }

    public void onStreamSubscribed(SubscribeState state, String streamId, SubscribeConfig config) {
    }

    public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionInterrupted() {
    }

    public void onUserJoined(String uid, int elapsed) {
    }

    public void onUserOffline(String uid, int reason) {
    }

    public void onSetupVideoError(String uid, String message) {
    }

    public void onUserEnableLocalVideo(String uid, boolean enabled) {
    }

    public void onUserEnableLocalAudio(String uid, boolean enabled) {
    }

    public void onUserMuteAudio(String uid, boolean muted) {
    }

    public void onUserMuteVideo(String uid, boolean muted) {
    }

    /**
     * Unlike the mute callbacks, enabled is a boxed Boolean here, so an override must allow for
     * null before unboxing it.
     */
    public void onUserEnableVideo(String uid, Boolean enabled) {
    }

    public void onUserEnableAudio(String uid, Boolean enabled) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteScreenFrame(String uid, int width, int height, int elapsed) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }

    public void onFirstRemoteAudioFrame(String uid, int elapsed) {
    }

    public void uploadLogFinished(boolean success) {
    }

    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
    }

    public void onMediaDeviceChanged(MediaDeviceInfo info) {
    }

    public void onAudioMixingFinished() {
    }

    public void onAudioEffectFinished(int soundId) {
    }

    /**
     * speakers holds one AudioVolumeInfo per reported user, and totalVolume holds the overall
     * level.
     */
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
