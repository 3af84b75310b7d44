/*
 * Adapts one user's video frames to an app sink. renderFrame initializes and starts the sink
 * lazily, converts each frame to I420, packs the three planes into one byte array and passes it to
 * consumeByteArrayFrame. onStop and onDispose undo start and initialize, and synchronization keeps
 * them from interleaving with a frame.
 */
package com.ss.video.rtc.engine.adapter;

import com.ss.video.rtc.engine.IByteArrayAllocator;
import com.ss.video.rtc.engine.mediaio.IVideoSink;

import com.ss.video.rtc.engine.mediaio.IFrameRender;

import org.webrtc.VideoFrame;

import java.nio.ByteBuffer;

/**
 * Hands the frames of one user's stream to an app's IVideoSink, in the sink's buffer type, once
 * the sink has been initialized and started.
 */
public class VideoSinkAdapter implements IFrameRender {
    private final IVideoSink videoSink;
    private final String userId;
    private final boolean screen;
    private final IByteArrayAllocator allocator;
    /**
     * Guarded by this object's lock. stopped is never cleared, so a stopped adapter passes no
     * further frames.
     */
    private boolean initialized;
    private boolean started;
    private boolean stopped;

    public VideoSinkAdapter(IVideoSink videoSink, String userId, boolean screen, IByteArrayAllocator allocator) {
        this.videoSink = videoSink;
        this.userId = userId;
        this.screen = screen;
        this.allocator = allocator;
    }

    public IVideoSink getVideoSink() {
        return videoSink;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isScreen() {
        return screen;
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * The sink's onStop is called only if its onStart had succeeded.
     */
    public synchronized void onStop() {
        if (started) {
            videoSink.onStop();
        }
        started = false;
        stopped = true;
    }

    public synchronized void onDispose() {
        if (initialized) {
            videoSink.onDispose();
        }
        initialized = false;
    }

    @Override
    public synchronized void renderFrame(VideoFrame frame) {
        if (stopped || videoSink == null) {
            return;
        }
        if (!initialized) {
            // A false return leaves initialized false, so initialization is tried again on the
            // next frame; onStart below behaves the same way.
            initialized = videoSink.onInitialize();
            if (!initialized) {
                return;
            }
        }
        if (!started) {
            started = videoSink.onStart();
            if (!started) {
                return;
            }
        }
        // The I420 buffer must be released, and the finally block does so even when the sink
        // throws.
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        try {
            int width = i420.getWidth();
            int height = i420.getHeight();
            // Chroma planes are half size, rounded up. Example: 641x361 gives 321x181 chroma, so Y
            // takes 231401 bytes, U and V 58101 bytes each, and the whole frame 347603.
            int chromaHeight = (height + 1) / 2;
            int chromaWidth = (width + 1) / 2;
            int ySize = width * height;
            int uSize = chromaWidth * chromaHeight;
            int vSize = chromaWidth * chromaHeight;
            int size = ySize + uSize + vSize;
            byte[] data = allocator != null ? allocator.allocate(size) : null;
            // A null or too-short array from the allocator is replaced by a fresh one; a longer
            // array is used as is, and the bytes past size are left untouched.
            if (data == null || data.length < size) {
                data = new byte[size];
            }
            copyPlane(i420.getDataY(), i420.getStrideY(), width, height, data, 0);
            copyPlane(i420.getDataU(), i420.getStrideU(), chromaWidth, chromaHeight, data, ySize);
            copyPlane(i420.getDataV(), i420.getStrideV(), chromaWidth, chromaHeight, data, ySize + uSize);
            videoSink.consumeByteArrayFrame(data, IVideoSink.FORMAT_I420, width, height, frame.getRotation(),
                    frame.getTimestampNs());
        } finally {
            i420.release();
        }
    }

    private static void copyPlane(ByteBuffer plane, int stride, int rowWidth, int rows, byte[] out, int offset) {
        // Reads from a duplicate so the frame buffer's own position does not move.
        ByteBuffer src = plane.duplicate();
        for (int row = 0; row < rows; row++) {
            // Each row starts at row*stride in the source but is written at rowWidth bytes,
            // dropping any stride padding.
            src.position(row * stride);
            src.get(out, offset + row * rowWidth, rowWidth);
        }
    }
}
