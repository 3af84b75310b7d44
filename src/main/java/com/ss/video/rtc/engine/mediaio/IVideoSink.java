/*
 * Contract for an app's consumer of decoded frames. It has lifecycle callbacks for init, start,
 * stop and dispose, one consume method for each buffer form (texture, ByteBuffer, byte array,
 * separate Y/U/V planes), and getters that tell the engine which pixel format and buffer type the
 * sink wants.
 */
package com.ss.video.rtc.engine.mediaio;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;

/** An app's consumer of a stream's decoded frames. */
public interface IVideoSink {
    int FORMAT_I420 = 1;
    int BUFFER_TYPE_BYTE_ARRAY = 1;

    boolean onInitialize();

    boolean onStart();

    void onStop();

    void onDispose();

    EGLContext getEGLContextHandle();

    void consumeTextureFrame(int texture, int format, int width, int height, int rotation, long timestamp, float[] matrix);

    void consumeByteBufferFrame(ByteBuffer data, int format, int width, int height, int rotation, long timestamp);

    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);

    void consumeYUVByteArrayFrame(byte[] yData, byte[] uData, byte[] vData, int yStride, int uStride, int vStride,
                                  int width, int height, int rotation, long timestamp, boolean directional);

    int getPixelFormat();

    int getBufferType();
}
