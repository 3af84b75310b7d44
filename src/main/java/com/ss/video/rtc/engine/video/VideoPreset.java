/*
 * Immutable value: all four fields are final and set only in the constructor, which checks
 * nothing, so zero or negative values are kept as given. toString prints the size as width x
 * height, then fps and bandwidth.
 */
package com.ss.video.rtc.engine.video;

/** A capture format: size, frame rate and the bandwidth (kbps) it is sent with. */
public class VideoPreset {
    private final int width;
    private final int height;
    private final int fps;
    private final int bandwidth;

    public VideoPreset(int width, int height, int fps, int bandwidth) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bandwidth = bandwidth;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    @Override
    public String toString() {
        return "VideoPreset{" + width + "x" + height + ", fps=" + fps + ", bandwidth=" + bandwidth + "}";
    }
}
