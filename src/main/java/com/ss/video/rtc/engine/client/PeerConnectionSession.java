/*
 * Drives one publish or subscribe media stream over the peer connection shared through
 * PeerConnectionSessionContext, trading offers and answers with a signaling server. A publisher
 * builds local audio and video tracks and creates an offer, and it sends a publish request only
 * after the local description is set. A subscriber sends subscribe, updateSubscribe and
 * unsubscribe requests built from its SubscribeConfig. Answers come in through
 * handleSignalingMessage, may be Base64 and zlib compressed or split into per-stream diffs, and
 * are applied as the remote description. Signaling acks are reposted to the ThreadPool stream
 * queue, and 5xx replies are retried.
 */
package com.ss.video.rtc.engine.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.webrtc.TrackInitParameters;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.base.utils.ZLibUtils;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.data.ByteRtcData;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.event.report.FirstFrameReportEvent;
import com.ss.video.rtc.engine.event.report.StreamStateChangedReportEvent;
import com.ss.video.rtc.engine.event.signaling.OnRoomStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;
import com.ss.video.rtc.engine.event.stream.OnStreamPublishEvent;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.signaling.SignalingMessage;
import com.ss.video.rtc.engine.statistics.ByteRtcConnectionStats;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.statistics.WebRTCStatsCollector;
import com.ss.video.rtc.engine.utils.ThreadPool;
import com.ss.video.rtc.engine.video.VideoPreset;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CapturerObserver;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

@SuppressLint("DefaultLocale")
public class PeerConnectionSession implements AudioObserver.AudioObserverEventCallback {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class; when iS returns true, the
     * method hands its arguments to aD and skips its own body, returning aD's result when the
     * method has one.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "PeerConnectionSession";
    private final static Integer SDP_SIZE_LIMIT = 50 * 1024;

    /**
     * Tracks how far the offer/answer exchange has got. It is None after construction,
     * restartDelayed or closeConnection, OfferCreated in createOffer, OfferSent in sendPublish and
     * sendSubscribe, and AnswerReceived once an answer passes the event session check.
     * isAnswerReceived reads only the last state.
     */
    public enum ClientStatus {
        ClientStatusNone,
        ClientStatusOfferCreated,
        ClientStatusOfferSent,
        ClientStatusAnswerReceived;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Called by closeConnection with the current user and stream ids each time a started session
     * is torn down; release clears the observer through setStatsObserver(null).
     */
    public interface IRTCStatsObserver {
        void onSessionClosed(String userId, String streamId);
    }

    private String roomId;
    private String userId;
    private String peerUserId;

    /**
     * Collects ICE state changes from peerConnectionObserver and per-frame timestamps from
     * localFrameSink; setPublishOptions marks its direction as up.
     */
    private ByteRtcConnectionStats connectionStats;

    /**
     * Random id set once per instance and sent with every publish and subscribe message and most
     * statistics reports; reconnects keep it and add a separate reconnectSessionId.
     */
    private String sessionId;
    /**
     * Fresh random id for each publish or subscribe request, also sent in unpublish and
     * unsubscribe. Answer handlers drop answers whose eventSessionId differs from it, and
     * closeConnection overwrites it through resetEventSessionId.
     */
    private String eventSessionId;

    /**
     * Set from the publish response for publishers, or from stream state events through
     * onStreamStateChanged and onRoomStreamStateChanged.
     */
    private String streamId;
    /**
     * Stream id named by the answer's msid; it links the answer to the MediaStream the connection
     * delivers and keys this session's sections in the shared diff SDP store.
     */
    private String remoteMediaStreamId;
    private String localMediaStreamId;
    /**
     * When non-null, sent as the customData object of the publish request.
     */
    private Map<String, Object> customData;

    /**
     * Set each time an answer is applied, from whether its SDP contains the a=pli-relay marker.
     */
    private boolean pliRelayEnabled;

    /**
     * Shared with other sessions on the same connection: holds the PeerConnection, the observer
     * fan-out, the diff SDP store, the answer sequence counter and the enabled and reconnecting
     * flags that this class reads and writes.
     */
    private PeerConnectionSessionContext mContext;
    private PeerConnectionFactory mPeerConnectionFactory;

    private AudioTrack mAudioTrack;
    /**
     * Senders returned by addTrack in start; closeConnection removes each one only if the
     * connection still contains it, then nulls it.
     */
    private RtpSender mAudioSender;
    private RtpSender mVideoSender;

    /**
     * Audio sink that reports the first detected speech back through onSpeechDetected; it is
     * attached to one live audio track and removed again after that callback.
     */
    private AudioObserver mAudioObserver;

    /**
     * Wall-clock marks in milliseconds taken at each step; reports subtract them from
     * System.currentTimeMillis() to give durations, e.g. an answer arriving 350 ms after
     * sendPublishRequest set answerStartTime is reported as 350.
     */
    private long publishStartTime, offerCreateTime, answerStartTime, subscribeStartTime, updateSubscribeStartTime,
            unsubscribeStartTime;
    private long sessionStartTime, localSdpSetTime, remoteSdpSetTime, connectStartTime;

    private IRTCStatsObserver statsObserver;

    /**
     * Created anew in each start and used for createOffer and every setLocalDescription call;
     * createOffer points it at offerObserver, and closeConnection calls clearObserver on it.
     */
    public PeerConnectionSessionContext.SdpObserverWrapper localSdpWrapper;
    private PeerConnectionSessionContext.SdpObserverWrapper remoteSdpWrapper;

    /**
     * Offer produced by offerObserver.onCreateSuccess; sendPublishRequest puts its text into
     * sdpInfo.
     */
    public SessionDescription localDescription;

    /**
     * Delay used by restartDelayed: it starts at 100 ms, doubles after each scheduled restart and
     * is capped at 5000 ms, giving 100, 200, 400, 800, 1600, 3200, 5000, 5000. reportConnected and
     * restartDelayed(true) put it back to 100.
     */
    private int retryDelay = 100;
    /**
     * Set only by setPublishOptions; nearly every method branches on it to pick the publish or
     * subscribe behavior.
     */
    private boolean isPublisher = false;
    private boolean dataEnabled = true;
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;
    private boolean screenShare = false;
    /**
     * Latest mute requests; they feed the publish request attributes, the subscribe config and the
     * track enable state applied after a successful updateSubscribe.
     */
    private boolean videoMuted = false;
    private boolean audioMuted = false;
    /**
     * Set only when a mute call arrives after start; start then copies the mute state into
     * subscribeConfig before subscribing again.
     */
    private boolean videoMuteChanged = false;
    private boolean audioMuteChanged = false;
    /**
     * Set through setVideoStreamDescriptions and used only to clamp the requested spatial layer in
     * applySubscribeConfig.
     */
    private List<VideoStreamDescription> videoStreamDescriptions;
    /**
     * Set when updateSubscribeConfig runs before the server has sent initializing;
     * handleInitMessage then sends the update and clears the flag.
     */
    private boolean subscribeConfigPending = false;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    /**
     * Filled together by setVideoPreset and applied in openLocalMedia to camera sources only.
     */
    private boolean videoPresetSet = false;
    private VideoPreset videoPreset;
    private int presetWidth;
    private int presetHeight;


    /**
     * Created lazily by getCapturerObserver for publishers and reused afterwards.
     */
    private PeerConnectionSession.SessionCapturerObserver capturerObserver;
    private ClientStatus clientStatus = ClientStatus.ClientStatusNone;
    /**
     * True from a subscribe send, or from an UpdateMediaSubscribe that starts the session, until
     * the next StopSubscribe. It decides whether stopping sends unsubscribe and whether config
     * changes go out as updateSubscribe.
     */
    private boolean subscribeRequested = false;
    /**
     * Set when the server sends an initializing message to a subscriber and cleared in
     * closeConnection; mute and config changes send updateSubscribe only while it is true.
     */
    private boolean subscribeSuccess = false;
    /**
     * Zero until reconnect, its only writer, stores the start time; reportConnected sends the
     * reconnected report only when it is above zero.
     */
    private long reconnectStartTime = 0;
    private boolean running = false;
    /**
     * Makes reportConnected report at most once per connection; closeConnection clears it so the
     * next connection reports again.
     */
    private boolean connectedReported = false;
    /**
     * Set at the end of a successful start and cleared by closeConnection. start returns early
     * while it is true, and closeConnection does nothing while it is false.
     */
    private boolean started = false;
    /**
     * Counts consecutive answers that failed to decompress; a successful decode or
     * restartDelayed(true) resets it.
     */
    private int decodeRetryCount = 0;
    private String reconnectSessionId = null;
    /**
     * -1 until an applied answer names a FEC type; an answer naming neither type leaves the
     * previous value in place.
     */
    private int fecType = -1;

    /**
     * Read by the capturer callbacks and written by openLocalMedia and closeConnection, always
     * under lock.
     */
    private VideoSource videoSource;
    /**
     * For a publisher this is the stream built in openLocalMedia. For a subscriber it is the
     * received remote stream stored by addRemoteStream, so later loops over its tracks act on the
     * remote tracks.
     */
    private MediaStream localStream;
    private VideoTrack videoTrack;

    private SubscribeConfig subscribeConfig;
    /**
     * True once the server has acknowledged a config equal to the current subscribeConfig. Any
     * local change and closeConnection clear it, and handleInitMessage and
     * updateSubscribeOnReconnect resend the config while it is false.
     */
    private boolean subscribeConfigSynced = false;

    /**
     * When false, the subscribe flow itself reports signaling statistics and SUBSCRIBED
     * stream-state events. When true, it allows reconnect to restart a session that was not
     * started.
     */
    private boolean subscribeEventEnabled = true;

    /**
     * Held weakly so the session does not keep the Context reachable; hasPermission treats an
     * absent or collected Context as no permission.
     */
    private WeakReference<Context> contextRef = null;

    /**
     * Guards videoSource between the capturer callback thread and openLocalMedia or
     * closeConnection.
     */
    private final Object lock = new Object();

    /**
     * Forwards capture callbacks to the current videoSource's own CapturerObserver, looked up
     * under lock on each call. Callbacks that arrive before openLocalMedia has created the source,
     * or after closeConnection has disposed and nulled it, are dropped.
     */
    public class SessionCapturerObserver implements CapturerObserver {
        public static IMoss changeQuickRedirect;

        /**
         * Private so that only getCapturerObserver creates instances, and only for publishers.
         */
        private SessionCapturerObserver() {}

        @Override
        public void onCapturerStarted(boolean success) {
            if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50911, new Class[]{boolean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50911, new Class[]{boolean.class}, Void.TYPE);
                return;
            }
            synchronized(lock) {
                if (videoSource != null && videoSource.getCapturerObserver() != null) {
                    videoSource.getCapturerObserver().onCapturerStarted(success);
                }
            }
        }

