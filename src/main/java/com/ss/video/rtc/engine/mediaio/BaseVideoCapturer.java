/*
 * Base of the engine's video sources: a subclass captures frames and hands them to
 * capturerObserver, which passes each one to the registered session observers and then to the
 * render sink. Observers are added, muted and cleared under the object's lock. Delivery iterates a
 * copy taken under that lock, so the capture thread does not hold the lock while calling
 * observers. Muting works per observer and never affects the preview sink. Subclasses supply start
 * and stop capture, and releasing clears the observers and the sink.
 */
package com.ss.video.rtc.engine.mediaio;

import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.engine.video.VideoPreset;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import java.util.ArrayList;
import java.util.List;

/**
 * A video source of the engine. Its frames go through capturerObserver to every attached session
 * observer that is not muted (the encoders) and to the render sink (the local preview).
 */
public abstract class BaseVideoCapturer {
    /** The attached session observers; null once the capturer is disposed. */
    protected List<CapturerObserverWrapper> items = new ArrayList<>();
    /**
     * volatile because the capture thread reads it on every frame while another thread may set or
     * clear it.
     */
    protected volatile VideoSink renderSink;
    protected boolean isInitialized;
    protected boolean isCapturing;
    protected boolean initialized;
    protected boolean capturing;
    protected int captureWidth;
    protected int captureHeight;
    protected int targetWidth;
    protected int targetHeight;

    protected final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            // Start and stop notices go to every observer, muted or not; only frames are filtered.
            for (CapturerObserverWrapper item : snapshot()) {
                item.getObserver().onCapturerStarted(success);
            }
        }

        @Override
        public void onCapturerStopped() {
            for (CapturerObserverWrapper item : snapshot()) {
                item.getObserver().onCapturerStopped();
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            // Muted observers are skipped but keep their place in the list, so unmuting resumes
            // them without attaching them again.
            for (CapturerObserverWrapper item : snapshot()) {
                if (item.isEnabled()) {
                    item.getObserver().onFrameCaptured(frame);
                }
            }
            // Read once into a local so a concurrent setRenderSink(null) cannot land between the
            // null check and the call.
            VideoSink sink = renderSink;
            if (sink != null) {
                sink.onFrame(frame);
            }
        }
    };

    /**
     * The copy is taken under the lock, so observers can be added or muted while a frame is being
     * delivered. When the list is null, the copy is empty.
     */
    private synchronized List<CapturerObserverWrapper> snapshot() {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public abstract void startCapture(int position, VideoPreset preset);

    public abstract void stopCapture();

    public void setRenderSink(VideoSink sink) {
        this.renderSink = sink;
    }

    /** Attaches a session's observer; it gets frames unless muted. */
    public synchronized void setCapturerObserver(CapturerObserver observer, boolean muted) {
        if (items == null || observer == null) {
            return;
        }
        // Compared by identity: registering the same observer again only updates its mute state,
        // so no observer is listed twice.
        for (CapturerObserverWrapper item : items) {
            if (item.getObserver() == observer) {
                item.setEnabled(!muted);
                return;
            }
        }
        items.add(new CapturerObserverWrapper(observer, !muted));
    }

    public void attachObserver(CapturerObserver observer) {
        setCapturerObserver(observer, false);
    }

    /** Stops or resumes the frames to one session's observer; the preview keeps running. */
    public synchronized void muteVideo(CapturerObserver observer, boolean mute) {
        if (items == null) {
            return;
        }
        // An observer that was never attached is ignored; muting does not add it.
        for (CapturerObserverWrapper item : items) {
            if (item.getObserver() == observer) {
                item.setEnabled(!mute);
            }
        }
    }

    public void pushFrame(ExtVideoFrame frame) {
        pushExternalVideoFrame(frame);
    }

    public void pushExternalVideoFrame(ExtVideoFrame frame) {
    }

    public void onFrameCaptured(ExtVideoFrame frame) {
    }

    public void switchCamera() {
        switchCamera2();
    }

    public void switchCamera2() {
    }

    public void refresh() {
    }

    /**
     * dispose goes through release to releaseResources, so an override of release affects both
     * paths unless dispose is overridden as well.
     */
    public void dispose() {
        release();
    }

    public void release() {
        releaseResources();
    }

    /**
     * The list is cleared rather than set to null, so later setCapturerObserver calls still
     * register observers.
     */
    protected synchronized void releaseResources() {
        if (items != null) {
            items.clear();
        }
        renderSink = null;
    }
}
