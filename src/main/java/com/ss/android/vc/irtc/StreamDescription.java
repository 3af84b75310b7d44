package com.ss.android.vc.irtc;

/** One simulcast layer of a stream: its size, frame rate and bitrate cap. */
public class StreamDescription {
    public int width;
    public int height;
    public int frameRate;
    public int maxKbps;

    public StreamDescription() {
    }

    public StreamDescription(int width, int height, int frameRate, int maxKbps) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.maxKbps = maxKbps;
    }
}
