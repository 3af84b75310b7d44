package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioTrack extends MediaStreamTrack {
    private final List<AudioSink> sinks = new CopyOnWriteArrayList<>();

    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void addSink(AudioSink sink) {
        sinks.add(sink);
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
