package org.webrtc.audio;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
public interface AudioDeviceObserver {
    void onAudioDeviceInit(boolean record, int code, String message);

    void onAudioDeviceStart(boolean record, int code, String message);

    void onAudioDeviceStop(boolean record, int code, String message);
}
