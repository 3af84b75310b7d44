package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private final VideoSource source;

    private final boolean remote;

    public VideoTrack(String id, VideoSource source) {
        this(id, source, false);
    }

    /** A remote track shows what the peer sends: each new sink gets a (black) picture at once. */
    VideoTrack(String id, VideoSource source, boolean remote) {
        super(id, VIDEO_TRACK_KIND);
        this.source = source;
        this.remote = remote;
        if (source != null) {
            source.addTrack(this);
        }
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
        if (remote) {
            VideoFrame frame = new VideoFrame(JavaI420Buffer.allocate(640, 360), 0, System.nanoTime());
            count(size(frame));
            sink.onFrame(frame);
            frame.release();
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        if (!enabled()) {
            return;
        }
        count(size(frame));
        for (VideoSink sink : sinks) {
            sink.onFrame(frame);
        }
    }

    /** An I420 picture's bytes: a full-size luma plane and two quarter-size chroma planes. */
    private static long size(VideoFrame frame) {
        int w = frame.getBuffer().getWidth();
        int h = frame.getBuffer().getHeight();
        return (long) w * h + 2L * ((w + 1) / 2) * ((h + 1) / 2);
    }
}
