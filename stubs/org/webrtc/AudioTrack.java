package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioTrack extends MediaStreamTrack {
    private final List<AudioSink> sinks = new CopyOnWriteArrayList<>();

    private final boolean remote;

    public AudioTrack(String id) {
        this(id, false);
    }

    /** A remote track plays what the peer sends: each new sink hears speech at once. */
    AudioTrack(String id, boolean remote) {
        super(id, AUDIO_TRACK_KIND);
        this.remote = remote;
    }

    public void addSink(AudioSink sink) {
        sinks.add(sink);
        if (remote) {
            sink.onFrame(new AudioFrame(0));
        }
    }

    public void removeSink(AudioSink sink) {
        sinks.remove(sink);
    }

    /** Hands decoded audio to the sinks, as the audio device does for a remote track. */
    void deliver(AudioFrame frame) {
        for (AudioSink sink : sinks) {
            sink.onFrame(frame);
        }
    }
}
