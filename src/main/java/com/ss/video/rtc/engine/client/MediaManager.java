/*
 * Coordinates the media side of a real-time room on Android. When a join succeeds it builds the
 * WebRTC PeerConnectionFactory, creates one publishing PeerConnectionSession for the local stream
 * and an optional one for screen share, and keeps one subscribing session per subscribed stream,
 * keyed by stream id. Stream add, remove, fail and update events, signaling relays and render
 * targets are each routed to the matching session. Most public setters post their work to
 * ThreadPool's stream executor, where state, localSession and subscribeSessions are read and
 * changed; view binding moves to the UI thread and is retried from the render helper. A JOIN
 * control event moves state from IDLE to IN_ROOM, the later join-success event builds the factory
 * and syncs sessions, and a leave or destroy tears it all down through leaveRoomInternal, while
 * polling loops feed stats, network quality and volume reports to the EventHandler.
 */
package com.ss.video.rtc.engine.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.webrtc.ConfigMessage;
import com.ss.video.rtc.base.netstate.NetworkStateManager;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.base.utils.NetworkUtils;
import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.IByteArrayAllocator;
import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;
import com.ss.video.rtc.engine.VideoCanvas;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.adapter.VideoSinkAdapter;
import com.ss.video.rtc.engine.data.ByteRtcData;
import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.event.device.DeviceError;
import com.ss.video.rtc.engine.event.device.DeviceState;
import com.ss.video.rtc.engine.event.device.DeviceType;
import com.ss.video.rtc.engine.event.device.MediaDeviceInfo;
import com.ss.video.rtc.engine.event.engine.ChannelControlEvent;
import com.ss.video.rtc.engine.event.network.NetworkQualityEvent;
import com.ss.video.rtc.engine.event.report.AudioVolumeReportEvent;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.event.report.StreamAttributesChangedReportEvent;
import com.ss.video.rtc.engine.event.report.StreamStateChangedReportEvent;
import com.ss.video.rtc.engine.event.signaling.OnEngineChangeEvent;
import com.ss.video.rtc.engine.event.signaling.OnRoomStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.SignalingMessageRelayEvent;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryListenerImpl;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryLoader;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryLoaderImpl;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryLoaderListener;
import com.ss.video.rtc.engine.mediaio.BaseVideoCapturer;
import com.ss.video.rtc.engine.mediaio.IFrameRender;
import com.ss.video.rtc.engine.mediaio.IVideoSink;
import com.ss.video.rtc.engine.signaling.SignalingMessage;
import com.ss.video.rtc.engine.statistics.NetworkQualityInfo;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.statistics.WebRTCStatsCollector;
import com.ss.video.rtc.engine.ui.VideoFrameRender;
import com.ss.video.rtc.engine.utils.AudioUtils;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.engine.utils.ThreadPool;
import com.ss.video.rtc.engine.video.VideoPreset;
import com.ss.video.rtc.engine.video.VideoProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.AudioDeviceObserver;
import org.webrtc.audio.AudioMixObserver;
import org.webrtc.audio.JavaExternalAudioDeviceModule;
import org.webrtc.audio.LegacyAudioDeviceModule;
import org.webrtc.audio.LegacyAudioDeviceObserver;
import org.webrtc.audio.RtcAudioMix;
import org.webrtc.audio.WebRtcAudioMixObserver;
import org.webrtc.voiceengine.WebRtcAudioManager;

@SuppressLint("DefaultLocale")
public class MediaManager implements PeerConnectionSession.IRTCStatsObserver {
    private static final String TAG = "MediaManager";

    /**
     * Substrings checked against a STREAM_FAILED event's message. When any of them appears, the
     * failure is logged and the handler returns without restarting the session, so these failures
     * never trigger a reconnect.
     */
    private static List<String> ignoredFailureMessages = Arrays.asList("not receive data over",
            "not be ready over");

    /**
     * Sends native WebRTC log lines into LogUtil at the matching level; LS_NONE is logged as
     * verbose. It is installed through the InitializationOptions in the constructor, with the
     * threshold computed by toWebrtcSeverity.
     */
    private static Loggable webrtcLogger = new Loggable() {
        @Override
        public void onLogMessage(String message, Logging.Severity severity, String tag) {
            switch (severity) {
                case LS_ERROR:
                    LogUtil.error(tag, message);
                    break;
                case LS_WARNING:
                    LogUtil.warn(tag, message);
                    break;
                case LS_INFO:
                    LogUtil.info(tag, message);
                    break;
                case LS_VERBOSE:
                case LS_NONE:
                    LogUtil.verbose(tag, message);
                    break;
            }
        }
    };

    /**
     * MediaManager State Machine
     */
    public enum State {
        /**
         * IDLE holds before a JOIN control event and again after a leave, destroy or
         * waitChannelStateIdle. IN_ROOM is set by JOIN, and stream events, subscribeStream and the
         * join-success task are only acted on in that state.
         */
        IDLE,
        IN_ROOM,
    }

    private State state = State.IDLE;
    private Context context;
    private EventHandler eventHandler;
    private String roomId;
    private String localUserId;
    private String sessionId;
    private IByteArrayAllocator byteArrayAllocator;
    private RtcNativeLibraryLoader nativeLibraryLoader = null;
    private PeerConnectionFactory peerConnectionFactory = null;
    private PerformanceController performanceController = null;
    private EglBase eglBase = null;
    /**
     * Set true only once a join succeeds, and cleared only by releaseResources; leaveRoomInternal
     * does not touch it. Both polling loops check it on every tick, separately from state.
     */
    private boolean inRoom = false;
    /**
     * Role value stored by setClientRole. Publishing and screen share happen only when it is 1,
     * and onJoinRoomSuccess does nothing at all when it is 4; the default 2 matches neither.
     */
    private int clientRole = 2;

    /**
     * Default audio device module, built in the constructor. It feeds the factory unless an
     * external module was configured first, and it is released on every leave.
     */
    private LegacyAudioDeviceModule legacyAudioModule;

    /**
     * sessions of subscribed streams, keyed by stream id
     */
    private ConcurrentHashMap<String, PeerConnectionSession> subscribeSessions = new ConcurrentHashMap<>();
    /**
     * Canvases keyed by user id and screen flag. addStream looks here, so a view registered before
     * the remote stream arrives is attached as soon as that stream's session is created.
     */
    private VideoCanvasManager videoCanvasManager = new VideoCanvasManager();
    /**
     * Sink adapters keyed by user id and screen flag. bindRemoteSink checks it to skip rebinding
     * the same sink, and removeStream and leave remove entries from it.
     */
    private VideoSinkManager videoSinkManager = new VideoSinkManager();
    /**
     * session publishing the local stream.
     */
    private PeerConnectionSession localSession = null;
    /**
     * Publishing session for screen share, fed by externalCapturer. startScreenShare creates it
     * lazily and releaseExternalVideo stops, releases and clears it.
     */
    private PeerConnectionSession localScreenSession = null;
    /**
     * Context shared by every session, built together with the factory. Its failed flag is raised
     * by network changes and decides on total retry at the next reconnect; its peerConnection is
     * what both polling loops query.
     */
    private PeerConnectionSessionContext peerSessionContext;
    /**
     * Proxy for the local preview. It is created at the first local render setup and set as the
     * capturer's render sink, and it is dropped when the capturer is replaced or the room is left.
     */
    private VideoRenderProxy videoRenderProxy = null;
    private BaseVideoCapturer videoCapturer;
    private ExternalVideoCapturer externalCapturer;
    private NetworkStateManager.NetworkStateListener networkListener;
    private RtcNativeLibraryLoaderListener nativeLibListener;

    /**
     * Global switches set by enable/disableVideo and enable/disableAudio. Besides publishing, they
     * decide whether subscribe sessions created later start with video or audio muted.
     */
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;

    /**
     * Whether local capture and microphone are on. startPreview captures only while
     * localVideoEnabled is true, and both values are copied into the local session when it is
     * created.
     */
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;

    /**
     * Mute state of the published local streams. It is kept even when no local session exists, and
     * ensureLocalSession applies it when the session is built.
     */
    private boolean audioMuted = false;
    private boolean videoMuted = false;

    /**
     * Subscribe-side mutes set by muteAllRemote* or set*MuteFlag. Combined with videoEnabled and
     * audioEnabled, they give the starting mute of each new subscribe session.
     */
    private boolean audioSubscribeMuted = false;
    private boolean videoSubscribeMuted = false;

    /**
     * When true, new subscribe sessions start at once and manual subscribe and unsubscribe calls
     * are refused. Every leave resets it to true.
     */
    private boolean autoSubscribe = true;
    /**
     * Preview state. startPreviewInternal sets previewing and records the preset and its size, and
     * ensureLocalSession reuses that preset when video is disabled.
     */
    private boolean previewing = false;
    private int previewWidth = 0;
    private int previewHeight = 0;
    private VideoPreset previewPreset = null;
    private VideoPreset fallbackPreset = null;

    /**
     * Delay in milliseconds between audio-level polls; the default is 2000. volumeReportRunnable
     * reads it on each run, so a change takes effect from the next re-post.
     */
    private boolean volumeIndicatorEnabled = true;
    private int volumeIndicatorInterval = 2000;

    private boolean externalVideoSource = false;
    private boolean externalTextureRender = false;
    /**
     * Set when startScreenShare runs before the factory exists or outside IN_ROOM.
     * maybeStartScreenShare replays the start after the next join success, and only
     * releaseExternalVideo clears it.
     */
    private boolean pendingExternalCapture = false;
    /**
     * Guard so startVolumeIndicator starts the polling chains only once. pollRtcStats clears it
     * when its loop ends because inRoom is false.
     */
    private boolean volumeReportScheduled = false;

    /**
     * When true, the local user's own published stream is also subscribed, as if it were a remote
     * stream.
     */
    private boolean subscribeLocalStream = false;
    /**
     * Cleared after the first join success, so a reconnect event can only cause a total retry on
     * later joins.
     */
    private boolean firstJoin = true;
    /**
     * Counts the transport-stats polls made since ICE became ready. The first three polls ask for
     * "transport", later ones for "media", and the count drops back to 0 whenever ICE is not
     * ready.
     */
    private int transportStatsCount = 0;

    private int streamMode;
    /**
     * Volatile because the audio-mixing entry points read it on the caller's thread. It is set
     * after the factory is built and cleared on leave.
     */
    private volatile boolean factoryCreated;

    /**
     * External audio settings stored by setExternalAudioDevice. They are read only when the
     * factory is first built.
     */
    boolean externalAudioEnabled = false;
    int audioSampleRate;
    int recordChannelNum;
    int playoutChannelNum;
    /**
     * Created once, the first time the factory is built with external audio enabled. From then on
     * it replaces the legacy module as the factory's audio device.
     */
    private JavaExternalAudioDeviceModule externalAudioModule = null;
    private PeerConnectionFactory.Options factoryOptions = null;
    private AudioDeviceObserver audioDeviceObserver = null;

    /**
     * Created on the worker after a join succeeds and released on leave. While it is null, every
     * mixing and effect call returns -1.
     */
    private RtcAudioMix audioMixer;
    /**
     * Started on JOIN and stopped on leave. It collects byte counts from the stats loop and close
     * reasons from onSessionClosed.
     */
    private RTCStatsObserver rtcStatsObserver = new RTCStatsObserver();
    /**
     * A value of 1 puts the local canvas view in local render mode. handleChannelControl reapplies
     * any other value on JOIN.
     */
    private int localRenderState = 0;
    /**
     * Turns each init, start and stop callback of the legacy audio module into a MediaDeviceInfo
     * for the event handler. record true maps to MICROPHONE and false to SPEAKER, and the integer
     * code goes through DeviceError.get.
     */
    private LegacyAudioDeviceObserver legacyAudioObserver = new LegacyAudioDeviceObserver() {
        @Override
        public void onAudioDeviceInit(boolean record, int code, String verbose) {
            LogUtil.info(TAG, "[init] record = " + record + ", error = " + code + ", verbose = " + verbose);
            MediaDeviceInfo info = new MediaDeviceInfo(record ? DeviceType.MICROPHONE : DeviceType.SPEAKER,
                    DeviceState.INIT, DeviceError.get(code), verbose);
            eventHandler.onMediaDeviceInfo(info);
        }

        @Override
        public void onAudioDeviceStart(boolean record, int code, String verbose) {
            LogUtil.info(TAG, "[start] record = " + record + ", error = " + code + ", verbose = " + verbose);
            MediaDeviceInfo info = new MediaDeviceInfo(record ? DeviceType.MICROPHONE : DeviceType.SPEAKER,
                    DeviceState.START, DeviceError.get(code), verbose);
            eventHandler.onMediaDeviceInfo(info);
        }

        @Override
        public void onAudioDeviceStop(boolean record, int code, String verbose) {
            LogUtil.info(TAG, "[stop] record = " + record + ", error = " + code + ", verbose = " + verbose);
            MediaDeviceInfo info = new MediaDeviceInfo(record ? DeviceType.MICROPHONE : DeviceType.SPEAKER,
                    DeviceState.STOP, DeviceError.get(code), verbose);
            eventHandler.onMediaDeviceInfo(info);
        }
    };

    /**
     * Receives the mixer's callbacks. Finish notifications move to the worker, where the app
     * handler is called and any exception it throws is logged. Loopback start and stop move to the
     * stream executor, where the factory is used; they are skipped once the factory has been
     * disposed.
     */
    public AudioMixObserver audioMixObserver = new AudioMixObserver() {
        @Override
        public void onAudioMixingFinish() {
            ThreadPool.postToWorker(() -> notifyAudioMixingFinished());
        }

        private void notifyAudioMixingFinished() {
            IRtcEngineEventHandler handle = RtcEngineImpl.getEventHandler();
            if (handle != null) {
                try {
                    handle.onAudioMixingFinished();
                } catch (Exception e) {
                    LogUtil.error(TAG, "Exception in App thread when handler onAudioMixingFinished , e: " + e.getMessage());
                }
            }
        }

        @Override
        public void onAudioEffectFinish(int soundId) {
            ThreadPool.postToWorker(() -> notifyAudioEffectFinished(soundId));
        }

        private void notifyAudioEffectFinished(int soundId) {
            IRtcEngineEventHandler handle = RtcEngineImpl.getEventHandler();
            if (handle != null) {
                try {
                    handle.onAudioEffectFinished(soundId);
                } catch (Exception e) {
                    LogUtil.error(TAG, "Exception in App thread when handler onAudioEffectFinished , e: " + e.getMessage());
                }
            }
        }

        @Override
        public void onAudioLoopbackStart() {
            ThreadPool.postToStream(() -> this.startLoopback());
        }

        private void startLoopback() {
            if (peerConnectionFactory != null) {
                peerConnectionFactory.startMixAudioLoopback();
            }
        }

        @Override
        public void onAudioLoopbackFinish() {
            ThreadPool.postToStream(() -> this.stopLoopback());
        }

        private void stopLoopback() {
            if (peerConnectionFactory != null) {
                peerConnectionFactory.stopMixAudioLoopback();
            }
        }
    };

