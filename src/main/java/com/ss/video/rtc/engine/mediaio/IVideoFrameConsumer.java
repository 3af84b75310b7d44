package com.ss.video.rtc.engine.mediaio;

import java.nio.ByteBuffer;

/**
 * Entry points for pushing external video in, one per buffer kind: byte[], ByteBuffer, a GL
 * texture, or three separate I420 planes. Every method takes width, height, a rotation of 0, 90,
 * 180 or 270, and a timestamp in nanoseconds. For I420, each stride may be larger than its plane's
 * width. The U and V planes are half size in both directions, rounded up, so 640x480 gives 320x240
 * chroma planes.
 */
public interface IVideoFrameConsumer {

    /**
     * External byte[] video frames
     *
     * @param data
     *            视频数据Buffer
     * @param width
     *            视频宽
     * @param height
     *            视频高
     * @param rotation
     *            旋转角度, 0, 90, 180, 270
     * @param format
     *            视频格式
     * @param timestampNs
     *            时间戳, ns
     */
    void consumeByteArrayFrame(byte[] data, int width, int height, int rotation, int format,
                               long timestampNs);

    /**
     * External ByteBuffer video frames
     *
     * @param data
     *            视频数据Buffer
     * @param width
     *            视频宽
     * @param height
     *            视频高
     * @param rotation
     *            旋转角度, 0, 90, 180, 270
     * @param format
     *            视频格式
     * @param timestampNs
     *            时间戳 ns
     */
    void consumeByteBufferFrame(ByteBuffer data, int width, int height, int rotation, int format,
                                long timestampNs);

    /**
     * Texture {@link org.webrtc.VideoFrame.TextureBuffer.Type#OES} video frame
     *
     * @param textureId
     *            纹理ID
     * @param width
     *            视频宽
     * @param height
     *            视频高
     * @param rotation
     *            旋转角度, 0, 90, 180, 270
     * @param type
     *            {@link org.webrtc.VideoFrame.TextureBuffer.Type}
     * @param timestampNs
     *            时间戳 ns
     * @param transformMatrix
     *            纹理矩阵 {@link android.graphics.SurfaceTexture#getTransformMatrix(float[])}
     */
    void consumeTextureFrame(int textureId, int width, int height, int rotation,
                             int type, long timestampNs, float[] transformMatrix);
    /**
     * I420 {@link org.webrtc.VideoFrame.I420Buffer}
     *
     * @param dataY
     *            Y平面
     * @param dataU
     *            U平面
     * @param dataV
     *            V平面
     * @param strideY
     *            行字节长度
     * @param strideU
     *            U行字节长度
     * @param strideV
     *            V行字节长度
     * @param width
     *            视频宽
     * @param height
     *            视频高
     * @param rotation
     *            旋转角度, 0, 90, 180, 270
     * @param timestampNs
     *            时间戳, ns
     */
    void consumeYUVByteArrayFrame(byte[] dataY, byte[] dataU, byte[] dataV, int strideY, int strideU, int strideV,
                                  int width, int height, int rotation, long timestampNs, boolean isSharedMemory);
}
