package org.webrtc.audio;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
public interface LegacyAudioDeviceObserver {
    void onAudioDeviceInit(boolean record, int code, String verbose);

    void onAudioDeviceStart(boolean record, int code, String verbose);

    void onAudioDeviceStop(boolean record, int code, String verbose);
}
