/*
 * Wraps one RTC engine for the meeting layer: init builds and configures the engine from the
 * subclass's answers, and the public methods forward to it while it exists. The engine field is
 * volatile, and each forwarding method reads it once into a local, so a concurrent reset turns the
 * call into a no-op instead of a null dereference; init and reset are synchronized against each
 * other. The engine's callbacks reach the inner EventHandler, which turns them into IRtcListener
 * calls; camera failures go to the one ICameraListener set by startPreview. initInMainProcess must
 * run first, or the engine, render views and audio routing get no context.
 */
package com.ss.android.vc.impl;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.ss.android.vc.irtc.ILogCallback;
import com.ss.android.vc.irtc.IRtcEglRenderListener;
import com.ss.android.vc.irtc.IRtcListener;
import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.StreamDescription;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.video.rtc.base.data.RtcPreferences;
import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;
import com.ss.video.rtc.engine.VideoCanvas;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.configure.ConfigureManager;
import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;
import com.ss.video.rtc.engine.event.device.DeviceError;
import com.ss.video.rtc.engine.event.device.DeviceType;
import com.ss.video.rtc.engine.event.device.MediaDeviceInfo;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.ui.VideoFrameRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The meeting's link to the RTC engine: it owns one RtcEngineImpl at a time, forwards the
 * meeting's calls to it and hands the engine's callbacks to the registered IRtcListeners.
 * The app's own settings (app id, device id, log sinks, video on or off) come from the subclass.
 */
public abstract class ByteRtcService {
    private static final String TAG = "ByteRtcService";
    /** Client roles of the engine: a broadcaster publishes its stream, an audience member does not. */
    private static final int ROLE_BROADCASTER = 1;
    private static final int ROLE_AUDIENCE = 2;
    /**
     * The RTC setting (in the engine's preferences) that names the media server's signaling host,
     * host:port; unset, the engine asks its configure servers for it.
     */
    public static final String SIGNALING_HOST_SETTING = "signaling_host";

    /**
     * Copy-on-write, so the event handler can iterate while listeners are added or removed from
     * other threads; each loop sees the list as it was when the loop began.
     */
    private final List<IRtcListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * The application context set by initInMainProcess; null until then.
     */
    private Context mContext;
    /**
     * Null before init and after reset. Readers copy it to a local first because it can be cleared
     * between a check and a use.
     */
    private volatile RtcEngineImpl mEngine;
    /**
     * The single pending camera listener. startPreview replaces it; stopPreview, reset and the
     * first reported camera error clear it.
     */
    private volatile ICameraListener mCameraListener;
    /** The engine holds its event handler only weakly, so the service keeps it alive. */
    private final EventHandler mEventHandler = new EventHandler();

    /**
     * The subclass answers these on demand. init reads the device id, DNS results, app id, video
     * flag, simulcast config and external-source flag once per engine, and the simulcast config
     * only goes into the log line. The two log getters are asked again for every line.
     */
    public abstract String getDeviceId();

    public abstract Map<String, List<String>> getDnsResults();

    public abstract ILogCallback getLogCallback();

    public abstract IRtcLogCallback getRtcLogCallback();

    public abstract boolean enableVideo();

    public abstract String getAppId();

    public abstract String getSimulcastConfig();

    public abstract boolean isExternalVideoSource();

    public void initInMainProcess(Context context) {
        // Keeps the application context rather than the caller's, so the service does not hold an
        // Activity alive.
        mContext = context.getApplicationContext();
    }

    /** Creates the engine unless one is running; reset destroys it again. */
    public synchronized void init(int vendor, boolean debug, boolean isGooglePlay, String scene) {
        // A second init while an engine exists returns at once and ignores its arguments.
        // Otherwise vendor, debug, isGooglePlay and scene are only written to the log.
        if (mEngine != null) {
            return;
        }
        log("init vendor " + vendor + " debug " + debug + " googlePlay " + isGooglePlay + " scene " + scene
                + " simulcast " + getSimulcastConfig());
        // Device id, DNS results and signaling host are set statically on the engine class before
        // the engine is constructed; reset does not undo them.
        RtcEngineImpl.setDeviceId(getDeviceId());
        Map<String, List<String>> dns = getDnsResults();
        // A null DNS map leaves the engine's DNS results as they were.
        if (dns != null) {
            ConfigureManager.instance().setDnsResults(dns);
        }
        // Read from the engine's stored preferences. Without a context, or with the setting absent
        // or empty, no signaling host is set.
        String signalingHost = mContext == null ? null
                : RtcPreferences.getInstance(mContext).getString(SIGNALING_HOST_SETTING, null);
        if (signalingHost != null && !signalingHost.isEmpty()) {
            RtcEngineImpl.setSignalingHost(signalingHost);
        }
        // The same handler instance serves every engine created after a reset, and the field keeps
        // it alive because the engine only holds it weakly.
        RtcEngineImpl engine = new RtcEngineImpl(mContext, getAppId(), mEventHandler);
        // The engine starts with video on; an app without video turns it off.
        if (!enableVideo()) {
            engine.disableVideo();
        }
        // Every new engine starts as broadcaster; only enablePublish(false) moves it to audience.
        engine.setClientRole(ROLE_BROADCASTER);
        if (isExternalVideoSource()) {
            engine.setExternalVideoSource(true, true, true);
        }
        // Published last, so other threads reading the volatile field only ever see an engine that
        // is already configured.
        mEngine = engine;
    }

