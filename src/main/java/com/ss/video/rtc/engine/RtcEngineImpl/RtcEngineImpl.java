/*
 * Implements the engine facade that app code drives for a real-time audio/video session, turning
 * each public call into work for a MediaManager, a SignalingController and the static
 * StatisticsReport. Most public methods check cheap arguments on the calling thread, return a
 * status at once, and post the real step to ThreadPool's worker; the audio-mixing and sound-effect
 * methods instead hand back the MediaManager result that ThreadPool.invokeWorker returns. The
 * constructor only queues initialize, which builds the managers and moves state to IDLE. A join
 * moves state to IN_ROOM; a leave or a matching duplicate-login event moves it back to IDLE;
 * destroyEngine tears everything down to DESTORY and then runs the destroy callback on the main
 * looper. Device names are cached as they change, and device errors seen before the first join are
 * queued and reported through ThreadPool's stat queue once joined is set.
 */
package com.ss.video.rtc.engine.RtcEngineImpl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.TextureView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.netstate.NetworkBroadcastReceiver;
import com.ss.video.rtc.base.utils.JsonUtils;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.IAudioFrameObserver;
import com.ss.video.rtc.engine.IByteArrayAllocator;
import com.ss.video.rtc.engine.PublisherConfiguration;
import com.ss.video.rtc.engine.RtcEngineEx;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.VideoCanvas;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.adapter.VideoSinkAdapter;
import com.ss.video.rtc.engine.client.MediaManager;
import com.ss.video.rtc.engine.client.PerformanceController;
import com.ss.video.rtc.engine.client.UserManager;
import com.ss.video.rtc.engine.configure.ConfigureManager;
import com.ss.video.rtc.engine.data.ByteRtcData;
import com.ss.video.rtc.engine.data.JoinRoomStatisticTracker;
import com.ss.video.rtc.engine.event.device.ChangeDeviceErrorEvent;
import com.ss.video.rtc.engine.event.device.ChangeDeviceNameEvent;
import com.ss.video.rtc.engine.event.device.DeviceType;
import com.ss.video.rtc.engine.event.engine.ChannelControlEvent;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.event.report.FirstFrameReportEvent;
import com.ss.video.rtc.engine.event.report.UploadLogEvent;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;
import com.ss.video.rtc.engine.handler.EngineAudioDeviceEventHandler;
import com.ss.video.rtc.engine.handler.EngineEventHandler;
import com.ss.video.rtc.engine.handler.IRtcEngineAudioDeviceEventHandler;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.live.LiveTranscoding;
import com.ss.video.rtc.engine.loader.RtcNativeLibraryLoader;
import com.ss.video.rtc.engine.mediaio.IVideoSink;
import com.ss.video.rtc.engine.mediaio.IVideoSource;
import com.ss.video.rtc.engine.signaling.SignalingController;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ContextManager;
import com.ss.video.rtc.engine.utils.DeviceUtils;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.engine.utils.HttpUtils;
import com.ss.video.rtc.engine.utils.ThreadPool;
import com.ss.video.rtc.engine.utils.TokenUtils;
import com.ss.video.rtc.engine.utils.ZipUtils;
import com.ss.video.rtc.engine.video.RtcImage;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Holds all per-engine state for one session. Most fields are written from worker tasks. A few
 * methods read or write state directly on the calling thread: isSpeakerphoneEnabled,
 * isTextureEncodeSupported, pushScreenFrame, onFirstFrameReport, setLogFilter and
 * setOnDestroyCompletedCallback. The static setters (hosts, device id, native loader) touch no
 * instance and can be called before any engine is built.
 */
@SuppressLint("DefaultLocale")
public final class RtcEngineImpl extends RtcEngineEx {

    /**
     * Lifecycle of one engine. The field is null until initialize runs. It is IDLE after
     * initialize and after each leave, IN_ROOM between an accepted join and the next leave, and
     * DESTORY once releaseResources has run. joinRoomInternal accepts only IDLE,
     * onUserDuplicateLogin acts only in IN_ROOM, and releaseResources returns at once on DESTORY.
     */
    public enum State {
        IDLE,
        IN_ROOM,
        DESTORY;

        public static IMoss changeQuickRedirect;
    }


    /**
     * Passed to the MossProxy.iS/aD pair that opens most methods here. When iS returns true, the
     * method hands back what aD returns, or simply returns, and skips its own body. Logic added to
     * such a method has to go after that pair to take part in the normal path.
     */
    public static IMoss mossRedirect;

    /**
     * Last engine whose initialize ran; cleared by releaseResources. The static getEventHandler
     * reaches the app handler through it, so building a second engine redirects that getter to the
     * newer one.
     */
    private static RtcEngineImpl instance;
    /**
     * Static weak reference to the app's audio-device handler. It stays null until
     * applyAudioDeviceHandler runs, and the engine alone does not keep the handler alive.
     */
    private static WeakReference<IRtcEngineAudioDeviceEventHandler> audioDeviceHandlerRef;
    /**
     * Read once by initialize when it builds MediaManager, and set back to null by
     * releaseResources. A loader must therefore be supplied again before each new engine's
     * initialize task runs.
     */
    private static RtcNativeLibraryLoader nativeLibraryLoader;

    /**
     * Weak reference to the app's event handler. The app must hold its own strong reference, or
     * get() may return null and the onLeaveChannel and getEventHandler paths see no handler.
     */
    private WeakReference<IRtcEngineEventHandler> eventHandlerRef;

    /**
     * Starts as null, not IDLE, so a join whose worker task runs before initialize is rejected by
     * the state check in joinRoomInternal.
     */
    private State state;
    /**
     * Last value given to setChannelProfile, kept only as a record; the profile itself is pushed
     * into mediaManager and signalingController when it is applied.
     */
    private int channelProfile = 0;

    /**
     * Application context taken in initialize and kept after destroy. A null value here means
     * initialize has not run; permission, role, speakerphone and audio-mode paths check for that
     * case.
     */
    private Context context;

    /**
     * Built at field initialization, so it exists even before initialize runs. Internal error,
     * join, leave and upload events are dispatched through it. releaseResources releases it and
     * sets it to null, after which no path that dispatches may run.
     */
    private EventHandlerImpl eventHandler = new EventHandlerImpl(this);
    /**
     * Created in initialize. joinRoomInternal gives it the join timestamp as the session id, and
     * onUserDuplicateLogin forwards the event to it before the room is reset.
     */
    EngineEventHandler engineEventHandler;
    /**
     * Engine-side audio-device observer created in initialize. applyExternalAudioDevice registers
     * it with MediaManager; it is separate from the app handler held in audioDeviceHandlerRef.
     */
    EngineAudioDeviceEventHandler audioDeviceEventHandler;


    private String appId;
    private String channelName;
    private String userId;
    /**
     * Holds the authorization string built by TokenUtils in joinRoomInternal, not the raw token
     * the app passed. resetRoomState clears it to an empty string.
     */
    private String token;


    /**
     * Written by applyExternalVideoSource from its enable and pushMode arguments.
     */
    private boolean externalVideoEnabled = true;
    private boolean externalPushMode = true;
    /**
     * Latches to true in applyExternalVideoSource: a later call with useTexture false leaves it
     * true.
     */
    private boolean useTexture = false;
    private boolean localRenderEnabled = false;


    /**
     * Track the last enableVideo or disableVideo and enableAudio or disableAudio that was applied.
     * They are set even when the managers are null, so they may not match what the media layer
     * holds.
     */
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;
    /**
     * Default 2, which applyClientRole reports as "audience". It is replaced only when
     * applyClientRole passes both its range check and its context check.
     */
    private int clientRole = 2;

    /**
     * Set to true by applyJoinChannel before the state check in joinRoomInternal, so a rejected
     * join also sets it, and nothing in this class sets it back to false. While it is true,
     * device-name changes and device errors go straight to the stat queue instead of
     * pendingDeviceErrors.
     */
    private boolean joined;

    /**
     * Run by runDestroyCallback on the main looper after releaseResources. It is read when that
     * task runs, so a callback set after destroyEngine but before that point is still used.
     */
    private Runnable destroyCallback = null;

    /* 缓存当前的设备名, 用于上报设备信息 */
    private String microphoneName = "";
    /**
     * Cached speaker name, empty until a SPEAKER name event arrives.
     */
    private String speakerName = "";
    /**
     * Starts as "front_camera" and changes only through a CAMERA event passed to
     * onDeviceNameChanged, because there is no camera-name setter here.
     */
    private String cameraName = "front_camera";

    /**
     * Device errors that arrive while joined is false, kept in arrival order. flushDeviceErrors
     * posts one stat report per queued event after a join and then empties the list. Only worker
     * tasks (applyDeviceError and flushDeviceErrors) touch it.
     */
    private List<ChangeDeviceErrorEvent> pendingDeviceErrors = new ArrayList<>();

    /**
     * The three managers below are created by initialize and set to null by releaseResources
     * (userManager included). Worker bodies check mediaManager and signalingController for null,
     * so calls that land after destroy do nothing there.
     */
    SignalingController signalingController;
    MediaManager mediaManager;
    UserManager userManager;


    /**
     * Returns before any field other than the initializers is set, because initialize runs later
     * as a worker task. A call whose worker body runs before initialize finds mediaManager and
     * signalingController null and skips those steps. A join in that window is rejected, because
     * state is still null rather than IDLE.
     */
    public RtcEngineImpl(final Context context, final String appId, final IRtcEngineEventHandler eventHandler) {
        ThreadPool.postToWorker(()->initialize(context, appId, eventHandler));
    }


    /**
     * Builds the engine on the worker in a fixed order. Shared singletons come first (instance,
     * ByteRtcData, ContextManager, ConfigureManager), then the two engine handlers, then
     * SignalingController, MediaManager and UserManager, all three dispatching through
     * eventHandler. state becomes IDLE only once the managers exist. connectAsync and the network
     * receiver come last, so signaling starts with ConfigureManager already holding the app id and
     * context. The expId parameter carries the app id given to the constructor.
     */
    private void initialize(Context context, String expId, IRtcEngineEventHandler eventHandler){
        if (MossProxy.iS(new Object[]{context, expId, eventHandler}, this, mossRedirect, false, 50546, new Class[]{Context.class, String.class, IRtcEngineEventHandler.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, expId, eventHandler}, this, mossRedirect, false, 50546, new Class[]{Context.class, String.class, IRtcEngineEventHandler.class}, Void.TYPE);
            return;
        }
        ThreadPool.start();
        instance = this;
        // Storing the application context, not the caller's, keeps an Activity or Service passed
        // in from being held for the engine's lifetime.
        this.context = context.getApplicationContext();
        this.appId = expId;
        this.eventHandlerRef = new WeakReference<>(eventHandler);

        // Two default stream descriptions, each taken as element 0 of the one-element array that
        // buildVideoDescriptions returns. The first is 360x640 at 15 fps capped at 600 kbps; the
        // second is 180x320 at 15 fps capped at 300 kbps. ByteRtcData receives them in this order.
        VideoStreamDescription[] videoStreamDescriptions = {
                buildVideoDescriptions(360, 640, 15, 600)[0],
                buildVideoDescriptions(180, 320, 15, 300)[0]
        };

        ByteRtcData.getInstance().setVideoStreamDescriptions(videoStreamDescriptions);

        ContextManager.getInstance().setContext(this.context);

        // These are written before SignalingController is built and connectAsync runs below, so
        // the connection sees this app id and context.
        ConfigureManager.instance().mAppId = expId;
        ConfigureManager.instance().mContext = this.context;

        engineEventHandler = new EngineEventHandler();
        audioDeviceEventHandler = new EngineAudioDeviceEventHandler();


        this.signalingController = new SignalingController(this.eventHandler);

        // nativeLibraryLoader is read here once. A loader set after this task has run does not
        // reach this MediaManager.
        this.mediaManager = new MediaManager(this.context, nativeLibraryLoader, this.eventHandler);

        this.userManager = new UserManager(this.eventHandler);

        // From here joinRoomInternal accepts joins. It is set before connectAsync, so a join task
        // queued behind initialize is not rejected while signaling is still connecting.
        state = State.IDLE;

        StatisticsReport.setAppId(expId);

        signalingController.connectAsync();

        // Registered with the application context. releaseResources unregisters with the same
        // context field, which is never cleared.
        NetworkBroadcastReceiver.register(this.context);
    }


