package org.webrtc.audio;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
public interface AudioMixObserver {
    void onAudioMixingFinish();

    void onAudioEffectFinish(int soundId);

    void onAudioLoopbackStart();

    void onAudioLoopbackFinish();
}
