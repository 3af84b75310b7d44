/*
 * Declares the calls a meeting makes on its RTC engine: camera preview and switching, joining and
 * leaving a channel, subscribing to and muting streams, binding local and remote views, and
 * registering IByteRtcListener callbacks. Only signatures are declared, so any ordering or
 * threading rule belongs to the implementations and their callers.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.content.Context;
import android.view.View;

import com.ss.android.vc.irtc.IRtcEglRenderListener;
import com.ss.android.vc.irtc.StreamDescription;

/**
 * What a meeting asks of its RTC engine: the camera preview, the channel, the streams and their
 * views.
 */
public interface IByteRtcApi {

    void initInMainProcess(Context context);

    void init();

    void reset();

    void startPreview();

    View createRenderView();

    void stopPreview();

    void switchCamera();

    void setCameraFace(boolean isFront);

    /**
     * The channel token and selfVtoken are passed as separate strings next to the channel and uid.
     */
    void joinChannel(String token, String channel, String uid, String selfVtoken);

    void leaveChannel();

    void subscribeStream(String uid, int resolutionIndex, boolean muteAudio, boolean muteVideo);

    void setEnableSpeakerphone(boolean enableSpeaker);

    void enableLocalVideo(boolean isOpen);

    void enableAutoSubscribe(boolean enable);

    void enableAudioVolumeIndication(int interval);

    void muteLocalAudioStream(boolean mute);

    void muteLocalVideoStream(boolean mute);

    void setupLocalVideo(View view, String uid);

    /**
     * Remote camera video and remote screen sharing take the same arguments but are bound through
     * separate calls.
     */
    void setupRemoteVideo(View view, int status, int renderType, String uid);

    void setupRemoteScreen(View view, int status, int renderType, String uid);

    void muteAllRemoteAudioStreams(boolean mute);

    String getSdkVersion();

    void setRenderListener(View surfaceView, IRtcEglRenderListener listener);

    void addByteRtcListener(IByteRtcListener listener);

    void removeByteRtcListener(IByteRtcListener listener);

    /**
     * Unlike the other setters this returns an int, whose meaning is left to the implementation.
     */
    int setVideoResolutions(StreamDescription[] descriptions);

    void setExternalVideoSource();
}