    /**
     * Static path for other engine code to reach the app handler without holding the engine. It
     * returns null before any initialize, after releaseResources clears instance, or once the weak
     * reference has been cleared. Static members pass null and true to MossProxy where instance
     * members pass this and false.
     */
    public static IRtcEngineEventHandler getEventHandler() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 50350, new Class[0], IRtcEngineEventHandler.class)) {
            return (IRtcEngineEventHandler) MossProxy.aD(new Object[0], null, mossRedirect, true, 50350, new Class[0], IRtcEngineEventHandler.class);
        }

        RtcEngineImpl engine = instance;
        if (engine != null && engine.eventHandlerRef != null)
            return engine.eventHandlerRef.get();
        else
            return null;
    }

    /**
     * Reads the static weak reference that setAudioDeviceEventHandler fills on the worker. Until
     * that task has run the field is null, so this must not be called before then; afterwards it
     * returns null once the app's handler has been collected.
     */
    public static IRtcEngineAudioDeviceEventHandler getAudioDeviceEventHandler() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 50351, new Class[0], IRtcEngineAudioDeviceEventHandler.class)) {
            return (IRtcEngineAudioDeviceEventHandler) MossProxy.aD(new Object[0], null, mossRedirect, true, 50351, new Class[0], IRtcEngineAudioDeviceEventHandler.class);
        }

        return audioDeviceHandlerRef.get();
    }

    /**
     * Only logs and queues releaseResources, so teardown happens after every worker task already
     * queued. The end of teardown is signalled through the callback from
     * setOnDestroyCompletedCallback, not by the return of this method.
     */
    public void destroyEngine() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50352, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50352, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","enter doDestroy");
        ThreadPool.postToWorker(() -> {
            this.releaseResources();
        });

    }

    // 销毁引擎的最终实现
    private void releaseResources() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50544, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50544, new Class[0], Void.TYPE);
            return;
        }

        // Makes teardown run once: a second destroyEngine queues another task, and that task
        // returns here.
        if (state == State.DESTORY) {
            return;
        }

        LogUtil.info("RtcEngineImpl","before doDestroy");

        StatisticsReport.reportApiCall(0,null,"doDestroy");

        // Leaving comes first while mediaManager, signalingController and eventHandler still
        // exist, because resetRoomState uses mediaManager and dispatches the LEAVE event through
        // eventHandler.
        if(state == State.IN_ROOM) {
            this.applyLeaveChannel();
        }

        this.signalingController.disconnect();
        this.signalingController = null;

        // After this point mediaManager is null, so later worker tasks skip their MediaManager
        // steps and the mixing and effect queries return -1.
        this.mediaManager.syncDestroy();
        LogUtil.info("RtcEngineImpl","after mMediaManager destroy()");
        this.mediaManager = null;

        userManager = null;

        // DESTORY is set only after the managers are released, so the early return above guards
        // the whole sequence, not just part of it.
        state = State.DESTORY;

        LogUtil.info("RtcEngineImpl","after doDestroy");

        // StatisticsReport is used through static calls, so its session, room and interactive ids
        // would otherwise carry over to a later engine.
        StatisticsReport.setSessionId(null);
        StatisticsReport.setRoomId("");
        StatisticsReport.setInteractiveId("");

        // Clears the static loader, so a new engine needs setNativeLibraryLoader again before its
        // initialize task runs.
        nativeLibraryLoader = null;

        // eventHandler is released and then set to null. Any later call that reaches a dispatch,
        // such as uploadLogFile with a null device id, would find no handler.
        this.eventHandler.release();
        this.eventHandler = null;

        // From here the static getEventHandler returns null.
        instance = null;

        NetworkBroadcastReceiver.unregister(context);

        // The destroy callback runs on the main looper, not on the worker, so app code in it may
        // touch views directly.
        new Handler(Looper.getMainLooper()).post(()->{
            this.runDestroyCallback();
        });
    }

    /**
     * Reads destroyCallback when it runs on the main thread; with no callback set, teardown ends
     * silently.
     */
    private void runDestroyCallback() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50545, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50545, new Class[0], Void.TYPE);
            return;
        }

        Runnable callback = this.destroyCallback;
        if(callback != null) {
            callback.run();
        }
    }

    // 设置连接 API 的域名列表
    public static void setApiServerHost(String[] hosts) {
        if (MossProxy.iS(new Object[]{hosts}, null, mossRedirect, true, 50353, new Class[]{String[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hosts}, null, mossRedirect, true, 50353, new Class[]{String[].class}, Void.TYPE);
            return;
        }

        // A null array is reported as an empty string, but the array itself, null included, is
        // still passed to ConfigureManager.setHost.
        StatisticsReport.reportApiCall(0,"apiServers：" + (hosts == null ? "" : Arrays.toString(hosts)),"setApiServerHost");
        ConfigureManager.instance().setHost(hosts);
    }

    /**
     * Only stores the URL in ConfigureManager; unlike the other two host setters it records no
     * API-call report.
     */
    public static void setSignalingHost(String url){
        if (MossProxy.iS(new Object[]{url}, null, mossRedirect, true, 50354, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, null, mossRedirect, true, 50354, new Class[]{String.class}, Void.TYPE);
            return;
        }

        ConfigureManager.instance().setSignalingHost(url);
    }
    /**
     * Sets both hosts in one call but reports under the name "setApiServerHost". The report lists
     * the API hosts (empty when null) followed by the signaling host.
     */
    public static void setApiAndSignalingHost(String[] api,String signalingHost) {
        if (MossProxy.iS(new Object[]{api, signalingHost}, null, mossRedirect, true, 50355, new Class[]{String[].class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{api, signalingHost}, null, mossRedirect, true, 50355, new Class[]{String[].class, String.class}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,"apiServers：" + (api == null ? "" : Arrays.toString(api))
                + "，signalingHost : " + signalingHost ,"setApiServerHost");
        ConfigureManager.instance().setHost(api);
        ConfigureManager.instance().setSignalingHost(signalingHost);
    }


     // 设置唯一 ID，后续上报日志使用该 ID 作为唯一标识标记用户
    public static int setDeviceId(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, null, mossRedirect, true, 50356, new Class[]{String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{deviceId}, null, mossRedirect, true, 50356, new Class[]{String.class}, Integer.TYPE);
        }

        LogUtil.info("RtcEngineImpl","set device id:" + deviceId);
        // The same id goes to LogUtil, DeviceUtils and ConfigureManager.mDeviceId. postRatingLog
        // later reads mDeviceId and uses an empty string when this was never called. It returns 0
        // on every call.
        LogUtil.setDeviceId(deviceId);
        DeviceUtils.setDeviceId(deviceId);
        ConfigureManager.instance().mDeviceId = deviceId;
        return 0;
    }

    /**
     * Static and stored as is, with null accepted. Only initialize reads it, so it has to be set
     * before the engine's initialize task runs.
     */
    public static void setNativeLibraryLoader(RtcNativeLibraryLoader loader){
        if (MossProxy.iS(new Object[]{loader}, null, mossRedirect, true, 50357, new Class[]{RtcNativeLibraryLoader.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{loader}, null, mossRedirect, true, 50357, new Class[]{RtcNativeLibraryLoader.class}, Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","set rtc native library loader" + loader);
        nativeLibraryLoader = loader;
    }

    /**
     * Returns 0 without checking the value; applyChannelProfile applies it later on the worker.
     */
    @Override
    public int setChannelProfile(int profile) {
        if (MossProxy.iS(new Object[]{new Integer(profile)}, this, mossRedirect, false, 50358, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(profile)}, this, mossRedirect, false, 50358, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyChannelProfile(profile));
        return 0;
    }

    /**
     * The same profile value goes to mediaManager.setStreamMode and to
     * signalingController.setRoleType. Each call is skipped when its manager is null, but
     * channelProfile is stored regardless.
     */
    private void applyChannelProfile(int profile){
        if (MossProxy.iS(new Object[]{new Integer(profile)}, this, mossRedirect, false, 50543, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(profile)}, this, mossRedirect, false, 50543, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,String.valueOf(profile),"setChannelProfile");
        channelProfile = profile;
        if(mediaManager != null) {
            mediaManager.setStreamMode(profile);
        }
        if(signalingController != null) {
            signalingController.setRoleType(profile);
        }
    }

    /**
     * Returns 0 before the worker applies the change; see applyEnableVideo.
     */
    @Override
    public int enableVideo() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50359, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50359, new Class[0], Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyEnableVideo());
        return 0;
    }

    /**
     * Turns video on in both the media layer and signaling, then records videoEnabled and reports.
     * Unlike enableLocalVideo, it also tells signalingController that video is enabled.
     */
    private void applyEnableVideo(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50542, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50542, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: enableVideo");
        if(mediaManager != null) {
            mediaManager.enableVideo();
        }
        if(signalingController != null) {
            signalingController.setEnableVideo(true);
        }

        videoEnabled = true;
        StatisticsReport.reportApiCall(0,null,"enableVideo");
    }

    /**
     * Mirror of enableVideo; applyDisableVideo clears the media and signaling video state and
     * videoEnabled.
     */
    @Override
    public int disableVideo() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50360, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50360, new Class[0], Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyDisableVideo());
        return 0;
    }

    private void applyDisableVideo(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50541, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50541, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: disableVideo");
        if(mediaManager != null) {
            mediaManager.disableVideo();
        }
        if(signalingController != null) {
            signalingController.setEnableVideo(false);
        }

        videoEnabled = false;
        StatisticsReport.reportApiCall(0,null,"disableVideo");
    }

    /*
     * 开启 / 关闭本地视频采集
     * 该方法用于打开或关闭内部视频采集
     * param: 是否开启本地视频采集
     */
    @Override
    public int enableLocalVideo(boolean enabled) {
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50361, new Class[]{boolean.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50361, new Class[]{boolean.class}, Integer.TYPE);
        }

        // The log line is written on the calling thread, so its order follows call order even
        // while the worker is still busy with earlier tasks.
        LogUtil.info("RtcEngineImpl","enableLocalVideo:" + enabled);
        ThreadPool.postToWorker(()->applyLocalVideoEnabled(enabled));
        return 0;
    }

    /**
     * Touches only mediaManager.enableLocalVideo. signalingController and videoEnabled are left as
     * they are, which is the difference from enableVideo and disableVideo.
     */
    private void applyLocalVideoEnabled(boolean enabled) {
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50540, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50540, new Class[]{boolean.class}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,String.valueOf(enabled),"enableLocalVideo");

        if(mediaManager != null) {
            mediaManager.enableLocalVideo(enabled);
        }
    }

    /*
     * 开启 / 关闭本地音频采集
     * 该方法用于打开或关闭内部音频采集
     * param: 是否开启本地音频采集
     */
    @Override
    public int enableLocalAudio(boolean enabled) {
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50362, new Class[]{boolean.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50362, new Class[]{boolean.class}, Integer.TYPE);
        }

        // Returns 0 at once; the worker applies the change through applyLocalAudioEnabled.
        ThreadPool.postToWorker(()->applyLocalAudioEnabled(enabled));
        return 0;
    }

    /**
     * Only MediaManager's local audio flag changes here. signalingController and audioEnabled are
     * untouched, unlike enableAudio and disableAudio.
     */
    private void applyLocalAudioEnabled(boolean enabled){
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50539, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50539, new Class[]{boolean.class}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,String.valueOf(enabled),"enableLocalAudio");
        if(mediaManager != null) {
            mediaManager.setLocalAudioEnabled(enabled);
        }
    }

    /*
     * 开启本地视频预览
     * 在工作线程中执行, 始终返回 0
     */
    @Override
    public int startPreview() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50363, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50363, new Class[0], Integer.TYPE);
        }

        LogUtil.info("RtcEngineImpl","startPreview");
        ThreadPool.postToWorker(()->applyStartPreview());
        return 0;
    }

    /**
     * Reports the call even when mediaManager is null, so a report does not prove a preview
     * started.
     */
    private void applyStartPreview(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50538, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50538, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: startPreview");
        StatisticsReport.reportApiCall(0,null,"startPreview");
        if(mediaManager != null) {
            mediaManager.startPreview();
        }
    }

    /*
     * 关闭本地视频预览
     * 在工作线程中执行, 始终返回 0
     */
    @Override
    public int stopPreview() {

        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50364, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50364, new Class[0], Integer.TYPE);
        }

        LogUtil.info("RtcEngineImpl","stopPreview");

        ThreadPool.postToWorker(()->applyStopPreview());

        return 0;
    }

    /**
     * Like applyStartPreview, the report is sent whether or not mediaManager exists.
     */
    private void applyStopPreview(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50537, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50537, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: stopPreview");
        StatisticsReport.reportApiCall(0,null,"stopPreview");
        if(mediaManager != null) {
            mediaManager.stopPreview();
        }
    }

    /**
     * Returns 0 at once; applyEnableAudio does the work on the worker.
     */
    @Override
    public int enableAudio() {

        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50365, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50365, new Class[0], Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyEnableAudio());
        return 0;
    }

    /**
     * Enables audio in MediaManager and signaling, then sets audioEnabled and reports. The flag
     * and the report do not depend on either manager being present.
     */
    private void applyEnableAudio(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50536, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50536, new Class[0], Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: enableAudio");
        if(mediaManager != null) {
            mediaManager.enableAudio();
        }
        if(signalingController != null) {
            signalingController.setEnableAudio(true);
        }

        audioEnabled = true;
        StatisticsReport.reportApiCall(0,null,"enableAudio");
    }

    /**
     * Returns 0 at once; applyDisableAudio does the work on the worker.
     */
    @Override
    public int disableAudio() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50366, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50366, new Class[0], Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyDisableAudio());
        return 0;
    }


    /**
     * Reverse of applyEnableAudio, with the same null guards and the same order: managers first,
     * then flag and report.
     */
    private void applyDisableAudio(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50535, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50535, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: disableAudio");
        if(mediaManager != null) {
            mediaManager.disableAudio();
        }

        if(signalingController != null) {
            signalingController.setEnableAudio(false);
        }

        audioEnabled = false;
        StatisticsReport.reportApiCall(0,null,"disableAudio");
    }

    /*
     * 提交用户对本次通话的评价并上报
     * {@param: callId 反馈此次通话的 callId}
     * {@param: rating 本次通话的评价}
     * {@param: message 备注内容}
     * <p>
     * 在工作线程中上报, 始终返回 0
     */
    public static int submitRating(String callId, int rating, String message) {
        if (MossProxy.iS(new Object[]{callId, rating, message}, null, mossRedirect, true, 50367, new Class[]{String.class, Integer.TYPE, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{callId, rating, message}, null, mossRedirect, true, 50367, new Class[]{String.class, Integer.TYPE, String.class}, Integer.TYPE);
        }

        // Static, so it works without a live engine; the posted task uses only ConfigureManager,
        // JsonUtils and HttpUtils. The caller gets 0 before anything is sent and never learns
        // whether the post succeeded.
        ThreadPool.postToWorker(()->postRatingLog(callId,rating,message));
        return 0;
    }

    /**
     * Builds a two-level JSON body. "data" is a JSON array holding one content map (event key,
     * call id, rating, time in milliseconds, message, device id, os). "header" is the JSON of the
     * header map, and "from" is "web". The whole map is then serialized once more and posted.
     */
    private static void postRatingLog(String callId, int rating, String message){
        if (MossProxy.iS(new Object[]{callId, rating, message}, null, mossRedirect, true, 50534, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callId, rating, message}, null, mossRedirect, true, 50534, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }

        try {

            HashMap<String, String> param = new HashMap<>();
            HashMap<String, String> header = new HashMap<>();
            HashMap<String, String> contentMap = new HashMap<>();
            List<HashMap<String, String>> contentArray = new ArrayList<>();

            // Set by setDeviceId. When that was never called the field is null, and the content
            // map sends an empty string instead.
            String deviceId = ConfigureManager.instance().mDeviceId;

            if (deviceId == null) {
                deviceId = "";
            }

            header.put("product_line", "rtc");
            header.put("project_key", "rtcDemo");

            contentMap.put("event_key", "rtc_rate");
            contentMap.put("callId", callId);
            contentMap.put("rating", String.valueOf(rating));
            // Uses the worker's wall-clock time when the task runs, not the time submitRating was
            // called.
            contentMap.put("time", String.valueOf(System.currentTimeMillis()));
            contentMap.put("message", message);
            contentMap.put("device_id", deviceId);
            contentMap.put("os", "android");

            contentArray.add(contentMap);

            // The array and the header are serialized to strings first, so in the final JSON
            // "data" and "header" are string values that hold JSON, not nested objects.
            String contentValue = JsonUtils.toJson(contentArray);
            String sdkInfo = JsonUtils.toJson(header);

            param.put("from", "web");
            param.put("data", contentValue);
            param.put("header", sdkInfo);

            String rateUrl = "https://log.rtc-vendor.example/video/v1/webrtc_log/";

            String json = JsonUtils.toJson(param);

            HttpUtils.postJson(rateUrl, json);
        } catch (Exception e) {
            LogUtil.error("RtcEngineImpl", "sdkbeSubmitRate" + "callId" + callId + ", rating:" + rating + ", message:" + message);
        }
    }

    /*
     * 设置本端用户的角色
     * param: 角色预设值
     * 1: broadcaster
     * 2: audience
     * 3: silentUser
     * 角色值不在 1~4 范围内时上报错误
     * return 0
     */
    @Override
    public int setClientRole(int role) {
        if (MossProxy.iS(new Object[]{role}, this, mossRedirect, false, 50368, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{role}, this, mossRedirect, false, 50368, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Returns 0 for any role, valid or not. The worker reports a bad role later through an
        // ErrorReportEvent.
        ThreadPool.postToWorker(()->applyClientRole(role));
        return 0;
    }

    /**
     * Reports the role name first, then validates it, then stores it and pushes it to MediaManager
     * and signaling. The report is sent even for a role that is then rejected.
     */
    private void applyClientRole(int role){
        if (MossProxy.iS(new Object[]{role}, this, mossRedirect, false, 50533, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{role}, this, mossRedirect, false, 50533, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent setClientRole:" + role + ", hashcode:" + this.hashCode());
        String name = "";
        // Only 1, 2 and 3 have names; any other value, 4 included, is reported as "unsupport".
        switch (role) {

            case 1:
                name = "broadcaster";
                break;

            case 2:
                name = "audience";
                break;

            case 3:
                name = "silentUser";
                break;

            default:
                name = "unsupport";
        }

        StatisticsReport.reportApiCall(0,name,"setClientRole");

        // Role 0 is reported as "unsupport" and dispatches error -1070 without being stored. Role
        // 4 is also reported as "unsupport" but passes this check and is applied to clientRole,
        // MediaManager and signaling.
        if (role < 1 || role > 4) {
            LogUtil.warn("RtcEngineImpl", "bad client role");
            eventHandler.dispatch(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_UNDEFINED, -1070,
                    userId, "client role is undef"));
            return;
        }

        // context is null only when initialize has not yet run; the role is then dropped with
        // error -1071.
        if (context == null) {
            LogUtil.warn("RtcEngineImpl", "mContext is null");
            eventHandler.dispatch(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_UNDEFINED, -1071,
                    userId, "Engine context is null"));
            return;
        }

        // Stored only after both checks pass, so a rejected role leaves the previous value, 2 by
        // default, in place.
        clientRole = role;
        if(mediaManager != null) {
            mediaManager.setClientRole(role);
        }
        if(signalingController != null) {
            signalingController.setRole(role);
        }

    }

    /*
     * 调节录音音量
     * param: 采集音量 (0~200)
     * return 0: 成功; -1: 音量超出范围
     */
    @Override
    public int adjustRecordingSignalVolume(int volume) {
        if (MossProxy.iS(new Object[]{volume}, this, mossRedirect, false, 50369, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{volume}, this, mossRedirect, false, 50369, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Checked on the calling thread, so the -1 is immediate. For example, 150 is accepted and
        // posted, while 201 or -1 returns -1 and posts nothing.
        if(volume < 0 || volume > 200){
            return -1;
        }

        ThreadPool.postToWorker(()->applyRecordingVolume(volume));

        return 0;
    }

    /**
     * resetRoomState sets this volume back to 100 on every leave, so an adjustment does not carry
     * over to the next room.
     */
    private void applyRecordingVolume(int volume){
        if (MossProxy.iS(new Object[]{volume}, this, mossRedirect, false, 50532, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{volume}, this, mossRedirect, false, 50532, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,null,"adjustRecordingSignalVolume");
        if(mediaManager != null){
            mediaManager.adjustRecordingVolume(volume);
        }
    }

    /*
     * 调节播放音量
     * param: 播放音量 (0~200)
     * return 0: 成功; -1: 音量超出范围
     */
    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        if (MossProxy.iS(new Object[]{volume}, this, mossRedirect, false, 50370, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{volume}, this, mossRedirect, false, 50370, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Same 0 to 200 range as the recording volume. Outside it, -1 returns at once and nothing
        // is posted.
        if(volume < 0 || volume > 200){
            return -1;
        }

        ThreadPool.postToWorker(()->applyPlaybackVolume(volume));

        return 0;
    }

    /**
     * Also reset to 100 by resetRoomState on leave.
     */
    private void applyPlaybackVolume(int volume){
        if (MossProxy.iS(new Object[]{volume}, this, mossRedirect, false, 50531, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{volume}, this, mossRedirect, false, 50531, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,null,"adjustPlaybackSignalVolume");
        if(mediaManager != null){
            mediaManager.adjustPlaybackVolume(volume);
        }
    }

    /*
     * 用于判断设备是否支持texture编码
     * return: 在此设备上是否可使用texture编码方式
     */
    @Override
    public boolean isTextureEncodeSupported() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50371, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossRedirect, false, 50371, new Class[0], Boolean.TYPE);
        }

        // Runs on the calling thread, not the worker. It is true only when
        // DeviceUtils.checkTextureEncodeSupport returns 0; any other code counts as unsupported.
        return DeviceUtils.checkTextureEncodeSupport() == 0;
    }

    /*
     * 初始化远端视图
     * 该方法设置远端用户视频显示的视图设置,应用程序通过该方法绑定远端用户并设置显示视图
     * {@param: remote 需要显示的远端信息配置}
     * return 0: 成功; -1: remote 为空
     */
    @Override
    public int setupRemoteVideo(VideoCanvas remote) {

        if (MossProxy.iS(new Object[]{remote}, this, mossRedirect, false, 50372, new Class[]{VideoCanvas.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{remote}, this, mossRedirect, false, 50372, new Class[]{VideoCanvas.class}, Integer.TYPE);
        }

        // The null check happens on the calling thread, so -1 is returned synchronously and
        // nothing is posted.
        if (remote == null) {
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupRemoteVideo canvas is null");
            return -1;
        }

        ThreadPool.postToWorker(()->applyRemoteVideoSetup(remote));

        return 0;
    }

    /**
     * Passes false as the second argument of setupVideoCanvas; applyRemoteScreenSetup uses the
     * same call with true.
     */
    private void applyRemoteVideoSetup(VideoCanvas remote){
        if (MossProxy.iS(new Object[]{remote}, this, mossRedirect, false, 50530, new Class[]{VideoCanvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{remote}, this, mossRedirect, false, 50530, new Class[]{VideoCanvas.class}, Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupRemoteVideo canvas:" + remote.hashCode());

        if(mediaManager != null){
            mediaManager.setupVideoCanvas(remote,false);
        }


        StatisticsReport.reportApiCall(0,remote.toString(),"setupRemoteVideo");
    }

    /*
     * 设置远端视频的渲染对象
     * {@param: videoSink 渲染对象, 为 null 时移除该用户的渲染}
     * {@param: uid 远端用户 id}
     * return 0
     */
    @Override
    public int setupRemoteVideoRender(IVideoSink videoSink, String uid) {

        if (MossProxy.iS(new Object[]{videoSink, uid}, this, mossRedirect, false, 50373, new Class[]{IVideoSink.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{videoSink, uid}, this, mossRedirect, false, 50373, new Class[]{IVideoSink.class, String.class}, Integer.TYPE);
        }

        // Camera render path: the third argument to setupRemoteRender is false.
        return setupRemoteRender(videoSink, uid, false);
    }

    /**
     *  设置共享视频流的渲染对象
     *  @param videoSink 渲染对象, 为 null 时移除
     *  @param uid 指定要订阅的共享视频流
     *  @return 0
     */
    @Override
    public int setupRemoteScreenRender(IVideoSink videoSink, String uid) {

        if (MossProxy.iS(new Object[]{videoSink, uid}, this, mossRedirect, false, 50374, new Class[]{IVideoSink.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{videoSink, uid}, this, mossRedirect, false, 50374, new Class[]{IVideoSink.class, String.class}, Integer.TYPE);
        }

        // Screen-share render path: the third argument is true, which the log in applyRemoteRender
        // prints as "screen".
        return setupRemoteRender(videoSink, uid, true);
    }

    /**
     * Unlike the local render path, null is allowed here because applyRemoteRender treats a null
     * sink as a request to remove the render for that uid and stream kind.
     */
    private int setupRemoteRender(IVideoSink videoSink, String uid, boolean mainstream) {

        if (MossProxy.iS(new Object[]{videoSink, uid, new Byte(mainstream ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50375, new Class[]{IVideoSink.class, String.class, Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{videoSink, uid, new Byte(mainstream ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50375, new Class[]{IVideoSink.class, String.class, Boolean.TYPE}, Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyRemoteRender(videoSink,uid,mainstream));

        return 0;
    }

    private void applyRemoteRender(IVideoSink videoSink, String uid, boolean mainstream){
        if (MossProxy.iS(new Object[]{videoSink, uid, new Byte(mainstream ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50529, new Class[]{IVideoSink.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoSink, uid, new Byte(mainstream ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50529, new Class[]{IVideoSink.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }

        // A non-null sink is attached for the uid. A null sink removes that uid's render for the
        // same flag, so one call with null undoes an earlier setup of the same kind.
        if (videoSink != null) {
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupRemoteRenderInternal uid = " + uid + ", screen = " + mainstream + ", canvas:" + videoSink.hashCode());
            if(mediaManager != null) {
                mediaManager.setupRemoteVideoRender(videoSink, uid, mainstream);
            }
        }
        else {
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: removeRemoteRenderInternal uid = " + uid + ", screen = " + mainstream);
            if(mediaManager != null) {
                mediaManager.removeRemoteVideoRender(uid, mainstream);
            }
        }
    }

    /*
     * 设置本地镜像显示
     */
    @Override
    public int setLocalVideoMirrorMode(int mode) {
        if (MossProxy.iS(new Object[]{mode}, this, mossRedirect, false, 50376, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{mode}, this, mossRedirect, false, 50376, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Returns 0 without checking the mode value; applyLocalMirrorMode forwards it unchanged.
        ThreadPool.postToWorker(()->applyLocalMirrorMode(mode));

        return 0;
    }

    /**
     * The mode goes to MediaManager.setLocalRenderState as is. The report follows whether or not
     * mediaManager is present.
     */
    private void applyLocalMirrorMode(int mode){
        if (MossProxy.iS(new Object[]{mode}, this, mossRedirect, false, 50528, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mode}, this, mossRedirect, false, 50528, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }

        if(mediaManager != null) {
            mediaManager.setLocalRenderState(mode);
        }
        StatisticsReport.reportApiCall(0,String.valueOf(mode),"setLocalVideoMirrorMode");
    }

    /*
     * 初始化本地视图
     * 该方法设置本地视频显示的视图设置,应用程序通过该方法绑定本地视图,并设置显示信息
     * {@param: local 本地显示视频的配置信息}
     * return 0: 成功; -1: local 为空
     */
    @Override
    public int setupLocalVideo(VideoCanvas local) {
        if (MossProxy.iS(new Object[]{local}, this, mossRedirect, false, 50377, new Class[]{VideoCanvas.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{local}, this, mossRedirect, false, 50377, new Class[]{VideoCanvas.class}, Integer.TYPE);
        }


        // Rejected synchronously with -1; nothing is posted for a null canvas.
        if (local == null) {
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupLocalVideo canvas is null");
            return -1;
        }

        ThreadPool.postToWorker(()->applyLocalVideoSetup(local));

        return 0;
    }

    /**
     * The log adds the worker thread id, which shows which thread applied the local canvas.
     */
    private void applyLocalVideoSetup(VideoCanvas local){
        if (MossProxy.iS(new Object[]{local}, this, mossRedirect, false, 50527, new Class[]{VideoCanvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{local}, this, mossRedirect, false, 50527, new Class[]{VideoCanvas.class}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupLocalVideo canvas:" + local.hashCode() + " ThreadPool  workthreadID" + Thread.currentThread().getId());

        if(mediaManager != null) {
            mediaManager.setupLocalVideoCanvas(local);
        }

        StatisticsReport.reportApiCall(0,local.toString(),"setupLocalVideo");
    }

    /*
     * 设置本地视频的渲染对象
     * {@param: videoSink 渲染对象}
     * return 0: 成功; -1: videoSink 为空
     */
    @Override
    public int setupLocalVideoRender(IVideoSink videoSink,String uid){
        if (MossProxy.iS(new Object[]{videoSink, uid}, this, mossRedirect, false, 50378, new Class[]{IVideoSink.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{videoSink, uid}, this, mossRedirect, false, 50378, new Class[]{IVideoSink.class, String.class}, Integer.TYPE);
        }

        // Camera path of the local render setup; passes false as the third argument.
        return setupLocalRender(videoSink, uid, false);
    }

    @Override
    public int setupLocalScreenRender(IVideoSink videoSink,String uid){
        if (MossProxy.iS(new Object[]{videoSink, uid}, this, mossRedirect, false, 50379, new Class[]{IVideoSink.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{videoSink, uid}, this, mossRedirect, false, 50379, new Class[]{IVideoSink.class, String.class}, Integer.TYPE);
        }

        // Screen path of the local render setup; passes true as the third argument.
        return setupLocalRender(videoSink, uid, true);
    }

    private int setupLocalRender(IVideoSink videoSink, String uid, boolean mainstream){
        if (MossProxy.iS(new Object[]{videoSink, uid, new Byte(mainstream ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50380, new Class[]{IVideoSink.class, String.class, Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{videoSink, uid, new Byte(mainstream ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50380, new Class[]{IVideoSink.class, String.class, Boolean.TYPE}, Integer.TYPE);
        }


        // A null sink is rejected with -1 on the calling thread. This differs from the remote
        // path, where null means remove.
        if(videoSink == null){
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setLocalRenderInternal videoSink is null");
            return -1;
        }

        ThreadPool.postToWorker(()->applyLocalRender(videoSink,uid));

        return 0;
    }

    /**
     * Wraps the app's sink in a VideoSinkAdapter and hands it to MediaManager as the local sink.
     * The call is reported under the name "setupLocalVideo", the same name used by
     * applyLocalVideoSetup.
     */
    private void applyLocalRender(IVideoSink videoSink, String uid){
        if (MossProxy.iS(new Object[]{videoSink, uid}, this, mossRedirect, false, 50526, new Class[]{IVideoSink.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoSink, uid}, this, mossRedirect, false, 50526, new Class[]{IVideoSink.class, String.class}, Void.TYPE);
            return;
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setLocalRenderInternal videoSink:" + videoSink.hashCode() + " ThreadPool  workthreadID" + Thread.currentThread().getId());

        // Returns before the allocator lookup below, which would otherwise dereference a null
        // mediaManager.
        if (mediaManager == null) {
            return;
        }

        // The allocator is fetched when this task runs, so an allocator applied by an earlier
        // applyByteArrayAllocator task is the one the adapter receives.
        IByteArrayAllocator allocator = this.mediaManager.getByteArrayAllocator();

        // The third adapter argument is false for both the camera and the screen local paths; the
        // flag from setupLocalRender is not passed in.
        VideoSinkAdapter videoSinkAdapter = new VideoSinkAdapter(videoSink, uid, false, allocator);

        if(mediaManager != null) {
            mediaManager.setupLocalSink(videoSinkAdapter);
        }

        StatisticsReport.reportApiCall(0,videoSinkAdapter.toString(),"setupLocalVideo");
    }

    /*
     * 加入房间
     * 该方法用于加入RTC房间
     * <p>
     * {@param token: 鉴权 token}
     * {@param name: 房间名称}
     * {@param id: 用户在应用程序中的唯一标识}
     * {@param: broadcasters {@link com.ss.video.rtc.engine.PublisherConfiguration} 对象}
     * <p>
     * 加入过程在工作线程中执行, 始终返回 0
     */
    @Override
    public int joinChannel(String token, String name, PublisherConfiguration broadcasters, String id) {

        if (MossProxy.iS(new Object[]{token, name, broadcasters, id}, this, mossRedirect, false, 50381, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{token, name, broadcasters, id}, this, mossRedirect, false, 50381, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class}, Integer.TYPE);
        }


        // The shorter form passes an empty interactive id, which joinRoomInternal stores in
        // StatisticsReport as is.
        return joinChannel(token, name, broadcasters, id , "");
    }

    @Override
    public int joinChannel(String token, String name, PublisherConfiguration broadcasters, String id , String interactiveId) {

        if (MossProxy.iS(new Object[]{token, name, broadcasters, id, interactiveId}, this, mossRedirect, false, 50382, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{token, name, broadcasters, id, interactiveId}, this, mossRedirect, false, 50382, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class, String.class}, Integer.TYPE);
        }



        // Created on the calling thread, before the hop to the worker, and carried through to the
        // JOIN event built by buildJoinEvent.
        JoinRoomStatisticTracker track = new JoinRoomStatisticTracker();

        LogUtil.info("RtcEngineImpl","EventType: joinChannel channelName:" + name + " uid:" + id);

        // Returns 0 whether the join is later accepted or not. Rejection shows up only as an
        // ErrorReportEvent dispatched from joinRoomInternal.
        ThreadPool.postToWorker(()->applyJoinChannel(token, name, broadcasters, id , track, interactiveId));

        return 0;
    }

    /**
     * Runs on the worker: marks joined, checks the INTERNET permission, then attempts the join.
     */
    private void applyJoinChannel(String token, String name, PublisherConfiguration broadcasters, String id , JoinRoomStatisticTracker track, String interactiveId){
        if (MossProxy.iS(new Object[]{token, name, broadcasters, id, track, interactiveId}, this, mossRedirect, false, 50525, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class, JoinRoomStatisticTracker.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, name, broadcasters, id, track, interactiveId}, this, mossRedirect, false, 50525, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class, JoinRoomStatisticTracker.class, String.class}, Void.TYPE);
            return;
        }

        // Set before the state check below, so even a join that joinRoomInternal rejects turns on
        // direct device reporting.
        joined = true;
        // This only reports a missing INTERNET permission, through an error event and a stat
        // report. The join attempt below runs after it whatever it returns.
        checkJoinPermission(this.context);

        joinRoomInternal(token, name, broadcasters, id , track, interactiveId);
    }

    /**
     * Accepts the join only from IDLE. It then records room, user and token, pushes the room data
     * into StatisticsReport, stamps the join time, dispatches JOIN, and queues the flush of device
     * errors collected before the join.
     */
    private void joinRoomInternal(String token, String channel, PublisherConfiguration broadcasters, String uid , JoinRoomStatisticTracker track, String interactiveId) {
        if (MossProxy.iS(new Object[]{token, channel, broadcasters, uid, track, interactiveId}, this, mossRedirect, false, 50383, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class, JoinRoomStatisticTracker.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, channel, broadcasters, uid, track, interactiveId}, this, mossRedirect, false, 50383, new Class[]{String.class, String.class, PublisherConfiguration.class, String.class, JoinRoomStatisticTracker.class, String.class}, Void.TYPE);
            return;
        }

        // Rejects a second join while IN_ROOM, a join after DESTORY, and a join before initialize
        // has set IDLE (state still null). Each rejection dispatches ERROR_JOIN_ROOM with code
        // 1005 and changes no fields.
        if (state != State.IDLE) {
            LogUtil.warn("RtcEngineImpl", "user:" + uid + " join channel:" + channel + " when state is not idle");
            ErrorReportEvent error = new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_JOIN_ROOM, 1005,
                    uid, "join channel:" + channel + " when state is not idle");
            eventHandler.dispatch(error);
            return;
        }
        // state moves to IN_ROOM before the join event is sent, so a second join task queued right
        // behind this one is rejected above.
        state = State.IN_ROOM;
        this.channelName = channel;
        this.userId = uid;
        // Builds the authorization string from the token, app id, channel and user id;
        // buildJoinEvent and the JOIN event carry this built value, not the raw token.
        this.token = TokenUtils.buildAuthorization(token, appId, this.channelName, this.userId);

        StatisticsReport.setRoomId(channel);
        // mediaManager is dereferenced without a null check. It is non-null here because state is
        // IDLE only between initialize and releaseResources.
        StatisticsReport.setChannelRole(mediaManager.getClientRole());
        StatisticsReport.setUserId(uid);
        StatisticsReport.setInteractiveId(interactiveId);

        StatisticsReport.reportApiCall(0, null,"joinRoom");

        // The same millisecond value serves as the join time in StatisticsReport and as the
        // session id in engineEventHandler.
        long currentTime = System.currentTimeMillis();
        StatisticsReport.setJoinTime(currentTime);

        if(engineEventHandler != null) {
            engineEventHandler.setSessionId(currentTime);
        }

        // Dispatches JOIN first. The device-error flush is then posted as a new worker task, so it
        // runs after this join task finishes.
        eventHandler.dispatch(this.buildJoinEvent(track));
        scheduleFlushDeviceErrors();
    }

    /**
     * Collects the data for the JOIN control event from current fields. It must run after
     * joinRoomInternal has set channelName, userId and token. The user-list slot carries
     * mediaManager.getSupportedVideoCodecs(), and the session comes from StatisticsReport.
     */
    private ChannelControlEvent buildJoinEvent(JoinRoomStatisticTracker track) {

        if (MossProxy.iS(new Object[]{track}, this, mossRedirect, false, 50384, new Class[]{JoinRoomStatisticTracker.class}, ChannelControlEvent.class)) {
            return (ChannelControlEvent) MossProxy.aD(new Object[]{track}, this, mossRedirect, false, 50384, new Class[]{JoinRoomStatisticTracker.class}, ChannelControlEvent.class);
        }

        return ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setAppId(appId)
                .setRoom(this.channelName)
                .setUser(this.userId)
                .setSession(StatisticsReport.getSessionId())
                .setToken(this.token)
                .setUserList(mediaManager.getSupportedVideoCodecs())
                .setStatisticTracker(track)
                .build();
    }

    /*
     * 离开房间
     * 该方法用于离开房间, 并重置房间状态
     */
    @Override
    public int leaveChannel() {

        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50385, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50385, new Class[0], Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: leaveChannel");

        // No state check is made, here or in applyLeaveChannel, so a leave while IDLE still resets
        // the room and fires onLeaveChannel and a LEAVE event with an empty (or, before any join,
        // null) room.
        ThreadPool.postToWorker(()->applyLeaveChannel());
        return 0;
    }

    private void applyLeaveChannel(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50524, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50524, new Class[0], Void.TYPE);
            return;
        }


        // Reports "leaveRoom" before the reset, so the report is sent even when no room was
        // joined.
        StatisticsReport.reportApiCall(0,null,"leaveRoom");

        resetRoomState();
    }

    /**
     * Returns the engine to IDLE. It quiets the media layer and resets volumes, clears room
     * fields, restores normal audio mode, tells the app, reports the leave, and finally dispatches
     * LEAVE with the room and user that were current. Both leaveChannel and a matching
     * duplicate-login event use it.
     */
    private void resetRoomState() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50386, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50386, new Class[0], Void.TYPE);
            return;
        }

        if(mediaManager != null) {
            // waitChannelStateIdle runs first, before effects and mixing are stopped and volumes
            // reset, so these run after the media channel reports idle.
            mediaManager.waitChannelStateIdle();
            mediaManager.stopAllEffects();
            mediaManager.stopAudioMixing();
            // Playback and recording volumes go back to 100, undoing any
            // adjustPlaybackSignalVolume or adjustRecordingSignalVolume from the room just left.
            mediaManager.adjustPlaybackVolume(100);
            mediaManager.adjustRecordingVolume(100);
        }
        // The room and user are copied before the fields are cleared below, because the LEAVE
        // event at the end needs the old values.
        String room = this.channelName;
        String user = this.userId;
        state = State.IDLE;
        this.channelName = "";
        this.userId = "";
        this.token = "";

        // Restores MODE_NORMAL; onFirstFrameReport switches to MODE_IN_COMMUNICATION when remote
        // audio first arrives.
        applyAudioMode(AudioManager.MODE_NORMAL);

        // The app callback is wrapped so that an exception in app code is logged and the leave
        // report and LEAVE dispatch below still run.
        try {
            if(eventHandlerRef.get() != null) {
                eventHandlerRef.get().onLeaveChannel(null);
            }
        } catch (Exception e) {
            LogUtil.error("RtcEngineImpl", "Exception in App thread when handler onLeaveChannel " + ", e : " + e.getMessage());
        }

        // Clears the room id only after the leave report, so that report still sees the room.
        StatisticsReport.reportLeaveRoom(0, null);
        StatisticsReport.setRoomId("");

        // The LEAVE event reads the session id from StatisticsReport, so that id is cleared only
        // afterwards.
        this.eventHandler.dispatch(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.LEAVE).setRoom(room)
                .setUser(user).setSession(StatisticsReport.getSessionId()).build());
        StatisticsReport.setSessionId(null);
    }

    /*
     * 上传日志文件到服务器
     * 该方法将日志目录压缩后上传
     */
    @Override
    public void uploadLogFile(final String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, this, mossRedirect, false, 50387, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, this, mossRedirect, false, 50387, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // A null id fails at once on the calling thread with UploadLogEvent(false); no worker task
        // or stat report follows. An empty string is not rejected.
        if (deviceId == null) {
            LogUtil.warn("RtcEngineImpl", "deviceId is null, please give vaild deviceId");
            eventHandler.dispatch(new UploadLogEvent(false));
            return;
        }

        // Returns before any compression or upload. The result arrives later as an UploadLogEvent.
        ThreadPool.postToWorker(()->uploadLogInternal(deviceId));
    }

    /**
     * Zips the log directory into a file named after the device id and the current time, uploads
     * it, deletes the zip, and dispatches UploadLogEvent with the result. Each path reports
     * "uploadLogFile" to StatisticsReport exactly once.
     */
    private void uploadLogInternal(final String deviceId){
        if (MossProxy.iS(new Object[]{deviceId}, this, mossRedirect, false, 50523, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, this, mossRedirect, false, 50523, new Class[]{String.class}, Void.TYPE);
            return;
        }


        // The name is the device id followed by the timestamp fields year, month, day, hour,
        // minute and second, each introduced by an underscore, from the worker's clock.
        final String logFileName = String.format("%s%s", deviceId, new SimpleDateFormat("_yyyy_MM_dd_HH_mm_ss").format(new Date(System.currentTimeMillis())));

        boolean retVal = false;
        File logFile = null;

        // An IOException from compression is logged, and logFile stays null, which the check below
        // turns into a failed upload.
        try {
            logFile = ZipUtils.compressDir(logFileName, LogUtil.getLogDir());
        } catch (IOException e) {
            LogUtil.error("RtcEngineImpl", "compress io exception", e);
        }

        // Also covers a compressDir call that returns null without throwing; the event is false
        // and the stat report is sent before returning.
        if (logFile == null) {
            LogUtil.warn("RtcEngineImpl", "uploadLogFile compress log file is null please check log dir");
            eventHandler.dispatch(new UploadLogEvent(false));
            StatisticsReport.reportApiCall(0, null,"uploadLogFile");
            return;
        }

        // Upload URL over https carrying the device id and "android" as query parameters.
        final HttpUrl logHttpUrl = new HttpUrl.Builder().scheme("https")
                .host("report.rtc-vendor.example").addPathSegment("file_report")
                .addPathSegment("upload").addQueryParameter("device_id", deviceId)
                .addQueryParameter("aid", "YOUR_AID")
                .addQueryParameter("device_platform", "android").build();

        try {
            // The zip is posted as text/plain; retVal holds whatever uploadFile reports for
            // success.
            retVal = HttpUtils.uploadFile(null, logFile.getPath(), "text/plain", logHttpUrl);
            // The zip is deleted after the upload whatever retVal is. If uploadFile throws, this
            // line is skipped and the file stays on disk.
            logFile.delete();
            eventHandler.dispatch(new UploadLogEvent(retVal));
        } catch (IOException e) {
            LogUtil.error("RtcEngineImpl", "uploadfile io exception", e);
            eventHandler.dispatch(new UploadLogEvent(false));
        } finally {
            // In finally, so the report also follows a failed upload; the early return for a
            // missing zip reports separately above.
            StatisticsReport.reportApiCall(0, null,"uploadLogFile");
        }
    }

    /*
     * 设置日志保存目录
     * {@param: FilePath 日志目录}
     * return 0
     */
    @Override
    public int setLogFileDir(String FilePath) {
        if (MossProxy.iS(new Object[]{FilePath}, this, mossRedirect, false, 50388, new Class[]{String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{FilePath}, this, mossRedirect, false, 50388, new Class[]{String.class}, Integer.TYPE);
        }

        // The directory is handed to LogUtil on the calling thread, before the worker report, so
        // logging moves to the new directory at once. The method returns 0 for any path, null
        // included.
        LogUtil.setLogDir(FilePath);

        ThreadPool.postToWorker(()->applyLogFileDir(FilePath));
        return 0;
    }

    /**
     * Only reports the directory to StatisticsReport; the directory itself was already set by
     * setLogFileDir.
     */
    private static void applyLogFileDir(String filePath){
        if (MossProxy.iS(new Object[]{filePath}, null, mossRedirect, true, 50522, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{filePath}, null, mossRedirect, true, 50522, new Class[]{String.class}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,filePath,"setLogFileDir");
    }

    /*
     * 设置过滤日志种类
     * 确定在日志文件中要获取的日志信息
     * {@param level 需要输出的日志等级}
     */
    @Override
    public void setLogFilter(LogUtil.RtcLogLevel level) {
        if (MossProxy.iS(new Object[]{level}, this, mossRedirect, false, 50389, new Class[]{LogUtil.RtcLogLevel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{level}, this, mossRedirect, false, 50389, new Class[]{LogUtil.RtcLogLevel.class}, Void.TYPE);
            return;
        }

        // Applied on the calling thread with no worker hop and no stat report.
        LogUtil.setLogLevel(level);
    }

    /**
     * Reads the system AudioManager on the calling thread. It returns false before initialize has
     * set context and otherwise mirrors the platform's speakerphone state.
     */
    @Override
    public boolean isSpeakerphoneEnabled() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50390, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossRedirect, false, 50390, new Class[0], Boolean.TYPE);
        }

        final Context context = this.context;

        if (context == null)
            return false;

        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn();
    }

    /**
     * 停止或恢复发送本地音频流。
     *
     * @param mute 是否停止发送音频流。<ul>
     *             <li>true：禁麦</li>
     *             <li>false：允许发言</li>
     *             </ul>
     * @return 0
     */
    @Override
    public int muteLocalAudioStream(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50391, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50391, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:muteLocalAudioStream muted:" + mute);

        // Returns 0 at once; applyMuteLocalAudio applies the mute on the worker.
        ThreadPool.postToWorker(()->applyMuteLocalAudio(mute));
        return 0;
    }

    /**
     * Reports first, then mutes sending in MediaManager; capture is left to enableLocalAudio.
     */
    private void applyMuteLocalAudio(boolean mute){
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50521, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50521, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.valueOf(mute),"muteLocalAudioStream");
        if(mediaManager != null) {
            mediaManager.muteLocalAudio(mute);
        }
    }

    /*
     * 禁止/取消禁止接收所有远端音频
     * {@param: 是否禁止接收所有远端音频}
     */
    @Override
    public int muteAllRemoteAudioStreams(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50392, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50392, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }

        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:muteAllRemoteAudioStreams muted:" + mute);

        // Returns 0 at once; the worker applies the mute through applyMuteAllRemoteAudio.
        ThreadPool.postToWorker(()->applyMuteAllRemoteAudio(mute));
        return 0;
    }

    /**
     * Changes reception for the remote audio MediaManager knows of now; the default for later
     * streams is the separate setAudioMuteFlag path.
     */
    private void applyMuteAllRemoteAudio(boolean mute){
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50520, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50520, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.valueOf(mute),"muteAllRemoteAudioStreams");
        if(mediaManager != null) {
            mediaManager.muteAllRemoteAudio(mute);
        }
    }

    /**
     * Returns 0 at once; the worker sets the default mute flag through
     * applyDefaultMuteRemoteAudio.
     */
    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50393, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50393, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:setDefaultMuteAllRemoteAudioStreams muted:" + mute);

        ThreadPool.postToWorker(()->applyDefaultMuteRemoteAudio(mute));
        return 0;
    }

    /**
     * Goes to MediaManager.setAudioMuteFlag, not muteAllRemoteAudio, so it sets the flag rather
     * than muting current streams directly.
     */
    private void applyDefaultMuteRemoteAudio(boolean mute){
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50519, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50519, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }

        StatisticsReport.reportApiCall(0,String.valueOf(mute),"setDefaultMuteAllRemoteAudioStreams");
        if(mediaManager != null) {
            mediaManager.setAudioMuteFlag(mute);
        }
    }



    /* 禁止/取消禁止接收指定id远端 音频信息
     * {@param: 是否禁止接收远端音频; uid: 指定id}
     * 返回 0
     */
    @Override
    public int muteRemoteAudioStream(String uid, boolean muted) {
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50394, new Class[]{String.class, Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50394, new Class[]{String.class, Boolean.TYPE}, Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:muteRemoteAudioStream  uid:" + uid + " muted:" + muted);

        // Returns 0 for any uid, null included; no check happens before the worker hop.
        ThreadPool.postToWorker(()->applyMuteRemoteAudio(uid, muted));
        return 0;
    }

    private void applyMuteRemoteAudio(String uid, boolean muted){
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50518, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50518, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }


        // The report text takes the form "uid:<id> mute:<true|false>"; a null uid prints as
        // "null".
        StatisticsReport.reportApiCall(0,String.format("uid:%s mute:%b",uid, muted),"muteRemoteAudioStream");
        if(mediaManager != null) {
            mediaManager.muteRemoteAudio(uid, muted);
        }
    }

    /* 禁止/取消禁止接收指定id远端 视频信息
     * {@param: 是否禁止接收远端视频; uid: 指定id}
     * 返回 0
     */
    @Override
    public int muteRemoteVideoStream(String uid, boolean muted) {
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50395, new Class[]{String.class, Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50395, new Class[]{String.class, Boolean.TYPE}, Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:muteRemoteVideoStream  uid:" + uid + " muted:" + muted);

        // Returns 0 for any uid; applyMuteRemoteVideo does the work on the worker.
        ThreadPool.postToWorker(()->applyMuteRemoteVideo(uid, muted));

        return 0;
    }

    /**
     * Same report format as applyMuteRemoteAudio, with MediaManager.muteRemoteVideo as the action.
     */
    private void applyMuteRemoteVideo(String uid, boolean muted){
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50517, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50517, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.format("uid:%s mute:%b",uid, muted),"muteRemoteVideoStream");
        if(mediaManager != null) {
            mediaManager.muteRemoteVideo(uid, muted);
        }
    }

    /* 切换摄像头
     * 返回 0
     */
    @Override
    public int switchCamera() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50396, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50396, new Class[0], Integer.TYPE);
        }


        // Returns 0 at once; the switch happens later on the worker.
        ThreadPool.postToWorker(()->applySwitchCamera());
        return 0;
    }

    /**
     * Unlike most apply methods, this one sends no stat report, and cameraName is not changed
     * here.
     */
    private void applySwitchCamera(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50516, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50516, new Class[0], Void.TYPE);
            return;
        }


        if(mediaManager != null) {
            mediaManager.switchCamera();
        }

    }

    /* 禁止/取消禁止发送本地视频
     * {@param:  是否禁止发送本地视频}
     */
    @Override
    public int muteLocalVideoStream(boolean muted) {
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50397, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50397, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:muteLocalVideoStream muted:" + muted);

        // Returns 0 at once; applyMuteLocalVideo does the work on the worker.
        ThreadPool.postToWorker(()->applyMuteLocalVideo(muted));
        return 0;
    }

    /**
     * Stops or resumes sending local video through MediaManager; capture and preview are left to
     * enableLocalVideo and startPreview.
     */
    private void applyMuteLocalVideo(boolean muted){
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50515, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50515, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.valueOf(muted),"muteLocalVideoStream");
        if(mediaManager != null) {
            mediaManager.muteLocalVideo(muted);
        }
    }

    /* 禁止/取消禁止接收所有远端视频
     * {@param: muted 是否禁止接收远端视频}
     */
    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50398, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50398, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:muteAllRemoteVideoStreams muted:" + muted);

        // Returns 0 at once; the worker applies the change through applyMuteAllRemoteVideo.
        ThreadPool.postToWorker(()->applyMuteAllRemoteVideo(muted));
        return 0;
    }

    /**
     * Acts on the remote video MediaManager already has; the default for later streams is
     * setVideoMuteFlag.
     */
    private void applyMuteAllRemoteVideo(boolean muted){
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50514, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50514, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.valueOf(muted),"muteAllRemoteVideoStreams");
        if(mediaManager != null) {
            mediaManager.muteAllRemoteVideo(muted);
        }
    }

    /**
     * Returns 0 at once; applyDefaultMuteRemoteVideo sets the flag on the worker.
     */
    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50399, new Class[]{Boolean.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50399, new Class[]{Boolean.TYPE}, Integer.TYPE);
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:setDefaultMuteAllRemoteVideoStreams muted:" + muted);

        ThreadPool.postToWorker(()->applyDefaultMuteRemoteVideo(muted));
        return 0;
    }

    /**
     * Goes to MediaManager.setVideoMuteFlag, the video counterpart of setAudioMuteFlag.
     */
    private void applyDefaultMuteRemoteVideo(boolean muted){
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50513, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50513, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.valueOf(muted),"setDefaultMuteAllRemoteVideoStreams");
        if(mediaManager != null) {
            mediaManager.setVideoMuteFlag(muted);
        }
    }

    /* 允许 SDK 返回音量提示的回调
     * {@param: interval 音量回调间隔; smooth 平滑参数}
     */
    @Override
    public int enableAudioVolumeIndication(int interval, int smooth) {
        if (MossProxy.iS(new Object[]{new Integer(interval), new Integer(smooth)}, this, mossRedirect, false, 50400, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(interval), new Integer(smooth)}, this, mossRedirect, false, 50400, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        }


        // interval and smooth are not checked; the method returns 0 for any pair.
        ThreadPool.postToWorker(()->applyAudioVolumeIndication(interval,smooth));

        return 0;
    }

    /**
     * Passes both values to MediaManager.setVolumeIndicator unchanged and sends no stat report.
     */
    private void applyAudioVolumeIndication(int interval, int smooth){
        if (MossProxy.iS(new Object[]{new Integer(interval), new Integer(smooth)}, this, mossRedirect, false, 50512, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(interval), new Integer(smooth)}, this, mossRedirect, false, 50512, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }


        if(mediaManager != null){
            mediaManager.setVolumeIndicator(interval, smooth);
        }
    }

    /* 外部视频数据传入接口, 在工作线程中处理, 始终返回 true
     * {@param:  frame 见{@link com.ss.video.rtc.engine.utils.ExtVideoFrame} }
     */
    @Override
    public boolean pushExternalVideoFrame(ExtVideoFrame frame) {
        if (MossProxy.iS(new Object[]{frame}, this, mossRedirect, false, 50401, new Class[]{ExtVideoFrame.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{frame}, this, mossRedirect, false, 50401, new Class[]{ExtVideoFrame.class}, Boolean.TYPE);
        }


        // true is returned before the frame reaches MediaManager, and it does not show that the
        // push succeeded. The frame reference is captured with no copy here, unlike the audio
        // push, which clones its array.
        ThreadPool.postToWorker(()->applyPushVideoFrame(frame));
        return true;
    }

    /**
     * With no mediaManager the frame is dropped without a log line.
     */
    private void applyPushVideoFrame(ExtVideoFrame frame){
        if (MossProxy.iS(new Object[]{frame}, this, mossRedirect, false, 50511, new Class[]{ExtVideoFrame.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frame}, this, mossRedirect, false, 50511, new Class[]{ExtVideoFrame.class}, Void.TYPE);
            return;
        }


        if(mediaManager != null){
            mediaManager.pushExternalVideoFrame(frame);
        }
    }

    /**
     * The three-argument form passes false for localRenderEnabled.
     */
    @Override
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Byte(useTexture ? (byte) 1 : (byte) 0), new Byte(pushMode ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50402, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Byte(useTexture ? (byte) 1 : (byte) 0), new Byte(pushMode ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50402, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }


        setExternalVideoSource(enable, useTexture, pushMode, false);
    }

    @Override
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode, boolean localRenderEnabled) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Byte(useTexture ? (byte) 1 : (byte) 0), new Byte(pushMode ? (byte) 1 : (byte) 0), new Byte(localRenderEnabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50403, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Byte(useTexture ? (byte) 1 : (byte) 0), new Byte(pushMode ? (byte) 1 : (byte) 0), new Byte(localRenderEnabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50403, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType:setExternalVideoSource enable:" + enable + " useTexture:"
                + useTexture + " pushMode:" + pushMode);

        // Returns before any field changes; applyExternalVideoSource stores the flags later on the
        // worker.
        ThreadPool.postToWorker(()->applyExternalVideoSource(enable, useTexture, pushMode, localRenderEnabled));
    }

    /**
     * Records enable and pushMode, latches useTexture, and forwards enable, useTexture and
     * localRenderEnabled to MediaManager. pushMode is stored and reported but not passed to
     * MediaManager.
     */
    private void applyExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode, boolean localRenderEnabled){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Byte(useTexture ? (byte) 1 : (byte) 0), new Byte(pushMode ? (byte) 1 : (byte) 0), new Byte(localRenderEnabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50510, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Byte(useTexture ? (byte) 1 : (byte) 0), new Byte(pushMode ? (byte) 1 : (byte) 0), new Byte(localRenderEnabled ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50510, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.reportApiCall(0,String.format("enable:%b useTexture:%b pushMode:%b needRender:%b", enable, useTexture, pushMode, localRenderEnabled), "setExternalVideoSource");
        this.externalVideoEnabled = enable;
        this.externalPushMode = pushMode;

        // Only a true value is stored, so after one call with useTexture true the field stays true
        // through later calls with false.
        if (useTexture) {
            this.useTexture = true;
        }

        // MediaManager receives the useTexture argument of this call, not the latched field.
        if(mediaManager != null) {
            mediaManager.setExternalVideoSource(enable, useTexture, localRenderEnabled);
        }
    }

    /* 检查是否有权限 */
    private boolean checkPermission(Context context, String permission) {
        if (MossProxy.iS(new Object[]{context, permission}, this, mossRedirect, false, 50404, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context, permission}, this, mossRedirect, false, 50404, new Class[]{Context.class, String.class}, Boolean.TYPE);
        }

        LogUtil.info("RtcEngineImpl","check permission:" + permission);
        // A null context counts as not granted. checkCallingOrSelfPermission covers both the
        // calling process and this one.
        if (context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // The denial report is queued as a new worker task, so during a join it runs after the
        // join task has finished.
        ThreadPool.postToWorker(()->reportPermissionDenied(permission));
        return false;
    }

    /**
     * Only INTERNET produces a report: error -1050 to the app and stat code 8571001. Any other
     * permission string falls through to the default case and reports nothing.
     */
    private void reportPermissionDenied(final String permission){
        if (MossProxy.iS(new Object[]{permission}, this, mossRedirect, false, 50509, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permission}, this, mossRedirect, false, 50509, new Class[]{String.class}, Void.TYPE);
            return;
        }

        String userid;

        switch (permission) {
            case Manifest.permission.INTERNET:
                // A userId that is still null, as before any join, is sent as an empty string.
                eventHandler.dispatch(new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_PERMISSION, -1050,
                        (userid = this.userId) == null ? "" : userid, "no internet permisson"));
                StatisticsReport.reportPermission(8571001, "no internet permission");
                break;

            default:
                break;
        }
    }

    /* 检查加入房间所需的权限 */
    private int checkJoinPermission(Context context) {

        if (MossProxy.iS(new Object[]{context}, this, mossRedirect, false, 50405, new Class[]{Context.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{context}, this, mossRedirect, false, 50405, new Class[]{Context.class}, Integer.TYPE);
        }

        LogUtil.info("RtcEngineImpl","do check permission");
        // The one required permission is INTERNET. A denial returns -9 and is also reported
        // through checkPermission.
        if (!checkPermission(context, Manifest.permission.INTERNET)) {
            LogUtil.error("RtcEngineImpl", "can't join channel because no permission");
            return -9;
        }
        return 0;
    }

    /**
     * Sets the system audio mode only when context exists and the current mode differs, so
     * repeated calls with the same mode make no system call.
     */
    private void applyAudioMode(int mode) {
        if (MossProxy.iS(new Object[]{new Integer(mode)}, this, mossRedirect, false, 50406, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(mode)}, this, mossRedirect, false, 50406, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","setAudioMode mode:" + mode);
        Context context = this.context;
        if (context == null) {
            return;
        }
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The getMode comparison skips setMode when the mode already matches.
        if (audioManager != null && audioManager.getMode() != mode) {
            audioManager.setMode(mode);
        }
    }



    /**
     * 设置媒体地址准备连接
     * @param mediaUrl 媒体地址
     */
    @Override
    public int setMediaServerAddr(String mediaUrl) {
        if (MossProxy.iS(new Object[]{mediaUrl}, this, mossRedirect, false, 50407, new Class[]{String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{mediaUrl}, this, mossRedirect, false, 50407, new Class[]{String.class}, Integer.TYPE);
        }


        // Returns 0 at once; the address goes to signalingController on the worker.
        ThreadPool.postToWorker(()->applyMediaServerAddr(mediaUrl));
        return 0;
    }

    /**
     * Forwarded to SignalingController only; MediaManager is not told.
     */
    private void applyMediaServerAddr(String mediaUrl){
        if (MossProxy.iS(new Object[]{mediaUrl}, this, mossRedirect, false, 50508, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaUrl}, this, mossRedirect, false, 50508, new Class[]{String.class}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","set media server addr: " + mediaUrl);
        if(signalingController != null) {
            signalingController.setMediaServerAddr(mediaUrl);
        }
    }

    /**
     * 开启或关闭订阅本地流。
     *
     * @param enable 是否开启订阅        <ul>
     *             <li>true：开启</li>
     *             <li>false：关闭</li>
     *             </ul>
     */
    @Override
    public void enableSubscribeLocalStream(boolean enable){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50408, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50408, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl", String.format("enableSubscribeLocalStream enable:%b", enable));
        // Returns before the setting is applied; see applySubscribeLocalStream.
        ThreadPool.postToWorker(()->applySubscribeLocalStream(enable));
    }

    /**
     * Forwards the flag to MediaManager; there is no stat report for this call.
     */
    private void applySubscribeLocalStream(boolean enable){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50507, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50507, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        if(mediaManager != null) {
            mediaManager.enableSubscribeLocalStream(enable);
        }
    }

    /**
     * Builds one description with resolution as a (width, height) pair, frame rate and max kbps,
     * wrapped in a one-element array. initialize takes element 0 of each call.
     */
    private VideoStreamDescription[] buildVideoDescriptions(int width, int height, int frameRate, int kbps) {

        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height), new Integer(frameRate), new Integer(kbps)}, this, mossRedirect, false, 50409, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, VideoStreamDescription[].class)) {
            return (VideoStreamDescription[]) MossProxy.aD(new Object[]{new Integer(width), new Integer(height), new Integer(frameRate), new Integer(kbps)}, this, mossRedirect, false, 50409, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, VideoStreamDescription[].class);
        }


        VideoStreamDescription[] descriptions = new VideoStreamDescription[1];
        VideoStreamDescription description = null;

        description = new VideoStreamDescription();
        description.resolution = new Pair<>(width, height);
        description.frameRate = frameRate;
        description.maxKbps = kbps;

        descriptions[0] = description;
        return descriptions;
    }


    /**
     * 开启云端二次合流/转码
     * @param transcoding 开启云端转码的配置信息
     */
    @Override
    public void enableLiveTranscoding(LiveTranscoding transcoding) {
        if (MossProxy.iS(new Object[]{transcoding}, this, mossRedirect, false, 50410, new Class[]{LiveTranscoding.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{transcoding}, this, mossRedirect, false, 50410, new Class[]{LiveTranscoding.class}, Void.TYPE);
            return;
        }


        // Returns at once; the config reaches SignalingController on the worker.
        ThreadPool.postToWorker(()->applyLiveTranscoding(transcoding));
    }

    private void applyLiveTranscoding(LiveTranscoding transcoding){
        if (MossProxy.iS(new Object[]{transcoding}, this, mossRedirect, false, 50506, new Class[]{LiveTranscoding.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{transcoding}, this, mossRedirect, false, 50506, new Class[]{LiveTranscoding.class}, Void.TYPE);
            return;
        }


        // A null transcoding config is forwarded as is; no null check is made here.
        if(signalingController != null){
            signalingController.setLiveTranscoding(transcoding);
        }

    }

    /**
     * 关闭云端二次合流/转码
     */
    @Override
    public void disableLiveTranscoding() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50411, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50411, new Class[0], Void.TYPE);
            return;
        }


        // Returns at once; the stop is sent to signaling on the worker.
        ThreadPool.postToWorker(()->applyDisableLiveTranscoding());
    }

    /**
     * Calls SignalingController.stopLiveTranscoding when the controller still exists.
     */
    private void applyDisableLiveTranscoding(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50505, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50505, new Class[0], Void.TYPE);
            return;
        }


        if(signalingController != null){
            signalingController.stopLiveTranscoding();
        }
    }

    /**
     * 更新云端二次合流/转码的布局
     * @param layout 更新后的云端二次合流/转码的布局信息
     */
    @Override
    public void setVideoCompositingLayout(LiveTranscoding.Layout layout) {
        if (MossProxy.iS(new Object[]{layout}, this, mossRedirect, false, 50412, new Class[]{LiveTranscoding.Layout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layout}, this, mossRedirect, false, 50412, new Class[]{LiveTranscoding.Layout.class}, Void.TYPE);
            return;
        }


        // Returns at once; applyCompositingLayout forwards the layout on the worker.
        ThreadPool.postToWorker(()->applyCompositingLayout(layout));
    }

    /**
     * Sends the layout to SignalingController, which also owns the transcoding started by
     * enableLiveTranscoding.
     */
    private void applyCompositingLayout(LiveTranscoding.Layout layout){
        if (MossProxy.iS(new Object[]{layout}, this, mossRedirect, false, 50504, new Class[]{LiveTranscoding.Layout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layout}, this, mossRedirect, false, 50504, new Class[]{LiveTranscoding.Layout.class}, Void.TYPE);
            return;
        }


        if(signalingController != null){
            signalingController.setLayout(layout);
        }
    }



    // 同appid下被顶号时触发的回调
    public void onUserDuplicateLogin(final OnUserStateChangedEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50413, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50413, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE);
            return;
        }

        // The check runs on the worker, so the state it sees follows every join and leave queued
        // before this event.
        ThreadPool.postToWorker(()-> {
            if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50503, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50503, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE);
                return;
            }

            // An event that arrives outside IN_ROOM, for example after a leave, is logged and
            // ignored.
            if (state != State.IN_ROOM) {
                LogUtil.debug("RtcEngineImpl", "recv out of date event:" + event);
                return;
            }

            // All three must hold: event type USER_DISCONNECT, tag "userDuplicateLogin", and a
            // clientId equal to this engine's userId. A duplicate login of another user in the
            // room is ignored.
            if (event.eventType.equals(OnUserStateChangedEvent.EventType.USER_DISCONNECT)
                    && "userDuplicateLogin".equals(event.tag)) {
                // 同appid ,被顶号
                if(event.clientId.equals(userId)) {

                    LogUtil.warn("RtcEngineImpl", "user:" + userId + " userDuplicateLogin");

                    // engineEventHandler is notified before the reset, while userId and
                    // channelName still hold the room being lost. An exception there is logged and
                    // does not stop the reset.
                    try {
                        if (engineEventHandler != null) {
                            engineEventHandler.onUserDuplicateLogin(event);
                        }
                    } catch (Exception e) {
                        LogUtil.error("RtcEngineImpl", "Exception in App thread when handler onUserDuplicateLogin " + ", e : " + e.getMessage());
                    }

                    // Same reset as leaveChannel: the app receives onLeaveChannel and a LEAVE
                    // event is dispatched, but no "leaveRoom" API call is reported.
                    resetRoomState();
                }
            }
        });
    }

    /**
     * 启用/禁用上传日志统计信息
     * @param enable 是否启用/禁用上传日志统计信息
     */
    @Override
    public void enableLogStatisticReport(boolean enable) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50414, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50414, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        // Returns at once; the flag reaches StatisticsReport on the worker.
        ThreadPool.postToWorker(()->applyLogStatisticReport(enable));
    }

    /**
     * Static, because it only calls StatisticsReport.setDebugLog.
     */
    private static void applyLogStatisticReport(boolean enable){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, null, mossRedirect, true, 50502, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, null, mossRedirect, true, 50502, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        StatisticsReport.setDebugLog(enable);
    }

    @Override
    public void setupRemoteScreen(VideoCanvas remote) {
        if (MossProxy.iS(new Object[]{remote}, this, mossRedirect, false, 50415, new Class[]{VideoCanvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{remote}, this, mossRedirect, false, 50415, new Class[]{VideoCanvas.class}, Void.TYPE);
            return;
        }


        // A null canvas returns silently, since this method is void and has no status to return.
        if (remote == null) {
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupRemoteScreen canvas is null");
            return;
        }

        ThreadPool.postToWorker(()->applyRemoteScreenSetup(remote));
    }

    /**
     * Same MediaManager call as applyRemoteVideoSetup, with true as the second argument.
     */
    private void applyRemoteScreenSetup(VideoCanvas remote){
        if (MossProxy.iS(new Object[]{remote}, this, mossRedirect, false, 50501, new Class[]{VideoCanvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{remote}, this, mossRedirect, false, 50501, new Class[]{VideoCanvas.class}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: setupRemoteScreen canvas:" + remote.hashCode());

        if(mediaManager != null){
            mediaManager.setupVideoCanvas(remote,true);
        }

        StatisticsReport.reportApiCall(0,remote.toString(),"setupRemoteScreen");
    }

    /**
     * 设置是否自动订阅
     * @param enable 是否自动订阅
     */
    @Override
    public void enableAutoSubscribe(boolean enable){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50416, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50416, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        // Returns at once; the flag reaches MediaManager on the worker.
        ThreadPool.postToWorker(()->applyAutoSubscribe(enable));
    }

    /**
     * Sets automatic subscription in MediaManager and then reports; the report is sent even when
     * mediaManager is null.
     */
    private void applyAutoSubscribe(boolean enable){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50500, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 50500, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: enableAutoSubscribe:  " + enable);
        if(mediaManager != null){
            mediaManager.setAutoSubscribe(enable);
        }

        StatisticsReport.reportApiCall(0,String.valueOf(enable),"enableAutoSubscribe");
    }

    /**
     * 手动订阅流
     * @param streamId 流ID
     * @param subConfigInfo 订阅配置
     */
    @Override
    public void subscribeStream(String streamId, SubscribeConfig subConfigInfo) {
        if (MossProxy.iS(new Object[]{streamId, subConfigInfo}, this, mossRedirect, false, 50417, new Class[]{String.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId, subConfigInfo}, this, mossRedirect, false, 50417, new Class[]{String.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }


        // Only the config is checked on the calling thread; a null or empty streamId is posted as
        // is.
        if(subConfigInfo == null){
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: subscribeStream, subConfigInfo is null");
            return;
        }

        ThreadPool.postToWorker(()->applySubscribeStream(streamId,subConfigInfo));
    }

    /**
     * Hands the stream id and config to MediaManager.subscribeStream. Unlike applyUnSubscribe,
     * there is no stat report.
     */
    private void applySubscribeStream(String streamId, SubscribeConfig subConfigInfo){
        if (MossProxy.iS(new Object[]{streamId, subConfigInfo}, this, mossRedirect, false, 50499, new Class[]{String.class, SubscribeConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId, subConfigInfo}, this, mossRedirect, false, 50499, new Class[]{String.class, SubscribeConfig.class}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: subscribeStream, streamId is " + streamId + ", info is " + subConfigInfo);

        if(mediaManager != null){
            mediaManager.subscribeStream(streamId,subConfigInfo);
        }
    }

    /**
     * 取消订阅流
     * @param streamId 流ID
     */
    @Override
    public void unSubscribe(String streamId) {
        if (MossProxy.iS(new Object[]{streamId}, this, mossRedirect, false, 50418, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId}, this, mossRedirect, false, 50418, new Class[]{String.class}, Void.TYPE);
            return;
        }


        // TextUtils.isEmpty rejects both null and "" before anything is posted.
        if(TextUtils.isEmpty(streamId)){
            LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: unSubscribe, streamId is empty");
            return;
        }

        ThreadPool.postToWorker(()->applyUnSubscribe(streamId));
    }

    /**
     * Unsubscribes through MediaManager and then reports the stream id.
     */
    private void applyUnSubscribe(String streamId){
        if (MossProxy.iS(new Object[]{streamId}, this, mossRedirect, false, 50498, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId}, this, mossRedirect, false, 50498, new Class[]{String.class}, Void.TYPE);
            return;
        }


        LogUtil.info("RtcEngineImpl","sdkbeCalledEvent EventType: unSubscribe, streamId is " + streamId);

        if(mediaManager != null){
            mediaManager.unsubscribeStream(streamId);
        }

        StatisticsReport.reportApiCall(0,streamId,"unSubscribe");
    }

    /**
     * Validates all three numbers on the calling thread and returns false for the first invalid
     * one without posting. true means only that the request was queued.
     */
    @Override
    public boolean setExternalAudioDevice(boolean enable, int sampleRate, int channel, int mode) {

        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Integer(sampleRate), new Integer(channel), new Integer(mode)}, this, mossRedirect, false, 50419, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Integer(sampleRate), new Integer(channel), new Integer(mode)}, this, mossRedirect, false, 50419, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }


        // For example, 22050 fails here and returns false; 44100 passes on to the channel check.
        if (!(sampleRate == 8000 || sampleRate == 16000 || sampleRate == 32000 ||
                sampleRate == 44100 || sampleRate == 48000)) {
            LogUtil.info("RtcEngineImpl","sample rate should in [8000 / 16000 / 32000 / 44100 / 48000], but it is setted to be:  " + sampleRate);
            return false;
        }
        if (!(channel == 1 || channel == 2)) {
            LogUtil.info("RtcEngineImpl","record channel num should be in [ 1 / 2 ], but it is setted to be:  " + channel);
            return false;
        }
        // mode is held to the same two values, 1 or 2, as channel.
        if (!(mode == 1 || mode == 2)) {
            LogUtil.info("RtcEngineImpl","playout channel num should be in [ 1 / 2 ], but it is setted to be:  " + mode);
            return false;
        }

        ThreadPool.postToWorker(()->applyExternalAudioDevice(enable, sampleRate, channel, mode));
        return true;
    }

    private void applyExternalAudioDevice(boolean enable, int sampleRate, int channel, int mode){
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Integer(sampleRate), new Integer(channel), new Integer(mode)}, this, mossRedirect, false, 50497, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0), new Integer(sampleRate), new Integer(channel), new Integer(mode)}, this, mossRedirect, false, 50497, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }


        // With no MediaManager the setting is dropped after a log line, even though the caller
        // already got true.
        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized first, it is null now.");
            return;
        }

        this.mediaManager.setExternalAudioDevice(enable, sampleRate, channel, mode);
        // The observer registered is the engine's own audioDeviceEventHandler created in
        // initialize, not the app handler stored by setAudioDeviceEventHandler.
        this.mediaManager.setAudioDeviceObserver(audioDeviceEventHandler);
    }

    /**
     * Returns true before the handler is stored; getAudioDeviceEventHandler returns it only after
     * the worker task has run.
     */
    @Override
    public boolean setAudioDeviceEventHandler(IRtcEngineAudioDeviceEventHandler audioDeviceEventHandler){
        if (MossProxy.iS(new Object[]{audioDeviceEventHandler}, this, mossRedirect, false, 50420, new Class[]{IRtcEngineAudioDeviceEventHandler.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{audioDeviceEventHandler}, this, mossRedirect, false, 50420, new Class[]{IRtcEngineAudioDeviceEventHandler.class}, Boolean.TYPE);
        }


        ThreadPool.postToWorker(()->applyAudioDeviceHandler(audioDeviceEventHandler));
        return true;
    }

    /**
     * Static, because it writes the static audioDeviceHandlerRef. Each call replaces the previous
     * reference, and null is wrapped as well.
     */
    private static void applyAudioDeviceHandler(IRtcEngineAudioDeviceEventHandler audioDeviceEventHandler){
        if (MossProxy.iS(new Object[]{audioDeviceEventHandler}, null, mossRedirect, true, 50496, new Class[]{IRtcEngineAudioDeviceEventHandler.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioDeviceEventHandler}, null, mossRedirect, true, 50496, new Class[]{IRtcEngineAudioDeviceEventHandler.class}, Void.TYPE);
            return;
        }


        audioDeviceHandlerRef = new WeakReference<>(audioDeviceEventHandler);
    }

    @Override
    public boolean pushExternalAudioFrame(byte[] data, int timestamp) {
        if (MossProxy.iS(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50421, new Class[]{byte[].class, Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50421, new Class[]{byte[].class, Integer.TYPE}, Boolean.TYPE);
        }


        // A copy of the frame is pushed later on the worker, so the caller may reuse data at once
        // and true is returned before the push happens.
        byte[] frame = data == null ? null : data.clone();
        ThreadPool.postToWorker(()->applyPushAudioFrame(frame, timestamp));
        return true;
    }

    /**
     * A null data array arrives here as null, since the caller skips clone for null, and is passed
     * on to MediaManager as is.
     */
    private void applyPushAudioFrame(byte[] data, int timestamp){
        if (MossProxy.iS(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50495, new Class[]{byte[].class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50495, new Class[]{byte[].class, Integer.TYPE}, Void.TYPE);
            return;
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return;
        }

        this.mediaManager.pushExternalAudioFrame(data, timestamp);
    }

    @Override
    public boolean pullExternalAudioFrame(byte[] data, int timestamp) {
        if (MossProxy.iS(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50422, new Class[]{byte[].class, Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50422, new Class[]{byte[].class, Integer.TYPE}, Boolean.TYPE);
        }


        // The pull into data runs on the worker and is waited for, so the array has been filled
        // when true comes back.
        ThreadPool.invokeWorker(()-> {
            applyPullAudioFrame(data, timestamp);
            return 0;
        });
        return true;
    }

    /**
     * When mediaManager is null this only logs, the array is left unfilled, and
     * pullExternalAudioFrame still returns true.
     */
    private void applyPullAudioFrame(byte[] data, int timestamp){
        if (MossProxy.iS(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50494, new Class[]{byte[].class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(timestamp)}, this, mossRedirect, false, 50494, new Class[]{byte[].class, Integer.TYPE}, Void.TYPE);
            return;
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before pull audio frame, it is null now.");
            return;
        }

        this.mediaManager.pullExternalAudioFrame(data, timestamp);
    }



    /**
     * Runs on the calling thread with no worker hop. Only a REMOTE_AUDIO first frame changes
     * anything: it switches the system audio mode to MODE_IN_COMMUNICATION.
     */
    public void onFirstFrameReport(FirstFrameReportEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50423, new Class[]{FirstFrameReportEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50423, new Class[]{FirstFrameReportEvent.class}, Void.TYPE);
            return;
        }


        if (event.frameType.equals(FirstFrameReportEvent.FrameType.REMOTE_AUDIO)) {
            applyAudioMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    @Override
    public int setupLocalScreen(VideoCanvas canvas) {

        if (MossProxy.iS(new Object[]{canvas}, this, mossRedirect, false, 50424, new Class[]{VideoCanvas.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{canvas}, this, mossRedirect, false, 50424, new Class[]{VideoCanvas.class}, Integer.TYPE);
        }


        // A null canvas, or a canvas whose uid is null or empty, returns -1 synchronously;
        // anything else returns 0 before the worker applies it.
        if (canvas == null || (canvas.uid == null) || TextUtils.isEmpty(canvas.uid)) {
            return -1;
        }

        ThreadPool.postToWorker(()->applyLocalScreenSetup(canvas));

        return 0;
    }

    /**
     * Passes the canvas to MediaManager.setupScreenVideo; no stat report is sent.
     */
    private void applyLocalScreenSetup(VideoCanvas canvas){
        if (MossProxy.iS(new Object[]{canvas}, this, mossRedirect, false, 50493, new Class[]{VideoCanvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, mossRedirect, false, 50493, new Class[]{VideoCanvas.class}, Void.TYPE);
            return;
        }


        if(mediaManager != null){
            mediaManager.setupScreenVideo(canvas);
        }
    }

    /**
     * Returns 0 at once; the worker calls MediaManager.startScreenShare with false.
     */
    @Override
    public int publishScreen(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50425, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50425, new Class[0], Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyPublishScreen());

        return 0;
    }

    private void applyPublishScreen(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50492, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50492, new Class[0], Void.TYPE);
            return;
        }


        if(mediaManager != null) {
            mediaManager.startScreenShare(false);
        }
    }

    /**
     * Returns 0 at once; on the worker, stopping is done by MediaManager.releaseExternalVideo.
     */
    @Override
    public int unpublishScreen(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50426, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50426, new Class[0], Integer.TYPE);
        }

        ThreadPool.postToWorker(()->applyUnpublishScreen());

        return 0;
    }

    private void applyUnpublishScreen(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50491, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50491, new Class[0], Void.TYPE);
            return;
        }


        if(mediaManager != null) {
            mediaManager.releaseExternalVideo();
        }
    }

    /**
     * Runs on the calling thread with no worker hop, so the return value is MediaManager's own
     * result for this frame. It is false when there is no MediaManager.
     */
    @Override
    public boolean pushScreenFrame(ExtVideoFrame extVideoFrame) {
        if (MossProxy.iS(new Object[]{extVideoFrame}, this, mossRedirect, false, 50427, new Class[]{ExtVideoFrame.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{extVideoFrame}, this, mossRedirect, false, 50427, new Class[]{ExtVideoFrame.class}, Boolean.TYPE);
        }


        if(mediaManager != null) {
            return mediaManager.pushExternalVideoFrameInternal(extVideoFrame);
        }
        else {
            return false;
        }
    }

    @Override
    public int setSendScreenMaxKbps(int maxKbps){
        if (MossProxy.iS(new Object[]{new Integer(maxKbps)}, this, mossRedirect, false, 50428, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(maxKbps)}, this, mossRedirect, false, 50428, new Class[]{Integer.TYPE}, Integer.TYPE);
        }


        ThreadPool.postToWorker(()->applyScreenMaxKbps());

        return 0;
    }

    // 目前不做任何处理
    private void applyScreenMaxKbps(){
        MediaManager mediaManager = this.mediaManager;
    }

    @Override
    public int getMaximumScreenShareFps(){
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50429, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50429, new Class[0], Integer.TYPE);
        }


        // The frame rate is computed on the worker by queryScreenShareFps and returned to the
        // caller as an int.
        return ThreadPool.invokeWorkerUninterruptibly(()-> queryScreenShareFps(), 5);
    }

    /**
     * Static, because the value comes from PerformanceController.getShareFrameRate and needs no
     * engine state.
     */
    private static Integer queryScreenShareFps() throws Exception{
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 50490, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], null, mossRedirect, true, 50490, new Class[0], Integer.class);
        }


        return PerformanceController.getShareFrameRate();
    }

    @Override
    public void setMicrophoneName(String name){
        if (MossProxy.iS(new Object[]{name}, this, mossRedirect, false, 50430, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{name}, this, mossRedirect, false, 50430, new Class[]{String.class}, Void.TYPE);
            return;
        }


        // Null or empty names are ignored; others go through onDeviceNameChanged as a MICROPHONE
        // event.
        if(!TextUtils.isEmpty(name)) {
            this.onDeviceNameChanged(new ChangeDeviceNameEvent(DeviceType.MICROPHONE, name));
        }
    }

    @Override
    public void setSpeakerName(String name){
        if (MossProxy.iS(new Object[]{name}, this, mossRedirect, false, 50431, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{name}, this, mossRedirect, false, 50431, new Class[]{String.class}, Void.TYPE);
            return;
        }


        // Null or empty names are ignored; others go through onDeviceNameChanged as a SPEAKER
        // event.
        if(!TextUtils.isEmpty(name)) {
            this.onDeviceNameChanged(new ChangeDeviceNameEvent(DeviceType.SPEAKER, name));
        }
    }

    @Override
    public void setExternalByteArrayAllocator(IByteArrayAllocator  allocator){
        if (MossProxy.iS(new Object[]{allocator}, this, mossRedirect, false, 50432, new Class[]{IByteArrayAllocator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{allocator}, this, mossRedirect, false, 50432, new Class[]{IByteArrayAllocator.class}, Void.TYPE);
            return;
        }


        // Returns at once; the allocator is set on MediaManager on the worker.
        ThreadPool.postToWorker(()->applyByteArrayAllocator(allocator));
    }

    /**
     * Applying this before setupLocalVideoRender's task lets applyLocalRender pass the allocator
     * to its VideoSinkAdapter, since that method fetches the allocator when it runs.
     */
    private void applyByteArrayAllocator(IByteArrayAllocator  allocator){
        if (MossProxy.iS(new Object[]{allocator}, this, mossRedirect, false, 50489, new Class[]{IByteArrayAllocator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{allocator}, this, mossRedirect, false, 50489, new Class[]{IByteArrayAllocator.class}, Void.TYPE);
            return;
        }


        if (mediaManager != null) {
            this.mediaManager.setByteArrayAllocator(allocator);
        }
    }

    /* Audio Mixing Related*/
    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (MossProxy.iS(new Object[]{filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Byte(replace ? (byte) 1 : (byte) 0), new Integer(cycle)}, this, mossRedirect, false, 50433, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Byte(replace ? (byte) 1 : (byte) 0), new Integer(cycle)}, this, mossRedirect, false, 50433, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Integer.TYPE);
        }



        // The MediaManager result is handed back through invokeWorker, so the caller receives
        // mixing's own status, or -1 when there is no MediaManager.
        return ThreadPool.invokeWorker(()-> applyStartAudioMixing(filePath, loopback, replace, cycle));
    }

    /**
     * Runs on the worker and returns -1 when MediaManager is gone, as after destroy; otherwise it
     * returns MediaManager's status unchanged.
     */
    private Integer applyStartAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) throws Exception {
        if (MossProxy.iS(new Object[]{filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Byte(replace ? (byte) 1 : (byte) 0), new Integer(cycle)}, this, mossRedirect, false, 50488, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Byte(replace ? (byte) 1 : (byte) 0), new Integer(cycle)}, this, mossRedirect, false, 50488, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.startAudioMixing(filePath, loopback, replace, cycle);
    }

    @Override
    public int stopAudioMixing() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50434, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50434, new Class[0], Integer.TYPE);
        }

        // Returns MediaManager's stop status; resetRoomState also stops mixing on every leave.
        return ThreadPool.invokeWorker(()-> applyStopAudioMixing());
    }

    /**
     * -1 without a MediaManager; otherwise MediaManager.stopAudioMixing's result.
     */
    private Integer applyStopAudioMixing() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50487, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50487, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.stopAudioMixing();
    }

    @Override
    public int pauseAudioMixing() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50435, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50435, new Class[0], Integer.TYPE);
        }

        // Pause and the resume below both return MediaManager's status through invokeWorker.
        return ThreadPool.invokeWorker(()-> applyPauseAudioMixing());
    }

    /**
     * -1 without a MediaManager; otherwise the pause status.
     */
    private Integer applyPauseAudioMixing() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50486, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50486, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.pauseAudioMixing();
    }

    @Override
    public int resumeAudioMixing() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50436, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50436, new Class[0], Integer.TYPE);
        }

        return ThreadPool.invokeWorker(()-> applyResumeAudioMixing());
    }

    /**
     * -1 without a MediaManager; otherwise the resume status.
     */
    private Integer applyResumeAudioMixing() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50485, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50485, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }
        return this.mediaManager.resumeAudioMixing();
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50437, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50437, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // No range check here, unlike the playback and recording volumes; the value goes to
        // MediaManager unchanged.
        return ThreadPool.invokeWorker(()-> applyAudioMixingVolume(volume));
    }

    /**
     * -1 without a MediaManager; otherwise the status of adjustAudioMixingVolume.
     */
    private Integer applyAudioMixingVolume(int volume) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50484, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50484, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }
        return this.mediaManager.adjustAudioMixingVolume(volume);
    }

    @Override
    public int getAudioMixingDuration() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50438, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50438, new Class[0], Integer.TYPE);
        }

        // Returns the duration MediaManager reports. -1 means there was no MediaManager; it does
        // not come from the mixing itself.
        return ThreadPool.invokeWorker(()-> queryAudioMixingDuration());
    }

    private Integer queryAudioMixingDuration() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50483, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50483, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }
        return this.mediaManager.getAudioMixingDuration();
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50439, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50439, new Class[0], Integer.TYPE);
        }

        // Same pattern as the duration query: MediaManager's value, or -1 without a MediaManager.
        return ThreadPool.invokeWorker(()-> queryAudioMixingPosition());
    }

    private Integer queryAudioMixingPosition() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50482, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50482, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }
        return this.mediaManager.getAudioMixingCurrentPosition();
    }

    @Override
    public int setAudioMixingPosition(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, mossRedirect, false, 50440, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(position)}, this, mossRedirect, false, 50440, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // The position is passed through unchecked.
        return ThreadPool.invokeWorker(() -> applyAudioMixingPosition(position));
    }

    /**
     * The parameter named volume carries the position from setAudioMixingPosition. It returns -1
     * without a MediaManager.
     */
    private Integer applyAudioMixingPosition(int volume) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50481, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50481, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }
        return this.mediaManager.setAudioMixingPosition(volume);
    }

    @Override
    public int adjustAudioMixingPlayoutVolume(int volume) {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50441, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50441, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Playout volume for mixing is passed through with no range check.
        return ThreadPool.invokeWorker(()-> applyAudioMixingPlayoutVolume(volume));
    }

    private Integer applyAudioMixingPlayoutVolume(int volume) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50480, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50480, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }
        return this.mediaManager.adjustAudioMixingPlayoutVolume(volume);
    }

    @Override
    public int adjustAudioMixingPublishVolume(int volume) {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50442, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50442, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // The publish-side mixing volume follows the same path as the playout one, with its own
        // MediaManager method.
        return ThreadPool.invokeWorker(()-> applyAudioMixingPublishVolume(volume));
    }

    private Integer applyAudioMixingPublishVolume(int volume) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50479, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50479, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.adjustAudioMixingPublishVolume(volume);
    }


    @Override
    public int getEffectVolume(int soundId) {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50443, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50443, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Returns the effect volume that MediaManager reports for soundId, or -1 without a
        // MediaManager.
        return ThreadPool.invokeWorker(()-> applyEffectVolume(soundId));
    }

    /**
     * Despite its name this reads the volume; it does not set anything.
     */
    private Integer applyEffectVolume(int soundId) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50478, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50478, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.getEffectVolume(soundId);
    }

    @Override
    public int setVolumeOfEffect(int soundId, int volume) {
        if (MossProxy.iS(new Object[]{new Integer(soundId), new Integer(volume)}, this, mossRedirect, false, 50444, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId), new Integer(volume)}, this, mossRedirect, false, 50444, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        }

        // Sets one effect's volume; setEffectsVolume below is the call that covers all effects.
        return ThreadPool.invokeWorker(()-> applyVolumeOfEffect(soundId, volume));
    }

    private Integer applyVolumeOfEffect(int soundId, int volume) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId), new Integer(volume)}, this, mossRedirect, false, 50477, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId), new Integer(volume)}, this, mossRedirect, false, 50477, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.setVolumeOfEffect(soundId, volume);
    }

    @Override
    public int setEffectsVolume(int volume) {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50445, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50445, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // No range check; the MediaManager status comes back to the caller.
        return ThreadPool.invokeWorker(()-> applyEffectsVolume(volume));
    }

    private Integer applyEffectsVolume(int volume) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50476, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(volume)}, this, mossRedirect, false, 50476, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.setEffectsVolume(volume);
    }

    @Override
    public int playEffect(int soundId, String filePath, boolean loopback, int pitch, int gain) {
        if (MossProxy.iS(new Object[]{new Integer(soundId), filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Integer(pitch), new Integer(gain)}, this, mossRedirect, false, 50446, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId), filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Integer(pitch), new Integer(gain)}, this, mossRedirect, false, 50446, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        }

        // All five arguments go to MediaManager unchanged; the caller receives its status, or -1
        // without a MediaManager.
        return ThreadPool.invokeWorker(()-> applyPlayEffect(soundId,filePath,loopback,pitch,gain));
    }

    private Integer applyPlayEffect(int soundId, String filePath, boolean loopback, int pitch, int gain) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId), filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Integer(pitch), new Integer(gain)}, this, mossRedirect, false, 50475, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId), filePath, new Byte(loopback ? (byte) 1 : (byte) 0), new Integer(pitch), new Integer(gain)}, this, mossRedirect, false, 50475, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.playEffect(soundId,filePath,loopback,pitch,gain);
    }

    @Override
    public int preloadEffect(int soundId, String filePath) {
        if (MossProxy.iS(new Object[]{new Integer(soundId), filePath}, this, mossRedirect, false, 50447, new Class[]{Integer.TYPE, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId), filePath}, this, mossRedirect, false, 50447, new Class[]{Integer.TYPE, String.class}, Integer.TYPE);
        }

        // Preloads under soundId; playEffect with the same id may then use it.
        return ThreadPool.invokeWorker(()-> applyPreloadEffect(soundId,filePath));
    }

    private Integer applyPreloadEffect(int soundId, String filePath) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId), filePath}, this, mossRedirect, false, 50474, new Class[]{Integer.TYPE, String.class}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId), filePath}, this, mossRedirect, false, 50474, new Class[]{Integer.TYPE, String.class}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.preloadEffect(soundId,filePath);
    }

    @Override
    public int unloadEffect(int soundId) {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50448, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50448, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Unloads one sound id. unloadAllEffects below covers every loaded sound.
        return ThreadPool.invokeWorker(()-> applyUnloadEffect(soundId));
    }

    private Integer applyUnloadEffect(int soundId) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50473, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50473, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.unloadEffect(soundId);
    }

    @Override
    public int stopEffect(int soundId) {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50449, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50449, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Stops one effect. resetRoomState stops all effects on leave through MediaManager
        // directly.
        return ThreadPool.invokeWorker(()-> applyStopEffect(soundId));
    }

    private Integer applyStopEffect(int soundId) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50472, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50472, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.stopEffect(soundId);
    }

    @Override
    public int pauseEffect(int soundId) {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50450, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50450, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // Pauses one effect; resumeEffect with the same id continues it.
        return ThreadPool.invokeWorker(()-> applyPauseEffect(soundId));
    }

    private Integer applyPauseEffect(int soundId) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50471, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50471, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.pauseEffect(soundId);
    }

    @Override
    public int resumeEffect(int soundId) {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50451, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50451, new Class[]{Integer.TYPE}, Integer.TYPE);
        }

        // -1 means there was no MediaManager; any other value is MediaManager's own.
        return ThreadPool.invokeWorker(()-> applyResumeEffect(soundId));
    }

    private Integer applyResumeEffect(int soundId) throws Exception {
        if (MossProxy.iS(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50470, new Class[]{Integer.TYPE}, Integer.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(soundId)}, this, mossRedirect, false, 50470, new Class[]{Integer.TYPE}, Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.resumeEffect(soundId);
    }

    @Override
    public int stopAllEffects() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50452, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50452, new Class[0], Integer.TYPE);
        }

        // Same MediaManager call that resetRoomState makes on leave, here with its status returned
        // to the caller.
        return ThreadPool.invokeWorker(()-> applyStopAllEffects());
    }

    private Integer applyStopAllEffects() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50469, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50469, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.stopAllEffects();
    }

    @Override
    public int unloadAllEffects() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50453, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50453, new Class[0], Integer.TYPE);
        }

        // Unloads every effect in MediaManager and returns its status.
        return ThreadPool.invokeWorker(()-> applyUnloadAllEffects());
    }

    private Integer applyUnloadAllEffects() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50468, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50468, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.unloadAllEffects();
    }

    @Override
    public int pauseAllEffects() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50454, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50454, new Class[0], Integer.TYPE);
        }

        // Pauses all effects; resumeAllEffects undoes it.
        return ThreadPool.invokeWorker(()-> applyPauseAllEffects());
    }

    private Integer applyPauseAllEffects() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50467, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50467, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.pauseAllEffects();
    }

    @Override
    public int resumeAllEffects() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50455, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50455, new Class[0], Integer.TYPE);
        }

        // -1 without a MediaManager, otherwise MediaManager's status.
        return ThreadPool.invokeWorker(()-> applyResumeAllEffects());
    }

    private Integer applyResumeAllEffects() throws Exception {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50466, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 50466, new Class[0], Integer.class);
        }


        if (mediaManager == null) {
            LogUtil.info("RtcEngineImpl","Media Manager should be initialized before push audio frame, it is null now.");
            return -1;
        }

        return this.mediaManager.resumeAllEffects();
    }

    /**
     * A plain field write on the calling thread with no MossProxy check and no worker hop.
     * runDestroyCallback reads the field later on the main thread.
     */
    @Override
    public void setOnDestroyCompletedCallback(Runnable callback){
        this.destroyCallback = callback;
    }

    // 设备名变化: 更新缓存, 已加入房间时上报设备信息
    public void onDeviceNameChanged(ChangeDeviceNameEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50456, new Class[]{ChangeDeviceNameEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50456, new Class[]{ChangeDeviceNameEvent.class}, Void.TYPE);
            return;
        }

        // The cache update is queued on the worker, so it runs in order with join tasks and sees
        // the joined flag they set.
        ThreadPool.postToWorker(()->applyDeviceNameChanged(event));
    }

    /**
     * Updates the cached name for microphone, speaker or camera; any other device type changes
     * nothing. Once joined, it posts a status report with the three current names.
     */
    private void applyDeviceNameChanged(ChangeDeviceNameEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50464, new Class[]{ChangeDeviceNameEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50464, new Class[]{ChangeDeviceNameEvent.class}, Void.TYPE);
            return;
        }

        switch (event.deviceType) {
            case MICROPHONE:
                microphoneName = event.deviceName;
                break;
            case SPEAKER:
                speakerName = event.deviceName;
                break;
            case CAMERA:
                cameraName = event.deviceName;
                break;
            default:
                break;
        }

        // Before any join nothing is sent: the new name waits in its field until flushDeviceErrors
        // reports it after the join.
        if (joined) {
            ThreadPool.postToStat(()->reportDeviceNames());
        }
    }

    /**
     * Runs on the stat queue and reads the three name fields when it runs, so it reports the
     * latest names even if more changes were applied in between.
     */
    private void reportDeviceNames() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50465, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50465, new Class[0], Void.TYPE);
            return;
        }

        StatisticsReport.reportAvDeviceStatus(microphoneName, cameraName, speakerName, 0, "");
    }

    // 设备错误: 已加入房间时直接上报, 否则缓存到加入房间后再上报
    public void onDeviceError(ChangeDeviceErrorEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50457, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50457, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE);
            return;
        }

        // Queued on the worker so that the joined check and the pending list are handled in order
        // with join tasks.
        ThreadPool.postToWorker(()->applyDeviceError(event));
    }

    /**
     * Reports a device error at once when joined; otherwise it keeps the error for
     * flushDeviceErrors.
     */
    private void applyDeviceError(ChangeDeviceErrorEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50462, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50462, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE);
            return;
        }

        if (joined) {
            ThreadPool.postToStat(()->reportDeviceError(event));
        } else {
            // Errors pile up in order with no limit until a join flushes them.
            pendingDeviceErrors.add(event);
        }
    }

    /**
     * Sends the error code and message together with whatever device names the fields hold when
     * the stat task runs.
     */
    private void reportDeviceError(ChangeDeviceErrorEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50463, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50463, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE);
            return;
        }

        StatisticsReport.reportAvDeviceStatus(microphoneName, cameraName, speakerName, event.errorCode, event.errorMessage);
    }

    /**
     * Called by joinRoomInternal after JOIN is dispatched. It queues the flush as a separate
     * worker task, so it runs after the join task.
     */
    private void scheduleFlushDeviceErrors() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50458, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50458, new Class[0], Void.TYPE);
            return;
        }

        ThreadPool.postToWorker(()->flushDeviceErrors());
    }

    // 加入房间后上报缓存的设备错误, 没有错误时上报当前设备信息
    private void flushDeviceErrors() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50459, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50459, new Class[0], Void.TYPE);
            return;
        }

        // With no queued errors, one status report with code 0 and an empty message is sent. With
        // two queued errors, two error reports are sent and no plain status report.
        if (pendingDeviceErrors.size() == 0) {
            ThreadPool.postToStat(()->reportDefaultDeviceInfo());
        } else {
            // Each posted task captures its own event, so clearing the list afterwards does not
            // lose the queued reports.
            for (ChangeDeviceErrorEvent event : pendingDeviceErrors) {
                ThreadPool.postToStat(()->reportPendingDeviceError(event));
            }
        }
        pendingDeviceErrors.clear();
    }

    /**
     * Same report as reportDeviceNames: the current names with code 0.
     */
    private void reportDefaultDeviceInfo() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 50461, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 50461, new Class[0], Void.TYPE);
            return;
        }

        StatisticsReport.reportAvDeviceStatus(microphoneName, cameraName, speakerName, 0, "");
    }

    /**
     * Same report as reportDeviceError, used for errors queued before the join.
     */
    private void reportPendingDeviceError(ChangeDeviceErrorEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossRedirect, false, 50460, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossRedirect, false, 50460, new Class[]{ChangeDeviceErrorEvent.class}, Void.TYPE);
            return;
        }

        StatisticsReport.reportAvDeviceStatus(microphoneName, cameraName, speakerName, event.errorCode, event.errorMessage);
    }


    /* CDN Streaming related */
    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        // This and the overrides that follow do no work in this class. Most int methods return 0,
        // boolean ones return false, object ones return null, and void ones return. A 0 from them
        // does not mean the action took place.
        return 0;
    }

    @Override
    public int addVideoWatermark(RtcImage watermark) {
        return 0;
    }

    @Override
    public int channelInviteDTMF(String userId, String phone) {
        return 0;
    }

    @Override
    public int channelInviteEnd(String userId, String phone) {
        return 0;
    }

    @Override
    public int clearVideoWatermarks() {
        return 0;
    }

    @Override
    public int complain(String callId, String message) {
        return 0;
    }

    @Override
    public int createDataStream(boolean reliable, boolean ordered) {
        return 0;
    }

    @Override
    public int createTexture(int width, int height, TextureView.SurfaceTextureListener listener) {
        return 0;
    }

    @Override
    public int disableLastmileTest() {
        return 0;
    }

    @Override
    public int enableAudioQualityIndication(boolean enabled) {
        return 0;
    }

    @Override
    public boolean enableHighPerfWifiMode(boolean enable) {
        // Returns false without checking the device.
        return false;
    }

    @Override
    public int enableDualStreamMode(boolean enable) {
        return 0;
    }

    @Override
    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return 0;
    }

    @Override
    public boolean isCameraTorchSupported() {
        return false;
    }

    @Override
    public boolean isCameraZoomSupported() {
        return false;
    }

    @Override
    public boolean isCameraAutoFocusFaceModeSupported() {
        return false;
    }

    @Override
    public boolean isCameraFocusSupported() {
        return false;
    }

    @Override
    public int enableLastmileTest() {
        return 0;
    }

    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int refreshRecordingServiceStatus() {
        return 0;
    }

    @Override
    public int removePublishStreamUrl(String url) {
        return 0;
    }

    @Override
    public int renewToken(String token) {
        return 0;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int sendStreamMessage(int streamId, byte[] data) {
        return 0;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    @Override
    public int setEncryptionMode(String mode) {
        return 0;
    }

    @Override
    public int setEncryptionSecret(String secret) {
        return 0;
    }

    @Override
    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        return 0;
    }

    @Override
    public int setLiveTranscoding(LiveTranscoding transcoding){
        return 0;
    }

    @Override
    public int setLocalRenderMode(int mode) {
        return 0;
    }

    @Override
    public int setLocalVideoRenderer(IVideoSink videoSink) {
        return 0;
    }

    @Override
    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        return 0;
    }

    @Override
    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    @Override
    public int setLocalVoiceReverb(int reverbKey, int value) {
        return 0;
    }

    @Override
    public int setLogFile(String filePath) {
        // The one fixed -1 among these overrides. The log directory is set through setLogFileDir
        // instead.
        return -1;
    }

    @Override
    public int setMixedAudioFrameParameters(int sampleRate, int samplesPerCall) {
        return 0;
    }

    @Override
    public int setParameters(String parameters) {
        return 0;
    }

    @Override
    public int setRecordingAudioFrameParameters(int sampleRate, int channels, int mode, int samplesPerCall) {
        return 0;
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channels, int mode, int samplesPerCall) {
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int streamType) {
        return 0;
    }

    @Override
    public int setRemoteRenderMode(String uid, int mode) {
        return 0;
    }

    @Override
    public int setRemoteVideoRenderer(int uid, IVideoSink videoSink) {
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    @Override
    public int setSignalServerAddr(String address) {
        return 0;
    }

    @Override
    public int setSpeakerphoneVolume(int volume) {
        return 0;
    }

    @Override
    public int setUserAgentIp(String agentIp) {
        return 0;
    }

    @Override
    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        return 0;
    }

    @Override
    public int setVideoSource(IVideoSource videoSource) {
        return 0;
    }

    @Override
    public int startAudioRecording(String filePath, int quality) {
        return 0;
    }

    @Override
    public int startEchoTest() {
        return 0;
    }

    @Override
    public int startPlayingStream(String url) {
        return 0;
    }

    @Override
    public int startRecordingService(String recordingKey) {
        return 0;
    }

    @Override
    public int stopAudioRecording() {
        return 0;
    }

    @Override
    public int stopEchoTest() {
        return 0;
    }

    @Override
    public int stopPlayingStream() {
        return 0;
    }

    @Override
    public int stopRecordingService(String recordingKey) {
        return 0;
    }

    @Override
    public int useExternalAudioDevice() {
        return 0;
    }

    @Override
    public long getNativeHandle() {
        return 0;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        // Returns null; there is no texture here to hand out.
        return null;
    }

    @Override
    public String getParameter(String parameter, String args) {
        return null;
    }

    @Override
    public String getCallId() {
        return null;
    }

    @Override
    public void switchView(int firstUid, int secondUid) {

    }

    @Override
    public void destroyTexture() {


    }

    @Override
    public void monitorConnectionEvent(boolean enabled) {

    }

    /**
     * This long-timestamp overload returns 0 without pushing anything. The int-timestamp overload
     * above is the one that queues the frame for MediaManager.
     */
    @Override
    public int pushExternalAudioFrame(byte[] data,long timestamp) {
        return 0;
    }

    /**
     * Returns 0 without keeping the observer, so no audio frames reach it from this class.
     */
    @Override
    public int registerAudioFrameObserver(IAudioFrameObserver audioFrameObserver) {
        return 0;
    }

    @Override
    public int setCameraFocusPositionInPreview(float x, float y) {
        return 0;
    }

    @Override
    public int setCameraTorchOn(boolean isOn) {
        return 0;
    }

    @Override
    public int setCameraZoomFactor(float factor) {
        return 0;
    }

    @Override
    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        return 0;
    }

    @Override
    public int setInEarMonitoringVolume(int volume) {
        // Returns 0 without changing the in-ear monitoring volume.
        return 0;
    }


}