    /**
     * Order matters here. The native-library listener is set before
     * PeerConnectionFactory.initialize so library-load events reach eventHandler.
     * performanceController must exist before initVideoStreams reads from it. The legacy audio
     * module is built after initialize, and the network listener is registered last and removed in
     * releaseResources.
     */
    public MediaManager(Context context, RtcNativeLibraryLoader loader,
                        EventHandler eventHandler) {

        LogUtil.info(TAG, "mediaManager create context" + context +
                "rtcNativeLibraryLoader" + loader);

        this.context = context;
        this.eglBase = EglBase.create();
        this.nativeLibraryLoader = loader;
        this.eventHandler = eventHandler;

        this.nativeLibListener = new RtcNativeLibraryListenerImpl(eventHandler);
        PeerConnectionFactory.setNativeLibLoadListener(nativeLibListener);
        // externalVideoSource is still false at this point, so the first capturer is always the
        // camera-backed LocalVideoCapturer.
        this.videoCapturer = createVideoCapturer();
        this.performanceController = new PerformanceController(this.context);
        this.initVideoStreams();

        // A null loader falls back to RtcNativeLibraryLoaderImpl. The logger threshold comes from
        // the current LogUtil level, so native lines below it never reach webrtcLogger.
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(this.context)
                        .setEnableInternalTracer(true)
                        .setNativeLibraryLoader(this.nativeLibraryLoader == null ? new RtcNativeLibraryLoaderImpl() : this.nativeLibraryLoader)
                        .setInjectableLogger(webrtcLogger, toWebrtcSeverity(LogUtil.getLogLevel()))
                        .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);
        this.legacyAudioModule = new LegacyAudioDeviceModule(this.context, this.legacyAudioObserver);