    public synchronized void reset() {
        log("reset");
        // Clears the field before destroying, so forwarding calls that start now see null instead
        // of a dying engine.
        RtcEngineImpl engine = mEngine;
        mEngine = null;
        // Drops the camera listener so a late device error from the old engine reaches nobody.
        mCameraListener = null;
        if (engine != null) {
            engine.destroyEngine();
        }
    }

    public void addRtcListener(IRtcListener listener) {
        // Ignores null and listeners already present, so each registered listener gets each
        // callback once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeRtcListener(IRtcListener listener) {
        // Removing a listener that is absent, or null, does nothing.
        mListeners.remove(listener);
    }

    public String getSdkVersion() {
        return "3.28.5";
    }

    public View createRenderView() {
        // Null without a context. Only views made here pass render(), so setupLocalVideo,
        // setupRemoteVideo, setupRemoteScreen and setRenderListener bind only these views.
        return mContext == null ? null : new VideoFrameRender(mContext);
    }

    public void startPreview(ICameraListener listener) {
        // Stored even when no engine exists.
        mCameraListener = listener;
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.startPreview();
        } else if (listener != null) {
            listener.onCameraOpenFailed();
        }
    }

    public void stopPreview() {
        // Cleared before stopping, so a camera error raised while stopping is not reported.
        mCameraListener = null;
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.stopPreview();
        }
    }

    public void switchCamera() {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.switchCamera();
        }
    }

    public void joinChannel(String token, String channel, String uid, String selfVtoken) {
        log("joinChannel " + channel + " uid " + uid);
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.joinChannel(token, channel, null, uid);
        }
    }

    public void leaveChannel() {
        log("leaveChannel");
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.leaveChannel();
        }
    }

    /** Subscribes a remote stream at the simulcast layer resolutionIndex, leaving out what is muted. */
    public void subscribeStream(String streamId, int resolutionIndex, boolean muteAudio, boolean muteVideo) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            // SubscribeConfig takes receive flags, so the mute flags are inverted. For example,
            // muteAudio=true and muteVideo=false give SubscribeConfig(false, true,
            // resolutionIndex), which is video only.
            engine.subscribeStream(streamId, new SubscribeConfig(!muteAudio, !muteVideo, resolutionIndex));
        }
    }

    /** Publishes the local stream (broadcaster) or stops publishing it (audience). */
    public void enablePublish(boolean enable) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            // true gives role 1 and false gives role 2. Without an engine the call is dropped and
            // not remembered, and the next init starts as broadcaster again.
            engine.setClientRole(enable ? ROLE_BROADCASTER : ROLE_AUDIENCE);
        }
    }

    public void setEnableSpeakerphone(boolean enable) {
        // Speaker routing goes through Android's AudioManager, not the engine, so it works without
        // an engine but not without a context.
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(enable);
        }
    }

    /** Puts the device's audio into call mode for the meeting. */
    public void openAudioRoute() {
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            // MODE_IN_COMMUNICATION is Android's mode for voice or video calls.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    public void closeAudioRoute() {
        AudioManager audioManager = audioManager();
        if (audioManager != null) {
            // Back to normal mode with the speakerphone off, which undoes both openAudioRoute and
            // setEnableSpeakerphone(true).
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    public void enableLocalVideo(boolean enabled) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.enableLocalVideo(enabled);
        }
    }

    public void enableAutoSubscribe(boolean enable) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.enableAutoSubscribe(enable);
        }
    }

    public void enableAudioVolumeIndication(int interval, int smooth) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.enableAudioVolumeIndication(interval, smooth);
        }
    }

    public void muteLocalAudioStream(boolean mute) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.muteLocalAudioStream(mute);
        }
    }

    public void muteLocalVideoStream(boolean mute) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.muteLocalVideoStream(mute);
        }
    }

    public void muteAllRemoteAudioStreams(boolean mute) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.muteAllRemoteAudioStreams(mute);
        }
    }

    /** A null view (or one that is no render view) unbinds the user's video. */
    public void setupLocalVideo(View view, String uid) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.setupLocalVideo(new VideoCanvas(render(view), VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    public void setupRemoteVideo(View view, String uid) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            // As with setupLocalVideo, a view not made by createRenderView becomes a null render,
            // which unbinds that uid's video.
            engine.setupRemoteVideo(new VideoCanvas(render(view), VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    public void setupRemoteScreen(View view, String uid) {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            // Unlike the two camera setups, a shared screen uses RENDER_MODE_FIT and the
            // four-argument VideoCanvas with a trailing true.
            engine.setupRemoteScreen(new VideoCanvas(render(view), VideoCanvas.RENDER_MODE_FIT, uid, true));
        }
    }

    /** Tells the listener when the render view's surface is ready, that is when it begins to draw. */
    public void setRenderListener(View view, final IRtcEglRenderListener listener) {
        VideoFrameRender render = render(view);
        if (render != null) {
            // A null listener clears the surface callback. Otherwise the lambda captures the view
            // and reads its size when the surface is created; Android reports 0 for a view not yet
            // laid out.
            render.setOnEglSurfaceCreated(listener == null ? null : () -> {
                listener.onBeginRender();
                listener.onSurfaceViewCapture(view, view.getWidth(), view.getHeight());
            });
        }
    }

    public void setExternalVideoSource() {
        RtcEngineImpl engine = mEngine;
        if (engine != null) {
            engine.setExternalVideoSource(true, true, true);
        }
    }

    /** The display rotation in degrees (0, 90, 180 or 270); the engine's capturer takes none, so it is logged. */
    public void setScreenRotation(int rotation) {
        log("setScreenRotation " + rotation);
    }

    private static VideoFrameRender render(View view) {
        // Returns null for null or any other View class; callers pass that null on, except
        // setRenderListener, which skips the call.
        return view instanceof VideoFrameRender ? (VideoFrameRender) view : null;
    }

    private AudioManager audioManager() {
        // Fetched from the context on each call; with a null context all three audio route methods
        // do nothing.
        return mContext == null ? null : (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    private void log(String message) {
        // Fetched per line, so a null callback silently drops that line.
        ILogCallback callback = getLogCallback();
        if (callback != null) {
            callback.logI(TAG, message);
        }
    }

    private void rtcLog(String message) {
        IRtcLogCallback callback = getRtcLogCallback();
        if (callback != null) {
            callback.onLogMessage(message);
        }
    }

    /**
     * Copies an engine stream into the wrapper's type. streamDescriptions is left as VcByteStream
     * sets it when the engine gives no descriptions. For example, a layer with resolution (640,
     * 360), 15 fps and 500 maxKbps becomes StreamDescription(640, 360, 15, 500).
     */
    private static VcByteStream toVcStream(ByteStream stream) {
        VcByteStream vcStream = new VcByteStream();
        vcStream.streamId = stream.streamId;
        vcStream.userId = stream.userId;
        vcStream.audio = stream.audio;
        vcStream.video = stream.video;
        vcStream.screen = stream.screen;
        if (stream.videoDescriptions != null) {
            vcStream.streamDescriptions = new ArrayList<>();
            for (VideoStreamDescription description : stream.videoDescriptions) {
                vcStream.streamDescriptions.add(new StreamDescription(description.resolution.first,
                        description.resolution.second, description.frameRate, description.maxKbps));
            }
        }
        return vcStream;
    }

    /** Hands each engine callback to the listeners, in the meeting's terms. */
    private class EventHandler extends IRtcEngineEventHandler {
        @Override
        public void onError(int err) {
            // Errors go to the RTC log and to every listener; warnings below go only to the RTC
            // log.
            rtcLog("error " + err);
            for (IRtcListener listener : mListeners) {
                listener.onError(err);
            }
        }

        @Override
        public void onWarning(int warn) {
            rtcLog("warning " + warn);
        }

        @Override
        public void onLogReport(String tag, JSONObject data) {
            // Each report goes first to the log callback's monitor, if any, then to each listener.
            ILogCallback callback = getLogCallback();
            if (callback != null) {
                callback.monitor(tag, data);
            }
            for (IRtcListener listener : mListeners) {
                listener.onLogReport(tag, data);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onJoinChannelSuccess(channel, uid);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onRejoinChannelSuccess(channel, uid);
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            for (IRtcListener listener : mListeners) {
                listener.onRtcStats(stats.rxBytes, stats.txBytes);
            }
        }

        @Override
        public void onStreamAdd(ByteStream stream) {
            for (IRtcListener listener : mListeners) {
                // Screen and camera streams take separate listener calls. A screen stream gives
                // only its user and stream ids; a camera stream is converted by toVcStream once
                // per listener, so each listener gets its own VcByteStream.
                if (stream.screen) {
                    listener.onScreenStreamAdd(stream.userId, stream.streamId);
                } else {
                    listener.onStreamAdd(toVcStream(stream), stream.userId);
                }
            }
        }

        @Override
        public void onStreamRemove(ByteStream stream) {
            for (IRtcListener listener : mListeners) {
                // The remove path splits on the same screen flag, and both branches pass only the
                // ids.
                if (stream.screen) {
                    listener.onScreenStreamRemove(stream.userId, stream.streamId);
                } else {
                    listener.onStreamRemove(stream.userId, stream.streamId);
                }
            }
        }

        @Override
        public void onStreamSubscribed(SubscribeState state, String streamId, SubscribeConfig config) {
            for (IRtcListener listener : mListeners) {
                // The state goes out as its ordinal, so reordering SubscribeState's constants
                // changes the numbers listeners see.
                listener.onStreamSubscribed(state.ordinal(), streamId, false, false);
            }
        }

        @Override
        public void onConnectionLost() {
            for (IRtcListener listener : mListeners) {
                listener.onConnectionLost();
            }
        }

        @Override
        public void onConnectionInterrupted() {
            for (IRtcListener listener : mListeners) {
                listener.onConnectionInterrupted();
            }
        }

        @Override
        public void onUserJoined(String uid, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onUserJoined(uid);
            }
        }

        @Override
        public void onUserOffline(String uid, int reason) {
            // The offline reason from the engine is not passed on.
            for (IRtcListener listener : mListeners) {
                listener.onUserOffline(uid);
            }
        }

        @Override
        public void onUserEnableLocalVideo(String uid, boolean enabled) {
            for (IRtcListener listener : mListeners) {
                listener.onUserEnableLocalVideo(uid, enabled);
            }
        }

        @Override
        public void onUserMuteAudio(String uid, boolean muted) {
            for (IRtcListener listener : mListeners) {
                listener.onUserMuteAudio(uid, muted);
            }
        }

        @Override
        public void onUserMuteVideo(String uid, boolean muted) {
            for (IRtcListener listener : mListeners) {
                listener.onUserMuteVideo(uid, muted);
            }
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onFirstLocalVideoFrame(width, height);
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onFirstRemoteVideoFrame(uid, width, height);
            }
        }

        @Override
        public void onFirstRemoteScreenFrame(String uid, int width, int height, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onFirstRemoteScreenFrame(uid, width, height);
            }
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onFirstLocalAudioFrame(elapsed);
            }
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid, int elapsed) {
            for (IRtcListener listener : mListeners) {
                listener.onFirstRemoteAudioFrame(uid);
            }
        }

        @Override
        public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
            for (IRtcListener listener : mListeners) {
                listener.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onMediaDeviceChanged(MediaDeviceInfo info) {
            // Read once into a local. It fires only for a camera with a non-null error other than
            // DEVICE_NO_ERROR and a pending listener, and it clears the field before calling so a
            // second error is not reported.
            ICameraListener cameraListener = mCameraListener;
            if (info.type == DeviceType.CAMERA && info.error != null && info.error != DeviceError.DEVICE_NO_ERROR
                    && cameraListener != null) {
                mCameraListener = null;
                cameraListener.onCameraOpenFailed();
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null speaker array becomes an empty one, so listeners always get a non-null array.
            // For example, three speakers give three entries in the engine's order.
            RtcAudioVolumeInfo[] infos = new RtcAudioVolumeInfo[speakers == null ? 0 : speakers.length];
            for (int i = 0; i < infos.length; i++) {
                infos[i] = new RtcAudioVolumeInfo(speakers[i].uid, speakers[i].volume, speakers[i].smoothVolume);
            }
            for (IRtcListener listener : mListeners) {
                listener.onAudioVolumeIndication(infos, totalVolume);
            }
        }
    }
}
