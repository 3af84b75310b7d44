/*
 * Singleton entry point for the video-chat module. It sets up the module's services, tracks
 * whether it is initialised, and forwards server pushes and state events to meeting helpers. It
 * also answers queries about the current meeting and caches a configuration fetched from the SDK.
 * The mInited flag is set only at the end of init and cleared by unInit, and it gates the
 * chatter-change listener and switchTenant. Mute presets are one-shot values that their getters
 * read and clear, and the config is loaded lazily under the instance lock and refreshed on a
 * background thread. Most methods first check MossProxy.iS and, when it is true, return through
 * MossProxy.aD instead of running their own body.
 */
package com.ss.android.vc.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.chatter.IPushChatterChangeListener;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.PullVideoChatConfigRequest;
import com.ss.android.lark.pb.videoconference.v1.PullVideoChatConfigResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.vc.common.lifecycle.AppLifeCycle;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.sync.VcNetSyncer;
import com.ss.android.vc.common.utils.SoLoadUtil;
import com.ss.android.vc.common.utils.VcBackgroundThread;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.entity.VideoChatConfig;
import com.ss.android.vc.entity.VideoChatExtraInfo;
import com.ss.android.vc.entity.VideoChatLaunchParams;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.framework.manager.CreateMeetingUtil;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.manager.push.PushExtraInfoUtil;
import com.ss.android.vc.meeting.framework.manager.push.PushStatusUtil;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.module.receiver.VcScreenMonitor;
import com.ss.android.vc.meeting.utils.MeetingTipTonePlayer;
import com.ss.android.vc.meeting.utils.MusicUtils;
import com.ss.android.vc.net.service.VideoChatUserService;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.monitor.MeetingErrorMonitor;

import java.io.IOException;
import java.util.List;

public class VideoChatManager implements IVideoChatManager {

    public final static int VC_TYPE_1V1 = 2000;
    public final static int VC_TYPE_MULTI = 2001;
    public static IMoss changeQuickRedirect;
    private final static String TAG = "VideoChatManager";

    /**
     * True only between the end of init and the start of unInit; the push listener and
     * switchTenant skip their work while it is false.
     */
    private boolean mInited = false;
    /**
     * Bound to the main looper, so work posted here from any thread runs on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * 开始视频聊天前presetVideoMuted
     * 通话后getVideoMutedSettingTemp
     */
    private Boolean videoMutedSettingTemp;
    /**
     * Like the video preset, a null value means no preset is pending; a set value survives until
     * its getter reads it once.
     */
    private Boolean audioMutedSettingTemp;
    /**
     * Set through presetSpeakerMuted, which takes a Boolean, so passing null clears a pending
     * preset.
     */
    private Boolean speakerMutedSettingTemp;

    /**
     * Null until getVideoChatConfig or the refresh task stores a result; read and written only
     * while holding this instance's lock.
     */
    private VideoChatConfig mVideoChatConfig;

