package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
public class AudioSource {
    private final MediaConstraints constraints;

    public AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }

    public void dispose() {
    }
}