        this.networkListener = this::onNetworkChanged;
        NetworkStateManager.getInstance().addListener(this.networkListener);
    }

    /**
     * Maps the LogUtil level to a WebRTC severity threshold. TRACE gives LS_VERBOSE, DEBUG and
     * WARNING both give LS_WARNING, INFO gives LS_INFO and ERROR gives LS_ERROR; any other level
     * keeps LS_NONE.
     */
    public Logging.Severity toWebrtcSeverity(LogUtil.RtcLogLevel level) {
        Logging.Severity severity = Logging.Severity.LS_NONE;
        switch (level) {
            case RTC_LOG_LEVEL_TRACE:
                severity = Logging.Severity.LS_VERBOSE;
                break;
            case RTC_LOG_LEVEL_DEBUG:
            case RTC_LOG_LEVEL_WARNING:
                severity = Logging.Severity.LS_WARNING;
                break;
            case RTC_LOG_LEVEL_INFO:
                severity = Logging.Severity.LS_INFO;
                break;
            case RTC_LOG_LEVEL_ERROR:
                severity = Logging.Severity.LS_ERROR;
            default:
                break;
        }
        return severity;
    }

    /**
     * use for destroy MediaManager
     */
    public void syncDestroy() {
        // Runs releaseResources on the stream executor and blocks the caller until it finishes.
        // Any failure, interruption included, is logged and not rethrown, so the caller cannot
        // tell whether teardown completed.
        LogUtil.info(TAG, "enter syncDestroy");
        Future<?> task = ThreadPool.submitToStream(() -> releaseResources());
        try {
            task.get();
        } catch (Exception e) {
            LogUtil.error(TAG, "failed to syncDestroy e = " + e.toString());
        }
    }

    /**
     * Clears context and inRoom first, so both polling loops stop at their next tick.
     * leaveRoomInternal then disposes sessions, capturer, factory and proxies, and eglBase is
     * released last, after everything built on its context has been disposed.
     */
    private void releaseResources() {
        this.context = null;
        this.inRoom = false;
        this.leaveRoomInternal();
        NetworkStateManager.getInstance().removeListener(this.networkListener);
        if (this.eglBase != null) {
            this.eglBase.release();
        }
    }

    /**
     * Reads the field directly, so it can return the old role until a posted setClientRole task
     * has run.
     */
    public int getClientRole() {
        return this.clientRole;
    }

    /**
     * Only records the role; it does not publish or unpublish anything by itself. It is read at
     * the next join success and at screen-share start.
     */
    public void setClientRole(int clientRole) {

        ThreadPool.postToStream(() -> this.applyClientRole(clientRole));
    }

    /**
     * Handling runs on the stream executor, so it is ordered with the other posted state changes.
     */
    public void onChannelControl(ChannelControlEvent event) {

        ThreadPool.postToStream(() -> this.handleChannelControl(event));
    }

    /**
     * A JOIN while not IDLE leaves the current room and returns without joining the new one, so
     * the caller has to send JOIN again. A successful JOIN records ids, clears the subscribe map,
     * starts the stats observer and reapplies render state. Every non-JOIN event is treated as a
     * leave, and ICE interruption on the shared context is switched off before the teardown.
     */
    private void handleChannelControl(ChannelControlEvent event) {

        if (event.eventType.equals(ChannelControlEvent.EventType.JOIN)) {

            if (this.state != State.IDLE) {
                LogUtil.warn(TAG, "user:" + this.localUserId + " is in room:" + this.roomId + " when join room");
                this.leaveRoomInternal();
                return;
            }

            this.state = State.IN_ROOM;
            this.localUserId = event.user;
            this.roomId = event.room;
            this.sessionId = event.session;

            // Only drops map entries; sessions from an earlier room were already stopped and
            // released by leaveRoomInternal.
            this.subscribeSessions.clear();
            this.rtcStatsObserver.start();
            this.restoreLocalRenderState();
        } else {
            LogUtil.info(TAG, "leave channel:" + event);
            PeerConnectionSessionContext context = this.peerSessionContext;
            if (context != null) {
                context.setIceInterruptionEnabled(false);
            }
            this.leaveRoomInternal();
        }
    }

    /**
     * Posts the stored value again only when it is not 1. Mode 1 is applied instead when a local
     * canvas is bound in setupLocalVideoCanvasInternal.
     */
    private void restoreLocalRenderState() {

        if (this.localRenderState != 1) {

            this.setLocalRenderState(this.localRenderState);
        }
    }

    /**
     * Steps run in dependency order: capturer, subscribe sessions, local session, screen share and
     * external capturer, shared context, canvases, sinks, mixer, then the factory, after every
     * session built from it has been released. peerSessionContext is released but its reference
     * kept; a later join builds a new one along with the new factory. Most steps null-check, so
     * repeating the call is mostly a no-op.
     */
    private void leaveRoomInternal() {
        LogUtil.info(TAG, String.format("user leave room. room:%s user:%s", this.roomId, this.localUserId));

        this.state = State.IDLE;
        this.autoSubscribe = true;
        this.rtcStatsObserver.stop();

        // The capturer is nulled so the next join success recreates it through
        // createVideoCapturer; previewing is reset together with it.
        if (this.videoCapturer != null) {
            this.videoCapturer.stopCapture();
            this.videoCapturer.dispose();
            this.previewing = false;
            this.videoCapturer = null;
        }

        for (PeerConnectionSession subscribeSession : this.subscribeSessions.values()) {
            subscribeSession.stopConnection();
            subscribeSession.release();
        }
        this.subscribeSessions.clear();

        if (this.localSession != null) {
            this.localSession.stopConnection();
            this.localSession.release();
            this.localSession = null;
        }
        releaseExternalVideo();

        if (this.peerSessionContext != null) {
            this.peerSessionContext.release();
        }

        if (this.videoCanvasManager != null) {
            this.videoCanvasManager.clear();
        }

        if (this.videoSinkManager != null) {
            this.videoSinkManager.removeAllSinks();
        }

        if (this.audioMixer != null) {
            this.audioMixer.unregisterObserver();
            this.audioMixer.uninit();
            this.audioMixer = null;
        }
        // The factory is disposed only after every session and the mixer that depended on it have
        // been released.
        if (this.peerConnectionFactory != null) {
            this.peerConnectionFactory.dispose();
            this.peerConnectionFactory = null;
        }
        // The legacy module is released even when an external module was in use, and
        // factoryCreated is cleared so mixing calls are refused until the next join.
        this.legacyAudioModule.release();
        this.factoryCreated = false;

        if (this.videoRenderProxy != null) {
            this.videoRenderProxy.release();
            this.videoRenderProxy = null;
        }
    }

    public void enableVideo() {

        ThreadPool.postToStream(() -> this.enableVideoInternal());
    }

    /**
     * Three effects: remote video is unmuted, local capture is turned on, and an "enablevideo"
     * user attribute is broadcast. muteAllRemoteVideo posts a new task, so the remote unmute runs
     * after this one finishes. With no local session yet, the attribute goes out with a null
     * stream id.
     */
    private void enableVideoInternal() {
        this.videoEnabled = true;
        this.muteAllRemoteVideo(false);
        this.updateLocalVideoState(true);

        if (this.localSession != null) {

            this.sendUserAttributes(this.localSession.getStreamId(), "enablevideo", true);
        } else {
            this.sendUserAttributes(null, "enablevideo", true);
        }
    }

    public void disableVideo() {

        ThreadPool.postToStream(() -> this.disableVideoInternal());
    }

    /**
     * Mirrors enableVideoInternal: remote video is muted through a later posted task, local
     * capture is switched off, and "enablevideo" false is broadcast.
     */
    private void disableVideoInternal() {
        this.videoEnabled = false;
        this.muteAllRemoteVideo(true);
        this.updateLocalVideoState(false);

        if (this.localSession != null) {

            this.sendUserAttributes(this.localSession.getStreamId(), "enablevideo", false);
        } else {
            this.sendUserAttributes(null, "enablevideo", false);
        }
    }

    public void enableAudio() {
        ThreadPool.postToStream(() -> this.enableAudioInternal());
    }

    /**
     * Same pattern for audio: remote audio is unmuted in a later task, the local microphone is
     * turned on through the factory, and "enableaudio" true is broadcast.
     */
    private void enableAudioInternal() {
        this.audioEnabled = true;
        this.muteAllRemoteAudio(false);
        this.updateLocalAudioState(true);

        if (this.localSession != null) {

            this.sendUserAttributes(this.localSession.getStreamId(), "enableaudio", true);
        } else {
            this.sendUserAttributes(null, "enableaudio", true);
        }
    }

    public void disableAudio() {
        ThreadPool.postToStream(() -> this.disableAudioInternal());
    }

    /**
     * Remote audio is muted, the local microphone is turned off, and "enableaudio" false is
     * broadcast. While audioEnabled is false, setLocalAudioEnabled calls are ignored.
     */
    private void disableAudioInternal() {
        this.audioEnabled = false;
        this.muteAllRemoteAudio(true);
        this.updateLocalAudioState(false);

        if (this.localSession != null) {

            this.sendUserAttributes(this.localSession.getStreamId(), "enableaudio", false);
        } else {
            this.sendUserAttributes(null, "enableaudio", false);
        }
    }

    /**
     * Only the interval is forwarded, and it is applied on the stream executor.
     */
    public void setVolumeIndicator(int interval, int smooth) {
        ThreadPool.postToStream(() -> this.applyVolumeInterval(interval));
    }

    /**
     * Values of zero or below are rejected with a warning. A valid value also re-enables the
     * indicator, and the running chain picks it up at its next re-post; for example, 500 makes the
     * following poll wait 500 ms instead of 2000.
     */
    private void applyVolumeInterval(int interval) {

        if (interval <= 0) {
            LogUtil.warn(TAG, "bad volume interval:" + interval);
            return;
        }
        this.volumeIndicatorEnabled = true;
        this.volumeIndicatorInterval = interval;
    }

    /**
     * Stops and releases the session if one exists and removes its sink using the session's screen
     * flag. The REMOVE report is sent even when no session was found, in which case isScreen stays
     * false.
     */
    private void removeStream(String streamId, String userId) {
        LogUtil.info(TAG, String.format("remove stream. stream:%s user:%s", streamId, userId));

        PeerConnectionSession subscribeSession = this.subscribeSessions.remove(streamId);

        boolean isScreen = false;
        if (subscribeSession != null) {
            isScreen = subscribeSession.isScreenShare();
            subscribeSession.stopConnection();
            subscribeSession.release();
            this.videoSinkManager.removeSink(userId, isScreen);
        }

        StreamStateChangedReportEvent event =
                StreamStateChangedReportEvent.newBuilder(StreamStateChangedReportEvent.EvenType.REMOVE)
                        .setUser(userId)
                        .setRoom(this.roomId)
                        .setSession(this.sessionId)
                        .setStreamId(streamId)
                        .setScreen(isScreen)
                        .build();
        this.eventHandler.onStreamStateChangedReport(event);
    }

    /**
     * Validation runs on the caller's thread. The binding then passes through the stream executor
     * before the UI thread, so it is ordered after state changes already posted.
     */
    public void setupVideoCanvas(VideoCanvas videoCanvas, boolean screen) {
        if (videoCanvas == null || videoCanvas.uid == null) {
            LogUtil.error(TAG, "setUpLocalVideo failed, videoCanvas or videoCancas.uid is null");
            return;
        }

        ThreadPool.postToStream(() -> setupVideoCanvasAsync(videoCanvas, screen));
    }

    private void setupVideoCanvasAsync(VideoCanvas videoCanvas, boolean screen) {
        ThreadPool.postToUI(() -> {
            setupVideoCanvasInternal(videoCanvas, screen);
        });
    }

    /**
     * Registers the canvas so a session created later by addStream can pick it up, and attaches it
     * now if a session already exists. EGL setup then starts from the render helper with retry
     * count 0.
     */
    private void setupVideoCanvasInternal(VideoCanvas videoCanvas, boolean screen) {
        this.videoCanvasManager.addCanvas(videoCanvas.uid, screen, videoCanvas);
        if (videoCanvas.view != null) {
            videoCanvas.view.setLocalRenderMode(false);
        }
        this.attachRemoteRender(videoCanvas.view, videoCanvas.uid, screen);

        ThreadPool.postToRenderHelper(() -> deferLocalVideoSetup(videoCanvas));
    }

    private void deferLocalVideoSetup(VideoCanvas videoCanvas) {
        this.setupVideoWithRetry(videoCanvas, 0);
    }

    /**
     * Validation runs on the caller's thread; the binding runs on the stream executor.
     */
    public void setupRemoteVideoRender(IVideoSink videoSink, String userId, boolean screen) {
        if (videoSink == null || userId == null) {
            LogUtil.error(TAG, "setupRemoteVideoRender failed, videoSink or videoSink.uid is null");
            return;
        }

        ThreadPool.postToStream(() -> bindRemoteSink(userId, screen, videoSink));
    }

    /**
     * Skips the work when this exact sink is already bound for the user and screen flag. A new
     * adapter takes the current byteArrayAllocator; attaching it to the session proxy happens on
     * the UI thread and the API report on the worker.
     */
    private void bindRemoteSink(String userId, boolean screen, IVideoSink videoSink) {
        VideoSinkAdapter existSink = this.videoSinkManager.getSink(userId, screen);
        if (existSink == null || existSink.getVideoSink() != videoSink) {
            VideoSinkAdapter videoSinkAdapter = new VideoSinkAdapter(
                    videoSink,
                    userId,
                    screen,
                    this.byteArrayAllocator);

            this.videoSinkManager.addSink(userId, screen, videoSinkAdapter);

            ThreadPool.postToUI(() -> {
                renderRemoteSinkAdapter(videoSinkAdapter);
            });
            ThreadPool.postToWorker(() -> reportRemoteRenderSetup(videoSink, userId, screen));
        }
    }

    private void renderRemoteSinkAdapter(final VideoSinkAdapter videoSinkAdapter) {
        this.attachRemoteRender(videoSinkAdapter, videoSinkAdapter.getUserId(), videoSinkAdapter.isScreen());
    }

    /**
     * Reports the call with result code 0 and a text built from the sink, user and screen flag.
     */
    private static void reportRemoteRenderSetup(
            IVideoSink videoSink, String userId, boolean screen) {
        StatisticsReport.reportApiCall(0,
                videoSink.toString() + ", uid = " + userId + ", screen = " + screen,
                "setupRemoteVideoRender");
    }

    public void removeRemoteVideoRender(String userId, boolean screen) {
        if (userId == null) {
            LogUtil.error(TAG, "removeRemoteVideoRender failed, uid is null");
            return;
        }

        ThreadPool.postToStream(() -> unbindRemoteRender(userId, screen));
    }

    /**
     * Acts only when a sink is registered. The proxy's renderer is cleared on the UI thread and
     * the removal is reported on the worker.
     */
    private void unbindRemoteRender(String userId, boolean screen) {
        if (this.videoSinkManager.getSink(userId, screen) != null) {
            this.videoSinkManager.removeSink(userId, screen);

            ThreadPool.postToUI(() -> {
                clearRemoteProxyRender(userId, screen);
            });
            ThreadPool.postToWorker(() -> reportRemoteRenderRemoval(userId, screen));
        }
    }

    /**
     * Clears the renderer of the matching session's proxy; nothing happens when no session or
     * proxy exists.
     */
    private void clearRemoteProxyRender(String userId, boolean screen) {
        PeerConnectionSession session = this.findSession(userId, screen);
        if (session != null) {
            final VideoRenderProxy proxy = session.getRenderProxy();
            if (proxy != null) {
                proxy.setRenderer((IFrameRender) null);
            }
        }
    }

    private static void reportRemoteRenderRemoval(String userId, boolean screen) {
        StatisticsReport.reportApiCall(0,
                "uid = " + userId + ", screen = " + screen,
                "removeRemoteVideoRender");
    }

    /**
     * findSession returns localSession for the local user; for anyone else it returns the first
     * subscribe session with the same user and screen flag. When none exists yet this returns
     * quietly, and the canvas stays in the manager for addStream to use.
     */
    @UiThread
    private void attachRemoteRender(IFrameRender render, String userId, boolean screen) {
        PeerConnectionSession session = this.findSession(userId, screen);
        LogUtil.info(TAG, "setupRemoteVideo session is:" + session + "user is:" + userId);

        if (session == null || render == null) {
            return;
        }

        VideoRenderProxy proxy = session.getRenderProxy();
        if (proxy != null) {
            proxy.setRenderer(render);
        }
    }

    /**
     * Retry values 0 to 3 proceed; each failed UI attempt comes back here 300 ms later with the
     * count raised by one. Traced from 0: UI attempts run with 1, 2, 3 and 4, and the call with 4
     * reports ERROR_SETUP_VIDEO instead, so there are at most four attempts.
     */
    private void setupVideoWithRetry(VideoCanvas videoCanvas, int retry) {
        LogUtil.info(TAG, "setupVideoInternal uid:" + videoCanvas.uid + " retry:" + retry);

        if (retry > 3) {
            this.eventHandler.onErrorReport(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_SETUP_VIDEO,
                    0, videoCanvas.uid, "create eglcontext failed"));
            LogUtil.warn(TAG, "setup remote video failed for create eglcontext failed uid:" + videoCanvas.uid);
            return;
        }
        int nextRetry = retry + 1;
        ThreadPool.postToUI(() -> {
            setupVideoOnMainThread(videoCanvas, nextRetry);
        });
    }

    /**
     * Only a negative result from configureVideoView schedules another attempt. An
     * IllegalStateException, raised for an already-initialized view, ends the chain with just a
     * warning.
     */
    private void setupVideoOnMainThread(VideoCanvas videoCanvas, int retry) {
        int ret = 0;
        try {
            ret = configureVideoView(videoCanvas);
            if (ret < 0) {
                ThreadPool.postToRenderHelperDelayed(() -> retrySetupVideo(videoCanvas, retry), 300, TimeUnit.MILLISECONDS);
            }
        } catch (IllegalStateException e) {
            LogUtil.warn(TAG, "setup remote video failed because: " + e.getMessage());
        }
    }

    /**
     * Runs on the render helper after the 300 ms delay and goes back through the limit check.
     */
    private void retrySetupVideo(VideoCanvas videoCanvas, int retry) {
        this.setupVideoWithRetry(videoCanvas, retry);
    }

    /**
     * Validation runs on the caller's thread; binding passes through the stream executor and then
     * the UI thread.
     */
    public void setupLocalVideoCanvas(VideoCanvas videoCanvas) {
        if (videoCanvas == null || videoCanvas.uid == null) {
            LogUtil.error(TAG, "setUpLocalVideo failed, videoCanvas or videoCancas.uid is null");
            return;
        }

        ThreadPool.postToStream(() -> setupLocalVideoCanvasAsync(videoCanvas));
    }

    private void setupLocalVideoCanvasAsync(VideoCanvas videoCanvas) {
        ThreadPool.postToUI(() -> {
            setupLocalVideoCanvasInternal(videoCanvas);
        });
    }

    /**
     * Registers the canvas under its own isScreen flag, turns on local render mode when
     * localRenderState is 1, and binds the view as local renderer. EGL setup then starts from the
     * render helper with retry count 0.
     */
    private void setupLocalVideoCanvasInternal(VideoCanvas videoCanvas) {
        this.videoCanvasManager.addCanvas(videoCanvas.uid, videoCanvas.isScreen, videoCanvas);
        if (videoCanvas.view != null) {
            if (this.localRenderState == 1) {
                videoCanvas.view.setLocalRenderMode(true);
            }
            this.setupLocalVideoInternal(videoCanvas.view);
        }

        ThreadPool.postToRenderHelper(() -> deferLocalPreviewSetup(videoCanvas));
    }

    /**
     * Starts the local view's EGL setup at retry count 0.
     */
    private void deferLocalPreviewSetup(VideoCanvas videoCanvas) {
        this.setupVideoWithRetry(videoCanvas, 0);
    }

    /**
     * Validation runs on the caller's thread; registering and binding run on the stream executor.
     */
    public void setupLocalSink(VideoSinkAdapter videoSinkAdapter) {
        if (videoSinkAdapter == null || videoSinkAdapter.getUserId() == null) {
            LogUtil.error(TAG, "setUpLocalVideo failed, videoSink or videoSink.uid is null");
            return;
        }

        ThreadPool.postToStream(() -> setupLocalSinkInternal(videoSinkAdapter));
    }

    /**
     * Registers the adapter in the sink manager under its own user id and screen flag, then binds
     * it as the local renderer.
     */
    private void setupLocalSinkInternal(VideoSinkAdapter videoSinkAdapter) {
        this.videoSinkManager.addSink(videoSinkAdapter.getUserId(), videoSinkAdapter.isScreen(), videoSinkAdapter);
        this.setupLocalVideoInternal(videoSinkAdapter);
    }

    /**
     * Needs a capturer. After a leave the capturer stays null until a join succeeds or
     * setExternalVideoSource recreates it, so calls in between only log.
     */
    @UiThread
    private void setupLocalVideoInternal(IFrameRender render) {
        if (this.videoCapturer != null) {

            setupLocalRenderProxy(render);
        } else {
            LogUtil.error(TAG, "setupLocalVideoInternal with null capturer");
        }
    }

    // create videoRenderProxy and set to streamCapturer
    private void setupLocalRenderProxy(IFrameRender render) {
        // The proxy is created once per capturer and kept; later calls only replace its renderer,
        // on the UI thread.
        LogUtil.info(TAG, "setupLocalRenderProxy proxy = " + this.videoRenderProxy);

        if (this.videoRenderProxy == null) {
            this.videoRenderProxy = new VideoRenderProxy(true, this.eventHandler);
            this.videoCapturer.setRenderSink(this.videoRenderProxy.getVideoSink());
        }
        ThreadPool.postToUI(() -> {
            setLocalRenderer(render);
        });
    }

    /**
     * Reads the field into a local, so a proxy cleared in the meantime is caught by the null
     * check. The user id is set on every call, so the proxy always carries the current
     * localUserId.
     */
    private void setLocalRenderer(IFrameRender iFrameRender) {
        LogUtil.info(TAG, "setupLocalRenderProxy setRenderer");
        VideoRenderProxy proxy = this.videoRenderProxy;
        if (proxy != null) {
            proxy.setUserId(this.localUserId);
            this.videoRenderProxy.setRenderer(iFrameRender);
        } else {
            LogUtil.error(TAG, "setupLocalRenderProxy with null proxy");
        }
    }

    // Binds the canvas view to the shared EGL context and applies its render mode.
    // Returns -1 when the canvas or its view is not ready.
    private int configureVideoView(VideoCanvas videoCanvas) throws IllegalStateException {
        // An invalid canvas returns -1, which makes setupVideoOnMainThread schedule another
        // attempt.
        if (!videoCanvas.isValid()) {
            return -1;
        }
        try {
            LogUtil.warn(TAG, "setup video view on main thread");
            LogUtil.verbose(TAG, "setupVideoViewOnMainThread-createEglContext");
            // The view is bound to the shared eglBase context, the same context given to the local
            // capturer and the factory's hardware encoder.
            videoCanvas.view.init(this.eglBase.getEglBaseContext());

            if (videoCanvas.view instanceof VideoFrameRender) {
                LogUtil.verbose(TAG, "setupVideoViewOnMainThread-createSurface");
                ((VideoFrameRender) videoCanvas.view).createSurface();
            }
        } catch (Exception e) {
            LogUtil.logThrowable(TAG, "setup video view on main thread happen exception", e);
            // Only an "Already initialized" message becomes IllegalStateException, which stops the
            // retry chain; any other exception returns -1 so the setup is retried.
            if (e.getMessage() != null && e.getMessage().contains("Already initialized")) {
                LogUtil.verbose(TAG, "setupVideoViewOnMainThread-render Already initialized");
                throw new IllegalStateException("Render already initialized");
            }
            return -1;
        }

        // renderMode 1 gives aspect fill, 2 aspect fit and 3 balanced; any other value falls back
        // to aspect fit.
        switch (videoCanvas.renderMode) {
            case 1:
                videoCanvas.view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                break;
            case 2:
                videoCanvas.view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                break;
            case 3:
                videoCanvas.view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                break;
            default:
                videoCanvas.view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                break;
        }
        return 0;
    }

    /**
     * Mute the local audio stream and publish the new stream attribute.
     * @param enabled Stream should be muted.
     */
    public void muteLocalAudio(boolean enabled) {
        // The flag is applied on the stream executor, in order with other posted changes.
        ThreadPool.postToStream(() -> this.muteLocalAudioInternal(enabled));
    }

    /**
     * The flag is kept even without a local session, and ensureLocalSession applies it later. The
     * published attribute is the inverse: muting sends "audiostream": false, which
     * applyStreamAttributes on a receiving client turns back into MUTE_AUDIO true.
     */
    private void muteLocalAudioInternal(boolean enabled) {
        this.audioMuted = enabled;
        if (this.localSession != null) {
            this.localSession.muteAudioStream(this.audioMuted);
            this.sendStreamAttributes(this.localSession.getStreamId(), "audiostream", !enabled);
        }
    }

    /**
     * Mute the audio of a specific remote user.
     * @param userId User whose stream will be muted.
     * @param enabled Stream should be muted.
     */
    public void muteRemoteAudio(final String userId, boolean enabled) {
        // Applied on the stream executor.
        ThreadPool.postToStream(() -> this.muteRemoteAudioInternal(userId, enabled));
    }

    /**
     * Looks only at the non-screen session. If userId is the local user, findSession returns
     * localSession, so the published audio is muted instead.
     */
    private void muteRemoteAudioInternal(String userId, boolean enabled) {
        PeerConnectionSession session = this.findSession(userId, false);
        if (session != null) {
            session.muteAudioStream(enabled);
        }
    }

    /**
     * Mute the local video stream and publish the new stream attribute.
     * @param enabled Stream should be muted.
     */
    public void muteLocalVideo(boolean enabled) {
        // Applied on the stream executor.
        ThreadPool.postToStream(() -> this.muteLocalVideoInternal(enabled));
    }

    /**
     * Muting goes through the capturer with the local session's capturer observer. Without a
     * capturer nothing is applied and no attribute is sent, though the flag is still saved for the
     * next local session.
     */
    private void muteLocalVideoInternal(boolean enabled) {
        this.videoMuted = enabled;
        if (this.localSession != null) {
            if (this.videoCapturer != null) {
                this.videoCapturer.muteVideo(this.localSession.getCapturerObserver(), enabled);

                this.sendStreamAttributes(this.localSession.getStreamId(), "videostream", !enabled);
            }
        }
    }

    /**
     * Runs on the caller's thread and reads the capturer field once. Frames are dropped while no
     * capturer exists, for example between a leave and the next join success.
     */
    public void pushExternalVideoFrame(ExtVideoFrame frame) {
        final BaseVideoCapturer capturer = this.videoCapturer;
        if (capturer != null) {
            capturer.pushFrame(frame);
        }
    }

    /**
     * Mute the video of a specific remote user.
     * @param userId User whose stream will be muted.
     * @param enabled Stream should be muted.
     */
    public void muteRemoteVideo(final String userId, boolean enabled) {
        // Applied on the stream executor.
        ThreadPool.postToStream(() -> this.muteRemoteVideoInternal(userId, enabled));
    }

    /**
     * Same lookup as muteRemoteAudioInternal: the non-screen session, or localSession when userId
     * is the local user.
     */
    private void muteRemoteVideoInternal(String userId, boolean enabled) {
        PeerConnectionSession session = this.findSession(userId, false);
        if (session != null) {
            session.muteVideoStream(enabled);
        }
    }

    /**
     * Mute all remote video streams.
     * @param enabled Stream should be muted.
     */
    public void muteAllRemoteVideo(boolean enabled) {
        // Applied on the stream executor.
        ThreadPool.postToStream(() -> this.muteAllRemoteVideoInternal(enabled));
    }

    /**
     * The flag is saved for sessions created later, and every existing subscribe session is
     * updated now.
     */
    private void muteAllRemoteVideoInternal(boolean enabled) {
        this.videoSubscribeMuted = enabled;
        for (PeerConnectionSession subscribeSession : this.subscribeSessions.values()) {
            subscribeSession.muteVideoStream(enabled);
        }
    }

    /**
     * Changes only the flag; existing sessions keep their current mute until something else
     * changes them.
     */
    private void updateVideoMuteFlag(boolean mute) {
        this.videoSubscribeMuted = mute;
    }

    /**
     * Applied on the stream executor.
     */
    public void setVideoMuteFlag(boolean mute) {
        ThreadPool.postToStream(() -> this.updateVideoMuteFlag(mute));
    }

    /**
     * Mute all remote audio streams.
     * @param enabled Stream should be muted.
     */
    public void muteAllRemoteAudio(boolean enabled) {
        // Applied on the stream executor.
        ThreadPool.postToStream(() -> this.muteAllRemoteAudioInternal(enabled));
    }

    /**
     * Saves the flag for future sessions and pushes the mute to every current subscribe session.
     */
    private void muteAllRemoteAudioInternal(boolean enabled) {
        this.audioSubscribeMuted = enabled;
        for (PeerConnectionSession subscribeSession : this.subscribeSessions.values()) {
            subscribeSession.muteAudioStream(enabled);
        }
    }

    /**
     * Changes only the flag; it affects subscribe sessions created afterwards.
     */
    private void updateAudioMuteFlag(boolean mute) {
        this.audioSubscribeMuted = mute;
    }

    /**
     * Applied on the stream executor.
     */
    public void setAudioMuteFlag(boolean mute) {
        ThreadPool.postToStream(() -> this.updateAudioMuteFlag(mute));
    }

    /**
     * Applied on the stream executor.
     */
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean sourceType) {
        ThreadPool.postToStream(() -> setExternalVideoSourceInternal(enable, useTexture, sourceType));
    }

    /**
     * Refused while previewing, since the capturer is replaced here. The old capturer is disposed
     * and the local proxy dropped, so the next local render setup builds a proxy bound to the new
     * capturer. sourceType is stored as externalTextureRender.
     */
    private void setExternalVideoSourceInternal(boolean enable, boolean useTexture, boolean sourceType) {
        LogUtil.info(TAG, "setExternalVideoSource"
                + " useExtVideoSource:" + enable
                + ", useTexture:" + useTexture
                + ", needRender:" + sourceType);
        if (this.previewing) {
            LogUtil.logThrowable(TAG, "unable to set external video source when preview", new Throwable());
            return;
        }

        if (this.videoCapturer != null) {
            this.videoCapturer.dispose();
            this.videoCapturer = null;
            this.videoRenderProxy = null;
        }
        LogUtil.info(TAG, "setExternalVideoSource recreate capturer");
        this.externalVideoSource = enable;
        this.externalTextureRender = sourceType;
        this.videoCapturer = createVideoCapturer();
    }

    /**
     * Picks ExternalVideoCapturer when externalVideoSource is set; otherwise LocalVideoCapturer
     * with the shared EGL context and the event handler.
     */
    private BaseVideoCapturer createVideoCapturer() {
        return this.externalVideoSource ?
                new ExternalVideoCapturer(this.context) :
                new LocalVideoCapturer(this.context, this.eglBase.getEglBaseContext(),
                        this.eventHandler);
    }

    /**
     * Applied on the stream executor.
     */
    public void startPreview() {
        ThreadPool.postToStream(() -> this.startPreviewInternal());
    }

    /**
     * The preset is read from VideoProfile at each preview start and reused by ensureLocalSession
     * when video is disabled. A permission result of 0 is PackageManager.PERMISSION_GRANTED; a
     * missing permission reports error -5001, yet capture is still attempted. With local video
     * disabled the preset is stored but nothing is captured and previewing stays false.
     */
    private void startPreviewInternal() {
        LogUtil.info(TAG, "startPreviewInternal startPreview = " + this.previewing);
        if (this.videoCapturer == null) {
            LogUtil.info(TAG, "Can not starPreview mStreamCapturer is null");
            return;
        }

        if (this.previewing) {
            LogUtil.info(TAG, "Camera is running, can not startPreview again");
            return;
        }

        previewPreset = VideoProfile.getCurrentPreset();
        previewWidth = previewPreset.getWidth();
        previewHeight = previewPreset.getHeight();

        if (this.localVideoEnabled) {
            if (this.context != null) {
                boolean granted = this.context.checkCallingOrSelfPermission("android.permission.CAMERA") == 0;
                LogUtil.info(TAG, "check camera permission result:" + granted);
                if (!granted) {
                    this.eventHandler.onErrorReport(new ErrorReportEvent(
                            ErrorReportEvent.EventType.ERROR_PERMISSION, -5001, this.localUserId, "no camera permission"));
                }

                StatisticsReport.reportMediaPermission("camera", granted, (granted ? "permission_authored" : "permission_restricted"));
            }

            this.videoCapturer.startCapture(2, previewPreset);

            this.previewing = true;
        }
    }

    public void stopPreview() {
        ThreadPool.postToStream(() -> this.stopPreviewInternal());
    }

    /**
     * Stops capture but keeps the capturer, so startPreview can run again without recreating it.
     */
    private void stopPreviewInternal() {
        LogUtil.info(TAG, "stopPreview streamCapturer = " + this.videoCapturer);
        if (this.videoCapturer != null) {
            this.videoCapturer.stopCapture();
        }
        this.previewing = false;
    }

    public void switchCamera() {
        ThreadPool.postToStream(() -> this.switchCameraInternal());
    }

    /**
     * Does nothing when no capturer exists.
     */
    private void switchCameraInternal() {
        if (this.videoCapturer != null) {
            this.videoCapturer.switchCamera();
        }
    }

    /**
     * Events are ignored unless IN_ROOM. ADD, REMOVE and FAILED must also carry the current
     * session id, while UPDATE is matched only by stream id.
     */
    public void onStreamStateChanged(OnStreamStateChangedEvent event) {

        ThreadPool.postToStream(() -> {
            LogUtil.info(TAG, "onStreamStateChanged:" + event);
            if (!this.isInRoomForEvent(OnStreamStateChangedEvent.class.getName())) return;

            switch (event.eventType) {
                case STREAM_ADD:
                    if (this.isCurrentSessionId(event.sessionId)) {
                        this.addStream(event);
                        // The ADD report is skipped for local stream ids, including the local
                        // stream that addStream subscribes when subscribeLocalStream is on.
                        if (!TextUtils.isEmpty(event.streamId) &&
                                !this.isLocalStreamId(event.streamId)) {
                            ByteStream stream = new ByteStream();
                            stream.userId = event.clientId;
                            stream.streamId = event.streamId;
                            stream.video = event.video;
                            stream.audio = event.audio;
                            stream.screen = event.screen;
                            stream.videoDescriptions = event.videoDescriptions;

                            StreamStateChangedReportEvent reportEvent =
                                    StreamStateChangedReportEvent.newBuilder(
                                            StreamStateChangedReportEvent.EvenType.ADD)
                                            .setSession(this.sessionId)
                                            .setByteStream(stream)
                                            .build();

                            this.eventHandler.onStreamStateChangedReport(reportEvent);
                        }
                    }
                    break;
                case STREAM_REMOVE:
                    if (this.isCurrentSessionId(event.sessionId)) {
                        this.removeStream(event.streamId, event.clientId);
                    }
                    break;
                case STREAM_FAILED:
                    if (this.isCurrentSessionId(event.sessionId)) {
                        PeerConnectionSession session;
                        // A failure on the local stream id restarts the publishing session; any
                        // other id is looked up among the subscribe sessions.
                        if (this.localSession != null &&
                                event.streamId.equals(this.localSession.getStreamId())) {
                            LogUtil.info(TAG, "receive self stream failed. restart local session");
                            session = this.localSession;
                        } else
                            session = this.subscribeSessions.get(event.streamId);

                        if (session != null) {
                            if (!TextUtils.isEmpty(event.message)) {
                                boolean filter = false;
                                // Any ignored substring in the message ends handling here, with no
                                // restart.
                                for (String ignored : ignoredFailureMessages) {
                                    if (event.message.contains(ignored)) {
                                        filter = true;
                                        break;
                                    }
                                }
                                LogUtil.warn(TAG, "find failedMsg: " + event.message + " for stream: "
                                        + event.streamId + ", filter: " + filter);
                                if (filter) {
                                    return;
                                }
                            }
                            String sessionId = session.getEventSessionId();
                            // A failure that belongs to another negotiation, where both ids are
                            // present and differ, is ignored. A missing id on either side does not
                            // block the restart.
                            if (sessionId != null &&
                                    event.eventSessionId != null &&
                                    !sessionId.equals(event.eventSessionId)) {
                                LogUtil.info(TAG, "event session id:"
                                        + sessionId
                                        + " not equals to local:" + session.getEventSessionId());
                                return;
                            }
                            // The session restarts after a delay with total retry off.
                            session.restartDelayed(false);
                        } else {
                            LogUtil.warn(TAG, "unable to find peer connection session for event:" + event.streamId);
                        }
                    }
                    break;
                case STREAM_UPDATE: {
                    PeerConnectionSession session = this.subscribeSessions.get(event.streamId);
                    // Attributes for sessions owned by the local user are skipped, so only remote
                    // users' attribute changes reach the handler.
                    if (session != null && !this.localUserId.equals(session.getUserId())
                            && event.attributes != null) {
                        this.applyStreamAttributes(session.getUserId(), event.streamId, event.attributes, event.screen);
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }

    public void onSignalingMessageRelay(SignalingMessageRelayEvent event) {

        ThreadPool.postToStream(() -> this.handleSignalingRelay(event));
    }

    /**
     * The stream id comes from streamId, or from peerStreamId when that is null. The message goes
     * to the first subscribe, local or screen session whose stream id and event session id both
     * match; a subscribe session also needs a non-null event session id. Unmatched messages are
     * logged and dropped.
     */
    private void handleSignalingRelay(SignalingMessageRelayEvent event) {
        LogUtil.info(TAG, "onSignalingMessageRelay:" + event.toString());

        String streamId = event.streamId != null ? event.streamId : event.peerStreamId;
        if (streamId == null) {
            LogUtil.warn(TAG, "unable to find stream id from message:" + event.toString());
            return;
        }
        PeerConnectionSession session = this.subscribeSessions.get(streamId);
        // pass message to matched subscribe session
        if (session != null &&
                session.getEventSessionId() != null &&
                session.getEventSessionId().equals(event.eventSessionId)) {
            session.handleSignalingMessage(event.message);
            // pass message to matched local session
        } else if (this.localSession != null &&
                streamId.equals(this.localSession.getStreamId()) &&
                this.localSession.getEventSessionId() != null &&
                this.localSession.getEventSessionId().equals(event.eventSessionId)) {
            this.localSession.handleSignalingMessage(event.message);
        } else if (this.localScreenSession != null &&
                streamId.equals(this.localScreenSession.getStreamId()) &&
                this.localScreenSession.getEventSessionId() != null &&
                this.localScreenSession.getEventSessionId().equals(event.eventSessionId)) {
            this.localScreenSession.handleSignalingMessage(event.message);
        } else {
            LogUtil.warn(TAG, "onSignalingMessageRelay: unable to find streamId:" + streamId);
        }
    }

    /**
     * Blocks the caller until state is IDLE on the stream executor. From then on stream events and
     * the join-success task are ignored, but no session is torn down here.
     */
    public void waitChannelStateIdle() {

        Future<?> task = ThreadPool.submitToStream(() -> this.setChannelStateIdle());
        try {
            task.get();
        } catch (Exception e) {
            LogUtil.error(TAG, "failed to setChannelStateIdleBeforeLeave");
        }
    }

    /**
     * Changes only the state; sessions, capturer and factory stay as they are.
     */
    private void setChannelStateIdle() {
        LogUtil.warn(TAG, "MediaManager setChannelStateIdleBeforeLeave");

        this.state = State.IDLE;
    }

    /**
     * The role check runs on the caller's thread: role 4 returns before anything is posted, and
     * other event types are ignored. The posted task needs state still IN_ROOM, recreates the
     * capturer if a leave cleared it, builds or updates the factory, starts polling and the mixer,
     * then syncs publishing, screen share and subscriptions in that order.
     */
    public void onJoinRoomSuccess(OnRoomStateChangedEvent event) {

        if (event.eventType.equals(OnRoomStateChangedEvent.EventType.JOIN_SUCCESS)) {
            if (this.clientRole == 4) {
                return;
            }

            ThreadPool.postToStream(() -> {

                if (state != State.IN_ROOM) {
                    LogUtil.verbose(TAG, "State is idle! Ignore the onJoinRoomSuccess event");
                    return;
                }

                if (videoCapturer == null) {
                    videoCapturer = createVideoCapturer();
                }

                this.inRoom = true;
                this.performanceController.reportStatistics();

                LogUtil.info(TAG, "onJoinRoomSuccess, start initPeerConnectionFactory.");
                this.initPeerConnectionFactory(event.config);
                this.startVolumeIndicator();

                ThreadPool.postToWorker(() -> this.startAudioMixer());

                boolean totalRetry = false;
                // Total retry needs a reconnect, a previous join and a context marked failed,
                // which restartPeerConnection does on a network change. On the first join
                // firstJoin is true, so totalRetry stays false; after a network change and a
                // server reconnect it becomes true, the context is recreated and every started
                // session gets a delayed full restart.
                if (event.isReconnect && !this.firstJoin
                        && this.peerSessionContext != null && this.peerSessionContext.failed) {
                    totalRetry = true;
                }

                LogUtil.info(TAG, "onJoinRoomSuccess, event:" + event
                        + ", firstJoin:" + this.firstJoin
                        + ", reconnect:" + event.isReconnect
                        + ", needRetry:" + (this.peerSessionContext != null ? this.peerSessionContext.failed : false)
                        + ", totalRetry:" + totalRetry);
                if (totalRetry && (this.peerSessionContext != null)) {
                    this.peerSessionContext.recreate();
                }

                // sync publish streams
                this.syncPublishStreams(event.streams, totalRetry);
                this.maybeStartScreenShare(totalRetry);
                // sync subscribe sessions with streams.
                this.syncSubscribeStreams(event.streams, totalRetry);
                // Clearing failed makes the next reconnect fall back to light retries unless
                // another network change sets it again.
                this.firstJoin = false;
                if (this.peerSessionContext != null) {
                    this.peerSessionContext.failed = false;
                }
            });
        }
    }

    /**
     * Runs on the worker and creates the mixer only once per join. leaveRoomInternal nulls it, so
     * the next join builds a fresh one.
     */
    private void startAudioMixer() {
        if (audioMixer == null) {
            this.audioMixer = new RtcAudioMix();
            audioMixer.init();
            audioMixer.registerObserver(new WebRtcAudioMixObserver(audioMixObserver));
            Log.w("traceleak", "[MediaManager] init audiomix");
        }
    }

    /**
     * The event's config goes to the engine on the stream executor, tagged with its type and
     * source.
     */
    public void onEngineChangeEvent(OnEngineChangeEvent event) {

        ThreadPool.postToStream(() -> {
            this.setConfigToEngine(event.type, event.message, event.from);
            LogUtil.info(TAG, "message test, onEngineChangeEvent, type:" + event.type
                    + ", message:" + event.message + ", from:" + event.from);
        });
    }

    /**
     * Screen streams are ignored. Each key that is present gives one event: the stream keys are
     * inverted into mute flags and the local keys pass through as they are. For example
     * {"audiostream": false} becomes MUTE_AUDIO true. optBoolean reads a non-boolean value as
     * false.
     */
    private void applyStreamAttributes(String user, String streamId, JSONObject attributes, boolean isScreen) {
        if (user == null || streamId == null || attributes == null) return;
        //ignore update video stream of screen
        if (isScreen) {
            LogUtil.info(TAG, String.format("ignore remote screen stream callback: user:%s, stream:%s, attributes:%s", user, streamId, attributes));
            return;
        }
        if (attributes.has("audiostream")) {
            boolean audiostream = attributes.optBoolean("audiostream");
            this.eventHandler.onStreamAttributesChanged(
                    new StreamAttributesChangedReportEvent(
                            StreamAttributesChangedReportEvent.EventType.MUTE_AUDIO, user,
                            !audiostream));
        }

        if (attributes.has("videostream")) {
            boolean videostream = attributes.optBoolean("videostream");
            this.eventHandler.onStreamAttributesChanged(
                    new StreamAttributesChangedReportEvent(
                            StreamAttributesChangedReportEvent.EventType.MUTE_VIDEO, user,
                            !videostream));
        }

        if (attributes.has("localvideo")) {
            boolean localvideo = attributes.optBoolean("localvideo");
            this.eventHandler.onStreamAttributesChanged(
                    new StreamAttributesChangedReportEvent(
                            StreamAttributesChangedReportEvent.EventType.ENABLE_LOCAL_VIDEO, user,
                            localvideo));

        }

        if (attributes.has("localaudio")) {
            boolean localaudio = attributes.optBoolean("localaudio");
            this.eventHandler.onStreamAttributesChanged(
                    new StreamAttributesChangedReportEvent(
                            StreamAttributesChangedReportEvent.EventType.ENABLE_LOCAL_AUDIO, user, localaudio));
        }
    }

    /**
     * Builds the wanted set from streams with both ids, leaving out the local user's streams
     * unless subscribeLocalStream is on. Sessions not in the set are reported removed and torn
     * down, and those still present are retried. For example, with local {A, B} and server {B, C
     * ready}: A is removed, B retried and C created. Every new non-local id is reported as ADD,
     * even when it is not yet ready and so gets no session.
     */
    private void syncSubscribeStreams(List<OnRoomStateChangedEvent.Stream> streams, boolean retry) {
        Map<String, OnRoomStateChangedEvent.Stream> streamMap = new HashMap<>();

        for (OnRoomStateChangedEvent.Stream stream : streams) {
            String clientId = stream.clientId;
            String streamId = stream.streamId;

            if (clientId == null || streamId == null) {
                LogUtil.warn(TAG, "bad streams info. client:" + clientId + ", streamId:" + streamId);
                continue;
            }
            if (!clientId.equals(this.localUserId) || this.subscribeLocalStream) {
                streamMap.put(streamId, stream);
            }
        }
        LogUtil.info(TAG, "sync subscribe streams. local:" + this.subscribeSessions.keySet() +
                ", remote:" + streamMap.keySet());

        Iterator<Map.Entry<String, PeerConnectionSession>> iterator =
                this.subscribeSessions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PeerConnectionSession> entry = iterator.next();
            String streamId = entry.getKey();
            PeerConnectionSession session = entry.getValue();
            if (!streamMap.containsKey(streamId)) {
                // Removing through the entry-set iterator is supported by ConcurrentHashMap during
                // iteration.
                iterator.remove();

                String userId = session.getUserId();
                StreamStateChangedReportEvent event = StreamStateChangedReportEvent
                        .newBuilder(StreamStateChangedReportEvent.EvenType.REMOVE)
                        .setUser(userId)
                        .setRoom(this.roomId)
                        .setSession(this.sessionId)
                        .setStreamId(streamId)
                        .setScreen(session.isScreenShare())
                        .build();
                this.eventHandler.onStreamStateChangedReport(event);
                LogUtil.info(TAG, "sync subscribe streams. local:" + streamId + " is not in remote.");
                session.stopConnection();
                session.release();
            } else {
                this.retryPeerSession(session, retry);
            }
        }

        for (String key : streamMap.keySet()) {
            if (!this.subscribeSessions.containsKey(key)) {
                String user = streamMap.get(key).clientId;
                boolean ready = streamMap.get(key).isReady;
                if (!this.localUserId.equals(user) && ready) {
                    LogUtil.info(TAG, "sync subscribe streams add client:" + user + ", stream:" + streamMap.get(key));
                    this.addRemoteStream(streamMap.get(key));
                }
                OnRoomStateChangedEvent.Stream stream = streamMap.get(key);

                if (!TextUtils.isEmpty(key) && !isLocalStreamId(key)) {
                    ByteStream byteStream = new ByteStream();
                    byteStream.userId = stream.clientId;
                    byteStream.streamId = stream.streamId;
                    byteStream.screen = stream.screen;
                    byteStream.audio = stream.audio;
                    byteStream.video = stream.video;
                    byteStream.videoDescriptions = stream.videoDescriptions;

                    StreamStateChangedReportEvent reportEvent =
                            StreamStateChangedReportEvent.newBuilder(
                                    StreamStateChangedReportEvent.EvenType.ADD)
                                    .setSession(this.sessionId)
                                    .setByteStream(byteStream)
                                    .build();

                    this.eventHandler.onStreamStateChangedReport(reportEvent);
                }
            }
        }

        LogUtil.info(TAG, "success to sync subscribe streams. local:" +
                this.subscribeSessions.keySet() + ", remote:" + streamMap.keySet());
    }

    /**
     * Only role 1 publishes. The stream list is only logged, and ensureLocalSession builds or
     * retries the single local session.
     */
    private void syncPublishStreams(List<OnRoomStateChangedEvent.Stream> streams, boolean retry) {

        if (this.clientRole != 1) {
            LogUtil.info(TAG, "current client role:" + this.clientRole + " is not broadcaster, not sync");
            return;
        }

        LogUtil.info(TAG, "sync publish streams:" + streams + ", totalRetry:" + retry);

        this.ensureLocalSession(retry);
    }

    /**
     * Local stream ids are skipped unless subscribeLocalStream is on. A new session starts muted
     * according to the global and subscribe flags and is started only in auto-subscribe mode. An
     * existing session is refreshed with video on and reconnected instead.
     */
    private void addRemoteStream(OnRoomStateChangedEvent.Stream stream) {
        String streamId = stream.streamId;
        String user = stream.clientId;
        if (isLocalStreamId(streamId)) {
            LogUtil.warn(TAG, "receive local stream:" + streamId + ", subscribe:" + this.subscribeLocalStream);
            if (!this.subscribeLocalStream) {
                return;
            }
        }

        PeerConnectionSession session = this.subscribeSessions.get(streamId);
        if (session == null) {
            LogUtil.info(TAG, "PeerConnectionSession create reason: onAddStream" + ", stream:" + streamId);
            session = new PeerConnectionSession(this.peerConnectionFactory, user, this.roomId, this.sessionId, this.peerSessionContext);
            session.onRoomStreamStateChanged(stream, this.videoEnabled);
            session.setStatsObserver(this);

            boolean videoMute = !this.videoEnabled || this.videoSubscribeMuted;
            session.muteVideoStream(videoMute);
            // Audio stays unmuted only when audio is enabled and not subscribe-muted; for example,
            // audioEnabled true with audioSubscribeMuted false gives false.
            boolean audioMute = this.audioEnabled && !this.audioSubscribeMuted ? false : true;
            session.muteAudioStream(audioMute);

            session.setSubscribeEventEnabled(this.autoSubscribe);
            VideoRenderProxy proxy = new VideoRenderProxy(false, this.eventHandler);
            proxy.setStartTime(System.currentTimeMillis());
            proxy.setUserId(user);
            proxy.setStreamId(streamId);
            proxy.setScreen(stream.screen);
            session.setRenderProxy(proxy);

            if (this.autoSubscribe) {
                session.start();
            }
            this.subscribeSessions.put(streamId, session);

            this.applyStreamAttributes(user, streamId, stream.attributes, stream.screen);
        } else {
            session.onRoomStreamStateChanged(stream, true);
            session.reconnect();
        }
    }

    /**
     * Runs on the caller's thread and needs manual mode and IN_ROOM; each failure sends a
     * SUBSCRIBED report with its state. A missing session is reported only when the id is the
     * local stream's, and otherwise it returns silently. On success only the config is passed to
     * the session.
     */
    public void subscribeStream(String streamId, SubscribeConfig subscribeConfig) {
        if (this.autoSubscribe) {
            LogUtil.info(TAG, "SubscribeStream Failed: " + SubscribeState.SUBSCRIBE_STATE_FAILED_AUTO_MODE);
            StreamStateChangedReportEvent event =
                    StreamStateChangedReportEvent.newBuilder(
                            StreamStateChangedReportEvent.EvenType.SUBSCRIBED)
                            .setStreamId(streamId)
                            .setSession(sessionId)
                            .setSubscribeState(SubscribeState.SUBSCRIBE_STATE_FAILED_AUTO_MODE)
                            .setSubscribeConfig(subscribeConfig)
                            .build();
            this.eventHandler.onStreamStateChangedReport(event);
            return;
        }

        if (this.state != State.IN_ROOM) {
            LogUtil.info(TAG, "SubscribeStream Failed: " + SubscribeState.SUBSCRIBE_STATE_FAILED_NOT_IN_ROOM);
            StreamStateChangedReportEvent event =
                    StreamStateChangedReportEvent.newBuilder(
                            StreamStateChangedReportEvent.EvenType.SUBSCRIBED)
                            .setStreamId(streamId)
                            .setSession(sessionId)
                            .setSubscribeState(SubscribeState.SUBSCRIBE_STATE_FAILED_NOT_IN_ROOM)
                            .setSubscribeConfig(subscribeConfig)
                            .build();
            this.eventHandler.onStreamStateChangedReport(event);
            return;
        }

        PeerConnectionSession session = this.subscribeSessions.get(streamId);
        if (session == null) {
            LogUtil.info(TAG, "SubscribeStream Failed: " + SubscribeState.SUBSCRIBE_STATE_FAILED_STREAM_NOT_FOUND);
            if (this.localSession != null && streamId.equals(this.localSession.getStreamId())) {
                StreamStateChangedReportEvent event =
                        StreamStateChangedReportEvent.newBuilder(
                                StreamStateChangedReportEvent.EvenType.SUBSCRIBED)
                                .setStreamId(streamId)
                                .setSession(sessionId)
                                .setSubscribeState(SubscribeState.SUBSCRIBE_STATE_FAILED_STREAM_NOT_FOUND)
                                .setSubscribeConfig(subscribeConfig)
                                .build();
                this.eventHandler.onStreamStateChangedReport(event);
            }
            return;
        }

        session.setSubscribeConfig(subscribeConfig);
    }

    /**
     * Refused in auto mode. The connection stops but the session stays in the map, so a later
     * subscribeStream still finds it and can pass it a new config.
     */
    public void unsubscribeStream(String streamId) {
        if (this.autoSubscribe) {
            LogUtil.info(TAG, "UnSubscribe Stream Failed: " + SubscribeState.SUBSCRIBE_STATE_FAILED_AUTO_MODE);
            return;
        }

        PeerConnectionSession session = this.subscribeSessions.get(streamId);
        if (session != null) {
            LogUtil.info(TAG, "PeerConnectionSession unSubscribe, streamId: " + streamId);
            session.stopConnection();
        }
    }

    /**
     * Without subscribeLocalStream, the local stream ids are dropped here once a local session
     * exists. With it, the local stream's clientId is suffixed, so canvas lookup and the session's
     * user id use the suffixed value from then on.
     */
    private void addStream(OnStreamStateChangedEvent event) {
        if (!subscribeLocalStream) {
            if (localSession != null && isLocalStreamId(event.streamId)) {
                LogUtil.warn(TAG, "receive stream id:" + event.streamId + " is local stream id");
                return;
            }
        } else {
            if (localSession != null && event.streamId.equals(localSession.getStreamId())) {
                LogUtil.warn(TAG, "receive stream id:" + event.streamId + " is local stream id");
                //change clientId so that it can be differentiated with local userid
                event.clientId = event.clientId + "_self";
            }
        }

        PeerConnectionSession session = this.subscribeSessions.get(event.streamId);
        if (session == null) {
            LogUtil.info(TAG, "PeerConnectionSession create reason: onAddStream" + ", stream:" + event);
            session = new PeerConnectionSession(this.peerConnectionFactory, event.clientId, this.roomId, this.sessionId, this.peerSessionContext);

            // A canvas registered earlier through setupVideoCanvas is attached to the new proxy at
            // once, and its EGL setup starts from the render helper.
            final VideoCanvas videoCanvas = this.videoCanvasManager.getCanvas(event.clientId, event.screen);

            VideoRenderProxy proxy = new VideoRenderProxy(false, this.eventHandler);
            proxy.setStartTime(System.currentTimeMillis());
            session.setRenderProxy(proxy);
            proxy.setUserId(event.clientId);
            proxy.setStreamId(event.streamId);
            proxy.setScreen(event.screen);

            if (videoCanvas != null) {
                proxy.setRenderer(videoCanvas.view);

                ThreadPool.postToRenderHelper(() -> deferRemoteVideoSetup(videoCanvas));
            }
            session.onStreamStateChanged(event, true);
            session.setStatsObserver(this);

            boolean videoMute = !this.videoEnabled || this.videoSubscribeMuted;
            session.muteVideoStream(videoMute);
            boolean audioMute = this.audioEnabled && !this.audioSubscribeMuted ? false : true;
            session.muteAudioStream(audioMute);

            // A session for a local stream id always starts, whatever autoSubscribe says, and its
            // subscribe-event flag is left as it is.
            if (!this.isLocalStreamId(event.streamId)) {
                session.setSubscribeEventEnabled(this.autoSubscribe);
            }

            if (this.autoSubscribe || this.isLocalStreamId(event.streamId)) {
                session.start();
            }
            this.subscribeSessions.put(event.streamId, session);
            //apply attribute parsed from mediaStream
            this.applyStreamAttributes(event.clientId, event.streamId, event.attributes, event.screen);
        } else {
            // An existing session gets the new state and a full restart, not the reconnect that
            // addRemoteStream uses.
            session.onStreamStateChanged(event, true);
            session.restart();
        }
        // Video descriptions are applied in both branches, so a repeated ADD also refreshes them.
        session.setVideoStreamDescriptions(event.videoDescriptions);
    }

    /**
     * Starts EGL setup for a canvas found when a remote stream was added.
     */
    private void deferRemoteVideoSetup(VideoCanvas videoCanvas) {
        this.setupVideoWithRetry(videoCanvas, 0);
    }

    /**
     * Skipped while no capturer exists. The message has the form {"streamId": id, "attributes":
     * {name: value}}; for example, muteLocalVideo(true) on stream s1 sends
     * {"streamId":"s1","attributes":{"videostream":false}}. A null name sends empty attributes,
     * and when a name is given the value must be non-null, since it is unboxed. A JSON error
     * aborts the send.
     */
    private void sendStreamAttributes(String streamId, String name, Boolean value) {
        if (this.videoCapturer == null) {
            return;
        }

        JSONObject pubStreamAttributes = new JSONObject();
        JSONObject pubStreamAttr = new JSONObject();
        try {
            if (name != null) {
                pubStreamAttr.put(name, value.booleanValue());
            }
            pubStreamAttributes.put("streamId", streamId);
            pubStreamAttributes.put("attributes", pubStreamAttr);
        } catch (JSONException e) {
            LogUtil.logThrowable(TAG, "failed to build update stream attributes json", e);
            return;
        }

        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("updateStreamAttributes")
                .setAck(MediaManager::ignoreStreamConfig)
                .setMessage(pubStreamAttributes)
                .setStreamId(streamId)
                .setStreamUser(this.localUserId)
                .build();

        this.eventHandler.sendSignalingMessage(message);
    }

    /**
     * Ack callbacks that do nothing, so replies to attribute updates are dropped.
     */
    private static void ignoreStreamConfig(String code, JSONObject data) {
    }

    private static void ignoreConfigMessage(String code, JSONObject data) {
    }

    /**
     * Keyed by clientId rather than streamId, and sent whether or not a capturer exists. streamId
     * may be null before a local session exists.
     */
    private void sendUserAttributes(String streamId, String name, Boolean value) {
        LogUtil.info(TAG, "sendUpdateUserAttributes attributeName:" + name + "attributeValue:" + value);
        JSONObject pubStreamAttributes = new JSONObject();
        JSONObject pubUserAttr = new JSONObject();

        try {
            if (name != null) {
                pubUserAttr.put(name, value.booleanValue());
            }
            pubStreamAttributes.put("clientId", this.localUserId);
            pubStreamAttributes.put("attributes", pubUserAttr);
        } catch (JSONException e) {
            LogUtil.logThrowable(TAG, "failed to build update stream attributes json", e);
            return;
        }

        SignalingMessage message = SignalingMessage.builder()
                .setSignaling("updateUserAttributes")
                .setAck(MediaManager::ignoreConfigMessage)
                .setMessage(pubStreamAttributes)
                .setStreamId(streamId)
                .setStreamUser(this.localUserId)
                .build();

        this.eventHandler.sendSignalingMessage(message);
    }

    /**
     * Runs on the caller's thread and sets the flag directly. When enabling while a local session
     * exists and its stream is not yet subscribed, a STREAM_ADD event is built and sent through
     * onStreamStateChanged, which takes the suffixed-clientId path in addStream.
     */
    public void enableSubscribeLocalStream(boolean enable) {
        LogUtil.info(TAG, String.format("enableSubscribeLocalStream enable:%b", enable));
        this.subscribeLocalStream = enable;

        if (enable && this.localUserId != null && this.localSession != null) {
            String localStreamId = this.localSession.getStreamId();
            if (localStreamId != null && !this.subscribeSessions.containsKey(localStreamId)) {
                OnStreamStateChangedEvent event
                        = new OnStreamStateChangedEvent(OnStreamStateChangedEvent.EventType.STREAM_ADD);
                event.streamId = localStreamId;
                event.clientId = this.localUserId;
                event.video = this.videoEnabled;
                event.audio = this.audioEnabled;
                event.data = false;
                event.sessionId = this.sessionId;
                this.onStreamStateChanged(event);
            }
        }
    }

    /**
     * Hands the close reason to rtcStatsObserver, keyed by stream id.
     */
    @Override
    public void onSessionClosed(String streamId, final String reason) {
        rtcStatsObserver.recordEvent(streamId, reason);
    }

    /**
     * The factory is built only once until a leave disposes it; later joins just forward config.
     * srtp defaults to false, and then encryption is disabled. WebRTC's own network monitor is
     * off, because network changes reach the context through onNetworkChanged. Creation failures
     * are reported with code 8220000 and logged, not rethrown.
     */
    private void initPeerConnectionFactory(JSONObject config) {
        LogUtil.info(TAG, "message test, initPeerConnectionFactory, config:" + config);

        PeerConnectionFactory.Options options;
        // only create PeerConnectionFactory once.
        if (this.peerConnectionFactory == null) {
            // The OpenSL ES blacklist decision is read from the join config and set before the
            // factory and its audio module are created.
            boolean blacklistDevice = AudioUtils.isOpenSLESBlacklisted(config);

            LogUtil.warn(TAG, "Current device is in opensles blacklist: " + blacklistDevice + ", device model is: " + Build.MODEL);
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(blacklistDevice);
            // The external module is built only when enabled and not yet built. Once it exists it
            // is used for every later factory, even after external audio is turned off.
            if (this.externalAudioEnabled && this.externalAudioModule == null) {
                this.externalAudioModule =
                        (JavaExternalAudioDeviceModule) JavaExternalAudioDeviceModule.builder(this.context)
                                .setSampleRate(this.audioSampleRate)
                                .setRecordChannelNum(this.recordChannelNum)
                                .setPlayoutChannelNum(this.playoutChannelNum)
                                .setAudioDeviceObserver(this.audioDeviceObserver)
                                .createExternalAudioDeviceModule();
            }

            AudioDeviceModule audioModule =
                    this.externalAudioModule != null ?
                            (AudioDeviceModule) this.externalAudioModule :
                            (AudioDeviceModule) this.legacyAudioModule;

            try {
                this.setConfigToEngine("joinRoom", config, "signalserver");
                options = new PeerConnectionFactory.Options();

                final boolean encrypt = Boolean.valueOf(
                        config.optBoolean("srtp", false));
                if (!encrypt) {
                    options.disableEncryption = true;
                }

                options.disableNetworkMonitor = true;
                this.peerConnectionFactory = PeerConnectionFactory.builder()
                        .setOptions(options)
                        .setHwEncodeContext(this.eglBase.getEglBaseContext())
                        .setAudioDeviceModule(audioModule)
                        .createPeerConnectionFactory();
                this.factoryCreated = true;
                this.peerConnectionFactory.enableLocalAudio(this.localAudioEnabled);
            } catch (Exception e) {
                StatisticsReport.reportError(8220000, "create PeerConnectionFactory error : " + e.toString());
                LogUtil.error(TAG, "failed to create PeerConnectionFactory : " + e.toString());
            }
            // The context starts with the current network type and ipChanged false, and ICE
            // interruption turned on.
            this.peerSessionContext = new PeerConnectionSessionContext(this.peerConnectionFactory, this.eventHandler);
            this.peerSessionContext.setIceInterruptionEnabled(true);
            this.peerSessionContext.onNetworkChanged(
                    NetworkStateManager.getInstance().getNetworkType(), false);
        } else {
            this.setConfigToEngine("joinRoom", config, "signalserver");
        }
    }

    /**
     * A two-slot array is filled by the performance controller and published to the ByteRtcData
     * singleton at construction.
     */
    private void initVideoStreams() {
        VideoStreamDescription descs[] = {null, null};
        this.performanceController.fillStreamDescriptions(descs);
        ByteRtcData.getInstance().setVideoStreamDescriptions(descs);
    }

    /**
     * A null config is ignored. An android table under performance_table goes to the performance
     * controller; a JSON error there is printed and the config is still forwarded. The whole
     * config is always forwarded as a ConfigMessage tagged with the version label and its source.
     */
    private void setConfigToEngine(String version, JSONObject config, String from) {
        if (config != null) {
            LogUtil.verbose(TAG, "set configure to engine :" + config);
            if (config.has("performance_table")) {
                try {
                    JSONObject table = config.getJSONObject("performance_table");
                    LogUtil.info(TAG, "performance_table:" + table);
                    if (table.has("android")) {
                        JSONObject androidTable = table.getJSONObject("android");
                        this.performanceController.updateConfig(androidTable);
                    } else {
                        LogUtil.info(TAG, "performance table do not have android table");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ConfigMessage message = ConfigMessage.createJsonMessage(version, config.toString(), from);
            PeerConnectionFactory.onConfigMessage(message);
        }
    }


    /**
     * Returns 0 at once, before the change is applied on the stream executor.
     */
    public int enableLocalVideo(final boolean enabled) {
        ThreadPool.postToStream(() -> this.setLocalVideoEnabledInternal(enabled));
        return 0;
    }

    private void setLocalVideoEnabledInternal(final boolean enabled) {
        updateLocalVideoState(enabled);
    }

    /**
     * Does nothing when the value is unchanged. Without a local session only the flag changes, and
     * ensureLocalSession applies it when the session is built.
     */
    private void updateLocalVideoState(boolean enabled) {
        if (this.localVideoEnabled != enabled) {
            if (this.localSession != null) {
                this.localSession.setLocalVideoEnabled(enabled);

                this.sendStreamAttributes(this.localSession.getStreamId(), "localvideo", enabled);
            }
            this.localVideoEnabled = enabled;
        }
    }

    /**
     * Returns 0 at once, before the change is applied on the stream executor.
     */
    public int setLocalAudioEnabled(final boolean enabled) {
        ThreadPool.postToStream(() -> this.setLocalAudioEnabledInternal(enabled));
        return 0;
    }

    /**
     * Ignored while audio is globally disabled; for example, disableAudio followed by
     * setLocalAudioEnabled(true) does nothing until enableAudio turns the microphone back on.
     */
    private void setLocalAudioEnabledInternal(final boolean enabled) {
        if (this.audioEnabled) {
            this.updateLocalAudioState(enabled);
        }
    }

    /**
     * The factory switches the microphone, and the attribute goes out only when a local session
     * exists. The flag updates even without a factory, and initPeerConnectionFactory applies it
     * right after building.
     */
    private void updateLocalAudioState(final boolean enabled) {
        if (this.localAudioEnabled != enabled) {
            if (this.peerConnectionFactory != null) {
                this.peerConnectionFactory.enableLocalAudio(enabled);

                if (this.localSession != null) {
                    this.sendStreamAttributes(this.localSession.getStreamId(), "localaudio", enabled);
                }
            }
            this.localAudioEnabled = enabled;
        }
    }

    /**
     * A mismatch is logged and makes the caller drop the event.
     */
    private boolean isCurrentSessionId(String session) {
        if (this.sessionId != null && this.sessionId.equals(session)) {
            return true;
        } else {
            LogUtil.info(TAG, String.format("receive session:%s not equals current:%s", session, this.sessionId));
            return false;
        }
    }

    /**
     * A mismatch is logged with the event name and makes the caller drop the event.
     */
    private boolean isInRoomForEvent(String eventType) {
        if (this.state != State.IN_ROOM) {
            LogUtil.info(TAG, String.format("receive event:%s not in room", eventType));
            return false;
        }
        return true;
    }

    /**
     * Expects localUserId to have been set by a join. The local user always maps to localSession,
     * whatever isScreen is; other users map to the first subscribe session with the same user id
     * and screen flag.
     */
    private PeerConnectionSession findSession(@Nullable String userId, boolean isScreen) {
        if (userId == null) return null;

        if (this.localUserId.equals(userId)) {
            return this.localSession;
        } else {
            for (Map.Entry<String, PeerConnectionSession> item : this.subscribeSessions.entrySet()) {
                PeerConnectionSession pc = item.getValue();
                if (userId.equals(pc.getUserId()) && isScreen == pc.isScreenShare()) {
                    return pc;
                }
            }
            return null;
        }
    }

    /**
     * The local session is built once per join, with the saved mute and enable flags. The preset
     * is refreshed when video is enabled or none was saved. The capturer is bound to the session's
     * observer after start, along with the current video mute; an existing session is retried
     * instead.
     */
    private void ensureLocalSession(boolean totalRetry) {
        if (this.localSession == null) {
            LogUtil.info(TAG, "sync publish streams local session is null");

            this.localSession = new PeerConnectionSession(this.peerConnectionFactory, this.localUserId, this.roomId, this.sessionId, this.peerSessionContext);

            this.localSession.setPublishOptions(this.videoEnabled, true, false);

            if (this.videoEnabled || this.previewPreset == null) {

                this.previewPreset = VideoProfile.getCurrentPreset();
                this.previewWidth = this.previewPreset.getWidth();
                this.previewHeight = this.previewPreset.getHeight();
            }

            this.localSession.setVideoPreset(
                    this.previewPreset, this.previewHeight, this.previewWidth);

            StatisticsReport.reportVideoProfile(this.previewPreset.getWidth(), this.previewPreset.getHeight(),
                    this.previewPreset.getFps(), this.previewPreset.getBandwidth());

            this.localSession.muteAudioStream(this.audioMuted);
            this.localSession.muteVideoStream(this.videoMuted);

            this.localSession.setLocalAudioEnabled(this.localAudioEnabled);
            this.localSession.setLocalVideoEnabled(this.localVideoEnabled);

            this.localSession.setStatsObserver(this);

            this.localSession.setContext(context);

            this.localSession.start();
            if (this.videoCapturer != null) {

                this.videoCapturer.setCapturerObserver(this.localSession.getCapturerObserver(),
                        this.videoMuted);
            }
        } else {
            this.retryPeerSession(this.localSession, totalRetry);
        }
    }

    /**
     * Only stores the role.
     */
    private void applyClientRole(int role) {
        this.clientRole = role;
    }

    /**
     * Only stores the mode.
     */
    private void applyStreamMode(int mode) {
        this.streamMode = mode;
    }

    /**
     * Applied on the stream executor.
     */
    public void setStreamMode(int mode) {
        ThreadPool.postToStream(() -> this.applyStreamMode(mode));
    }

    /**
     * Applied on the stream executor.
     */
    public void setLocalRenderState(int local) {
        ThreadPool.postToStream(() -> this.applyLocalRenderState(local));
    }

    /**
     * The value is kept for restoreLocalRenderState, and when a non-screen local canvas with a
     * view exists, its mode is switched right away: 1 turns local render mode on and anything else
     * turns it off.
     */
    private void applyLocalRenderState(int local) {
        this.localRenderState = local;

        final VideoCanvas localCanvas = this.videoCanvasManager.getCanvas(this.localUserId, false);
        if (localCanvas != null && localCanvas.view != null) {
            if (local == 1) {
                localCanvas.view.setLocalRenderMode(true);
            } else {
                localCanvas.view.setLocalRenderMode(false);
            }
        }
    }

    /**
     * Runs on the caller's thread and is refused outside IDLE, because sessions choose start
     * behaviour when they are created.
     */
    public void setAutoSubscribe(boolean auto) {
        if (this.state != State.IDLE) {
            LogUtil.error(TAG, "SubscribeStrategy set fail. SubscribeStrategy must be set before join room.");
            return;
        }

        this.autoSubscribe = auto;
        Collection<PeerConnectionSession> subscribeSessions = this.subscribeSessions.values();
        for (PeerConnectionSession session : subscribeSessions) {
            session.setSubscribeEventEnabled(this.autoSubscribe);
        }
    }

    /**
     * Asks the factory's static capabilities, so no factory instance is needed.
     */
    public List<String> getSupportedVideoCodecs() {
        return PeerConnectionFactory.getByteCapabilities().getSupportedVideoCodecs();
    }

    /**
     * Only stores the settings and always returns true; they take effect the next time the factory
     * is first built.
     */
    public boolean setExternalAudioDevice(boolean enable, int sampleRate, int channelNum, int playNum) {
        LogUtil.info(TAG, "setExternalAudioDevice enable: "
                + enable + " sampleRatea: " + sampleRate
                + " recordChannelNum: " + channelNum + " playoutChannelNum: " + playNum);
        this.externalAudioEnabled = enable;
        this.audioSampleRate = sampleRate;
        this.recordChannelNum = channelNum;
        this.playoutChannelNum = playNum;
        return true;
    }

    /**
     * Stored for the external module, which reads it only when it is built.
     */
    public boolean setAudioDeviceObserver(AudioDeviceObserver observer) {
        LogUtil.info(TAG, "setAudioDeviceObserver "
                + "audioDeviceObserver == null : "
                + (observer == null ? "true" : "false"));
        this.audioDeviceObserver = observer;
        return true;
    }

    /**
     * Works only after a factory was built with external audio; otherwise it logs and returns
     * false.
     */
    public boolean pushExternalAudioFrame(byte[] buffer, int length) {
        if (this.externalAudioModule != null) {
            return this.externalAudioModule.pushExternalAudioFrame(buffer, length);
        }
        LogUtil.info(TAG, "pushExternalAudioFrame, bug external adm is null. ");
        return false;
    }

    /**
     * Same condition as push: false until the external module exists.
     */
    public boolean pullExternalAudioFrame(byte[] buffer, int length) {
        if (this.externalAudioModule != null) {
            return this.externalAudioModule.pullExternalAudioFrame(buffer, length);
        }
        LogUtil.info(TAG, "pullExternalAudioFrame, bug external adm is null. ");
        return false;
    }

    /**
     * True when the id matches the local or the screen session; a null id gives false. For
     * example, with the local stream "a" and the screen stream "b", both "a" and "b" give true.
     */
    private boolean isLocalStreamId(String streamId) {
        boolean isEqual = localSession != null && streamId != null && streamId.equals(localSession.getStreamId());
        return localScreenSession != null && streamId != null && !isEqual ? streamId.equals(localScreenSession.getStreamId()) : isEqual;
    }

    /**
     * Created lazily and shared by screen-video rendering and screen-share capture until
     * releaseExternalVideo clears it.
     */
    private ExternalVideoCapturer getExternalCapturer() {
        if (this.externalCapturer == null) {
            this.externalCapturer = new ExternalVideoCapturer(this.context);
        }
        return this.externalCapturer;
    }

    /**
     * Despite the parameter name, the value is compared with each session's media stream id,
     * checking the local, then screen, then subscribe sessions. It returns "" when nothing
     * matches, which processReceiverStats treats as not found.
     */
    private String getStreamIdForUser(String userId) {
        if (this.localSession != null && this.localSession.getMediaStreamId().equals(userId)) {
            return this.localSession.getStreamId();
        }
        if (this.localScreenSession != null && this.localScreenSession.getMediaStreamId().equals(userId)) {
            return this.localScreenSession.getStreamId();
        }
        for (PeerConnectionSession session : this.subscribeSessions.values()) {
            if (session.getMediaStreamId().equals(userId)) {
                return session.getStreamId();
            }
        }

        return "";
    }

    /**
     * Builds a video-only publishing session, unmuted, with local audio off and the screen-share
     * flag set. It is not started here; startScreenShare starts it.
     */
    @Nullable
    private PeerConnectionSession createLocalScreenSession() {
        LogUtil.info(TAG, "create LocalScreenSession");
        PeerConnectionSession localScreenSession =
                new PeerConnectionSession(this.peerConnectionFactory, this.localUserId, this.roomId, this.sessionId, this.peerSessionContext);
        localScreenSession.setPublishOptions(true, false, false);
        localScreenSession.muteAudioStream(false);
        localScreenSession.muteVideoStream(false);
        localScreenSession.setLocalAudioEnabled(false);
        localScreenSession.setLocalVideoEnabled(true);
        localScreenSession.setStatsObserver(this);
        localScreenSession.setScreenShare(true);
        localScreenSession.setContext(this.context);
        return localScreenSession;
    }

    /**
     * Posts straight to the UI thread, not through the stream executor.
     */
    public void setupScreenVideo(VideoCanvas videoCanvas) {
        if (videoCanvas == null) return;

        ThreadPool.postToUI(() -> {
            setupScreenVideoInternal(videoCanvas);
        });
    }

    /**
     * The canvas is registered with the screen flag. A new proxy wired to the view becomes the
     * external capturer's render sink; the proxy is not stored anywhere else.
     */
    private void setupScreenVideoInternal(VideoCanvas videoCanvas) {
        this.videoCanvasManager.addCanvas(videoCanvas.uid, true, videoCanvas);
        if (videoCanvas.view != null) {
            final ExternalVideoCapturer capturer = getExternalCapturer();

            VideoRenderProxy proxy = new VideoRenderProxy(true, this.eventHandler);
            proxy.setScreen(true);
            proxy.setUserId(videoCanvas.uid);
            proxy.setRenderer(videoCanvas.view);

            capturer.setRenderSink(proxy.getVideoSink());
        }

        ThreadPool.postToRenderHelper(() -> deferScreenVideoSetup(videoCanvas));
    }

    /**
     * Starts EGL setup for the screen canvas at retry count 0.
     */
    private void deferScreenVideoSetup(VideoCanvas videoCanvas) {
        this.setupVideoWithRetry(videoCanvas, 0);
    }

    /**
     * Only role 1 shares. In the room with a factory, the session is created, started and fed by
     * the external capturer; an existing session is retried, with the argument as the total-retry
     * flag. Otherwise the request is kept in pendingExternalCapture for the next join success.
     */
    public void startScreenShare(boolean externalCapture) {
        if (this.clientRole != 1) {
            return;
        }

        if (this.state == State.IN_ROOM && this.peerConnectionFactory != null) {
            if (this.localScreenSession == null) {
                this.localScreenSession = createLocalScreenSession();
                if (this.localScreenSession != null) {
                    this.localScreenSession.start();
                    final ExternalVideoCapturer capturer = getExternalCapturer();
                    capturer.attachObserver(this.localScreenSession.getCapturerObserver());
                    capturer.startCapture(1, null);
                }
            } else {
                retryPeerSession(this.localScreenSession, externalCapture);
            }
        } else {
            this.pendingExternalCapture = true;
        }
    }

    /**
     * Replays the start when a request is pending or a screen session is already running, passing
     * the argument as the total-retry flag. Because only releaseExternalVideo clears the pending
     * flag, each later join success also calls startScreenShare.
     */
    public void maybeStartScreenShare(boolean texture) {
        if (this.clientRole != 1) {
            return;
        }

        boolean started =
                this.pendingExternalCapture ||
                        this.localScreenSession != null && this.localScreenSession.isStarted();
        if (started) {
            startScreenShare(texture);
        }
    }

    /**
     * Feeds the screen-share capturer and returns false when it does not exist or the frame is
     * null.
     */
    public boolean pushExternalVideoFrameInternal(ExtVideoFrame buffer) {
        final ExternalVideoCapturer capturer = this.externalCapturer;
        if (capturer != null && buffer != null) {
            capturer.pushFrame(buffer);
            return true;
        }
        return false;
    }

    /**
     * Clears the pending request, stops the external capturer, and stops and releases the screen
     * session.
     */
    public void releaseExternalVideo() {
        this.pendingExternalCapture = false;

        if (this.externalCapturer != null) {
            this.externalCapturer.stopCapture();
            this.externalCapturer = null;
        }

        if (this.localScreenSession != null) {
            this.localScreenSession.stopConnection();
            this.localScreenSession.release();
            this.localScreenSession = null;
        }
    }

    /**
     * Needs both the factory and the mixer. The mixer is created asynchronously on the worker
     * after join success, so a call right after join can still return -1.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean cycle, int cycleCount) {
        if (!factoryCreated) {
            LogUtil.error(TAG, "startAudioMixing can not start. ");
            return -1;
        }
        if (audioMixer != null) {
            return audioMixer.startAudioMixing(filePath, loopback, cycle, cycleCount);
        }
        return -1;
    }

    /**
     * Returns 0 once the stop is forwarded, or -1 without a mixer.
     */
    public int stopAudioMixing() {
        if (audioMixer != null) {
            audioMixer.stopAudioMixing();
            return 0;
        }
        return -1;
    }

    /**
     * The mixer's own result is returned, or -1 when no mixer exists; the same holds for the
     * adjust and position methods below.
     */
    public int pauseAudioMixing() {
        if (audioMixer != null) {
            return audioMixer.pauseAudioMixing();
        }
        return -1;
    }

    public int resumeAudioMixing() {
        if (audioMixer != null) {
            return audioMixer.resumeAudioMixing();
        }
        return -1;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (audioMixer != null) {
            return audioMixer.adjustAudioMixingVolume(volume);
        }
        return -1;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        if (audioMixer != null) {
            return audioMixer.adjustAudioMixingPlayoutVolume(volume);
        }
        return -1;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        if (audioMixer != null) {
            return audioMixer.adjustAudioMixingPublishVolume(volume);
        }
        return -1;
    }

    public int getAudioMixingDuration() {
        if (audioMixer != null) {
            return audioMixer.getAudioMixingDuration();
        }
        return -1;
    }

    public int getAudioMixingCurrentPosition() {
        if (audioMixer != null) {
            return audioMixer.getAudioMixingCurrentPosition();
        }
        return -1;
    }

    public int setAudioMixingPosition(int pos) {
        if (audioMixer != null) {
            return audioMixer.setAudioMixingPosition(pos);
        }
        return -1;
    }

    /**
     * 通过文件路径播放音效。
     *
     * @param soundId 音效 ID
     * @param filePath 文件路径
     * @return -1 表示混音器未就绪
     */
    public int playEffect(int soundId, String filePath, boolean cycleCount, int startTimeMs, int soundVolume) {
        // Same gate as startAudioMixing. The other effect calls check only the mixer, not
        // factoryCreated.
        if (!factoryCreated) {
            LogUtil.error(TAG, "playEffect can not start. ");
            return -1;
        }
        if (audioMixer != null) {
            return audioMixer.playEffect(soundId, filePath, cycleCount, startTimeMs, soundVolume);
        }
        return -1;
    }

    /**
     * 通过文件路径预加载音效。
     *
     * @param soundId 音效 ID
     * @param filePath 文件路径
     * @return -1 表示混音器未就绪
     */
    public int preloadEffect(int soundId, String filePath) {
        // Only the mixer is checked; a mixer is created only after a join succeeds.
        if (audioMixer != null) {
            return audioMixer.preloadEffect(soundId, filePath);
        }
        return -1;
    }

    /**
     * 获取音效音量。
     * @param soundId 音效 ID
     */
    public int getEffectVolume(int soundId) {
        if (audioMixer != null) {
            return audioMixer.getEffectVolume(soundId);
        }
        return -1;
    }

    /**
     * 设置音效音量。
     * @param soundId 音效 ID
     */
    public int setVolumeOfEffect(int soundId, int soundVolume) {
        if (audioMixer != null) {
            return  audioMixer.setVolumeOfEffect(soundId, soundVolume);
        }
        return -1;
    }

    /**
     * 设置所有音效的音量。
     * @return 0: OK, -1: 混音器未就绪
     */
    public int setEffectsVolume(int soundVolume) {
        // Returns 0 once the value is forwarded, or -1 without a mixer.
        if (audioMixer != null) {
            audioMixer.setEffectsVolume(soundVolume);
            return 0;
        }
        return -1;
    }

    /**
     * 卸载指定音效。
     * @param soundId 音效 ID
     */
    public int unloadEffect(int soundId) {
        if (audioMixer != null) {
            return audioMixer.unloadEffect(soundId);
        }
        return -1;
    }

    /**
     * 停止播放指定音效。
     * @param soundId 音效 ID
     */
    public int stopEffect(int soundId) {
        if (audioMixer != null) {
            return audioMixer.stopEffect(soundId);
        }
        return -1;
    }

    /**
     * 暂停音效文件播放。
     * @param soundId 音效 ID
     */
    public int pauseEffect(int soundId) {
        if (audioMixer != null) {
            return audioMixer.pauseEffect(soundId);
        }
        return -1;
    }

    /**
     * 恢复播放被暂停的音效。
     * @param soundId 音效 ID
     */
    public int resumeEffect(int soundId) {
        if (audioMixer != null) {
            return audioMixer.resumeEffect(soundId);
        }
        return -1;
    }

    /**
     * 停止播放所有音效。
     * @return 0: OK, -1: 混音器未就绪
     */
    public int stopAllEffects() {
        // Returns 0 once forwarded, or -1 without a mixer; the three bulk calls below follow the
        // same pattern.
        if (audioMixer != null) {
            audioMixer.stopAllEffects();
            return 0;
        }
        return -1;
    }

    /**
     * 卸载所有音效。
     * @return 0: OK, -1: 混音器未就绪
     */
    public int unloadAllEffects() {
        if (audioMixer != null) {
            audioMixer.unloadAllEffects();
            return 0;
        }
        return -1;
    }

    /**
     * 暂停所有音效。
     * @return 0: OK, -1: 混音器未就绪
     */
    public int pauseAllEffects() {
        if (audioMixer != null) {
            audioMixer.pauseAllEffects();
            return 0;
        }
        return -1;
    }

    /**
     * 恢复播放所有被暂停的音效
     * @return 0: OK, -1: 混音器未就绪
     */
    public int resumeAllEffects() {
        if (audioMixer != null) {
            audioMixer.resumeAllEffects();
            return 0;
        }
        return -1;
    }

    /**
     * Returns 0 at once; the volume is applied later on the stream executor.
     */
    public int adjustRecordingVolume(int volume) {
        ThreadPool.postToStream(() -> applyRecordingVolume(volume));
        return 0;
    }

    /**
     * Dropped when no factory exists, for example before the first join success.
     */
    private void applyRecordingVolume(int volume) {
        if (this.peerConnectionFactory != null) {
            this.peerConnectionFactory.adjustRecordingSignalVolume(volume);
        }
    }

    /**
     * Returns 0 at once; the volume is applied later on the stream executor.
     */
    public int adjustPlaybackVolume(int volume) {
        ThreadPool.postToStream(() -> applyPlaybackVolume(volume));
        return 0;
    }

    /**
     * Dropped when no factory exists.
     */
    private void applyPlaybackVolume(int volume) {
        if (this.peerConnectionFactory != null) {
            this.peerConnectionFactory.adjustPlaybackSignalVolume(volume);
        }
    }

    /**
     * Used only by sink adapters created after this call; existing adapters keep their allocator.
     */
    public void setByteArrayAllocator(IByteArrayAllocator allocator) {
        this.byteArrayAllocator = allocator;
    }

    public IByteArrayAllocator getByteArrayAllocator() {
        return this.byteArrayAllocator;
    }

    /**
     * The flag stops a second join from starting duplicate chains. The stats loop starts at once;
     * the audio-level loop starts only when the indicator is enabled.
     */
    private void startVolumeIndicator() {
        if (this.volumeReportScheduled) {
            return;
        }
        this.volumeReportScheduled = true;
        pollRtcStats();
        if (this.volumeIndicatorEnabled) {
            LogUtil.info(TAG, "EnableVolumeIndicator interval: " + this.volumeIndicatorInterval);
            ThreadPool.postToStream(this.volumeReportRunnable);
        }
    }

    /**
     * Each run first checks inRoom and the peer connection, and the chain ends for good when
     * either is missing. It re-posts itself before the ICE check, so polling continues while ICE
     * is down and resumes reading levels once ICE is usable again.
     */
    private Runnable volumeReportRunnable = new Runnable() {
        @Override
        public void run() {
            if (!inRoom || peerSessionContext == null || peerSessionContext.peerConnection == null) {
                return;
            }
            int delayMs = volumeIndicatorInterval;
            ThreadPool.postToStreamDelayed(this, delayMs, TimeUnit.MILLISECONDS);
            if (!peerSessionContext.isIceUsable()) {
                LogUtil.verbose(TAG, "mAudioVolumeReportCollector, ice state: " +
                        peerSessionContext.iceConnectionState);
                return;
            }
            peerSessionContext.peerConnection.getByteStats("audio-level", this::handleAudioLevelStats);
        }

        // The stats callback can arrive on another thread, so the report is moved back to the
        // stream executor before it is processed.
        private void handleAudioLevelStats(RTCStatsReport report) {
            try {
                ThreadPool.postToStream(() -> dispatchAudioLevel(report));
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call mAudioVolumeCollector callback, error: " + e.toString());
            }
        }

        // Runs on the stream executor.
        private void dispatchAudioLevel(RTCStatsReport report) {
            processAudioLevelReport(report);
        }
    };

    /**
     * Processes the report in the stats callback itself, then reports network quality.
     */
    private void handleRtcStats(RTCStatsReport report) {
        processStatsReport(report);
        reportNetworkQuality();
    }

    /**
     * Each entry goes to a handler by type; unknown types are only logged.
     */
    private void processStatsReport(RTCStatsReport report) {
        if (report.getStatsMap().isEmpty()) {
            LogUtil.verbose(TAG, "report is empty");
            return;
        }

        Map<String, RTCStats> statsMap = report.getStatsMap();
        for (Map.Entry<String, RTCStats> entry : statsMap.entrySet()) {
            RTCStats stats = (RTCStats)entry.getValue();
            switch(stats.getType()) {
                case "byte-transport-info":
                    processTransportStats(stats);
                    break;
                case "byte-stream-sender-info":
                    processSenderStats(stats);
                    break;
                case "byte-stream-receiver-info":
                    processReceiverStats(stats);
                    break;
                default:
                    LogUtil.warn(TAG, "unknown type, stats: " + stats.toString());
            }
        }
    }

    /**
     * Transport stats go only to the local session; without one they are logged and dropped.
     */
    private void processTransportStats(RTCStats stats) {
        PeerConnectionSession localSession = this.localSession;
        if (localSession != null) {
            localSession.reportTransportStats(stats);
        } else {
            LogUtil.warn(TAG, "processLarkTransportStats, local session is not ready");
        }
    }

    /**
     * A track id that contains the local or screen media stream id is reported to that session,
     * and its bytes_sent count is recorded under the local user; other ids are logged.
     */
    private void processSenderStats(RTCStats stats) {
        String trackId = (String)stats.getMembers().get("track_id");
        if (trackId != null && !TextUtils.isEmpty(trackId)) {
            PeerConnectionSession localSession = this.localSession;
            if (localSession != null && trackId.contains(localSession.getMediaStreamId())) {
                this.localSession.reportLarkMediaStats(stats);
                recordBytes(this.localUserId, true, stats, "bytes_sent");
            } else if (this.localScreenSession != null && trackId.contains(this.localScreenSession.getMediaStreamId())) {
                this.localScreenSession.reportLarkMediaStats(stats);
                recordBytes(this.localUserId, true, stats, "bytes_sent");
            } else {
                LogUtil.warn(TAG, "processSenderMediaStats, unknown local stream, stats: " + stats.toString());
            }

        } else {
            LogUtil.warn(TAG, "processSenderMediaStats, invalid track_id, stats: " + stats.toString());
        }
    }

    /**
     * The last five characters are cut from the track id and the rest is compared as a media
     * stream id; a 12-character id, for example, yields its first seven. A match records
     * bytes_received for that session's user. A NullPointerException during lookup is caught and
     * logged.
     */
    private void processReceiverStats(RTCStats stats) {
        String trackId = (String)stats.getMembers().get("track_id");
        if (trackId != null && !TextUtils.isEmpty(trackId)) {
            try {
                String userId = trackId.substring(0, trackId.length() - 5);
                String streamId = this.getStreamIdForUser(userId);
                PeerConnectionSession session = this.subscribeSessions.get(streamId);
                if (streamId != null && !TextUtils.isEmpty(streamId) && session != null) {
                    session.reportLarkMediaStats(stats);
                    recordBytes(session.getUserId(), false, stats, "bytes_received");
                    return;
                }

                LogUtil.warn(TAG, "processReceiverMediaStats, not in mSubscribeSessionMap, stats: " + stats.toString());
            } catch (NullPointerException e) {
                LogUtil.error(TAG, "processReceiverMediaStats, invalid stats: " + stats.toString() + ", error " + e.toString());
            }

        }
    }

    /** Hands a stream's byte count to the rate statistics that onRtcStats reports. */
    private void recordBytes(String uid, boolean send, RTCStats stats, String key) {
        // A stat counts as video when its id contains "stream_video". A missing byte key counts as
        // 0.
        this.rtcStatsObserver.recordBytes(uid, send, stats.getId().contains("stream_video"),
                WebRTCStatsCollector.getLong(stats.getMembers(), key, 0L));
    }

    /**
     * Nothing is reported while ICE is disconnected, yet the info map is still cleared. A user
     * with no history starts at -2. An invalid current quality is replaced by a valid last one,
     * but the raw value is what gets stored, so with last 3 a first invalid reading reports 3 and
     * a second reports the invalid value. Publishers carry their value in the first slot with -2
     * in the second; other users the reverse.
     */
    private void reportNetworkQuality() {
        PeerConnectionSessionContext context = this.peerSessionContext;
        if (context != null) {
            Map<String, NetworkQualityInfo> qualityInfoMap = context.getNetworkQualityInfoMap();
            Map<String, Integer> lastQualityMap = context.getStatusCounts();
            if (qualityInfoMap.isEmpty()) {
                LogUtil.warn(TAG, "qualityInfoMap is empty");
                return;
            }
            LogUtil.verbose(TAG, "reportNetworkQuality qualityInfoMap: " + qualityInfoMap.toString() + ", lastQualityMap " + lastQualityMap.toString());

            boolean disconnected = context.isIceDisconnected();
            for (NetworkQualityInfo info : qualityInfoMap.values()) {
                if (!disconnected) {
                    int curQuality = info.getQuality();
                    int lastQuality = lastQualityMap.containsKey(info.user) ? lastQualityMap.get(info.user) : -2;
                    int reportQuality = !NetworkQualityInfo.isValidQuality(curQuality) &&
                            NetworkQualityInfo.isValidQuality(lastQuality) ?
                            lastQuality : curQuality;
                    lastQualityMap.put(info.user, curQuality);
                    if (info.published) {
                        this.eventHandler.onNetworkQuality(new NetworkQualityEvent(info.user, reportQuality, -2));
                    } else {
                        this.eventHandler.onNetworkQuality(new NetworkQualityEvent(info.user, -2, reportQuality));
                    }
                }
            }
            qualityInfoMap.clear();
        }
    }

    /**
     * Polls every 4000 ms. It returns without rescheduling when no context or peer connection
     * exists. With ICE ready the first three polls fetch "transport" and later ones "media"; when
     * ICE drops the count resets, so a reconnect gets three transport polls again. Once inRoom is
     * false the loop ends and clears volumeReportScheduled.
     */
    private void pollRtcStats() {
        PeerConnectionSessionContext context = this.peerSessionContext;
        if (context == null || context.peerConnection == null) {
            return;
        }
        PeerConnection peerConnection = context.peerConnection;
        if (this.inRoom && peerConnection != null) {
            try {
                boolean transportReady = context.isIceCompleted() || context.isIceConnected();
                if(transportReady && this.transportStatsCount < 3) {
                    peerConnection.getByteStats("transport", this::handleRtcStats);
                    ++this.transportStatsCount;
                } else if (transportReady) {
                    peerConnection.getByteStats("media", this::handleRtcStats);
                } else {
                    this.transportStatsCount = 0;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "Catch exception when JNI call getByteStats callback, error: " + e.toString());
            }
        }

        if (this.inRoom) {
            ThreadPool.postToStreamDelayed(() -> pollRtcStats(), 4 * 1000, TimeUnit.MILLISECONDS);
        } else {
            this.volumeReportScheduled = false;
        }
    }

    /**
     * Volumes are summed across every stat whose track id maps to a session, and the result goes
     * to the worker. A stat with no track id abandons the whole report, and no volume event is
     * posted for that round.
     */
    private void processAudioLevelReport(RTCStatsReport report) {
        if (report.getStatsMap().isEmpty()) {
            LogUtil.verbose(TAG, "processAudioLevelReport, report is empty");
            return;
        }

        int totalVolume = 0;
        Map<String, RTCStats> statsMap = report.getStatsMap();
        List<IRtcEngineEventHandler.AudioVolumeInfo> infoList = new ArrayList<>(2);
        for (Map.Entry<String, RTCStats> entry : statsMap.entrySet()) {
            RTCStats stats = (RTCStats)entry.getValue();
            Map<String, Object> members = stats.getMembers();
            String trackId = (String)members.get("track_id");
            if (trackId != null && !TextUtils.isEmpty(trackId)) {
                PeerConnectionSession session = this.findSessionByTrackId(trackId);
                if (session != null) {
                    totalVolume = session.accumulateAudioVolume(totalVolume, infoList, stats);
                } else {
                    LogUtil.verbose(TAG, "processAudioLevelReport, unknown track_id " + trackId);
                }
            } else {
                LogUtil.warn(TAG, "processAudioLevelReport, invalid track_id, stats: " + stats.toString());
                return;
            }
        }

        int finalTotalVolume = totalVolume;
        ThreadPool.postToWorker(() -> reportAudioVolume(infoList, finalTotalVolume));
    }

    /**
     * Runs on the worker and converts the list to the array that AudioVolumeReportEvent takes.
     */
    private void reportAudioVolume(List<IRtcEngineEventHandler.AudioVolumeInfo> infoList, int totalVolume) {
        IRtcEngineEventHandler.AudioVolumeInfo[] infos = infoList.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
        this.eventHandler.onAudioVolumeReport(new AudioVolumeReportEvent(infos, totalVolume));
    }

    /**
     * Matches by substring, checking the local session, then the screen session, then subscribe
     * sessions in map order, and returns the first hit.
     */
    private PeerConnectionSession findSessionByTrackId(String track) {
        if (this.localSession != null && track.contains(this.localSession.getMediaStreamId())) {
            return this.localSession;
        }

        if (this.localScreenSession != null && track.contains(this.localScreenSession.getMediaStreamId())) {
            return this.localScreenSession;
        }

        for (PeerConnectionSession session : this.subscribeSessions.values()) {
            if (track.contains(session.getMediaStreamId())) {
                return session;
            }
        }
        LogUtil.verbose(TAG, "findSessionByTrackId, unknown track id " + track);
        return null;
    }

    /**
     * Called by NetworkStateManager's listener. The context hears about the change right away; for
     * real network types a stream task then marks the context failed, so recovery happens at the
     * next reconnecting join success.
     */
    private void onNetworkChanged(NetworkUtils.NetworkType networkType, boolean ipChanged) {
        PeerConnectionSessionContext context = this.peerSessionContext;
        if (context != null) {
            context.onNetworkChanged(networkType, ipChanged);
        }
        if (networkType != NetworkUtils.NetworkType.NONE && networkType != NetworkUtils.NetworkType.UNKNOWN) {
            ThreadPool.postToStream(() -> restartPeerConnection(ipChanged, networkType));
        }
    }

    /**
     * Only marks the context failed and reports the change with code 8541003; the sessions
     * themselves are not touched here.
     */
    private void restartPeerConnection(boolean ipChanged, NetworkUtils.NetworkType networkType) {
        LogUtil.info(TAG, "network changed to restart peer connection, ip changed = " + ipChanged);
        PeerConnectionSessionContext context = this.peerSessionContext;
        if (context != null) {
            context.failed = true;
        }

        StatisticsReport.reportReconnect(8541003, "network_type: " + networkType + ", ip_changed: " + ipChanged,
                null, null, "network", null, this.localUserId);
    }

    /**
     * Only started sessions are retried. A light subscribe update is enough when there is no total
     * retry, the answer was received and ICE completed; anything else gets a delayed full restart.
     * It expects peerSessionContext to exist.
     */
    private void retryPeerSession(PeerConnectionSession session, boolean totalRetry) {
        LogUtil.info(TAG, "retry pc session user = " + session.getUserId() + ", stream = " + session.getStreamId()
                + ", totalRetry = " + totalRetry + ", isAnswerReceivedState = " + session.isAnswerReceived()
                + ", isIceStateComplete = " + this.peerSessionContext.isIceCompleted() + ", isStart = " + session.isStarted());

        if (session.isStarted()) {
            if (!totalRetry && session.isAnswerReceived() && this.peerSessionContext.isIceCompleted()) {
                session.updateSubscribeOnReconnect();
            } else {
                session.restartDelayed(true);
            }
        }
    }
}
