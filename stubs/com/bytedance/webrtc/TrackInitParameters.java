package com.bytedance.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the WebRTC fork native library (not runnable on the JVM): only the members the engine calls. */
public class TrackInitParameters {
    public enum ScaleMode {
        AUTO,
        STRETCH,
        FIT_WITH_FILLING,
        FIT_WITH_CROPPING
    }

    /** One simulcast layer of a video track. */
    public static class Encoding {
        public int width;
        public int height;
        public int maxFramerate;
        public int maxBitrateBps;
        public ScaleMode scaleMode = ScaleMode.AUTO;
    }

    public final List<Encoding> encodings = new ArrayList<>();
}
