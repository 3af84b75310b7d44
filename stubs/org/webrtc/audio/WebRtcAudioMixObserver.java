package org.webrtc.audio;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
/* Passes the mixer's events to the engine's observer. */
public class WebRtcAudioMixObserver {
    final AudioMixObserver observer;

    public WebRtcAudioMixObserver(AudioMixObserver observer) {
        this.observer = observer;
    }
}
