package com.ss.video.rtc.engine.handler;

/** The app's handler for the external audio device's start, stop and errors. */
public interface IRtcEngineAudioDeviceEventHandler {
    void onAudioDeviceInit(boolean record, int code, String message);

    void onAudioDeviceStart(boolean record, int code, String message);

    void onAudioDeviceStop(boolean record, int code, String message);
}
