/*
 * Imitates a peer connection whose description and stats calls finish on one single-thread
 * executor, with no network and no media.
 */
package org.webrtc;

import com.bytedance.webrtc.TrackInitParameters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
/*
 * A peer connection without a network: offers list the added tracks, and once a remote answer is
 * set the connection counts as connected (ICE CHECKING, then CONNECTED). A remote description that
 * names a stream (msid:) brings that stream in through onAddStream/onAddTrack, with one audio and
 * one video track. Callbacks come on the connection's own signaling thread, as in the library.
 */
public class PeerConnection {
    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum BundlePolicy {
        BALANCED, MAXBUNDLE, MAXCOMPAT
    }

    public enum CandidateNetworkPolicy {
        ALL, LOW_COST
    }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) {
            this.urls = urls;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public int iceConnectionReceivingTimeout = -1;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final Pattern MSID = Pattern.compile("msid:(\\S+)");

    private final Observer observer;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor();
    private final List<RtpSender> senders = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, List<String>> senderStreams = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, MediaStream> remoteStreams = new HashMap<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile IceConnectionState iceState = IceConnectionState.NEW;
    private volatile boolean audioPlayout;
    private volatile boolean disposed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        senderStreams.put(track.id(), streamIds);
        return sender;
    }

    public RtpSender addTrack(MediaStreamTrack track, TrackInitParameters parameters, List<String> streamIds) {
        return addTrack(track, streamIds);
    }

    public boolean isTrackContain(RtpSender sender) {
        return senders.contains(sender);
    }

    public boolean removeTrack(RtpSender sender) {
        return senders.remove(sender);
    }

    /**
     * Unlike the library, the offer ignores the constraints and carries no ICE credentials,
     * fingerprint or candidates; with no senders it offers receive-only audio and video.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildOffer())));
    }

    private String buildOffer() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 0 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        synchronized (senders) {
            for (RtpSender sender : senders) {
                MediaStreamTrack track = sender.track();
                List<String> streams = senderStreams.get(track.id());
                sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\na=sendonly\r\n");
                if (streams != null && !streams.isEmpty()) {
                    sdp.append("a=msid:").append(streams.get(0)).append(" ").append(track.id()).append("\r\n");
                }
            }
            if (senders.isEmpty()) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=recvonly\r\n");
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=recvonly\r\n");
            }
        }
        return sdp.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            // A PRANSWER gives STABLE here, where the library reports HAVE_LOCAL_PRANSWER.
            observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                    ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp, String streamId) {
        post(() -> {
            if (sdp == null || sdp.description == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL.");
                return;
            }
            remoteDescription = sdp;
            sdpObserver.onSetSuccess();
            // Even a remote offer gives STABLE here, where the library reports HAVE_REMOTE_OFFER.
            observer.onSignalingChange(SignalingState.STABLE);
            Matcher m = MSID.matcher(sdp.description);
            while (m.find()) {
                addRemoteStream(m.group(1));
            }
            // ICE counts as connected on the first remote description, and no candidate is ever
            // reported, unlike the library, which needs a working candidate pair.
            if (iceState == IceConnectionState.NEW) {
                setIceState(IceConnectionState.CHECKING);
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
                setIceState(IceConnectionState.CONNECTED);
            }
        });
    }

    private void addRemoteStream(String id) {
        if (remoteStreams.containsKey(id)) {
            return;
        }
        MediaStream stream = new MediaStream(id);
        AudioTrack audio = new AudioTrack(id + "-audio", true);
        VideoTrack video = new VideoTrack(id + "-video", null, true);
        stream.addTrack(audio);
        stream.addTrack(video);
        remoteStreams.put(id, stream);
        observer.onAddStream(stream);
        observer.onAddTrack(new RtpReceiver(audio), new MediaStream[]{stream});
        observer.onAddTrack(new RtpReceiver(video), new MediaStream[]{stream});
    }

    private void setIceState(IceConnectionState state) {
        iceState = state;
        observer.onIceConnectionChange(state);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /** Stats of the kind asked for ("transport", "media", "audio-level"); a connection without a network has none. */
    public void getByteStats(String kind, RTCStatsCollectorCallback callback) {
        post(() -> callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000,
                "media".equals(kind) ? mediaStats() : new HashMap<>())));
    }

    /**
     * The bytes each local track sent and each remote track received: the sender's track id, and
     * for a receiver its stream's id followed by the kind.
     */
    private Map<String, RTCStats> mediaStats() {
        Map<String, RTCStats> stats = new HashMap<>();
        long now = System.nanoTime() / 1000;
        synchronized (senders) {
            for (RtpSender sender : senders) {
                MediaStreamTrack track = sender.track();
                String id = "stream_" + track.kind() + "_up_" + track.id();
                Map<String, Object> members = new HashMap<>();
                members.put("track_id", track.id());
                members.put("bytes_sent", track.bytes());
                stats.put(id, new RTCStats(now, "byte-stream-sender-info", id, members));
            }
        }
        for (MediaStream stream : remoteStreams.values()) {
            List<MediaStreamTrack> tracks = new ArrayList<>(stream.audioTracks);
            tracks.addAll(stream.videoTracks);
            for (MediaStreamTrack track : tracks) {
                String id = "stream_" + track.kind() + "_down_" + track.id();
                Map<String, Object> members = new HashMap<>();
                members.put("track_id", stream.getId() + track.kind());
                members.put("bytes_received", track.bytes());
                stats.put(id, new RTCStats(now, "byte-stream-receiver-info", id, members));
            }
        }
        return stats;
    }

    /**
     * Only stores the flag; nothing is played out or muted either way, unlike the library.
     */
    public void setAudioPlayout(boolean playout) {
        audioPlayout = playout;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    private void post(Runnable task) {
        if (!disposed) {
            signalingThread.execute(task);
        }
    }

    public void dispose() {
        disposed = true;
        signalingThread.shutdown();
        iceState = IceConnectionState.CLOSED;
    }
}
