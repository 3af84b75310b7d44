/*
 * Converts an app-supplied frame into a WebRTC VideoFrame that keeps the frame's rotation and
 * timestamp. Byte frames are copied into a new I420 buffer, and texture frames are wrapped through
 * a TextureHelper. Each path has a variant that scales the whole picture to a target size. A
 * conversion returns null when the bytes are missing or too short, or when the helper yields no
 * buffer.
 */
package com.ss.video.rtc.engine.utils;

import android.opengl.EGLContext;

import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;

import java.nio.ByteBuffer;

/**
 * A frame the app pushes into the engine (external source or screen share): I420 or NV21 bytes,
 * a GL texture, or a ready WebRTC frame.
 */
public class ExtVideoFrame {
    public static final int FORMAT_I420 = 1;
    public static final int FORMAT_NV21 = 3;
    public static final int FORMAT_TEXTURE_2D = 10;
    public static final int FORMAT_TEXTURE_OES = 11;

    public int format;
    public int width;
    public int height;
    public int rotation;
    /** nanoseconds */
    public long timestamp;
    public byte[] data;
    public int textureId;
    public float[] transform;
    public EGLContext egl14Context;
    public javax.microedition.khronos.egl.EGLContext egl10Context;
    public VideoFrame webrtcFrame;

    public VideoFrame toVideoFrame() {
        VideoFrame.I420Buffer buffer = toI420();
        return buffer == null ? null : new VideoFrame(buffer, rotation, timestamp);
    }

    public VideoFrame toVideoFrame(int targetWidth, int targetHeight) {
        VideoFrame.I420Buffer buffer = toI420();
        if (buffer == null) {
            return null;
        }
        // Scales the full picture (offset 0,0 at its own size) to the target size. The unscaled
        // buffer's reference is then released, since only the scaled one is returned.
        VideoFrame.Buffer scaled = buffer.cropAndScale(0, 0, width, height, targetWidth, targetHeight);
        buffer.release();
        return new VideoFrame(scaled, rotation, timestamp);
    }

    public VideoFrame toVideoFrame(TextureHelper helper) {
        VideoFrame.TextureBuffer buffer = helper.wrap(textureId, format == FORMAT_TEXTURE_OES, width, height, transform);
        return buffer == null ? null : new VideoFrame(buffer, rotation, timestamp);
    }

    public VideoFrame toVideoFrame(TextureHelper helper, int targetWidth, int targetHeight) {
        VideoFrame frame = toVideoFrame(helper);
        if (frame == null) {
            return null;
        }
        VideoFrame.Buffer scaled = frame.getBuffer().cropAndScale(0, 0, width, height, targetWidth, targetHeight);
        frame.release();
        return new VideoFrame(scaled, rotation, timestamp);
    }

    private VideoFrame.I420Buffer toI420() {
        // Chroma planes are half the size, rounded up: 641x361 gives 321x181. A 640x360 frame
        // needs 230400 Y bytes plus 2 x 57600 chroma bytes, 345600 in all.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int ySize = width * height;
        int uvSize = chromaWidth * chromaHeight;
        // Too little data gives null rather than a partly filled frame.
        if (data == null || data.length < ySize + 2 * uvSize) {
            return null;
        }
        JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
        ByteBuffer y = buffer.getDataY();
        ByteBuffer u = buffer.getDataU();
        ByteBuffer v = buffer.getDataV();
        y.put(data, 0, ySize);
        if (format == FORMAT_NV21) {
            // NV21: after the Y plane, V and U bytes interleaved.
            for (int i = 0; i < uvSize; i++) {
                // Even offsets after the Y plane go to V and odd ones to U. For 640x360 the loop
                // runs 57600 times over bytes 230400 to 345599.
                v.put(data[ySize + 2 * i]);
                u.put(data[ySize + 2 * i + 1]);
            }
        } else {
            // Any format other than NV21 is read as planar I420: the U plane, then the V plane,
            // each uvSize bytes.
            u.put(data, ySize, uvSize);
            v.put(data, ySize + uvSize, uvSize);
        }
        y.rewind();
        u.rewind();
        v.rewind();
        return buffer;
    }
}
