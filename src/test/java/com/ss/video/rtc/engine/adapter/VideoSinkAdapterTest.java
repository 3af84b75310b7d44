/*
 * Checks that VideoSinkAdapter takes a WebRTC I420 frame whose rows carry padding past the picture
 * width and passes the sink one byte array with the Y, U and V planes packed back to back. The
 * test's own IVideoSink keeps the last byte-array frame in received, and the assertion compares
 * that array with the packed bytes.
 */
package com.ss.video.rtc.engine.adapter;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.opengl.EGLContext;

import com.ss.video.rtc.engine.mediaio.IVideoSink;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoSinkAdapterTest {
    /**
     * Null until consumeByteArrayFrame runs, so a frame sent down any other consume method leaves
     * it null and the comparison fails.
     */
    private byte[] received;

    private final IVideoSink sink = new IVideoSink() {
        public boolean onInitialize() { return true; }
        public boolean onStart() { return true; }
        public void onStop() { }
        public void onDispose() { }
        public EGLContext getEGLContextHandle() { return null; }
        public void consumeTextureFrame(int texture, int format, int width, int height, int rotation, long timestamp, float[] matrix) { }
        public void consumeByteBufferFrame(ByteBuffer data, int format, int width, int height, int rotation, long timestamp) { }
        public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
            // An I420 frame of w by h holds w*h*3/2 bytes, so a 2x2 frame holds 6 (4 Y, 1 U, 1 V);
            // Arrays.copyOf cuts a longer array to 6 and pads a shorter one with zeros.
            received = Arrays.copyOf(data, width * height * 3 / 2);
        }
        public void consumeYUVByteArrayFrame(byte[] yData, byte[] uData, byte[] vData, int yStride, int uStride, int vStride,
                                             int width, int height, int rotation, long timestamp, boolean directional) { }
        // The sink asks for I420 in byte arrays, and of its consume methods only the byte-array
        // one records anything.
        public int getPixelFormat() { return FORMAT_I420; }
        public int getBufferType() { return BUFFER_TYPE_BYTE_ARRAY; }
    };

    @Test
    public void rowsPaddedPastTheWidthReachTheSinkPacked() {
        // A 2x2 picture whose rows are 4 bytes apart, as hardware decoders hand them out.
        ByteBuffer y = ByteBuffer.wrap(new byte[]{1, 2, 9, 9, 3, 4, 9, 9});
        ByteBuffer u = ByteBuffer.wrap(new byte[]{5, 9, 9, 9});
        ByteBuffer v = ByteBuffer.wrap(new byte[]{6, 9, 9, 9});
        // The picture is 2x2 with strides of 4: Y rows 1,2 and 3,4 each end in two 9s, and the 1x1
        // chroma planes hold 5 and 6, each followed by three 9s.
        JavaI420Buffer buffer = new JavaI420Buffer(2, 2, y, u, v, 4, 4) { };

        new VideoSinkAdapter(sink, "bob", false, null).renderFrame(new VideoFrame(buffer, 0, 0L));

        // The packed result is Y 1,2,3,4, then U 5, then V 6; any 9 here would mean row padding
        // had leaked through.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, received);
    }
}
