package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
public class AudioFrame {
    private final int speechType;

    public AudioFrame(int speechType) {
        this.speechType = speechType;
    }

    /** 0 normal speech, 1 packet-loss concealment, 2 comfort noise, 3 no data yet. */
    public int getSpeechType() {
        return speechType;
    }
}
