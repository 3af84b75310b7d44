/*
 * Hands out the stub peer connections, sources and tracks, keeping the audio settings only in
 * fields.
 */
package org.webrtc;

import android.content.Context;
import com.bytedance.webrtc.ConfigMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.webrtc.audio.AudioDeviceModule;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
public class PeerConnectionFactory {
    private static volatile NativeLibLoadListener nativeLibLoadListener;
    private static final List<ConfigMessage> configMessages = new ArrayList<>();

    public static class InitializationOptions {
        final Context context;
        final NativeLibraryLoader loader;
        final Loggable loggable;
        final Logging.Severity severity;

        private InitializationOptions(Context context, NativeLibraryLoader loader, Loggable loggable, Logging.Severity severity) {
            this.context = context;
            this.loader = loader;
            this.loggable = loggable;
            this.severity = severity;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static class Builder {
            private final Context context;
            private NativeLibraryLoader loader;
            private Loggable loggable;
            private Logging.Severity severity = Logging.Severity.LS_NONE;

            Builder(Context context) {
                this.context = context;
            }

            /**
             * The flag is ignored here; the library starts its internal tracer when it is true.
             */
            public Builder setEnableInternalTracer(boolean enable) {
                return this;
            }

            public Builder setNativeLibraryLoader(NativeLibraryLoader loader) {
                this.loader = loader;
                return this;
            }

            public Builder setInjectableLogger(Loggable loggable, Logging.Severity severity) {
                this.loggable = loggable;
                this.severity = severity;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(context, loader, loggable, severity);
            }
        }
    }

    public static class Options {
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    /** The codecs this build can send. */
    public static class ByteCapabilities {
        public List<String> getSupportedVideoCodecs() {
            return Arrays.asList("H264", "VP8");
        }
    }

    public static class Builder {
        private Options options;
        private AudioDeviceModule audioDeviceModule;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setHwEncodeContext(EglBase.Context context) {
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory(options, audioDeviceModule);
        }
    }

    private final Options options;
    private final AudioDeviceModule audioDeviceModule;
    private volatile boolean localAudioEnabled = true;
    private volatile int recordingVolume = 100;
    private volatile int playbackVolume = 100;

    private PeerConnectionFactory(Options options, AudioDeviceModule audioDeviceModule) {
        this.options = options;
        this.audioDeviceModule = audioDeviceModule;
    }

    public static void setNativeLibLoadListener(NativeLibLoadListener listener) {
        nativeLibLoadListener = listener;
    }

    /** The native library is not loaded here, so nothing is reported to the listener. */
    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void onConfigMessage(ConfigMessage message) {
        synchronized (configMessages) {
            configMessages.add(message);
        }
    }

    public static ByteCapabilities getByteCapabilities() {
        return new ByteCapabilities();
    }

    /**
     * The configuration and constraints are ignored, so ICE servers, bundle policy and timeouts
     * change nothing here, unlike the library.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, MediaConstraints constraints,
                                               PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id, source);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // The source is not attached to the track here, unlike the library.
        return new AudioTrack(id);
    }

    public void enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public void adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
    }

    public void adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
    }

    public void startMixAudioLoopback() {
    }

    public void stopMixAudioLoopback() {
    }

    /**
     * Frees nothing here, where the library releases its native factory.
     */
    public void dispose() {
    }
}