    /**
     * Registered with NeoChatterChangePush in init and removed in unInit; both callbacks update
     * the cached current user only while the manager is inited.
     */
    private IPushChatterChangeListener mPushChatterChangeListener = new IPushChatterChangeListener() {

        public static IMoss changeQuickRedirect;

        @Override
        public void onPushMineChatterChanged(Chatter chatter) {
            if (MossProxy.iS(new Object[]{chatter}, this, changeQuickRedirect, false, 42096, new Class[]{Chatter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{chatter}, this, changeQuickRedirect, false, 42096, new Class[]{Chatter.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG,"onPushMineChatterChanged: avatar changed!");
            // A push that arrives before init finishes, or after unInit, is logged but otherwise
            // ignored.
            if (VideoChatManager.this.mInited) {
                VideoChatUserService.assembleCurrentUser(chatter);
            }
        }

        @Override
        public void onPushMineNameChanged(String newName) {
            if (MossProxy.iS(new Object[]{newName}, this, changeQuickRedirect, false, 42097, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{newName}, this, changeQuickRedirect, false, 42097, new Class[]{String.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG,"onPushMineNameChanged: userName changed: " + newName);
            if (VideoChatManager.this.mInited) {
                VideoChatUserService.updateCurrentUsername(newName);
            }
        }
    };

    private VideoChatManager() {
        Logger.e("VC_VERSION ", "3ba201fe 3.15.0-20200716142054-3ba201fe 3.15.0-20200716142054-3ba201fe productionUs");
    }

    /**
     * The JVM loads Holder, and so builds INSTANCE, only on first access from getInstance, which
     * gives lazy, thread-safe creation without locking.
     */
    public static class Holder {

        public static IMoss changeQuickRedirect;
        private final static VideoChatManager INSTANCE = new VideoChatManager();

        private Holder() {}
    }

    public final static VideoChatManager getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42073, new Class[0], VideoChatManager.class)) {
            return (VideoChatManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42073, new Class[0], VideoChatManager.class);
        }
        return Holder.INSTANCE;
    }

    @Override
    public void init(Context context, OpenChatter currentChatter) {
        if (MossProxy.iS(new Object[]{context, currentChatter}, this, changeQuickRedirect, false, 42074, new Class[]{Context.class, OpenChatter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, currentChatter}, this, changeQuickRedirect, false, 42074, new Class[]{Context.class, OpenChatter.class}, Void.TYPE);
            return;
        }
        // The listener is attached before the current user is assembled, but its callbacks stay
        // no-ops until mInited is set at the end of this method.
        NeoChatterChangePush.getInstance().addListener(mPushChatterChangeListener);
        VideoChatUserService.assembleCurrentUser(currentChatter);
        VcNetSyncer.getInstance().init(context);
        MeetingTipTonePlayer.init();
        MusicUtils.init();
        MeetingErrorMonitor.init();
        VcRtcService.getInstance().initInMainProcess();
        // Set only after every service above has been started, so the gated callbacks never run
        // against a half-initialised module.
        mInited = true;

        Log.e(TAG, "deviceId " + VideoChatModuleDependency.getDeviceId());
    }


    @Override
    public void initAppContext(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 42075, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 42075, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        VcContextDeps.setAppContext(context);
        SoLoadUtil.init(context);
        AppLifeCycle.init(context);
        VcScreenMonitor.init(context);
    }

    @Override
    public void switchTenant(OpenChatter newChatter) {
        if (MossProxy.iS(new Object[]{newChatter}, this, changeQuickRedirect, false, 42076, new Class[]{OpenChatter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newChatter}, this, changeQuickRedirect, false, 42076, new Class[]{OpenChatter.class}, Void.TYPE);
            return;
        }
        // Before init, or after unInit, the new chatter is dropped, and the cached user stays as
        // it was.
        if (mInited) {
            VideoChatUserService.assembleCurrentUser(newChatter);
        }
    }

    @Override
    public void unInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42077, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42077, new Class[0], Void.TYPE);
            return;
        }
        // The flag is cleared before the listener is removed, so a push that is delivered in
        // between is already ignored.
        mInited = false;
        NeoChatterChangePush.getInstance().removeListener(mPushChatterChangeListener);
    }

    @Override
    public boolean isInited() {
        return mInited;
    }

    @Override
    public void onPushStatus(Context context, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{context, videoChat}, this, changeQuickRedirect, false, 42078, new Class[]{Context.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, videoChat}, this, changeQuickRedirect, false, 42078, new Class[]{Context.class, VideoChat.class}, Void.TYPE);
            return;
        }
        // A null push is logged and dropped; PushStatusUtil is only handed non-null status
        // objects.
        if (videoChat == null) {
            Logger.e(TAG, "[onPushStatus] VideoChatManager not inited");
            return;
        }
        PushStatusUtil.updateStatus(videoChat);
    }

    @Override
    public void onPushExtraInfo(Context context, VideoChatExtraInfo videoChatExtraInfo) {
        if (MossProxy.iS(new Object[]{context, videoChatExtraInfo}, this, changeQuickRedirect, false, 42079, new Class[]{Context.class, VideoChatExtraInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, videoChatExtraInfo}, this, changeQuickRedirect, false, 42079, new Class[]{Context.class, VideoChatExtraInfo.class}, Void.TYPE);
            return;
        }
        // Null extra info is dropped with a log and is never passed to PushExtraInfoUtil.
        if (videoChatExtraInfo == null) {
            Logger.e(TAG, "[onPushExtraInfo] extrainfo is null");
            return;
        }
        PushExtraInfoUtil.onPushExtraInfo(videoChatExtraInfo);
    }

    @Override
    public void onPushMeetingManageInfo(VideoChatCombinedInfo videoChatCombinedInfo) {
        if (MossProxy.iS(new Object[]{videoChatCombinedInfo}, this, changeQuickRedirect, false, 42080, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChatCombinedInfo}, this, changeQuickRedirect, false, 42080, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE);
            return;
        }
        if (videoChatCombinedInfo == null) {
            Logger.e(TAG, "[onPushMeetingManageInfo] combinedInfo is null");
            return;
        }
        // The update is posted to the main thread, so the caller's thread returns at once and
        // meeting data is changed only on the main thread.
        mMainHandler.post(() -> {
            if (MossProxy.iS(new Object[]{videoChatCombinedInfo}, null, changeQuickRedirect, true, 42095, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{videoChatCombinedInfo}, null, changeQuickRedirect, true, 42095, new Class[]{VideoChatCombinedInfo.class}, Void.TYPE);
                return;
            }
            // Looks up the meeting by the id inside the in-meeting info; if no meeting with that
            // id exists, the combined info is discarded.
            Meeting meeting = MeetingManager.getInstance().getMeeting(videoChatCombinedInfo.getVideoChatInMeetingInfo().getId());
            if (meeting != null) {
                meeting.getMeetingData().updateCombinedInfo(videoChatCombinedInfo);
            }
        });
    }

    /**
     * Forwards a state-machine event to MeetingManager after logging it; a null argument returns
     * silently, with no log.
     */
    public void onPushEventDefault(MessageArgs args) {
        if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 42081, new Class[]{MessageArgs.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 42081, new Class[]{MessageArgs.class}, Void.TYPE);
            return;
        }
        if (args == null) {
            return;
        }
        Logger.iv(args.videoChat, "Rust", "StateEngine", "dispatch event = " + args.event, TAG, "[dispatch] event = " + args.event);
        MeetingManager.getInstance().sendMessage(args);
    }

    @Override
    public void creatingMeeting(VideoChatLaunchParams videoChatLaunchParams) {
        if (MossProxy.iS(new Object[]{videoChatLaunchParams}, this, changeQuickRedirect, false, 42082, new Class[]{VideoChatLaunchParams.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChatLaunchParams}, this, changeQuickRedirect, false, 42082, new Class[]{VideoChatLaunchParams.class}, Void.TYPE);
            return;
        }
        CreateMeetingUtil.create(videoChatLaunchParams);
    }

    /**
     * This method and the three below only delegate to MeetingManager, so their answers reflect
     * whichever meetings it currently tracks.
     */
    public boolean isVideoChatOngoing() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42083, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42083, new Class[0], Boolean.TYPE);
        }
        return MeetingManager.getInstance().hasMeetingOngoing();
    }

    public boolean isVideoChatOnTheCall() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42084, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42084, new Class[0], Boolean.TYPE);
        }
        return MeetingManager.getInstance().hasMeetingOnTheCall();
    }

    public boolean isVideoChatRinging() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42085, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42085, new Class[0], Boolean.TYPE);
        }
        return MeetingManager.getInstance().hasMeetingRinging();
    }

    public boolean isVideoChatCalling() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42086, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42086, new Class[0], Boolean.TYPE);
        }
        return MeetingManager.getInstance().hasMeetingCalling();
    }

    public VideoChat.Type getCurrentVideoChatType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42087, new Class[0], VideoChat.Type.class)) {
            return (VideoChat.Type) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42087, new Class[0], VideoChat.Type.class);
        }
        List<VideoChat.Type> types = MeetingManager.getInstance().getCurrentMeetingTypes();
        // With no current meeting list, this returns null; otherwise only the first entry is
        // reported, even if several meetings are tracked.
        if (types == null) {
            return null;
        }
        return types.get(0);
    }

    /**
     * 用一个临时的字段来存，取完就清除
     *
     * @param muted 开始通话前设置videoMuted
     */
    public void presetVideoMuted(boolean muted) {
        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42088, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42088, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Stored only until the next getVideoMutedSettingTemp call, which returns it and resets
        // the field to null.
        videoMutedSettingTemp = muted;
    }

    public void presetAudioMuted(boolean muted) {

        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42089, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42089, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        audioMutedSettingTemp = muted;
    }

    public Boolean getVideoMutedSettingTemp() {
        // Read-and-clear: after presetVideoMuted(true), the first call returns TRUE and the next
        // returns null, so a preset applies to one call start only.
        Boolean temp = videoMutedSettingTemp;
        videoMutedSettingTemp = null;
        return temp;
    }

    public Boolean getAudioMutedSettingTemp() {
        Boolean temp = audioMutedSettingTemp;
        audioMutedSettingTemp = null;
        return temp;
    }

    public Boolean getSpeakerMutedSettingTemp() {
        Boolean temp = speakerMutedSettingTemp;
        speakerMutedSettingTemp = null;
        return temp;
    }

    /**
     * 开始通话前设置静音
     */
    public void presetSpeakerMuted(Boolean muted) {
        // Unlike the other presets, this method has no MossProxy check and accepts null.
        speakerMutedSettingTemp = muted;
    }


    public void sendVideoChatToStateMachine(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 42090, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 42090, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        // The app context comes from VcContextDeps, so initAppContext must have stored it before a
        // push is sent through here.
        Context context = VcContextDeps.getAppContext();
        // If the video-chat service is already inited, the status goes straight to onPushStatus;
        // otherwise the service is initialised first and the status is delivered from the success
        // callback.
        if (VideoChatService.inst().isInited()) {
            Logger.iv(videoChat, "Rust", "Rust", "sendVideoChatToStateMachine roomId = " + videoChat.getId(), TAG,": [sendVideoChatToStateMachine] VideoConferenceService is inited, videoChat = " + videoChat.toString());
            VideoChatManager.getInstance().onPushStatus(context, videoChat);
        } else {
            Logger.i(TAG,": [sendVideoChatToStateMachine] VideoConferenceService is not inited, videoChat = " + videoChat.toString());
            VideoChatService.inst().syncInitVideoChat(context, new IGetDataCallback<Boolean>() {

                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Boolean rst) {
                    if (MossProxy.iS(new Object[]{rst}, this, changeQuickRedirect, false, 42098, new Class[]{Boolean.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{rst}, this, changeQuickRedirect, false, 42098, new Class[]{Boolean.class}, Void.TYPE);
                        return;
                    }
                    Logger.iv(videoChat, "Rust", "Rust", "sendVideoChatToStateMachine roomId = " + videoChat.getId(), TAG,": [sendVideoChatToStateMachine] Init success!!!");
                    // Delivered only after initialisation reports success, so the state machine
                    // never sees this status before the service is ready.
                    VideoChatManager.getInstance().onPushStatus(context, videoChat);
                }

                @Override
                public void onError(ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 42099, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 42099, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // On failure the status is only logged; it is not retried or queued, so this
                    // videoChat never reaches onPushStatus.
                    Logger.iv(videoChat, "Rust", "Rust", "sendVideoChatToStateMachine init fail roomId = " + videoChat.getId(), TAG,": [sendVideoChatToStateMachine] Init fail!!!");
                }
            });
        }
    }

    /**
     * 此处 synchronized 是为了隔绝多个线程同时设置和获取
     */
    public synchronized VideoChatConfig getVideoChatConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42091, new Class[0], VideoChatConfig.class)) {
            return (VideoChatConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42091, new Class[0], VideoChatConfig.class);
        }
        // The first caller pulls the config synchronously while holding the lock, so concurrent
        // callers wait and then see the same object. If the pull returns null, the field stays
        // null and the next call pulls again.
        if (this.mVideoChatConfig == null) {
            this.mVideoChatConfig = pullVideoChatConfig();
        }
        return this.mVideoChatConfig;
    }

    public synchronized void refreshVideoChatConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42092, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42092, new Class[0], Void.TYPE);
            return;
        }
        // The pull runs on a background thread, so this method returns at once and callers keep
        // getting the old config until the new one is stored.
        VcBackgroundThread.post(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42094, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42094, new Class[0], Void.TYPE);
                return;
            }
            // The network request runs outside the lock, so getVideoChatConfig callers are not
            // blocked while it is in flight.
            VideoChatConfig config = pullVideoChatConfig();
            // Inside the lambda, this refers to the manager, so the write uses the same lock as
            // getVideoChatConfig and refreshVideoChatConfig.
            synchronized (this) {
                this.mVideoChatConfig = config;
            }
        });
    }

    /**
     * Blocking request through SdkSender, and the only place a VideoChatConfig is built; callers
     * decide which thread it runs on.
     */
    private VideoChatConfig pullVideoChatConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42093, new Class[0], VideoChatConfig.class)) {
            return (VideoChatConfig) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42093, new Class[0], VideoChatConfig.class);
        }
        com.ss.android.lark.log.Log.i(TAG, "pullVideoChatConfig");
        // The request builder is sent with no fields set, so every pull asks for the same config.
        PullVideoChatConfigRequest.Builder builder = new PullVideoChatConfigRequest.Builder();
        return SdkSender.sendRequest(Command.PULL_VIDEO_CHAT_CONFIG, builder, new SdkSender.IParser<VideoChatConfig>() {

            public static IMoss changeQuickRedirect;

            @Override
            public VideoChatConfig parse(byte[] data) throws IOException {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 42102, new Class[]{byte[].class}, VideoChatConfig.class)) {
                    return (VideoChatConfig) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 42102, new Class[]{byte[].class}, VideoChatConfig.class);
                }
                // Decodes the raw response bytes and copies participant limits, heartbeat cycles
                // and expiry times, the rate config and the active-user config field by field into
                // a new VideoChatConfig; a decode failure surfaces as the IOException declared
                // here.
                PullVideoChatConfigResponse response = PullVideoChatConfigResponse.ADAPTER.decode(data);
                VideoChatConfig config = new VideoChatConfig();
                config.setMaxParticipantCount(response.max_participant_count);
                config.setMaxRtcParticipantCount(response.rtc_max_participant_count);
                config.setMeetingHeartbeatCycle(response.meeting_heartbeat_cycle);
                config.setMeetingHeartbeatExpireTime(response.meeting_heartbeat_expired_time);
                config.setCallHeartbeatCycle(response.call_heartbeat_cycle);
                config.setCallHeartbeatExpireTime(response.call_heartbeat_expired_time);
                config.setByteSdkRateConfig(response.byte_sdk_rate_config);
                config.setActiveUserConfig(response.active_user_config);
                com.ss.android.lark.log.Log.i(TAG, "pullVideoChatConfig VideoChatConfig " + config);
                return config;
            }
        });
    }

}