        @Override
        public void onCapturerStopped() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50912, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50912, new Class[0], Void.TYPE);
                return;
            }
            synchronized(lock) {
                if (videoSource != null && videoSource.getCapturerObserver() != null) {
                    videoSource.getCapturerObserver().onCapturerStopped();
                }
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame){
            if (MossProxy.iS(new Object[]{frame}, this, changeQuickRedirect, false, 50913, new Class[]{VideoFrame.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{frame}, this, changeQuickRedirect, false, 50913, new Class[]{VideoFrame.class}, Void.TYPE);
                return;
            }
            // Holding the lock for the whole forward keeps closeConnection from disposing the
            // source while a frame is being delivered.
            synchronized(lock) {
                if (videoSource != null && videoSource.getCapturerObserver() != null) {
                    videoSource.getCapturerObserver().onFrameCaptured(frame);
                }
            }
        }
    }

    /**
     * The three actions that updateSubscribeStream dispatches for a subscriber: send subscribe,
     * send unsubscribe, or push the current config.
     */
    public enum PeerConnectionUpdateSubscribeEvent {
        StartSubscribe,
        StopSubscribe,
        UpdateMediaSubscribe;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Package-private. The session starts as a subscriber because isPublisher stays false until
     * setPublishOptions. Both mute flags start false, so the first subscribeConfig asks for audio
     * and video.
     */
    PeerConnectionSession(PeerConnectionFactory factory, String uid, String peerUserId, String roomId,
                          PeerConnectionSessionContext context) {
        this.mContext = context;
        this.mPeerConnectionFactory = factory;
        this.roomId = roomId;
        this.sessionId = UUID.randomUUID().toString();
        this.userId = uid;
        this.peerUserId = peerUserId;
        // The observer calls back into this session through onSpeechDetected.
        mAudioObserver = new AudioObserver(this);
        subscribeConfig = new SubscribeConfig();
        subscribeConfig.subscribeAudio = !audioMuted;
        subscribeConfig.subscribeVideo = !videoMuted;
        connectionStats = new ByteRtcConnectionStats();
    }

    public String getUserId() {
        return userId;
    }

    public void setStatsObserver(IRTCStatsObserver observer) {
        statsObserver = observer;
    }

    /**
     * Stores only a weak reference; the Context is needed later by hasPermission for the
     * microphone check.
     */
    public void setContext(Context context) {
        if (MossProxy.iS(new Object[] { context }, this, changeQuickRedirect, false, 50823,
                new Class[] { Context.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { context }, this, changeQuickRedirect, false, 50823,
                    new Class[] { Context.class }, Void.TYPE);
            return;
        }
        contextRef = new WeakReference<>(context);
    }

    /**
     * Ignores the call when preset is null or either size is zero, keeping any earlier preset. The
     * parameters come in height, width order.
     */
    public void setVideoPreset(VideoPreset preset, int height, int width) {
        if (preset == null || height == 0 || width == 0) {
            return;
        }
        videoPresetSet = true;
        videoPreset = preset;
        presetHeight = height;
        presetWidth = width;
    }

    /**
     * Turns this session into a publisher. It has to run before start, because start chooses the
     * publish or subscribe path from isPublisher.
     */
    public void setPublishOptions(boolean video, boolean audio, boolean data) {
        if (MossProxy.iS(new Object[]{new Byte(video ? (byte) 1 : (byte) 0), new Byte(audio ? (byte) 1 : (byte) 0),
                        new Byte(data ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50824,
                new Class[]{boolean.class, boolean.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(video ? (byte) 1 : (byte) 0), new Byte(audio ? (byte) 1 : (byte) 0),
                            new Byte(data ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50824,
                    new Class[]{boolean.class, boolean.class, boolean.class}, Void.TYPE);
            return;
        }
        videoEnabled = video;
        audioEnabled = audio;
        dataEnabled = data;
        isPublisher = true;
        connectionStats.setDirection("up");
        // Publishers detect speech on their own microphone track to report the first local audio
        // frame.
        mAudioObserver.setSpeechDetectionEnabled(true);
    }

    public String getMediaStreamId() {
        // A publisher reports the id of its own local stream; a subscriber reports the msid taken
        // from the answer.
        return isPublisher ? localMediaStreamId : remoteMediaStreamId;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean isScreenShare() {
        return screenShare;
    }

    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Marks running, then returns if already started, so repeat calls are no-ops. A subscriber
     * that wants neither audio nor video returns before touching the connection and leaves started
     * false, so a later applySubscribeConfig or UpdateMediaSubscribe can start it.
     */
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50825,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50825,
                    new Class[0], Void.TYPE);
            return;
        }
        LogUtil.info(TAG, "start peerconnection session. stream:" + streamId
                + ", uid:" + userId + ", start = " + started);
        running = true;
        if (started) {
            return;
        }
        if (!isPublisher) {
            // muteVideoStream and muteAudioStream skip subscribeConfig when that media is
            // disabled, so these flags let start reconcile the config with mute calls made after
            // an earlier start.
            if (videoMuteChanged && subscribeConfig.subscribeVideo != !videoMuted) {
                subscribeConfig.subscribeVideo = !videoMuted;
            }
            if (audioMuteChanged && subscribeConfig.subscribeAudio != !audioMuted) {
                subscribeConfig.subscribeAudio = !audioMuted;
            }
            if (!subscribeConfig.subscribeAudio && !subscribeConfig.subscribeVideo) {
                return;
            }
        }

        // Registered with the shared observer wrapper before the null check below, so ICE and
        // add-stream events reach this session; closeConnection removes it again.
        mContext.observerWrapper.addObserver(peerConnectionObserver);
        sessionStartTime = System.currentTimeMillis();
        connectStartTime = System.currentTimeMillis();

        // Returns without setting started, so the session can be started again later.
        if (mContext.peerConnection == null) {
            LogUtil.info(TAG, "start fail with peer connection is null");
            return;
        }

        try {
            if (isPublisher) {
                // 推流建立时就开始采集
                if (localStream == null) {
                    // openLocalMedia writes videoSource, which the capturer callbacks read under
                    // the same lock.
                    synchronized(lock) {
                        openLocalMedia();
                    }
                }
                // openLocalMedia adds one video and one audio track, so index 0 of each list is
                // that track. If the stream could not be built, the exception here is caught below
                // and the session still goes on to the offer step.
                List<String> streamIds = Arrays.asList(localStream.getId());
                mAudioSender = mContext.peerConnection.addTrack(localStream.audioTracks.get(0), streamIds);
                // The video sender gets one encoding per configured stream description, which is
                // what lets createOffer ask for matching simulcast layers.
                TrackInitParameters parameters = createTrackInitParameters();
                mVideoSender = mContext.peerConnection.addTrack(localStream.videoTracks.get(0), parameters, streamIds);
                // Speech detection is attached only to the first live audio track.
                if (isPublisher && localStream.audioTracks.size() > 0) {
                    for (AudioTrack track : localStream.audioTracks) {
                        if (MediaStreamTrack.State.LIVE == track.state()) {
                            track.addSink(mAudioObserver);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.info(TAG, "add track fail for user = " + userId, e);
        }

        // Set even when adding tracks failed, so that closeConnection still cleans up later.
        started = true;
        // A new wrapper per start; createOffer and the answer handlers go through it for every
        // local description call.
        localSdpWrapper = new PeerConnectionSessionContext.SdpObserverWrapper();
        if (isPublisher) {
            // Screen shares go through startPublish, which may wait 100 ms, while camera
            // publishers create their offer at once.
            if (screenShare) {
                startPublish();
            } else {
                createOffer();
            }

        } else {
            startSubscribe();
        }
    }

    /**
     * Creates the offer at once when the shared connection is flagged reconnecting and already has
     * a local description. Otherwise it creates it once, after a 100 ms delay on the stream queue.
     */
    public void startPublish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50826,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50826,
                    new Class[0], Void.TYPE);
            return;
        }
        if (mContext.reconnecting && mContext.peerConnection.getLocalDescription() != null) {
            createOffer();
        } else {
            ThreadPool.postToStreamDelayed(()-> delayedCreateOffer(),
                    100, TimeUnit.MILLISECONDS);
        }
    }

    private void delayedCreateOffer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50894,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50894,
                    new Class[0], Void.TYPE);
            return;
        }
        createOffer();
    }

    /**
     * Sends the subscribe at once when the shared connection is reconnecting and has a local
     * description. Otherwise it checks again every 100 ms on the stream queue for as long as the
     * condition is unmet. In this file only a publisher's offerObserver sets reconnecting.
     */
    public void startSubscribe() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50827,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50827,
                    new Class[0], Void.TYPE);
            return;
        }
        // Short-circuit evaluation means getLocalDescription is called only while reconnecting is
        // true.
        if (mContext.reconnecting && mContext.peerConnection.getLocalDescription() != null) {
            updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.StartSubscribe);
        } else {
            ThreadPool.postToStreamDelayed(()-> delayedStartSubscribe(),
                    100, TimeUnit.MILLISECONDS);
        }

    }

    private void delayedStartSubscribe() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50893,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50893,
                    new Class[0], Void.TYPE);
            return;
        }
        startSubscribe();
    }


    /**
     * Builds one encoding per configured description, in the same order. maxKbps is multiplied by
     * 1024, so 500 gives 512000 bps. Scale modes other than the three named map to AUTO. A null
     * description array throws here, which start catches.
     */
    private TrackInitParameters createTrackInitParameters() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50828,
                new Class[0], TrackInitParameters.class)) {
            return (TrackInitParameters) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50828,
                    new Class[0], TrackInitParameters.class);
        }
        TrackInitParameters parameters = new TrackInitParameters();
        VideoStreamDescription[] descriptions = ByteRtcData.getInstance().getVideoStreamDescriptions();
        for (VideoStreamDescription description : descriptions) {
            TrackInitParameters.Encoding encoding = new TrackInitParameters.Encoding();
            encoding.width = description.resolution.first;
            encoding.height = description.resolution.second;
            encoding.maxFramerate = description.frameRate;
            encoding.maxBitrateBps = description.maxKbps * 1024;
            switch (description.scaleMode) {
                case Stretch:
                    encoding.scaleMode = TrackInitParameters.ScaleMode.STRETCH;
                    break;
                case FitWithFilling:
                    encoding.scaleMode = TrackInitParameters.ScaleMode.FIT_WITH_FILLING;
                    break;
                case FitWithCropping:
                    encoding.scaleMode = TrackInitParameters.ScaleMode.FIT_WITH_CROPPING;
                    break;
                default:
                    encoding.scaleMode = TrackInitParameters.ScaleMode.AUTO;
                    break;
            }
            parameters.encodings.add(encoding);
        }

        return parameters;
    }

    /**
     * Schedules restart after retryDelay and then doubles the delay for the next call, capping it
     * at 5000 ms. With reset true the backoff goes back to 100 ms and decodeRetryCount to zero
     * first. Three calls with reset false wait 100, 200 and 400 ms and leave retryDelay at 800.
     */
    public void restartDelayed(boolean reset) {
        if (MossProxy.iS(new Object[]{new Byte(reset ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50829,
                new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(reset ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50829,
                    new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // The status drops to None right away, even though the restart itself runs only after the
        // delay.
        clientStatus = ClientStatus.ClientStatusNone;

        LogUtil.info(TAG, "restartDelayed user = " + userId + ", stream = " + streamId + ", delay = "
                + retryDelay + "ms, allRetry = " + reset);

        if (reset) {
            retryDelay = 100;
            decodeRetryCount = 0;
        }
        ThreadPool.postToStreamDelayed(()-> delayedRestart(), retryDelay, TimeUnit.MILLISECONDS);
        retryDelay = retryDelay * 2;
        if (retryDelay > 5000) {
            retryDelay = 5000;
        }
    }

    private void delayedRestart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50892,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50892,
                    new Class[0], Void.TYPE);
            return;
        }
        restart();
    }

    /**
     * Clearing mLocalDescriptionApplied lets the next successful local description send a new
     * publish request.
     */
    public void restart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50830,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50830,
                    new Class[0], Void.TYPE);
            return;
        }
        LogUtil.info(TAG, "restart peerconnection session. stream:" + streamId + ", uid:" + userId);
        mLocalDescriptionApplied = false;
        reconnect();
    }

    /**
     * Tears the session down and starts it again under a new reconnect id, which is later paired
     * with reconnectStartTime in reportConnected.
     */
    public void reconnect() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50831,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50831,
                    new Class[0], Void.TYPE);
            return;
        }
        reconnectSessionId = UUID.randomUUID().toString();
        StatisticsReport.reportReconnect(8541002,
                "peerconnection reconnecting",
                sessionId, reconnectSessionId, "peerconnection", streamId, userId);
        reconnectStartTime = System.currentTimeMillis();
        // Read before stopConnection because closeConnection clears started. A subscriber with
        // subscribeEventEnabled still restarts even if it had not started.
        boolean start = started || subscribeEventEnabled;
        stopConnection();
        if (start) {
            start();
        }
    }

    /**
     * Saves the received stream in localStream and renders only its first video track through
     * localFrameSink. The audio observer goes on the first live audio track so the first remote
     * speech can be reported.
     */
    private void addRemoteStream(MediaStream mediaStream) {
        if (MossProxy.iS(new Object[]{mediaStream}, this, changeQuickRedirect, false, 50832,
                new Class[]{MediaStream.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaStream}, this, changeQuickRedirect, false, 50832,
                    new Class[]{MediaStream.class}, Void.TYPE);
            return;
        }
        LogUtil.debug(TAG, "addStream stream = " + streamId);
        localStream = mediaStream;
        if (localStream.videoTracks.size() > 0) {
            LogUtil.debug(TAG, "addStream addVideoSink stream = " + streamId);
            videoTrack = localStream.videoTracks.get(0);
            videoTrack.addSink(localFrameSink);
        }
        if (localStream.audioTracks.size() > 0) {
            for (AudioTrack track : localStream.audioTracks) {
                if (MediaStreamTrack.State.LIVE == track.state()) {
                    track.addSink(mAudioObserver);
                    break;
                }
            }
        }
    }


    /**
     * Every COMPLETED ICE state resets retryDelay, but the rest runs only once per connection.
     * Only camera publishers send the publish, ICE and reconnect reports; subscribers and screen
     * shares just set the flag.
     */
    private void reportConnected() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50833,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50833,
                    new Class[0], Void.TYPE);
            return;
        }
        retryDelay = 100;
        if (connectedReported) {
            return;
        }

        connectedReported = true;
        if (isPublisher && !screenShare) {
            StatisticsReport.reportPublish(0, null, sessionId,
                    streamId, userId, "up",
                    System.currentTimeMillis() - publishStartTime);

            StatisticsReport.reportIce(0, null, sessionId,
                    streamId, userId, isPublisher ? "up" : "down",
                    System.currentTimeMillis() - remoteSdpSetTime);

            // Only connections that followed a reconnect report the time taken to reconnect.
            if (reconnectStartTime > 0) {
                StatisticsReport.reportReconnected(0,
                        "peerconnection connected",
                        sessionId, reconnectSessionId, "peerconnection",
                        streamId, userId,
                        System.currentTimeMillis() - reconnectStartTime, true);
            }
        }
    }

    /**
     * Always reports the up direction. The JSON is built on the caller's thread and sent from the
     * stat queue.
     */
    public void reportTransportStats(RTCStats stats) {
        if (MossProxy.iS(new Object[]{stats}, this, changeQuickRedirect, false, 50834,
                new Class[]{RTCStats.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stats}, this, changeQuickRedirect, false, 50834,
                    new Class[]{RTCStats.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject transportStats = new JSONObject();
            transportStats.put("stream_user_id", userId);
            transportStats.put("stream_id", streamId);
            transportStats.put("direction", "up");
            // fill data
            fillStatsJson(stats, transportStats);

            ThreadPool.postToStat(() -> {
                sendTransportStats(transportStats);
            });
        } catch (JSONException e) {
            LogUtil.info(TAG, "reportTransportStats error ", e);
        }

    }

    /**
     * Static so that the posted task carries only the finished JSON.
     */
    private static void sendTransportStats(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, null, changeQuickRedirect, true, 50891,
                new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, null, changeQuickRedirect, true, 50891,
                    new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        StatisticsReport.reportTransportStatistics(params);
    }

    /**
     * Updates network quality first, then classifies the stats by substrings of the stats id in
     * the order video down, audio down, video up, audio up; the first match wins. Ids matching
     * none are logged and not sent, though the network quality update has already run.
     */
    public void reportLarkMediaStats(RTCStats stats) {
        if (MossProxy.iS(new Object[]{stats}, this, changeQuickRedirect, false, 50835,
                new Class[]{RTCStats.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stats}, this, changeQuickRedirect, false, 50835,
                    new Class[]{RTCStats.class}, Void.TYPE);
            return;
        }
        updateNetworkQuality(stats);

        try {
            JSONObject larkMediaStats = new JSONObject();
            larkMediaStats.put("stream_user_id", userId);
            larkMediaStats.put("stream_id", streamId);
            // These values are fixed here rather than read from the stats.
            larkMediaStats.put("codec_preset", "medium");
            larkMediaStats.put("stats_interval", 4000);
            if (stats.getId().contains("stream_video_down")) {
                larkMediaStats.put("direction", "down");
                larkMediaStats.put("media_type", "video");
                larkMediaStats.put("mime_type", "H264");
            } else if (stats.getId().contains("stream_audio_down")) {
                larkMediaStats.put("direction", "down");
                larkMediaStats.put("media_type", "audio");
                larkMediaStats.put("mime_type", "opus");
            } else if (stats.getId().contains("stream_video_up")) {
                larkMediaStats.put("direction", "up");
                larkMediaStats.put("media_type", "video");
                larkMediaStats.put("mime_type", "H264");
                // media_from is added only for upstream stats and tells a screen share apart from
                // camera or microphone capture.
                larkMediaStats.put("media_from", screenShare ? "screen" : "camera");
            } else if (stats.getId().contains("stream_audio_up")) {
                larkMediaStats.put("direction", "up");
                larkMediaStats.put("media_type", "audio");
                larkMediaStats.put("mime_type", "opus");
                larkMediaStats.put("media_from", screenShare ? "screen-audio" : "microphone");
            } else {
                LogUtil.warn(TAG, "should not be here, stats id: " + stats.getId());
                return;
            }

            // The raw stats members are nested under lark_stats, while the top-level fields
            // describe the stream.
            JSONObject lankStats = new JSONObject();
            fillStatsJson(stats, lankStats);
            larkMediaStats.put("lark_stats", lankStats);

            ThreadPool.postToStat(() -> {
                sendLarkMediaStats(larkMediaStats);
            });
        } catch (JSONException e) {
            LogUtil.info(TAG, "reportLarkMediaStats error", e);
        }
    }

    private static void sendLarkMediaStats(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, null, changeQuickRedirect, true, 50890,
                new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, null, changeQuickRedirect, true, 50890,
                    new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        StatisticsReport.reportLarkMediaStatistics(params);
    }

    /**
     * Copies each stats member as a key and value pair. A JSONException, for example from a
     * non-finite number, ends the copy and is logged, keeping the entries already put.
     */
    private void fillStatsJson(RTCStats report, JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{report, jsonObject}, this, changeQuickRedirect, false, 50836,
                new Class[]{RTCStats.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{report, jsonObject}, this, changeQuickRedirect, false, 50836,
                    new Class[]{RTCStats.class, JSONObject.class}, Void.TYPE);
            return;
        }
        Iterator<Map.Entry<String ,Object>> iterator = report.getMembers().entrySet().iterator();
        try {
            Map.Entry<String ,Object> item;
            while (iterator.hasNext()) {
                item = iterator.next();
                jsonObject.put(item.getKey(), item.getValue());
            }
        } catch (JSONException e) {
            LogUtil.info(TAG, "stats: " + report.toString()
                    + ", ToJson error: ", e);
        }
    }

    /**
     * 根据视频和音频统计分别更新该用户的网络质量
     */
    private void updateNetworkQuality(RTCStats stats) {
        if (MossProxy.iS(new Object[]{stats}, this, changeQuickRedirect, false, 50837,
                new Class[]{RTCStats.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stats}, this, changeQuickRedirect, false, 50837,
                    new Class[]{RTCStats.class}, Void.TYPE);
            return;
        }
        // Reads the netWorkQuality member with -2 as the fallback given to getLong, then narrows
        // it to int.
        int networkQuality = (int)WebRTCStatsCollector.getLong(stats.getMembers(), "netWorkQuality", -2L);
        // Ids with stream_video are passed on as video quality and ids with stream_audio as audio
        // quality; the publish and screen flags travel with them.
        if (stats.getId().contains("stream_video")) {
            mContext.updateNetworkQuality(userId, isPublisher, true, screenShare, networkQuality);
        } else if (stats.getId().contains("stream_audio")) {
            mContext.updateNetworkQuality(userId, isPublisher, false, screenShare, networkQuality);
        }  else {
            LogUtil.warn(TAG, "updateNetworkQuality should not be here, stats id: " + stats.getId());
        }
    }

    /**
     * Both levels are multiplied by 255 and truncated; if either falls outside 0..255 the report
     * is skipped and volume comes back unchanged. For example, levels 0.5 and 0.2 give 127 and 51,
     * so one entry is added and the total grows by 51.
     */
    public int accumulateAudioVolume(int volume, List<IRtcEngineEventHandler.AudioVolumeInfo> volumes, RTCStats report) {
        if (MossProxy.iS(new Object[]{new Integer(volume), volumes, report}, this, changeQuickRedirect, false, 50838,
                new Class[]{int.class, List.class, RTCStats.class}, int.class)) {
            return (int)MossProxy.aD(new Object[]{new Integer(volume), volumes, report}, this, changeQuickRedirect, false, 50838,
                    new Class[]{int.class, List.class, RTCStats.class}, int.class);
        }
        int amp = (int)(WebRTCStatsCollector.getDouble(
                report.getMembers(), "audio_level") * 255.0);
        if (amp < 0 || amp > 255) {
            return volume;
        }

        int smoothAmp = (int)(WebRTCStatsCollector.getDouble(
                report.getMembers(), "smooth_audio_level") * 255.0);
        if (smoothAmp < 0 || smoothAmp > 255) {
            return volume;
        }
        // A muted session still adds an entry, but with zero levels, so it adds nothing to the
        // total.
        if (audioMuted) {
            amp = 0;
            smoothAmp = 0;

        }

        volumes.add(new IRtcEngineEventHandler.AudioVolumeInfo(userId, amp, smoothAmp));
        volume = volume + smoothAmp;
        return volume;
    }

    /**
     * Dispatches on the message type: answer goes to handleAnswer and initializing to
     * handleInitMessage, while any other type is logged and ignored. JSON errors from either
     * handler are caught and logged here.
     */
    public void handleSignalingMessage(JSONObject message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 50844,
                new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 50844,
                    new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        try {
            String type = message.optString("type");
            if ("answer".equals(type)) {
                handleAnswer(message);
            } else if ("initializing".equals(type)) {
                handleInitMessage(message);
            } else {
                LogUtil.info(TAG, "message type:" + message.opt("type") + " is ignore");
            }
        } catch (JSONException e) {
            LogUtil.debug(TAG, "handle bad signaling message", e);
        }
    }

    /**
     * Public flag that stays false until a publisher's first successful local description sends
     * the publish request. The answer handlers set the same local description again through
     * localSdpWrapper, so without this flag each answer would publish again. restart clears it.
     */
    public boolean mLocalDescriptionApplied = false;

    /**
     * Records the answer latency before anything is validated, then decodes the SDP if it is
     * compressed and hands it to the diff or full handler.
     */
    private void handleAnswer(JSONObject message) throws JSONException {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 50845,
                new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 50845,
                    new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, String
                .format("receive answer. stream:%s user:%s screen:%s publish:%s"
                                + "message:%s",
                        streamId, userId, screenShare ? "true" : "false", isPublisher ? "true" : "false", message.toString()));

        StatisticsReport.reportRecvAnswer(0,
                null, sessionId, streamId, userId,
                isPublisher ? "up" : "down",
                System.currentTimeMillis() - answerStartTime, isPublisher);

        // getString throws when sdp is absent, and handleSignalingMessage catches it.
        String sdp = message.getString("sdp");
        // compress carries the expected decompressed length. The SDP arrives as Base64 without
        // line wrapping around zlib data, and a length mismatch counts as a failure, just as an
        // exception does.
        if (message.has("compress")){
            int sourceLen = message.optInt("compress");
            boolean decodeOk = false;
            try {
                byte[] decodeBytes = Base64.decode(sdp, Base64.NO_WRAP);
                decodeBytes = ZLibUtils.decompress(decodeBytes);
                if (decodeBytes.length == sourceLen){
                    decodeOk = true;
                    sdp = new String(decodeBytes);
                } else {
                    LogUtil.error(TAG, "decode answer sdp fail user = " + userId
                            + ", stream = " + streamId + ", decodeLen = " + decodeBytes.length
                            + ", sourceLen = " + sourceLen);
                }

            } catch (Exception e) {
                LogUtil.info(TAG, "decode answer sdp fail user = " + userId
                        + ", stream = " + streamId, e);
            }

            // The counter is post-incremented, so failures seen at counts 0, 1 and 2 schedule
            // backoff restarts. The fourth failure in a row reports -2002 for a publisher or -2004
            // for a subscriber, but only while started.
            if (!decodeOk) {
                if (decodeRetryCount++ < 3) {
                    // Computed for the log line only.
                    boolean localSdp = mContext.peerConnection.getLocalDescription() != null;
                    LogUtil.info(TAG, "retry subscribeOnLocalSet when decode sdp fail, times = "
                            + decodeRetryCount  + ", user = " + userId
                            + ", stream = " + streamId + ", localSdpValid = " + localSdp);
                    restartDelayed(false);
                } else {
                    if (started && mContext.peerConnection != null) {
                        if (isPublisher) {
                            mContext.eventHandler.reportError(new ErrorReportEvent(ErrorReportEvent.EventType.WARNING_UNDEFINED,
                                    -2002, userId,
                                    "publish stream failed decode sdp"));
                        } else {
                            mContext.eventHandler.reportError(new ErrorReportEvent(ErrorReportEvent.EventType.WARNING_UNDEFINED,
                                    -2004, userId,
                                    "subscribe stream failed decode sdp"));
                        }
                    }
                }
                // Every decode failure, retried or not, is recorded as a publish statistic with
                // the right direction, and the answer is dropped.
                StatisticsReport.reportPublish(8261002, "sdp decompression error",
                        sessionId, streamId, userId,
                        isPublisher ? "up": "down", System.currentTimeMillis() - answerStartTime);
                return;
            }
            decodeRetryCount = 0;
        }

        // supportDiff sends the SDP through the shared diff store; otherwise it is applied as a
        // whole.
        boolean supportDiff = message.optBoolean("supportDiff", false);
        if (supportDiff) {
            handleDiffAnswerSdp(message, sdp);
        } else {
            handleAnswerSdp(message, sdp);
        }

    }

    /**
     * Checks the event session, records FEC and PLI settings, finds the msid, attaches a remote
     * stream that has already arrived, and then applies the answer unless it is older than the
     * latest one.
     */
    private void handleAnswerSdp(JSONObject message, String sdp) {
        if (MossProxy.iS(new Object[]{message, sdp}, this, changeQuickRedirect, false, 50846,
                new Class[]{JSONObject.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message, sdp}, this, changeQuickRedirect, false, 50846,
                    new Class[]{JSONObject.class, String.class}, Void.TYPE);
            return;
        }
        SessionDescription sd = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        // optString with a null fallback gives null when the key is absent, so the check is
        // skipped if either side has no id.
        String sid = message.optString("eventSessionId", null);
        if (sid != null && eventSessionId != null && !sid.equals(eventSessionId)) {
            LogUtil.info(TAG, "event session id:" + sid + " not equals to local: "
                    + eventSessionId);
            return;
        }

        clientStatus = ClientStatus.ClientStatusAnswerReceived;
        // If both markers appear, ulpfec wins because it is tested first.
        if (sd.description.contains("bdfec-type:ulpfec")) {
            fecType = 0; // ulpfec
        } else if (sd.description.contains("bdfec-type:rsfec")) {
            fecType = 1; // rsfec
        }
        pliRelayEnabled = sd.description.contains("a=pli-relay");

        // With no msid field, only the first SDP line that contains msid: is examined, and only
        // tokens that begin with msid: count. For example, the line a=ssrc:1 msid:s1 t1 gives s1.
        // If nothing matches, the earlier value stays.
        if (!message.has("msid")){
            String[] splits = sdp.split("\n");
            for (String item : splits) {
                if (!item.contains("msid:")) {
                    continue;
                }

                String[] msid = item.split(" ");
                for (String sp : msid) {
                    if (sp.startsWith("msid:")) {
                        remoteMediaStreamId = sp.substring(5);
                        LogUtil.debug(TAG, "handle answer from sdp msid = " + remoteMediaStreamId);
                    }
                }
                break;
            }
        } else {
            remoteMediaStreamId = message.optString("msid");
            LogUtil.debug(TAG, "handle answer from message msid = " + remoteMediaStreamId);
        }

        if (TextUtils.isEmpty(remoteMediaStreamId)) {
            LogUtil.error(TAG, "can't find msid from sdp, stream = " + streamId
                    + ", user = " + userId);
        }
        // The connection may deliver the stream before the answer names it; takeStream claims a
        // stream already parked in the shared wrapper, and onAddStream covers the other order.
        if (!isPublisher && !TextUtils.isEmpty(remoteMediaStreamId)) {
            MediaStream stream = mContext.observerWrapper.takeStream(remoteMediaStreamId);
            if (stream != null) {
                LogUtil.debug(TAG, "process streamId = " + remoteMediaStreamId
                        + ", mediaStreamId = " + stream.getId());
                addRemoteStream(stream);
                mContext.observerWrapper.removeStream(stream);
            }
        }

        // sdpSeq, 0 when absent, is compared with the shared mContext.retryCount. With retryCount
        // 4, an answer with sdpSeq 3 reapplies the current remote description; one with 4 or 5
        // becomes current and is applied.
        int sdpSeq = message.optInt("sdpSeq");
        LogUtil.debug(TAG, "handleAnswer msid = " + remoteMediaStreamId
                + ", mStreamId = " + streamId + ", sdpSeq = " + sdpSeq
                + ", current = " + mContext.retryCount);
        if (sdpSeq < mContext.retryCount && mContext.peerConnection.getRemoteDescription() != null) {
            // 过期的 answer：重新应用当前的远端描述
            if (mContext.peerConnection.getRemoteDescription() != null) {
                String oldSdp = mContext.peerConnection.getRemoteDescription().description;
                SessionDescription oldSd = new SessionDescription(SessionDescription.Type.ANSWER, oldSdp);

                // mContext.enabled is cleared when a new offer is set locally and set again once
                // an answer is applied, so the local description is set again only after an
                // earlier answer.
                if (mContext.enabled && mContext.peerConnection.getLocalDescription() != null) {
                    mContext.peerConnection.setLocalDescription(localSdpWrapper,
                            mContext.peerConnection.getLocalDescription());
                }
                remoteSdpSetTime = System.currentTimeMillis();
                // A new wrapper for each answer, pointed at remoteSdpObserver; closeConnection
                // clears whichever wrapper is current.
                remoteSdpWrapper = new PeerConnectionSessionContext.SdpObserverWrapper();
                remoteSdpWrapper.setObserver(remoteSdpObserver);
                mContext.peerConnection.setRemoteDescription(remoteSdpWrapper, oldSd, "");
                mContext.enabled = true;
            } else {
                LogUtil.error(TAG, "handle answer error, stream = " + streamId + ", user = " + userId);
            }
        } else {
            // Equal sequence numbers are accepted as current too.
            mContext.retryCount = sdpSeq;
            if (mContext.peerConnection != null) {
                if (mContext.enabled && mContext.peerConnection.getLocalDescription() != null) {
                    mContext.peerConnection.setLocalDescription(localSdpWrapper,
                            mContext.peerConnection.getLocalDescription());
                }
                remoteSdpSetTime = System.currentTimeMillis();
                remoteSdpWrapper = new PeerConnectionSessionContext.SdpObserverWrapper();
                remoteSdpWrapper.setObserver(remoteSdpObserver);
                mContext.peerConnection.setRemoteDescription(remoteSdpWrapper, sd, "");
                mContext.enabled = true;
            } else {
                LogUtil.info(TAG, String.format("receive answer but peerconnection is NULL. stream:%s user:%s ",
                        streamId, userId));
            }
        }
    }

    /**
     * Diff answers are added to the shared store, while full answers are split into sections.
     * Nothing is applied until the store holds all sections, so an incomplete set waits for later
     * answers. msid comes only from the message, and there is no sdpSeq check on this path.
     */
    private void handleDiffAnswerSdp(JSONObject message, String sdp) {
        if (MossProxy.iS(new Object[]{message, sdp}, this, changeQuickRedirect, false, 50847,
                new Class[]{JSONObject.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message, sdp}, this, changeQuickRedirect, false, 50847,
                    new Class[]{JSONObject.class, String.class}, Void.TYPE);
            return;
        }
        remoteMediaStreamId = message.optString("msid");
        LogUtil.debug(TAG, "handle answer from message msid = " + remoteMediaStreamId);
        boolean diffSdp = message.optBoolean("diffSdp", false);
        if (diffSdp) {
            mContext.diffSdp.addDiffFromJson(remoteMediaStreamId, sdp);
        } else {
            mContext.diffSdp.splitSdp(remoteMediaStreamId, sdp);
        }

        if (!mContext.diffSdp.hasAllSections()) {
            return;
        }

        // Rebuilds the full answer SDP from the stored sections.
        String restoreSdp = mContext.diffSdp.getSdp(remoteMediaStreamId);
        SessionDescription sd = new SessionDescription(SessionDescription.Type.ANSWER, restoreSdp);
        // The session check runs after the store has been updated, so the sections of a rejected
        // answer stay in it.
        String sid = message.optString("eventSessionId", null);
        if (sid != null && eventSessionId != null && !sid.equals(eventSessionId)) {
            LogUtil.info(TAG, "event session id:" + sid + " not equals to local: "
                    + eventSessionId);
            return;
        }

        clientStatus = ClientStatus.ClientStatusAnswerReceived;
        if (sd.description.contains("bdfec-type:ulpfec")) {
            fecType = 0; // ulpfec
        } else if (sd.description.contains("bdfec-type:rsfec")) {
            fecType = 1; // rsfec
        }
        pliRelayEnabled = sd.description.contains("a=pli-relay");


        if (TextUtils.isEmpty(remoteMediaStreamId)) {
            LogUtil.error(TAG, "can't find msid from sdp, stream = " + streamId
                    + ", user = " + userId);
        }

        if (!isPublisher && !TextUtils.isEmpty(remoteMediaStreamId)) {
            MediaStream stream = mContext.observerWrapper.takeStream(remoteMediaStreamId);
            if (stream != null) {
                LogUtil.debug(TAG, "process streamId = " + remoteMediaStreamId
                        + ", mediaStreamId = " + stream.getId());
                addRemoteStream(stream);
                mContext.observerWrapper.removeStream(stream);
            }
        }

        if (mContext.peerConnection != null) {
            if (mContext.enabled && mContext.peerConnection.getLocalDescription() != null) {
                mContext.peerConnection.setLocalDescription(localSdpWrapper,
                        mContext.peerConnection.getLocalDescription());
            }
            remoteSdpSetTime = System.currentTimeMillis();
            remoteSdpWrapper = new PeerConnectionSessionContext.SdpObserverWrapper();
            remoteSdpWrapper.setObserver(remoteSdpObserver);
            // Passes this stream's id unless the store is in merged mode. Merged mode is switched
            // off right after, so it applies to a single answer.
            mContext.peerConnection.setRemoteDescription(remoteSdpWrapper, sd,
                    mContext.diffSdp.isMergedMode() ? "" : remoteMediaStreamId);
            mContext.enabled = true;
            mContext.diffSdp.setMergedMode(false);

        } else {
            LogUtil.error(TAG, String.format("receive answer but peerconnection is NULL. stream:%s user:%s ",
                    streamId, userId));
        }
    }


    /**
     * For a subscriber, initializing marks the subscription as accepted. A config that is still
     * unsynced, or was changed while waiting, is sent now as an updateSubscribe. Publishers only
     * log the message.
     */
    private void handleInitMessage(JSONObject message) throws JSONException {
        if (MossProxy.iS(new Object[]{message}, this,
                changeQuickRedirect, false, 50848, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this,
                    changeQuickRedirect, false, 50848, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }

        LogUtil.info(TAG, "handleInitMessage user = " + userId
                + ", stream = " + streamId
                + ", subSuccess = " + subscribeSuccess
                + ", subConfigSynced = " + subscribeConfigSynced );

        if (!isPublisher) {
            subscribeSuccess = true;
            if (!subscribeConfigSynced || subscribeConfigPending) {
                updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.UpdateMediaSubscribe);
                subscribeConfigPending = false;
            }
        }
    }

    /**
     * Copies the stream's identity and media flags from the signaling event, overwriting userId.
     * Video counts as enabled only when both the caller and the event enable it, and the audio
     * observer's track id follows the new userId.
     */
    public void onStreamStateChanged(OnStreamStateChangedEvent event, boolean enabled) {
        if (MossProxy.iS(new Object[]{event, new Byte((byte) (enabled ? 1 : 0))}, this,
                changeQuickRedirect, false, 50849, new Class[]{OnStreamStateChangedEvent.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, new Byte((byte) (enabled ? 1 : 0))}, this,
                    changeQuickRedirect, false, 50849,
                    new Class[]{OnStreamStateChangedEvent.class, boolean.class}, Void.TYPE);
            return;
        }
        streamId = event.streamId;
        userId = event.clientId;
        videoEnabled = enabled && event.video;
        dataEnabled = event.data;
        audioEnabled = event.audio;
        screenShare = event.screen;

        mAudioObserver.setTrackId(userId);
    }

    /**
     * Same update as onStreamStateChanged, taken from a stream entry in a room state event.
     */
    public void onRoomStreamStateChanged(OnRoomStateChangedEvent.Stream stream, boolean enabled) {
        if (MossProxy.iS(new Object[]{stream, new Byte((byte) (enabled ? 1 : 0))}, this,
                changeQuickRedirect, false, 50850, new Class[]{OnRoomStateChangedEvent.Stream.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stream, new Byte((byte) (enabled ? 1 : 0))}, this,
                    changeQuickRedirect, false, 50850, new Class[]{OnRoomStateChangedEvent.Stream.class, boolean.class}, Void.TYPE);
            return;
        }
        streamId = stream.streamId;
        userId = stream.clientId;
        videoEnabled = enabled && stream.video;
        dataEnabled = stream.data;
        audioEnabled = stream.audio;
        screenShare = stream.screen;
        mAudioObserver.setTrackId(userId);

    }

    /**
     * Stored as given; applySubscribeConfig uses its size to clamp the spatial layer.
     */
    public void setVideoStreamDescriptions(List<VideoStreamDescription> descriptions) {
        this.videoStreamDescriptions = descriptions;
    }

    public void stopConnection() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50851,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50851,
                    new Class[0], Void.TYPE);
            return;
        }
        LogUtil.info(TAG, String.format("stop peer connection stream:%s user:%s isPublisher:%s",
                streamId, userId, String.valueOf(isPublisher)));
        closeConnection();
    }

    /**
     * Signals the server first, while streamId and eventSessionId are still set, then resets the
     * event id, drops this stream's diff sections, detaches from the shared observer, frees media
     * and senders, and clears the state flags.
     */
    private void closeConnection() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50852,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50852,
                    new Class[0], Void.TYPE);
            return;
        }
        // A session that never started has nothing to release, so it returns before notifying
        // statsObserver.
        if (!started) {
            LogUtil.error(TAG, "close internal when start is false, stream = " + streamId
                    + ", user = " + userId);
            return;
        }

        if (isPublisher) {
            unpublish();
        } else {
            updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.StopSubscribe);
            subscribeSuccess = false;
        }

        // Reset only after unpublish or unsubscribe has put the old id into its request.
        resetEventSessionId();

        mContext.diffSdp.removeDiff(remoteMediaStreamId);

        mContext.observerWrapper.removeObserver(peerConnectionObserver);
        if (mContext.peerConnection != null) {
            // Only a publisher's own stream is disposed; a subscriber's localStream holds the
            // received stream and is left alone.
            if (localStream != null && isPublisher) {
                localStream.dispose();
                localStream = null;
            }
            synchronized(lock) {
                if (videoSource != null) {
                    videoSource.dispose();
                    videoSource = null;
                }
            }

            try {
                if (mAudioSender != null) {
                    // Removing a sender that the shared connection no longer holds is avoided, and
                    // any exception is logged so the video sender cleanup still runs.
                    if (mContext.peerConnection.isTrackContain(mAudioSender)) {
                        mContext.peerConnection.removeTrack(mAudioSender);
                    }
                    mAudioSender = null;
                }
            } catch (Exception e) {
                LogUtil.info(TAG, "remove audio track fail for user = " + userId, e);
            }
            try {
                if (mVideoSender != null) {
                    if (mContext.peerConnection.isTrackContain(mVideoSender)) {
                        mContext.peerConnection.removeTrack(mVideoSender);
                    }
                    mVideoSender = null;
                }
            } catch (Exception e) {
                LogUtil.info(TAG, "remove video track fail for user = " + userId,e);
            }

            if (remoteSdpWrapper != null) {
                remoteSdpWrapper.clearObserver();
            }

            if (localSdpWrapper != null) {
                localSdpWrapper.clearObserver();
            }


        }

        // These resets let the next start report the connection, resync the config and build a new
        // offer.
        connectedReported = false;
        subscribeConfigSynced = false;
        connectStartTime = 0;
        clientStatus = ClientStatus.ClientStatusNone;
        started = false;
        if (statsObserver != null) {
            statsObserver.onSessionClosed(userId, streamId);
        }
        LogUtil.info(TAG, "close peer connection session user = " + userId + ", stream = " + streamId);
    }

    /**
     * Mutes or unmutes the audio of this session.
     */
    public void muteAudioStream(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 50853, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 50853,
                    new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // The mute state is always recorded, so that a later start or publish request uses it even
        // when audio is disabled.
        audioMuted = mute;
        if (started) {
            audioMuteChanged = true;
        }
        if (!audioEnabled) {
            return;
        }

        // A publisher enables or disables each live local audio track. A subscriber changes
        // subscribeAudio and, once initializing has arrived, pushes the config; before that the
        // change waits for start or handleInitMessage.
        if (isPublisher) {
            if (mContext.peerConnection == null || localStream == null) {
                return;
            }

            if (localStream.audioTracks.size() > 0) {
                for (AudioTrack track : localStream.audioTracks) {
                    if (MediaStreamTrack.State.LIVE == track.state()) {
                        track.setEnabled(!mute);
                    }
                }
            }
        } else {
            if (subscribeConfig.subscribeAudio != !mute) {
                subscribeConfig.subscribeAudio = !mute;
                subscribeConfigSynced = false;
                LogUtil.warn(TAG, "muteAudioStream changed sub audio mute = " + mute);
            }
            if (subscribeSuccess) {
                updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.UpdateMediaSubscribe);
            }
        }
    }

    /**
     * Stop/Resume receiving the remote video stream of this session.
     */
    public void muteVideoStream(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 50854, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 50854,
                    new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        videoMuted = mute;
        if (started) {
            videoMuteChanged = true;
        }
        if (!videoEnabled) {
            return;
        }

        if (!isPublisher) {
            if (subscribeConfig.subscribeVideo != !mute) {
                subscribeConfig.subscribeVideo = !mute;
                subscribeConfigSynced = false;
                LogUtil.warn(TAG, "muteVideoStream changed sub video mute = " + mute);
            }
            if (subscribeSuccess) {
                updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.UpdateMediaSubscribe);
            }
        }

    }

    /**
     * Runs from offerObserver once the local description is set. A new eventSessionId is made per
     * request. Screen shares send an empty videoDescriptions array, and sdpInfo with singlePC is
     * added only when an offer exists.
     */
    private void sendPublishRequest() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50855,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50855,
                    new Class[0], Void.TYPE);
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject attribute = new JSONObject();
        JSONObject sdpInfo = new JSONObject();
        eventSessionId = UUID.randomUUID().toString();
        try {
            attribute.put("audiostream", !audioMuted);
            attribute.put("videostream", !videoMuted);
            attribute.put("localaudio", localAudioEnabled);
            attribute.put("localvideo", localVideoEnabled);
            attribute.put("enablevideo", videoEnabled);
            attribute.put("enableaudio", audioEnabled);
            VideoStreamDescription[] descriptions = ByteRtcData.getInstance().getVideoStreamDescriptions();
            // No configured descriptions is treated the same as an empty list.
            if (descriptions == null) {
                descriptions = new VideoStreamDescription[0];
            }
            JSONArray videoDescriptions = new JSONArray();
            if (!screenShare) {
                for (VideoStreamDescription description : descriptions) {
                    JSONObject item = new JSONObject();
                    item.put("width", description.resolution.first);
                    item.put("height", description.resolution.second);
                    item.put("framerate", description.frameRate);
                    item.put("maxkbps", description.maxKbps);
                    videoDescriptions.put(item);
                }
            }
            attribute.put("videoDescriptions", videoDescriptions);

            params.put("attributes", attribute);
            params.put("state", "relay");
            params.put("data", dataEnabled);
            params.put("audio", audioEnabled);
            params.put("video", videoEnabled);
            params.put("screen", screenShare);
            params.put("eventSessionId", eventSessionId);
            if (customData != null) {
                params.put("customData", new JSONObject(customData));
            }

            if (localDescription != null) {
                sdpInfo.put("sdp", localDescription.description);
                sdpInfo.put("type", "offer");
                params.put("sdpInfo", sdpInfo);
                params.put("singlePC", true);
                LogUtil.info(TAG, "publish request put sdp info");
            } else {
                LogUtil.warn(TAG, "publish request put sdp info is null");
            }

            if (streamId != null) {
                params.put("streamId", streamId);
            }

            // The request announces support for compressed and diff answers, and handleAnswer
            // handles both forms.
            params.put("compress", true);
            params.put("diffSdp", true);

        } catch (JSONException e) {
            LogUtil.debug(TAG, "failed to build PeerConnectionSession json object", e);
            // If the JSON cannot be built, nothing is sent and the timestamps are left as they
            // were.
            return;
        }
        publishStartTime = System.currentTimeMillis();
        // Both marks share one instant, so the publish and answer latencies are measured from the
        // same moment.
        answerStartTime = publishStartTime;
        sendPublish(params, 0);
    }



    /**
     * Marks the offer as sent before the message goes out. The ack captures the same params and
     * retry count, so a retry resends the identical request, eventSessionId included.
     */
    private void sendPublish(JSONObject params, int retryCount) {
        if (MossProxy.iS(new Object[]{params, new Integer(retryCount)}, this,
                changeQuickRedirect, false, 50856,
                new Class[]{JSONObject.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, new Integer(retryCount)}, this,
                    changeQuickRedirect, false, 50856,
                    new Class[]{JSONObject.class, int.class}, Void.TYPE);
            return;
        }
        clientStatus = ClientStatus.ClientStatusOfferSent;
        LogUtil.info(TAG, String.format(
                "publish stream:%s uid:%s retry:%d", streamId, userId, retryCount));

        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("publish")
                .setStreamUser(userId)
                .setSession(sessionId)
                .setMessage(params)
                .setAck(((signaling, response) -> onPublishResponse(retryCount, params, signaling, response)))
                .build();
        mContext.eventHandler.sendMessage(message);
    }

    /**
     * Moves the reply onto the stream queue so it is handled in order with the other session work.
     */
    private void onPublishResponse(int retryCount, final JSONObject params, String signaling, JSONObject response) {
        if (MossProxy.iS(new Object[]{new Integer(retryCount), params, signaling, response}, this,
                changeQuickRedirect, false, 50887,
                new Class[]{int.class, JSONObject.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(retryCount), params, signaling, response}, this,
                    changeQuickRedirect, false, 50887,
                    new Class[]{int.class, JSONObject.class, String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToStream(()-> handlePublishResponse(response, retryCount, params));
    }

    /**
     * 200 takes the stream id from the reply, 403 reports a permission error, 5xx is retried and
     * any other code is only logged. Nothing is handled once the shared connection is gone.
     */
    private void handlePublishResponse(JSONObject response, int retryCount, final JSONObject params) {
        if (MossProxy.iS(new Object[]{response, new Integer(retryCount), params}, this,
                changeQuickRedirect, false, 50888,
                new Class[]{JSONObject.class, int.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response, new Integer(retryCount), params}, this,
                    changeQuickRedirect, false, 50888,
                    new Class[]{JSONObject.class, int.class, JSONObject.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, String.format("publish response stream:%s uid:%s args:%s",
                streamId, userId, response));
        if (mContext.peerConnection == null) {
            LogUtil.info(TAG, String.format("PeerConnection is null. " +
                            "stream:%s uid:%s retry:%d request:%s",
                    streamId, userId, retryCount, params.toString()));
            return;
        }

        int code = response.optInt("code");
        String message = response.optString("message", null);
        if (code == 200) {
            // Overwritten even when the reply lacks a streamId, in which case streamId becomes
            // null and the publish is reported as failed.
            streamId = response.optString("streamId", null);
            if (streamId == null) {
                LogUtil.warn(TAG, "unable to find stream id in publish response:" + response.toString());
                StatisticsReport.reportPublish(8261001,
                        "pub ack response streamId is null. Response : " + response.toString(),
                        sessionId, streamId,userId, "up", System.currentTimeMillis() - publishStartTime);
                return;
            }
            // If the session stopped while the request was in flight, the newly created stream is
            // unpublished right away.
            if (!started) {
                LogUtil.warn(TAG, "publish success when pc stop stream = " + streamId
                        + ", user = " + userId);
                unpublish();
            } else {
                LogUtil.info(TAG, String.format("publish success. create offer. uid:%s, streamId:%s",
                        userId, streamId));
                OnStreamPublishEvent event = new OnStreamPublishEvent();
                event.eventType = "publish_succeed";
                event.streamId = streamId;
                mContext.eventHandler.post(event);
            }
        } else if (code >= 400 && code < 500) {
            LogUtil.warn(TAG, String.format("failed to publish stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
            if (code == 403) {
                mContext.eventHandler.reportError(new ErrorReportEvent(
                        ErrorReportEvent.EventType.ERROR_PERMISSION,
                        -1002, userId,
                        "no publish permisson"));
            }
        } else if (code >= 500 && code < 600) {
            LogUtil.warn(TAG, String.format("failed to publish stream:%s userId:%s code:%d message:%s retry:%d",
                    streamId, userId, code, message, (retryCount + 1)));
            retryCount += 1;

            // retryCount counts failures so far: the first two 5xx replies are retried after
            // getRetryDelay, 1000 ms, and the third reports -2002, so at most three publishes are
            // sent.
            if (retryCount < 3) {
                final int retry = retryCount;
                int delay = getRetryDelay(retryCount);
                ThreadPool.postToStreamDelayed(()-> retryPublish(params, retry),
                        delay, TimeUnit.MILLISECONDS);
            } else {
                mContext.eventHandler.reportError(new ErrorReportEvent(
                        ErrorReportEvent.EventType.WARNING_UNDEFINED,
                        -2002, userId,
                        "publish stream failed"));
            }
        } else {
            LogUtil.warn(TAG, String.format("failed to publish stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
        }
    }

    private void retryPublish(final JSONObject params, int retryCount) {
        if (MossProxy.iS(new Object[]{params, new Integer(retryCount)}, this,
                changeQuickRedirect, false, 50889,
                new Class[]{JSONObject.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, new Integer(retryCount)}, this,
                    changeQuickRedirect, false, 50889,
                    new Class[]{JSONObject.class, int.class}, Void.TYPE);
            return;
        }
        sendPublish(params, retryCount);
    }

    /**
     * Skips streams that never got an id; otherwise it sends the stream id and current event
     * session id and only logs the reply.
     */
    private void unpublish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50857,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50857,
                    new Class[0], Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(streamId)) {
            LogUtil.warn(TAG, "unpublish ignore when stream = null, user = " + userId);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("streamId", streamId);
            params.put("eventSessionId", eventSessionId);
        } catch (JSONException e) {
            LogUtil.debug(TAG, "failed to build PeerConnectionSession json object", e);
            return;
        }
        LogUtil.info(TAG, "send unpublish message ");
        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("unpublish")
                .setMessage(params)
                .setStreamId(streamId)
                .setStreamUser(userId)
                .setAck((signaling, response) -> onUnpublishResponse(signaling, response))
                .build();
        mContext.eventHandler.sendMessage(message);
    }

    /**
     * Static and stateless; the reply is logged on the stream queue and nothing else changes.
     */
    private static void onUnpublishResponse(String signaling, final JSONObject response) {
        if (MossProxy.iS(new Object[]{signaling, response}, null,
                changeQuickRedirect, true, 50885, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, response}, null,
                    changeQuickRedirect, true, 50885, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToStream(() -> logUnpublishResponse(response));
    }

    private static void logUnpublishResponse(final JSONObject response) {
        if (MossProxy.iS(new Object[]{response}, null,
                changeQuickRedirect, true, 50886, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, null,
                    changeQuickRedirect, true, 50886, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, response == null ? null : response.toString());
    }

    /**
     * Needs localSdpWrapper from start and a live peer connection. Camera publishers with
     * descriptions ask for as many simulcast layers as there are descriptions, e.g. three
     * descriptions give 3. offerObserver receives the creation result and the local description
     * set that follows.
     */
    private void createOffer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50858,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50858,
                    new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info(TAG, String.format("uid:%s streamId:%s start create offer", userId, streamId));
        clientStatus = ClientStatus.ClientStatusOfferCreated;
        MediaConstraints sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        if (ByteRtcData.getInstance().getVideoStreamDescriptions() != null && isPublisher && !screenShare) {
            sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNumSimulcastLayers",
                    String.valueOf(ByteRtcData.getInstance().getVideoStreamDescriptions().length)));
        }
        offerCreateTime = System.currentTimeMillis();
        localSdpWrapper.setObserver(offerObserver);
        mContext.peerConnection.createOffer(localSdpWrapper, sdpMediaConstraints);

        // Resets the audio observer's start time so first-frame timing is counted from this offer.
        mAudioObserver.setStartTimeMs(System.currentTimeMillis());

    }

    /**
     * Hands the config to the stream queue so it is applied in order with the responses handled
     * there.
     */
    public void setSubscribeConfig(SubscribeConfig config) {
        if (MossProxy.iS(new Object[]{config}, this, changeQuickRedirect, false, 50859,
                new Class[]{SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{config}, this, changeQuickRedirect, false, 50859,
                    new Class[]{SubscribeConfig.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToStream(() -> applySubscribeConfig(config));
    }

    /**
     * A differing config is copied, and its spatialLayer is clamped: negative becomes 0, and a
     * layer past the last description becomes the last index, so 5 with three descriptions becomes
     * 2. Null or equal configs change nothing but still start an unstarted session.
     */
    private void applySubscribeConfig(SubscribeConfig config) {
        if (MossProxy.iS(new Object[]{config}, this, changeQuickRedirect, false, 50884,
                new Class[]{SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{config}, this, changeQuickRedirect, false, 50884,
                    new Class[]{SubscribeConfig.class}, Void.TYPE);
            return;
        }
        boolean changed = false;
        if (config != null && !config.equals(subscribeConfig)) {
            subscribeConfig = new SubscribeConfig(config);
            if (subscribeConfig.spatialLayer < 0) {
                subscribeConfig.spatialLayer = 0;
            } else if (videoStreamDescriptions != null) {
                if (subscribeConfig.spatialLayer >= videoStreamDescriptions.size()) {
                    subscribeConfig.spatialLayer = videoStreamDescriptions.size() - 1;
                }
            }
            changed = true;
            subscribeConfigSynced = false;
        }

        if (!started) {
            start();
        } else {
            // Updates are sent only after initializing has arrived; before that the changed config
            // is sent by handleInitMessage or start.
            if (subscribeSuccess && changed) {
                updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.UpdateMediaSubscribe);
            }
        }
    }

    /**
     * Builds the subscribe request from a copy of subscribeConfig, so later edits to the live
     * config do not change what the ack compares against. temporalLayer is always 0, diffSdp is
     * sent only with an offer, and compress is always requested.
     */
    private void sendSubscribeRequest() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50860,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50860,
                    new Class[0], Void.TYPE);
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject session = new JSONObject();
        JSONObject config = new JSONObject();
        eventSessionId = UUID.randomUUID().toString();

        // The local copy shadows the field for the rest of this method.
        SubscribeConfig subscribeConfig = new SubscribeConfig(this.subscribeConfig);
        try {
            params.put("data", dataEnabled);
            params.put("audio", audioEnabled);
            params.put("video", videoEnabled);
            params.put("streamId", streamId);
            params.put("eventSessionId", eventSessionId);

            if (mContext.peerConnection != null && mContext.peerConnection.getLocalDescription() != null) {
                session.put("sdp", mContext.peerConnection.getLocalDescription().description);
                session.put("type", "offer");
                params.put("sdpInfo", session);
                params.put("singlePC", true);
                params.put("diffSdp", true);
            }

            JSONObject mediaType = new JSONObject();
            mediaType.put("video", subscribeConfig.subscribeVideo);
            mediaType.put("audio", subscribeConfig.subscribeAudio);
            config.put("enableMediaType", mediaType);

            JSONObject layer = new JSONObject();
            layer.put("spatialLayer", subscribeConfig.spatialLayer);
            layer.put("temporalLayer", 0);
            config.put("qualityLayer", layer);

            params.put("config", config);

            params.put("compress", true);

        } catch (JSONException e) {
            LogUtil.debug(TAG, "failed to build PeerConnectionSession json object", e);
            return;
        }

        subscribeStartTime = System.currentTimeMillis();
        answerStartTime = subscribeStartTime;

        //本端置零
        mAudioObserver.setStartTimeMs(subscribeStartTime);
        //远端置零
        if(renderProxy != null) {
            // Only subscribers hold a render proxy, so the first remote video frame is timed from
            // this same subscribe.
            renderProxy.setStartTime(subscribeStartTime);
        }
        sendSubscribe(params, 0, subscribeConfig);
    }

    /**
     * The status moves to OfferSent even when the session has stopped and nothing is sent. With
     * subscribeEventEnabled false, the signaling start is reported on the worker queue.
     */
    private void sendSubscribe(JSONObject params, int retryCount, final SubscribeConfig subscribeConfig) {
        if (MossProxy.iS(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                changeQuickRedirect, false, 50861,
                new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                    changeQuickRedirect, false, 50861,
                    new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }
        clientStatus = ClientStatus.ClientStatusOfferSent;
        LogUtil.info(TAG, String.format(
                "subscribe stream:%s uid:%s retry:%d", streamId, userId, retryCount));
        if (!started) {
            LogUtil.info(TAG, String.format(
                    "subscribe stream:%s uid:%s while peerconnection not start", streamId, userId));
            return;
        }

        if (!subscribeEventEnabled) {
            ThreadPool.postToWorker(()-> reportSubscribeStart());
        }

        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("subscribe")
                .setMessage(params)
                .setStreamId(streamId)
                .setStreamUser(userId)
                .setSession(sessionId)
                .setAck(((signaling, response) ->
                        onSubscribeResponse(retryCount, params, subscribeConfig, signaling, response)))
                .build();
        mContext.eventHandler.sendMessage(message);
    }

    private void reportSubscribeStart(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50883,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50883,
                    new Class[0], Void.TYPE);
            return;
        }
        StatisticsReport.reportSignaling(0, subscribeConfig.toString(),"call-enableMediaType", "offer",
                streamId, userId, 0L);
    }

    /**
     * Reposts the reply to the stream queue along with the config copy that was sent.
     */
    private void onSubscribeResponse(int retryCount, final JSONObject params, final SubscribeConfig subscribeConfig,
                                     String signaling, JSONObject response) {
        if (MossProxy.iS(new Object[]{new Integer(retryCount), params, subscribeConfig, signaling, response}, this,
                changeQuickRedirect, false, 50879,
                new Class[]{int.class, JSONObject.class, SubscribeConfig.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(retryCount), params, subscribeConfig, signaling, response}, this,
                    changeQuickRedirect, false, 50879,
                    new Class[]{int.class, JSONObject.class, SubscribeConfig.class, String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToStream(()-> handleSubscribeResponse(retryCount, params, response, subscribeConfig));
    }

    /**
     * With subscribeEventEnabled false, latency is reported for every reply, and success also
     * reports SUBSCRIBED and marks the config synced if it is still current. With the flag true,
     * success leaves the config unsynced, so handleInitMessage pushes it as an update.
     */
    private void handleSubscribeResponse(int retryCount, final JSONObject params, final JSONObject response,
                                         final SubscribeConfig subscribeConfig) {
        if (MossProxy.iS(new Object[]{new Integer(retryCount), params, response, subscribeConfig}, this,
                changeQuickRedirect, false, 50880,
                new Class[]{int.class, JSONObject.class, JSONObject.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(retryCount), params, response, subscribeConfig}, this,
                    changeQuickRedirect, false, 50880,
                    new Class[]{int.class, JSONObject.class, JSONObject.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }
        if (mContext.peerConnection == null) {
            LogUtil.info(TAG, String.format("PeerConnection is null. stream:%s uid:%s retry:%d request:%s",
                    streamId, userId, retryCount, params.toString()));
            return;
        }

        int code = response.optInt("code");
        String message = response.optString("message");
        if (!subscribeEventEnabled) {
            long nowTime = System.currentTimeMillis();
            ThreadPool.postToWorker(()-> reportSubscribeLatency(subscribeConfig, nowTime));
        }
        if (code == 200) {

            LogUtil.info(TAG, "success to subscribe: " + response);
            if (!subscribeEventEnabled){
                StreamStateChangedReportEvent event = StreamStateChangedReportEvent
                        .newBuilder(StreamStateChangedReportEvent.EvenType.SUBSCRIBED)
                        .setStreamId(streamId)
                        .setRoom(roomId)
                        .setSubscribeState(SubscribeState.SUBSCRIBE_STATE_SUCCESS)
                        .setSubscribeConfig(subscribeConfig)
                        .build();
                mContext.eventHandler.reportStreamStateChanged(event);
                if (subscribeConfig.equals(this.subscribeConfig)) {
                    subscribeConfigSynced = true;
                }
            }

        } else if (code >= 400 && code < 500) {
            LogUtil.warn(TAG, String.format("failed to subscribe stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
            // Permission and not-found errors are reported only while the session is still started
            // on a live connection.
            if (code == 403 ) {
                if (started && mContext.peerConnection != null) {
                    mContext.eventHandler.reportError(new ErrorReportEvent(
                                ErrorReportEvent.EventType.ERROR_PERMISSION,
                                -1003, userId,
                                "no subscribe permission"));
                }
            }

            if (code == 404 ) {
                if (started && mContext.peerConnection != null) {
                    mContext.eventHandler.reportError(new ErrorReportEvent(
                            ErrorReportEvent.EventType.WARNING_UNDEFINED,
                            -2003, userId,
                            "subsrcibe stream failed 404"));
                }

            }
        } else if (code >= 500 && code < 600) {
            LogUtil.warn(TAG, String.format("failed to subscribe stream:%s userId:%s code:%d message:%s retry:%d",
                    streamId, userId, code, message, (retryCount + 1)));

            retryCount += 1;
            // The same retry pattern as publish: two retries 1000 ms apart, then -2004 if the
            // session is still running.
            if (retryCount < 3) {
                final int retry = retryCount;
                int delay = getRetryDelay(retryCount);
                ThreadPool.postToStreamDelayed(() -> retrySubscribe(params, retry, subscribeConfig),
                        delay, TimeUnit.MILLISECONDS);
            } else {
                if (started && mContext.peerConnection != null) {
                    mContext.eventHandler.reportError(new ErrorReportEvent(
                            ErrorReportEvent.EventType.WARNING_UNDEFINED,
                            -2004, userId,
                            "subcribe stream failed"));

                }

            }
        } else {
            LogUtil.warn(TAG, String.format("failed to subscribe stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
        }
    }

    /**
     * nowTime is taken on the stream thread before posting, so time spent waiting on the worker
     * queue is not counted.
     */
    private void reportSubscribeLatency(final SubscribeConfig subscribeConfig, long nowTime){
        if (MossProxy.iS(new Object[]{subscribeConfig, new Long(nowTime)}, this,
                changeQuickRedirect, false, 50882,
                new Class[]{SubscribeConfig.class, long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subscribeConfig, new Long(nowTime)}, this,
                    changeQuickRedirect, false, 50882,
                    new Class[]{SubscribeConfig.class, long.class}, Void.TYPE);
            return;
        }
        StatisticsReport.reportSignaling(0, subscribeConfig.toString(),"enableMediaType", "offer",
                streamId, userId, nowTime - subscribeStartTime);
    }

    private void retrySubscribe(final JSONObject params, int retryCount, final SubscribeConfig subscribeConfig) {
        if (MossProxy.iS(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                changeQuickRedirect, false, 50881,
                new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                    changeQuickRedirect, false, 50881,
                    new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }
        sendSubscribe(params, retryCount, subscribeConfig);
    }

    /**
     * Sends the stream id and event session id; the reply is only logged.
     */
    private void sendUnsubscribe() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50862,
                new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50862,
                    new Class[0], Void.TYPE);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("streamId", streamId);
            params.put("eventSessionId", eventSessionId);
        } catch (JSONException e) {
            LogUtil.debug(TAG, "failed to build PeerConnectionSession json object", e);
            return;
        }
        LogUtil.info(TAG, "send unsubscribe message ");
        unsubscribeStartTime = System.currentTimeMillis();
        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("unsubscribe")
                .setMessage(params)
                .setStreamId(streamId)
                .setStreamUser(userId)
                .setAck((signaling, response) -> onUnsubscribeResponse(signaling, response))
                .build();
        mContext.eventHandler.sendMessage(message);
    }

    /**
     * Static and stateless; the reply is logged on the stream queue.
     */
    private static void onUnsubscribeResponse(String signaling, final JSONObject response) {
        if (MossProxy.iS(new Object[]{signaling, response}, null,
                changeQuickRedirect, true, 50877, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, response}, null,
                    changeQuickRedirect, true, 50877, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToStream(() -> logUnsubscribeResponse(response));
    }

    private static void logUnsubscribeResponse(final JSONObject response) {
        if (MossProxy.iS(new Object[]{response}, null,
                changeQuickRedirect, true, 50878, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, null,
                    changeQuickRedirect, true, 50878, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, response == null ? "" : response.toString());
    }


    /**
     * Before initializing, this only marks the update as pending. After it, the stream id is sent
     * as a one-element streamList with the current media and layer settings, and the ack gets a
     * copy of the config.
     */
    public void updateSubscribeConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50863,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50863,
                    new Class[0], Void.TYPE);
            return;
        }
        if (!subscribeSuccess) {
            LogUtil.warn(TAG, "updateSubscribeConfig wait for subscribe success" );
            subscribeConfigPending = true;
            return;
        }

        JSONObject params = new JSONObject();
        JSONArray ids = new JSONArray();
        JSONObject config = new JSONObject();

        try {
            ids.put(streamId);
            params.put("streamList", ids);

            JSONObject mediaType = new JSONObject();
            mediaType.put("video", subscribeConfig.subscribeVideo);
            mediaType.put("audio", subscribeConfig.subscribeAudio);
            config.put("enableMediaType", mediaType);

            JSONObject layer = new JSONObject();
            layer.put("spatialLayer", subscribeConfig.spatialLayer);
            layer.put("temporalLayer", 0);
            config.put("qualityLayer", layer);

            params.put("config", config);
        } catch (JSONException e) {
            LogUtil.debug(TAG, "failed to build PeerConnectionSession json object", e);
            return;
        }

        updateSubscribeStartTime = System.currentTimeMillis();
        sendUpdateSubscribe(params, 0, new SubscribeConfig(subscribeConfig));
    }

    /**
     * Gives up once three attempts have been made, checked before started. Unlike publish and
     * subscribe, retries arrive here through the stream queue with no delay.
     */
    private void sendUpdateSubscribe(JSONObject params, int retryCount, SubscribeConfig subscribeConfig) {
        if (MossProxy.iS(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                changeQuickRedirect, false, 50864,
                new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                    changeQuickRedirect, false, 50864,
                    new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }
        if (retryCount >= 3) {
            LogUtil.warn(TAG, String.format(
                    "updateSubscribeConfig stream:%s userId:%s exceed max retry times",
                    streamId, userId));
            return;
        }
        LogUtil.info(TAG, String.format(
                "updateSubscribeConfig stream:%s uid:%s retry:%d request:%s",
                streamId, userId, retryCount, params.toString()));
        if (!started) {
            LogUtil.info(TAG, String.format(
                    "updateSubscribeConfig stream:%s uid:%s while peerconnection not start", streamId, userId));
            return;
        }

        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("updateSubscribe")
                .setMessage(params)
                .setStreamUser(userId)
                .setAck((signaling, response) ->
                        onUpdateSubscribeResponse(retryCount, params, subscribeConfig, signaling, response))
                .build();

        mContext.eventHandler.sendMessage(message);
    }

    private void onUpdateSubscribeResponse(int retryCount, JSONObject params,
                                           SubscribeConfig subscribeConfig,
                                           String signaling, JSONObject response) {
        if (MossProxy.iS(new Object[]{new Integer(retryCount), params, subscribeConfig, signaling, response}, this,
                changeQuickRedirect, false, 50874,
                new Class[]{int.class, JSONObject.class, SubscribeConfig.class, String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(retryCount), params, subscribeConfig, signaling, response}, this,
                    changeQuickRedirect, false, 50874,
                    new Class[]{int.class, JSONObject.class, SubscribeConfig.class, String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToStream(()-> handleUpdateSubscribeResponse(retryCount, params, response, subscribeConfig));
    }

    /**
     * 5xx bumps the retry count, reports -2004 when it reaches 3, and resends only if the config
     * is still current, because a newer config has its own request. On the third failure the
     * resend stops in sendUpdateSubscribe.
     */
    private void handleUpdateSubscribeResponse(int retryCount, final JSONObject params, final JSONObject response, final SubscribeConfig subscribeConfig) {
        if (MossProxy.iS(new Object[]{new Integer(retryCount), params, response, subscribeConfig}, this,
                changeQuickRedirect, false, 50875,
                new Class[]{int.class, JSONObject.class, JSONObject.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(retryCount), params, response, subscribeConfig}, this,
                    changeQuickRedirect, false, 50875,
                    new Class[]{int.class, JSONObject.class, JSONObject.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }
        if (mContext.peerConnection == null) {
            LogUtil.info(TAG, String.format("PeerConnection is null. stream:%s uid:%s retry:%d request:%s",
                    streamId, userId, retryCount, params.toString()));
            return;
        }

        int code = response.optInt("code");
        String message = response.optString("message");
        if (code == 200) {
            LogUtil.info(TAG, "success to updateSubscribeConfig: " + response);

        } else if (code >= 400 && code < 500) {
            LogUtil.warn(TAG, String.format("failed to updateSubscribeConfig stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
            if (code == 403 ) {
                if (started && mContext.peerConnection != null) {
                    mContext.eventHandler.reportError(new ErrorReportEvent(
                            ErrorReportEvent.EventType.ERROR_PERMISSION, -1003, userId,
                            "no updateSubscribeConfig permisson"));
                }
            }
            if (code == 404 ) {
                if (started && mContext.peerConnection != null) {
                    mContext.eventHandler.reportError(new ErrorReportEvent(
                            ErrorReportEvent.EventType.WARNING_UNDEFINED,
                            -2003, userId,
                            "updateSubscribeConfig stream failed 404"));

                }
            }
        } else if (code >= 500 && code < 600) {
            LogUtil.warn(TAG, String.format("failed to updateSubscribeConfig stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
            final int retry = retryCount + 1;
            if (retry == 3 && started && mContext.peerConnection != null) {
                mContext.eventHandler.reportError(new ErrorReportEvent(
                        ErrorReportEvent.EventType.WARNING_UNDEFINED,
                        -2004, userId,
                        "updateSubscribeConfig stream failed"));
            }

            if (subscribeConfig.equals(this.subscribeConfig)) {
                ThreadPool.postToStream(() -> retryUpdateSubscribe(params, retry, subscribeConfig));
            }
        } else {
            LogUtil.warn(TAG, String.format("failed to updateSubscribeConfig stream:%s userId:%s code:%d message:%s",
                    streamId, userId, code, message));
        }

        // On success the mute state is applied to each live track of localStream, which for a
        // subscriber holds the received tracks.
        if (code == 200) {
            if (mContext.peerConnection != null && localStream != null) {
                if (localStream.videoTracks.size() > 0) {
                    for (VideoTrack track : localStream.videoTracks) {
                        if (MediaStreamTrack.State.LIVE == track.state()) {
                            track.setEnabled(!videoMuted);
                        }
                    }
                }
            }

            if (mContext.peerConnection != null && localStream != null) {
                if (localStream.audioTracks.size() > 0) {
                    for (AudioTrack track : localStream.audioTracks) {
                        if (MediaStreamTrack.State.LIVE == track.state()) {
                            track.setEnabled(!audioMuted);
                        }
                    }
                }
            }

            StreamStateChangedReportEvent reportEvent = StreamStateChangedReportEvent
                    .newBuilder(StreamStateChangedReportEvent.EvenType.SUBSCRIBED)
                    .setStreamId(streamId)
                    .setRoom(roomId)
                    .setSubscribeState(SubscribeState.SUBSCRIBE_STATE_SUCCESS)
                    .setSubscribeConfig(subscribeConfig)
                    .build();
            mContext.eventHandler.reportStreamStateChanged(reportEvent);
            if (subscribeConfig.equals(this.subscribeConfig)) {
                subscribeConfigSynced = true;
            }
        } else if (retryCount + 1 == 3) {
            StreamStateChangedReportEvent reportEvent = StreamStateChangedReportEvent
                    .newBuilder(StreamStateChangedReportEvent.EvenType.SUBSCRIBED)
                    .setStreamId(streamId)
                    .setRoom(roomId)
                    .setSubscribeState(SubscribeState.SUBSCRIBE_STATE_FAILED_SIGNAL)
                    .setSubscribeConfig(subscribeConfig)
                    .build();
            mContext.eventHandler.reportStreamStateChanged(reportEvent);
        }
    }

    private void retryUpdateSubscribe(final JSONObject params, int retryCount, final SubscribeConfig subscribeConfig) {
        if (MossProxy.iS(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                changeQuickRedirect, false, 50876,
                new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params, new Integer(retryCount), subscribeConfig}, this,
                    changeQuickRedirect, false, 50876,
                    new Class[]{JSONObject.class, int.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }
        sendUpdateSubscribe(params, retryCount, subscribeConfig);
    }

    /**
     * Pushes the config again after a reconnect unless the server has already acknowledged the
     * current one.
     */
    public void updateSubscribeOnReconnect() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50865,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50865,
                    new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info(TAG, "updateSubscribeOnReconnect user = " + userId
                + ", subSuccess = " + subscribeSuccess
                + ", subConfigSynced = " + subscribeConfigSynced);
        if (!subscribeConfigSynced) {
            updateSubscribeStream(PeerConnectionUpdateSubscribeEvent.UpdateMediaSubscribe);
        }
    }

    public boolean isAnswerReceived() {
        return clientStatus == ClientStatus.ClientStatusAnswerReceived;
    }

    public void setSubscribeEventEnabled(boolean enabled) {
        this.subscribeEventEnabled = enabled;
    }

    /**
     * Turns the first detected speech into a first-frame event: local audio for a publisher,
     * remote audio plus a render statistic for a subscriber. Speech is ignored while muted. The
     * sink is then removed on the stream queue so detection happens once.
     */
    @Override
    public void onSpeechDetected(String trackId, long detectTimestamp) {
        if (MossProxy.iS(new Object[]{trackId, new Long(detectTimestamp)}, this,
                changeQuickRedirect, false, 50866, new Class[]{String.class, long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{trackId, new Long(detectTimestamp)}, this,
                    changeQuickRedirect, false, 50866,
                    new Class[]{String.class, long.class}, Void.TYPE);
            return;
        }
        if (audioMuted) {
            return;
        }

        long reportTimestamp = System.currentTimeMillis();
        long delayTime = reportTimestamp - sessionStartTime;

        if(isPublisher) {
            FirstFrameReportEvent event = FirstFrameReportEvent.newBuilder(FirstFrameReportEvent.FrameType.LOCAL_AUDIO)
                    .setUser(userId).build();
            mContext.eventHandler.reportFirstFrame(event);
        } else {

            FirstFrameReportEvent event = FirstFrameReportEvent.newBuilder(FirstFrameReportEvent.FrameType.REMOTE_AUDIO)
                    .setUser(userId).build();
            mContext.eventHandler.reportFirstFrame(event);

            StatisticsReport.reportFirstRemoteAudioRender(detectTimestamp, getEventSessionId(), getStreamId(), trackId);
        }

        ThreadPool.postToStream(() -> removeRemoteAudioSink());
    }

    /**
     * Removes the observer from the first live audio track of localStream, the same choice start
     * and addRemoteStream made when adding it.
     */
    private void removeRemoteAudioSink() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50873,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50873,
                    new Class[0], Void.TYPE);
            return;
        }
        if (localStream.audioTracks.size() > 0) {
            for (AudioTrack track : localStream.audioTracks) {
                if (MediaStreamTrack.State.LIVE == track.state()) {
                    track.removeSink(mAudioObserver);
                    break;
                }
            }
        }
    }

    /**
     * Only publishers record it; it goes out as the localvideo attribute of the next publish
     * request.
     */
    public void setLocalVideoEnabled(boolean enabled) {
        if (isPublisher) {
            localVideoEnabled = enabled;
        }
    }

    /**
     * Only publishers record it; it goes into the publish request and decides whether
     * checkMicrophonePermission runs.
     */
    public void setLocalAudioEnabled(boolean enabled) {
        if (isPublisher) {
            localAudioEnabled = enabled;
        }
    }

    public String getEventSessionId() {
        return eventSessionId;
    }

    /**
     * Publishers get a shared forwarding observer and subscribers get null. The observer looks up
     * videoSource on each call, so it can be handed out before openLocalMedia creates the source.
     */
    public CapturerObserver getCapturerObserver() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50867,
                new Class[0], CapturerObserver.class)) {
            return (CapturerObserver) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50867,
                    new Class[0], CapturerObserver.class);
        }
        if (isPublisher) {
            if (capturerObserver == null) {
                capturerObserver = new SessionCapturerObserver();
            }
            return capturerObserver;
        }
        return null;
    }

    /**
     * Called from start under lock. It creates the stream with a random id and a video source for
     * screen or camera, then adds the video track before the audio track; the track ids are the
     * stream id plus v0 and a0.
     */
    private void openLocalMedia() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50868,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50868,
                    new Class[0], Void.TYPE);
            return;
        }
        if (mPeerConnectionFactory == null) {
            LogUtil.info(TAG, "LocalCapturer openVideo fail : mPeerConnectionFactory is null");
            return;
        }
        if (localStream == null) {
            localStream = mPeerConnectionFactory.createLocalMediaStream(
                    UUID.randomUUID().toString());
        }

        if (videoSource == null) {
            videoSource = mPeerConnectionFactory.createVideoSource(screenShare);
        }
        // The preset size and frame rate shape only camera output; screen shares keep their own
        // format.
        if (videoPresetSet && !screenShare) {
            videoSource.adaptOutputFormat(presetWidth, presetHeight, videoPreset.getFps());
        }

        localMediaStreamId = localStream.getId();
        videoTrack = mPeerConnectionFactory.createVideoTrack(
                localMediaStreamId + "v0", videoSource);

        localStream.addTrack(videoTrack);

        MediaConstraints audioConstraints = new MediaConstraints();
        audioConstraints.optional.add(new MediaConstraints.KeyValuePair("googEchoCancellation2", "true"));
        audioConstraints.optional.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));

        // The permission check only reports; the audio track is created whatever the result.
        checkMicrophonePermission();

        AudioSource audioSource = mPeerConnectionFactory.createAudioSource(audioConstraints);
        mAudioTrack = mPeerConnectionFactory.createAudioTrack(localMediaStreamId + "a0", audioSource);
        audioSource.dispose();

        localStream.addTrack(mAudioTrack);
        // A mute set before the media existed takes effect on the new track here.
        mAudioTrack.setEnabled(!audioMuted);

    }

    /**
     * Set only for subscribers; it receives the remote video frames from localFrameSink.
     */
    private VideoRenderProxy renderProxy;

    public void setRenderProxy(VideoRenderProxy proxy) {
        if (!isPublisher) {
            this.renderProxy = proxy;
        }
    }

    public VideoRenderProxy getRenderProxy() {
        if (renderProxy == null || isPublisher) {
            return null;
        }
        return renderProxy;
    }


    /**
     * Runs only for publishers with local audio enabled. Both permissions are needed, and a
     * missing Context counts as not granted, which reports -5002 as well as the media permission
     * statistic.
     */
    private void checkMicrophonePermission() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50869,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50869,
                    new Class[0], Void.TYPE);
            return;
        }
        if (!isPublisher || !localAudioEnabled) {
            return;
        }

        boolean result = hasPermission("android.permission.RECORD_AUDIO") &&
                    hasPermission("android.permission.MODIFY_AUDIO_SETTINGS");
        LogUtil.info(TAG, "check microphone microphone result:" + result);
        if (!result) {
            mContext.eventHandler.reportError(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_PERMISSION,
                    -5002, userId, "no microphone permission"));
        }
        StatisticsReport.reportMediaPermission("microphone", result,
                result ? "permission_authored" : "permission_restricted");
    }

    /**
     * False when no Context was set or the weakly held Context has been collected.
     */
    boolean hasPermission(String permission) {
        if (MossProxy.iS(new Object[]{permission}, this, changeQuickRedirect, false, 50870,
                new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{permission}, this, changeQuickRedirect, false, 50870,
                    new Class[]{String.class}, Boolean.TYPE);
        }
        return contextRef != null && contextRef.get() != null &&
                contextRef.get().checkCallingOrSelfPermission(permission) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Releases the render proxy, clears running and drops the stats observer; it does not call
     * closeConnection.
     */
    public void release() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 50871,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 50871,
                    new Class[0], Void.TYPE);
            return;
        }
        if (renderProxy != null) {
            renderProxy.release();
        }
        running = false;

        setStatsObserver(null);
    }

    /**
     * Observer behind localSdpWrapper, so it gets both the offer creation result and every local
     * description set made through that wrapper.
     */
    private SdpObserver offerObserver = new SdpObserver() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            if(MossProxy.iS(new Object[]{sessionDescription}, this, changeQuickRedirect,false,
                50902, new Class[]{SessionDescription.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{sessionDescription}, this,
                        changeQuickRedirect,false, 50902,
                        new Class[]{SessionDescription.class}, Void.TYPE);
                return;
            }
            try {
                LogUtil.info(TAG, String.format("sdp create success. stream:%s user:%s is publish:%b",
                        streamId, userId, isPublisher));
                StatisticsReport.reportCreateOffer(0, null, sessionId, streamId, userId,
                        isPublisher ? "up" : "down",
                        System.currentTimeMillis() - offerCreateTime);

                localSdpSetTime = System.currentTimeMillis();
                // Kept so that sendPublishRequest can send the offer text.
                localDescription = sessionDescription;
                if (mContext.peerConnection != null) {
                    mContext.peerConnection.setLocalDescription(localSdpWrapper, sessionDescription);
                    // Clearing enabled marks a fresh local offer with no answer yet, so the answer
                    // handlers skip setting the local description again.
                    mContext.enabled = false;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mLocalSdpObserver onCreateSuccess, error: " + e.toString());
            }


        }

        @Override
        public void onSetSuccess() {
            if(MossProxy.iS(new Object[]{}, this, changeQuickRedirect,false, 50903,
                    new Class[]{}, Void.TYPE)) {
                MossProxy.aD(new Object[]{}, this, changeQuickRedirect,false, 50903,
                        new Class[]{}, Void.TYPE);
                return;
            }
            try {
                // Only a publisher's first success sends the publish request. Marking reconnecting
                // lets later startPublish and startSubscribe calls on the shared context skip
                // their 100 ms wait.
                if (isPublisher && !mLocalDescriptionApplied) {
                    LogUtil.info(TAG, "set local sdp success uid:" + userId);
                    StatisticsReport.reportSetDescription(0, null, sessionId, streamId, userId,
                            isPublisher ? "up" : "down",
                            System.currentTimeMillis() - localSdpSetTime, true);

                    if (mContext.peerConnection.getLocalDescription() != null) {
                        sendPublishRequest();
                    }
                    mLocalDescriptionApplied = true;
                    mContext.reconnecting = true;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mLocalSdpObserver onSetSuccess, error: " + e.toString());
            }

        }

        // A failed offer is reported as an invalid SDP error, -1010, and no publish or subscribe
        // request follows.
        @Override
        public void onCreateFailure(String error) {
            if(MossProxy.iS(new Object[]{error}, this, changeQuickRedirect,false, 50904,
                    new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect,false, 50904,
                        new Class[]{String.class}, Void.TYPE);
                return;
            }
            try {
                LogUtil.warn(TAG, "create sdp offer failed. user:" + userId + ", reason:" + error);
                StatisticsReport.reportCreateOffer(8449999, error, sessionId, streamId, userId,
                        isPublisher ? "up" : "down",
                        System.currentTimeMillis() - offerCreateTime);
                mContext.eventHandler.reportError(new ErrorReportEvent(
                        ErrorReportEvent.EventType.ERROR_UNDEFINED,
                        -1010, userId,
                        "invalid sdp"));
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mLocalSdpObserver onCreateFailure, error: " + e.toString());
            }

        }

        // A failed local set is only logged and reported as a statistic; no retry is made here.
        @Override
        public void onSetFailure(String error) {
            if(MossProxy.iS(new Object[]{error}, this, changeQuickRedirect,false, 50905,
                    new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect,false, 50905,
                        new Class[]{String.class}, Void.TYPE);
                return;
            }
            try {
                LogUtil.warn(TAG, "set local sdp failure. uid:" + userId + " sdp, reason:" + error);
                StatisticsReport.reportSetDescription(8469999, error, sessionId, streamId, userId,
                        isPublisher ? "up" : "down",
                        System.currentTimeMillis() - localSdpSetTime, true);
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mLocalSdpObserver onSetFailure, error: " + e.toString());
            }
        }

    };


    /**
     * Observer for remote descriptions; only the results of setting them are reported, and the
     * create callbacks are left empty.
     */
    private SdpObserver remoteSdpObserver = new SdpObserver() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            //DO NOTHING
        }
        @Override
        public void onSetSuccess() {
            if(MossProxy.iS(new Object[]{}, this, changeQuickRedirect, false, 50900,
                    new Class[]{}, Void.TYPE)) {
                MossProxy.aD(new Object[]{}, this, changeQuickRedirect, false, 50900,
                        new Class[]{}, Void.TYPE);
                return;
            }
            try {
                LogUtil.info(TAG, "set remote sdp success uid:" + userId);
                StatisticsReport.reportSetDescription(0, null, sessionId, streamId, userId,
                        isPublisher ? "up" : "down",
                        System.currentTimeMillis() - remoteSdpSetTime, false);
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mRemoteSdpObserver onSetSuccess, error: " + e.toString());
            }

        }

        @Override
        public void onCreateFailure(String error) {
            //DO NOTHING
        }

        @Override
        public void onSetFailure(String error) {
            if(MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 50901,
                    new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 50901,
                        new Class[]{String.class}, Void.TYPE);
                return;
            }
            try {
                LogUtil.warn(TAG, "set remote sdp failure. uid:" + userId + ", error:" + error);
                StatisticsReport.reportSetDescription(8469999, error, sessionId, streamId, userId,
                        isPublisher ? "up" : "down",
                        System.currentTimeMillis() - remoteSdpSetTime, false);
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mRemoteSdpObserver onSetFailure, error: " + e.toString());
            }

        }
    };

    /**
     * Registered on the shared observer wrapper in start and removed in closeConnection; only ICE
     * connection changes and added streams are handled.
     */
    private PeerConnection.Observer peerConnectionObserver = new PeerConnection.Observer() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {}

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            if(MossProxy.iS(new Object[]{iceConnectionState}, this, changeQuickRedirect, false, 50898,
                    new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceConnectionState}, this, changeQuickRedirect, false, 50898,
                        new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE);
                return;
            }
            // Every state goes to the stats, but only COMPLETED, and not CONNECTED, counts as
            // connected.
            connectionStats.updateIceConnectionState(iceConnectionState);
            switch (iceConnectionState) {
                case COMPLETED:
                    reportConnected();
                    break;
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {}

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {}

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {}

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {}

        // Only a subscriber whose answer has already named this stream's msid takes it here.
        // Otherwise the stream stays with the wrapper for handleAnswerSdp to take later.
        @Override
        public void onAddStream(MediaStream mediaStream) {
            if(MossProxy.iS(new Object[]{mediaStream}, this, changeQuickRedirect, false, 50899,
                    new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mediaStream}, this, changeQuickRedirect, false, 50899,
                        new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }
            if (isPublisher) {
                return;
            }

            if (!TextUtils.isEmpty(remoteMediaStreamId) &&
                    remoteMediaStreamId.equals(mediaStream.getId())) {
                LogUtil.debug(TAG, "onAddStream find msid = " + remoteMediaStreamId);
                addRemoteStream(mediaStream);
                mContext.observerWrapper.removeStream(mediaStream);
            } else {
                LogUtil.debug(TAG, "addstream not find msid = " + mediaStream.getId() + " " + remoteMediaStreamId);
            }
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {}

        @Override
        public void onDataChannel(DataChannel dataChannel) {}

        @Override
        public void onRenegotiationNeeded() {}

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {}
    };

    /**
     * Attached in addRemoteStream to the received video track. It stamps each frame's arrival time
     * for the stream stats and forwards the frame to the render proxy when one is set.
     */
    private VideoSink localFrameSink = new VideoSink() {
        public static IMoss changeQuickRedirect;
        @Override
        public void onFrame(VideoFrame videoFrame) {
            if (MossProxy.iS(new Object[]{videoFrame}, this, changeQuickRedirect, false, 50906,
                    new Class[]{VideoFrame.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{videoFrame}, this, changeQuickRedirect, false, 50906,
                        new Class[]{VideoFrame.class}, Void.TYPE);
                return;
            }
            connectionStats.getStreamStats().recordTimestamp(System.currentTimeMillis());
            if (renderProxy != null) {
                renderProxy.getCapturerObserver().onFrameCaptured(videoFrame);
            }
        }
    };


    /**
     * Publishers ignore these events. StartSubscribe needs a started session and something to
     * subscribe, and StopSubscribe sends unsubscribe only after a request. An update goes out as
     * updateSubscribe once requested; otherwise it starts the session, or just sets the flag if
     * the session has already started.
     */
    private void updateSubscribeStream(PeerConnectionUpdateSubscribeEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 50872,
                new Class[]{PeerConnectionUpdateSubscribeEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 50872,
                    new Class[]{PeerConnectionUpdateSubscribeEvent.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, "updateSubscribeStream user = " + userId
                + ", event = " + event);
        if (isPublisher) {
            return;
        }

        if (event == PeerConnectionUpdateSubscribeEvent.StartSubscribe) {
            if (subscribeConfig.subscribeVideo || subscribeConfig.subscribeAudio) {
                if (started) {
                    sendSubscribeRequest();
                    subscribeRequested = true;
                }
            }
        } else if (event == PeerConnectionUpdateSubscribeEvent.StopSubscribe) {
            if (subscribeRequested) {
                sendUnsubscribe();
                subscribeRequested = false;
            }
        } else {
            if (subscribeRequested) {
                updateSubscribeConfig();
            } else if (subscribeConfig.subscribeVideo || subscribeConfig.subscribeAudio) {
                if (!started) {
                    start();
                }
                subscribeRequested = true;
            }
        }

    }

    private void resetEventSessionId() {
        eventSessionId = "";
    }


    /**
     * Counts up to 5 wait 1000 ms and higher ones 5000 ms; the callers in this file pass only 1 or
     * 2, so they always wait 1000 ms.
     */
    private int getRetryDelay(int currentCount) {
        if (currentCount <= 5) {
            return 1 * 1000;
        }
        return 5 * 1000;

    }
}
