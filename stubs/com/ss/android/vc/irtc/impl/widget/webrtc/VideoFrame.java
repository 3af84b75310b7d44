/*
 * The planes are plain arrays with no buffer to retain or release, so a stub frame needs no
 * release call.
 */
package com.ss.android.vc.irtc.impl.widget.webrtc;

/**
 * Stand-in for the WebRTC renderer's frame: the I420 planes of one decoded picture as the engine
 * hands them over.
 */
public class VideoFrame {
    public final byte[] yData;
    public final byte[] uData;
    public final byte[] vData;
    public final int yStride;
    public final int uStride;
    public final int vStride;
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestamp;
    public final boolean directional;

    public VideoFrame(byte[] yData, byte[] uData, byte[] vData, int yStride, int uStride, int vStride,
                      int width, int height, int rotation, long timestamp, boolean directional) {
        this.yData = yData;
        this.uData = uData;
        this.vData = vData;
        this.yStride = yStride;
        this.uStride = uStride;
        this.vStride = vStride;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.directional = directional;
    }
}
