package com.ss.video.rtc.engine;

import android.util.Pair;

/** One published video layer: its size, frame rate, bitrate cap and how it scales. */
public class VideoStreamDescription {
    public enum ScaleMode {
        Auto,
        Stretch,
        FitWithFilling,
        FitWithCropping
    }

    /** width, height */
    public Pair<Integer, Integer> resolution;
    public int frameRate;
    public int maxKbps;
    public ScaleMode scaleMode = ScaleMode.Auto;

    @Override
    public String toString() {
        return "VideoStreamDescription{resolution=" + resolution + ", frameRate=" + frameRate
                + ", maxKbps=" + maxKbps + ", scaleMode=" + scaleMode + "}";
    }
}
