/*
 * Both entry points, the VideoSink and the CapturerObserver's onFrameCaptured, feed onFrame, so
 * capturer frames and remote track frames are handled the same way. The first-frame report reads
 * the user, the stream, the screen flag and the start time as they stand when that frame arrives.
 * Until they are set, user and stream are empty strings and the start time is the construction
 * time. Swapping the renderer starts or stops the statistics.
 */
package com.ss.video.rtc.engine.client;

import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.event.report.FirstFrameReportEvent;
import com.ss.video.rtc.engine.mediaio.IFrameRender;
import com.ss.video.rtc.engine.statistics.RenderStatistics;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Stands between a video source (the local capturer or a remote track) and the view that draws
 * it. The first frame is reported as a FirstFrameReportEvent; every frame goes to the renderer set
 * at that moment, if any, and is counted for the render statistics.
 */
public class VideoRenderProxy {
    private final boolean local;
    private final EventHandler eventHandler;
    /**
     * Volatile, so a renderer set on another thread is picked up by the frame thread.
     */
    private volatile IFrameRender renderer;
    private String userId = "";
    private String streamId = "";
    private boolean screen;
    private long startTime = System.currentTimeMillis();
    /**
     * Never reset, not even by release, so each proxy reports at most one first frame.
     */
    private boolean firstFrameReported;
    private final RenderStatistics renderStatistics = new RenderStatistics("");

    private final VideoSink videoSink = this::onFrame;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        // Capturer start and stop are ignored; only captured frames are used.
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            onFrame(frame);
        }
    };

    public VideoRenderProxy(boolean local, EventHandler eventHandler) {
        this.local = local;
        this.eventHandler = eventHandler;
    }

    public void setRenderer(IFrameRender renderer) {
        this.renderer = renderer;
        if (renderer != null) {
            renderStatistics.start();
        } else {
            renderStatistics.stop();
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
        renderStatistics.setUser(userId);
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
        renderStatistics.setStreamId(streamId);
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public VideoSink getVideoSink() {
        return videoSink;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    private void onFrame(VideoFrame frame) {
        if (!firstFrameReported) {
            firstFrameReported = true;
            // A screen stream is reported as SCREEN_VIDEO even when it is local; otherwise the
            // local flag picks LOCAL_VIDEO or REMOTE_VIDEO.
            FirstFrameReportEvent.FrameType type = screen ? FirstFrameReportEvent.FrameType.SCREEN_VIDEO
                    : local ? FirstFrameReportEvent.FrameType.LOCAL_VIDEO : FirstFrameReportEvent.FrameType.REMOTE_VIDEO;
            FirstFrameReportEvent.Builder builder = FirstFrameReportEvent.newBuilder(type)
                    .setUser(userId).setStream(streamId)
                    .setSize(frame.getRotatedWidth(), frame.getRotatedHeight());
            // Example: a start time of 1000 ms and a first frame at 1350 ms give an elapsed value
            // of 350.
            builder.elapsed = System.currentTimeMillis() - startTime;
            if (eventHandler != null) {
                eventHandler.reportFirstFrame(builder.build());
            }
        }
        // Read once, so a concurrent setRenderer(null) cannot clear it between the check and the
        // call. Frames that arrive with no renderer are dropped and not counted.
        IFrameRender target = renderer;
        if (target != null) {
            target.renderFrame(frame);
            renderStatistics.onFrameRendered();
        }
    }

    /**
     * Statistics stop here, and a later setRenderer with a non-null renderer starts them again.
     */
    public void release() {
        renderer = null;
        renderStatistics.stop();
    }
}
