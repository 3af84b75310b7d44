/*
 * Models one video call or meeting by tying a state machine (SmManager) to RTC, per-meeting data
 * holders, statistics hooks and UI display state. The constructor copies a few fields from the
 * incoming VideoChat, builds the SmManager and registers this object as both its state listener
 * and its status listener, then picks an action performer by type. Outgoing requests pass through
 * sendMessage into a MessagePreAssembler, whose override hands them to the SmManager. The
 * SmManager reports back through onTransform and meetingStateChanged, which update LiveData, the
 * meeting control, timers, statistics and any IMeetingListener. mMeetingType is read by several
 * setup steps and can change later through onMeetingUpgrade.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.appsflyer.AppsFlyerProxy;
import com.norriren.meeting.statistics.NeoHitPointModule;
import com.norriren.meeting.statistics.dependency.INeoHitPointMeetingDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.sync.VcNetSyncer;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VcMsgInfo;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.entity.VideoChatLaunchParams;
import com.ss.android.vc.meeting.bytertc.MeetingSdkListener;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.manager.MeetingUtil;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStateSwitch;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStatusChanged;
import com.ss.android.vc.meeting.framework.statemachine.BdVideoChatActionPerformer;
import com.ss.android.vc.meeting.framework.statemachine.BdVideoMeetingActionPerformer;
import com.ss.android.vc.meeting.framework.statemachine.IState;
import com.ss.android.vc.meeting.framework.statemachine.LogUtil;
import com.ss.android.vc.meeting.framework.statemachine.MeetingEventListener;
import com.ss.android.vc.meeting.framework.statemachine.MeetingStateSwitchListener;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.MessageExtraInfo;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;
import com.ss.android.vc.meeting.model.MeetingData;
import com.ss.android.vc.meeting.model.MeetingSpecificData;
import com.ss.android.vc.meeting.model.VideoChatMetaData;
import com.ss.android.vc.meeting.model.data.SmStateTransformData;
import com.ss.android.vc.meeting.model.util.MeetingTimerHelper;
import com.ss.android.vc.meeting.utils.ActiveSpeakerCalculator;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.net.service.VideoChatUserRole;
import com.ss.android.vc.net.service.VideoChatUserService;
import com.ss.android.vc.service.VideoChatManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class Meeting extends BaseMeeting implements IMeetingStatusChanged, IMeeting {
    /**
     * Most methods first pass their arguments and a fixed key to MossProxy.iS with this field;
     * when iS returns true, the result of MossProxy.aD is used and the method's own body is
     * skipped.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = Meeting.class.getSimpleName() + "@";

    /**
     * Taken from the VideoChat given to the constructor and never reassigned here, so it names
     * this instance even before a meeting id exists.
     */
    private String mCreatingId;
    /**
     * Starts as a stripped copy that holds only the creating id and type, so getMeetingId has no
     * id until updateVideoChat swaps in a full object.
     */
    private VideoChat mVideoChat;
    private ParticipantRole mParticipantRole;
    private VideoChat.MeetingSource meetingSource;
    private VcMsgInfo mVcMsgInfo;
    private MeetingSdkListener mRtcListener;
    /**
     * Set by start so that a later call does not start the SmManager a second time.
     */
    private AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Read by initAsCalculator, initMeetingRtcListener and the statistics call type;
     * onMeetingUpgrade rewrites it, so it can differ from the type of mVideoChat.
     */
    public VideoChat.Type mMeetingType;
    private int mLifecycleState = 0;
    private DisplayMode mDisplayMode = DisplayMode.NONE;
    private MeetingProperty mMeetingProperty = new MeetingProperty();
    private ByteRtc mByteRtc;
    /**
     * Links this meeting to a second one; mMeetingDerive records which side of that link this
     * instance is on.
     */
    private Meeting mRefMeeting;
    private SmManager mSmManager;

    private boolean isVoiceCall;
    private boolean createReqSended = false;
    private boolean shouldRefuse = false;
    private VideoChatUserService mVideoChatUserService = new VideoChatUserService();

    /**
     * A copy-on-write list lets onTransform iterate without a lock while other threads add or
     * remove listeners.
     */
    private List<IMeetingListener> mList = new CopyOnWriteArrayList<>();
    private MeetingDerive mMeetingDerive = MeetingDerive.NORNAL;
    private MessagePreAssembler mMessagePreAssembler;
    private ActiveSpeakerCalculator activeSpeakerCalculator;

    private boolean isVoiceOnly = false;

    /**
     * All three data holders receive this meeting at field initialisation, before the constructor
     * body runs.
     */
    private VideoChatMetaData videoChatMetaData = new VideoChatMetaData(this);
    private MeetingData meetingData = new MeetingData(this);
    private MeetingSpecificData meetingSpecificData = new MeetingSpecificData(this);
    private int meetingWindowCount = 0;
    //ng 埋点ID由调用端传递进来，无传递就自行生成一个
    private String statisticsId = UUID.randomUUID().toString();

    /**
     * Private mutable source behind the read-only smStateTransformData; only onTransform posts to
     * it.
     */
    private MutableLiveData<SmStateTransformData> _smStateTransformData = new MutableLiveData<>();
    public LiveData<SmStateTransformData> smStateTransformData = _smStateTransformData;

    /**
     * Started when the machine enters state 4 and reset when it enters state 5, both in
     * onTransform.
     */
    public MeetingTimerHelper timerHelper = new MeetingTimerHelper(this);

    /**
     * Set only through setRefMeeting; ATTACH is the value that isNotBusyRing checks for.
     */
    public enum MeetingDerive {
        NORNAL,     //正常流程
        HOST,       //发起方
        ATTACH,     //附入方
        ;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Holds the preference key under which a meeting id awaiting recovery is stored.
     */
    public static class SP_KEY {
        //保存待恢复的meeting id
        public static final String RCOVERY_MEETING_ID = "vc_sp_key_recovery_meeting_id";
    }

    /**
     * Stored by setDisplayMode and cleared by clearDisplayMode; each change is reported to the
     * meeting control with its old and new value.
     */
    public enum DisplayMode {
        NONE,
        ACTIVITY_SINGLE,
        ACTIVITY_MULTI,
        WINDOW,
        FAST_ENTRY,
        ATTACH_VIEW,
        FOLLOW
        ;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Order matters: initFromVideoChat must set mMeetingType before the two init calls read it,
     * mSmManager must exist before updateActionPerformer installs a performer on it, and mByteRtc
     * must exist before initMeetingRtcListener registers with it.
     */
    Meeting(VideoChat videoChat) {
        initFromVideoChat(videoChat);
        mSmManager = new SmManager(this);
        mSmManager.setStateListener(this);
        mSmManager.addStatusChangedListener(this);
        updateActionPerformer(videoChat);
        mByteRtc = new ByteRtc(this);
        // The anonymous subclass routes whatever the assembler sends into the state machine, so
        // every request from sendMessage ends up in mSmManager.
        mMessagePreAssembler = new MessagePreAssembler(this) {
            @Override
            void sendMessage(MessageArgs args) {
                if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 37021, new Class[]{MessageArgs.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 37021, new Class[]{MessageArgs.class}, Void.TYPE);
                    return;
                }
                mSmManager.sendMessage(args);
            }
        };
        // getCreatingId is usable here because initFromVideoChat has already run.
        Logger.i(TAG, "meeting start createId " + getCreatingId());

        initAsCalculator();

        initMeetingRtcListener();

        VideoChatManager.getInstance().refreshVideoChatConfig();
        // setRefMeeting cannot have run yet, so mMeetingDerive still holds its initial NORNAL and
        // this check passes when the body is not redirected.
        if (isNotBusyRing()) {
            initNeoDependency();
        }

    }

    /**
     * Installs a global statistics dependency whose getters read this meeting's live fields each
     * time they are called, so values such as the meeting id follow later updates; onTransform
     * removes it again on entering state 5.
     */
    public void initNeoDependency() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36981, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36981, new Class[0], Void.TYPE);
            return;
        }
        NeoHitPointModule.setMeetingDependency(new INeoHitPointMeetingDependency() {
            @Override
            public String getConferenceId() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37022, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37022, new Class[0], String.class);
                }
                return getMeetingId();
            }

            @Override
            public String getEnvId() {
                return "";
            }

            @Override
            public String getUserType() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37023, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37023, new Class[0], String.class);
                }
                // Maps the current role from the user service to a label; any role not listed here
                // gives an empty string.
                switch (mVideoChatUserService.getCurrentUserRole()) {
                    case GROUP_HOST:
                        return "host";
                    case SINGLE_CALLEE:
                        return "callee";
                    case SINGLE_CALLER:
                        return  "caller";
                    case GROUP_PARTICIPANT:
                        return "attendee";
                }
                return "";
            }

            @Override
            public String getCallType() {
                // Reads mMeetingType at call time, so after onMeetingUpgrade to MEET it reports
                // "meeting".
                if (mMeetingType == VideoChat.Type.CALL) {
                    return "call";
                }
                return "meeting";
            }

            @Override
            public String getInteractiveId() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37024, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37024, new Class[0], String.class);
                }
                // Returns the self participant's interactive id when meeting data has one, and an
                // empty string before the local participant is known.
                if (getMeetingData().getSelfParticipant() != null) {
                    return getMeetingData().getSelfParticipant().getInteractiveId();
                }
                return "";
            }
        });
    }

    /**
     * Until this runs the SmManager has not started; the flag makes later calls log nothing and do
     * nothing.
     */
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36982, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36982, new Class[0], Void.TYPE);
            return;
        }
        if (!isStarted.get()) {
            mSmManager.start();
            isStarted.set(true);
            Logger.i(TAG, "[start] start work");
        }
    }

    /**
     * Creates the RTC listener only for MEET and only once; the null check makes repeat calls from
     * onMeetingUpgrade harmless, and a CALL meeting gets no listener until it is upgraded.
     */
    private void initMeetingRtcListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36983, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36983, new Class[0], Void.TYPE);
            return;
        }
        if (mRtcListener == null && mMeetingType == VideoChat.Type.MEET) {
            mRtcListener = new MeetingSdkListener(this);
            getByteRtc().addByteRtcListener(mRtcListener);
        }
    }


    /**
     * Same one-time, MEET-only guard as the RTC listener; the calculator's callback stores each
     * reported speaker id in the meeting-specific data.
     */
    private void initAsCalculator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36984, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36984, new Class[0], Void.TYPE);
            return;
        }
        if (activeSpeakerCalculator == null && mMeetingType == VideoChat.Type.MEET) {
            activeSpeakerCalculator = new ActiveSpeakerCalculator();
            activeSpeakerCalculator.setMSpeakListener(s -> {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 37020, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 37020, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                getMeetingSpecificData().putCurrentActiveSpeaker(s);
            });
        }
    }

    public ActiveSpeakerCalculator getActiveSpeakerCalculator() {
        return activeSpeakerCalculator;
    }

    public MeetingSdkListener getRtcListener() {
        return mRtcListener;
    }

    /**
     * Removes whatever mRtcListener currently holds, which is still null for a meeting that stayed
     * a CALL.
     */
    public void clearRtcListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36985, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36985, new Class[0], Void.TYPE);
            return;
        }
        getByteRtc().removeByteRtcListener(mRtcListener);
    }

    /**
     * Captures creating id, type, local participant role, source and the voice-call flag; the role
     * stays null when MeetingUtil finds no local participant.
     */
    private void initFromVideoChat(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 36986, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 36986, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        mCreatingId = videoChat.getCreatingId();
        mMeetingType = videoChat.getType();
        Participant participant = MeetingUtil.findLocalParticipant(videoChat);
        if (participant != null) {
            this.mParticipantRole = participant.getParticipantRole();
        }
        this.meetingSource = videoChat.getMeetingSource();
        Logger.i(TAG, "[initFromVideoChat] mCreatingId=" + mCreatingId + ",mMeetingType=" + mMeetingType + ",mParticipantRole=" + mParticipantRole + ",meetingSource=" + meetingSource);
        // 这里不能直接赋值videoChat对象，只能初始化部分属性
        this.mVideoChat = new VideoChat();
        mVideoChat.setCreatingId(mCreatingId);
        mVideoChat.setType(mMeetingType);
        this.isVoiceCall = videoChat.isVoiceCall();
    }

    /**
     * Sets only this side of the link; dettachRefMeeting is the method that clears both sides.
     */
    public void setRefMeeting(Meeting refMeeting, MeetingDerive derive) {
        mRefMeeting = refMeeting;
        mMeetingDerive = derive;

    }

    public Meeting getRefMeeting() {
        return mRefMeeting;
    }

    public MeetingDerive getMeetingDerive() {
        return mMeetingDerive;
    }

    public ByteRtc getByteRtc() {
        return mByteRtc;
    }

    public VideoChat.Type getMeetingType() {
        return mMeetingType;
    }

    /**
     * The meeting control is told the old and new modes before the field changes, so it can still
     * compare against the previous mode; synchronized keeps the notify-then-assign pair together
     * with clearDisplayMode.
     */
    public synchronized void setDisplayMode(DisplayMode displayMode) {
        if (MossProxy.iS(new Object[]{displayMode}, this, changeQuickRedirect, false, 36987, new Class[]{DisplayMode.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{displayMode}, this, changeQuickRedirect, false, 36987, new Class[]{DisplayMode.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setDisplayMode " + displayMode + " old " + mDisplayMode);
        getMeetingControl().onDisplayModeChange(mDisplayMode, displayMode);
        mDisplayMode = displayMode;
    }

    /**
     * Clears only when the caller's mode is the current one; for example with WINDOW current,
     * clearDisplayMode(ACTIVITY_SINGLE) leaves WINDOW and sends no notification.
     */
    public synchronized void clearDisplayMode(DisplayMode displayMode) {
        if (MossProxy.iS(new Object[]{displayMode}, this, changeQuickRedirect, false, 36988, new Class[]{DisplayMode.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{displayMode}, this, changeQuickRedirect, false, 36988, new Class[]{DisplayMode.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "clearDisplayMode " + mDisplayMode + " " + displayMode);
        if (mDisplayMode == displayMode) {
            getMeetingControl().onDisplayModeChange(mDisplayMode, DisplayMode.NONE);
            mDisplayMode = DisplayMode.NONE;
        }
    }

    /**
     * Only stored and logged here.
     */
    public synchronized void setLifecycleState(int newState) {
        if (MossProxy.iS(new Object[]{newState}, this, changeQuickRedirect, false, 36989, new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newState}, this, changeQuickRedirect, false, 36989, new Class[]{int.class}, Void.TYPE);
            return;
        }
        mLifecycleState = newState;
        Logger.i(TAG, "[setLifecycleState] mLifecycleState=" + mLifecycleState);
    }

    public boolean isVoiceOnly() {
        return isVoiceOnly;
    }

    public void setVoiceOnly(boolean voiceOnly) {
        isVoiceOnly = voiceOnly;
    }

    public DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    /**
     * 该接口获取的状态是实际的状态，会存在事件还没有处理，状态已经流转的情况
     */
    public int getSmStateByTransition() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36990, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36990, new Class[0], Integer.TYPE);
        }
        return mSmManager.getSmStateByTransition();
    }


    /**
     * 该接口获取的状态是实际的状态，会存在事件还没有处理，状态已经流转的情况
     */
    public boolean isIdleByTransition() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36991, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36991, new Class[0], Boolean.TYPE);
        }
        boolean isIdleByTransition = mSmManager.isIdleByTransition();
        Logger.i(TAG, "[isIdleByTransition] isIdleByTransition=" + isIdleByTransition);
        return isIdleByTransition;
    }

    /**
     * The contains check keeps a listener from being added twice, and synchronized makes the check
     * and the add one step, so onTransform notifies each listener once.
     */
    public synchronized void addMeetingListener(IMeetingListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 36992, new Class[]{IMeetingListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 36992, new Class[]{IMeetingListener.class}, Void.TYPE);
            return;
        }
        if (!mList.contains(listener)) {
            mList.add(listener);
        }
    }

    public synchronized void removeMeetingListener(IMeetingListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 36993, new Class[]{IMeetingListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 36993, new Class[]{IMeetingListener.class}, Void.TYPE);
            return;
        }
        mList.remove(listener);
    }

    /**
     * A null listener is reported as absent without touching the list.
     */
    public synchronized boolean containMeetingListener(IMeetingListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 36994, new Class[]{IMeetingListener.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 36994, new Class[]{IMeetingListener.class}, Boolean.TYPE);
        }
        return listener == null ? false : mList.contains(listener);
    }

    /**
     * Drops every IMeetingListener; SmManager status listeners are kept.
     */
    public synchronized void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36995, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36995, new Class[0], Void.TYPE);
            return;
        }
        mList.clear();
    }

    public SmManager getSmManager() {
        return mSmManager;
    }

    @Override
    public String getCreatingId() {
        return mCreatingId;
    }

    /**
     * Falls back to an empty string only when mVideoChat is null; before updateVideoChat, the
     * stripped copy from initFromVideoChat supplies its own id value.
     */
    public String getMeetingId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36996, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36996, new Class[0], String.class);
        }
        return getVideoChat() != null ? getVideoChat().getId() : "";
    }

    /**
     * Entry point for every request to the state machine; the assembler adds its part before
     * handing the args to mSmManager.
     */
    public void sendMessage(MessageArgs args) {
        if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 36997, new Class[]{MessageArgs.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 36997, new Class[]{MessageArgs.class}, Void.TYPE);
            return;
        }
        // 所有请求都在这里集合，统一处理
        mMessagePreAssembler.assembleMessageAndSend(args);
    }

    /**
     * Acts only on event 100 and dereferences args.videoChat, so that field must be set for this
     * event. For a CALL with extra info, the caller role is set even when launch params are
     * absent, while callee user, chat id, secret flag and statistics id come only from launch
     * params. For MEET only the statistics id is taken.
     */
    public void setCreateExtraInfo(MessageArgs args) {
        if (MossProxy.iS(new Object[]{args}, this, changeQuickRedirect, false, 36998, new Class[]{MessageArgs.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{args}, this, changeQuickRedirect, false, 36998, new Class[]{MessageArgs.class}, Void.TYPE);
            return;
        }
        if (args.event == 100) {
            Logger.i(TAG, "[setCreateExtraInfo] get extra info from message args");
            MessageExtraInfo info = args.getMessageExtraInfo();
            if (args.videoChat.getType() == VideoChat.Type.CALL && info != null) {
                if (info.getVideoChatLaunchParams() != null) {
                    VideoChatLaunchParams launchParams = info.getVideoChatLaunchParams();
                    VideoChatUser videoChatUser = new VideoChatUser();
                    videoChatUser.setId(launchParams.chatterId);
                    videoChatUser.setName(launchParams.chatterName);
                    videoChatUser.setAvatarKey(launchParams.chatterAvartarKey);
                    mVideoChatUserService.setSingleCalleeUser(videoChatUser);

                    mMeetingProperty.setChatId(launchParams.chatId);
                    mMeetingProperty.setChatSecret(launchParams.isChatSecret);
                    // setStatisticsId ignores an empty or null value, so the random UUID stays
                    // when the launch params have none.
                    setStatisticsId(launchParams.statisticsId);
                }
                mVideoChatUserService.setCurrentUserRole(VideoChatUserRole.SINGLE_CALLER);
            } else if (args.videoChat.getType() == VideoChat.Type.MEET && info != null) {
                if (info.getVideoChatLaunchParams() != null) {
                    VideoChatLaunchParams videoChatMeetingLaunchParams = info.getVideoChatLaunchParams();
                    setStatisticsId(videoChatMeetingLaunchParams.statisticsId);
                }
            }
        }
    }

    /**
     * A null argument is logged and ignored, keeping the previous object in place.
     */
    public void updateVideoChat(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 36999, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 36999, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[updateVideoChat] paramsVideoChat= " + LogUtil.getVideoChatString(videoChat));
        Logger.i(TAG, "[updateVideoChat] mCurrtVideoChat= " + LogUtil.getVideoChatString(getVideoChat()));
        if (videoChat != null) {
            mVideoChat = videoChat;
        } else {
            Logger.e(TAG, "[updateVideoChat] videochat is null");
        }
    }

    @Override
    public VideoChat getVideoChat() {
        return mVideoChat;
    }

    /**
     * UNKNOWN covers a null mVideoChat; unlike getMeetingType this reads the type stored on the
     * VideoChat object.
     */
    @Override
    public VideoChat.Type getType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37000, new Class[0], VideoChat.Type.class)) {
            return (VideoChat.Type) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37000, new Class[0], VideoChat.Type.class);
        }
        return mVideoChat == null ? VideoChat.Type.UNKNOWN : mVideoChat.getType();
    }

    /**
     * Registers with the SmManager, the same list the constructor joined this object to.
     */
    @Override
    public void addStatusChangedListener(IMeetingStatusChanged statusChanged) {
        if (MossProxy.iS(new Object[]{statusChanged}, this, changeQuickRedirect, false, 37001, new Class[]{IMeetingStatusChanged.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statusChanged}, this, changeQuickRedirect, false, 37001, new Class[]{IMeetingStatusChanged.class}, Void.TYPE);
            return;
        }
        mSmManager.addStatusChangedListener(statusChanged);
    }

    /**
     * Idle clears the metadata with true; OnTheCall records the call in the metadata only for
     * CALL-type chats, then calls getMeetingSpaceControl for both types.
     */
    @Override
    public void meetingStateChanged(VideoChat videoChat, StatusNode statusNode) {
        if (MossProxy.iS(new Object[]{videoChat, statusNode}, this, changeQuickRedirect, false, 37002, new Class[]{VideoChat.class, StatusNode.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat, statusNode}, this, changeQuickRedirect, false, 37002, new Class[]{VideoChat.class, StatusNode.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[meetingStateChanged] statusNode = " + statusNode);
        switch (statusNode) {
            case Idle:
                Logger.i(TAG, "meeting end createId " + getCreatingId() + " meetingId " + getMeetingId());
                videoChatMetaData.clear(true);
                break;
            case OnTheCall:
                if (videoChat != null) {
                    if (videoChat.getType() == VideoChat.Type.CALL) {
                        videoChatMetaData.enterOnCall(videoChat);
                    }
                }
                getMeetingSpaceControl();
                break;

        }
    }

    /**
     * Only unregisters the RTC listener; IMeetingListener entries and the state machine are left
     * as they are.
     */
    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37003, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37003, new Class[0], Void.TYPE);
            return;
        }
        clearRtcListener();
        Logger.i(TAG, "[destroy]");
    }

    /**
     * The five checks below each compare the SmManager's current state id: 1 here, 5 for idle, 3
     * for ringing, 2 for calling and 4 for on the call. Each returns false when no state exists.
     */
    public boolean isInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37004, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37004, new Class[0], Boolean.TYPE);
        }
        IState state = getState();
        if (state != null) {
            return state.getId() == 1;
        }
        return false;
    }

    public boolean isIdle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37005, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37005, new Class[0], Boolean.TYPE);
        }
        IState state = getState();
        if (state != null) {
            return state.getId() == 5;
        }
        return false;
    }

    public boolean isRinging() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37006, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37006, new Class[0], Boolean.TYPE);
        }
        IState state = getState();
        if (state != null) {
            return state.getId() == 3;
        }
        return false;
    }

    public boolean isCalling() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37007, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37007, new Class[0], Boolean.TYPE);
        }
        IState state = getState();
        if (state != null) {
            return state.getId() == 2;
        }
        return false;
    }

    public boolean isOnTheCall() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37008, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37008, new Class[0], Boolean.TYPE);
        }
        IState state = getState();
        if (state != null) {
            return state.getId() == 4;
        }
        return false;
    }

    /**
     * False only for an ATTACH meeting, so such a meeting neither installs nor removes the global
     * statistics dependency.
     */
    private boolean isNotBusyRing() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37009, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37009, new Class[0], Boolean.TYPE);
        }
        return getMeetingDerive() != MeetingDerive.ATTACH;

    }

    private IState getState() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37010, new Class[0], IState.class)) {
            return (IState) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37010, new Class[0], IState.class);
        }
        return getSmManager().getState();
    }

    /**
     * Steps run in this order: a meeting-count event on a 4 to 5 change, the LiveData post, the
     * meeting control, then idle cleanup or timer start, and finally the listeners, so listeners
     * see state that has already been updated.
     */
    @Override
    public void onTransform(int oldState, int newState, int event) {
        if (MossProxy.iS(new Object[]{oldState, newState, event}, this, changeQuickRedirect, false, 37011, new Class[]{int.class, int.class, int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldState, newState, event}, this, changeQuickRedirect, false, 37011, new Class[]{int.class, int.class, int.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onTransform " + oldState + " dst " + newState + " event " + event);
        // 4: 通话中, 5: 空闲
        if (oldState == 4 && newState == 5) {
            // Fires only when a call ends, state 4 going to 5, and not on other routes into state
            // 5, such as 2 to 5.
            AppsFlyerProxy.trackMeetingCount(VcContextDeps.getAppContext(), VideoChatModuleDependency.getDependency().getAppEnvDependency().isGooglePlay());
        }
        // LiveData.setValue must run on the main thread, so onTransform has to be delivered there.
        _smStateTransformData.setValue(new SmStateTransformData(oldState, newState, event));
        getMeetingControl().onTransform(oldState, newState, event);
        if (newState == 5) {
            if (isNotBusyRing()) {
                NeoHitPointModule.setMeetingDependency(null);
            }

            // On entering idle, pending network sync tasks grouped under this meeting id are
            // cancelled and the timer goes back to zero.
            VcNetSyncer.getInstance().cancelTasksByGroup(getMeetingId());
            timerHelper.resetTimer();
        } else if (newState == 4 && getVideoChat() != null) {
            timerHelper.startTimer(getVideoChat().getStartTime());
        }
        for (IMeetingListener listener : mList) {
            listener.onStateTransform(oldState, newState, event);
        }
    }

    /**
     * The new type is stored first because the two init calls test mMeetingType; an upgrade to
     * MEET therefore creates the calculator and RTC listener if they are missing, before the
     * meeting control hears of it.
     */
    @Override
    public void onMeetingUpgrade(VideoChat.Type newType) {
        if (MossProxy.iS(new Object[]{newType}, this, changeQuickRedirect, false, 37012, new Class[]{VideoChat.Type.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newType}, this, changeQuickRedirect, false, 37012, new Class[]{VideoChat.Type.class}, Void.TYPE);
            return;
        }
        mMeetingType = newType;

        initAsCalculator();

        initMeetingRtcListener();

        getMeetingControl().onMeetingUpgrade(newType);
    }

    /**
     * Acts only while the machine is in state 2; it marks ringing as received in the metadata and
     * sends event 112 tagged as coming from a push.
     */
    @Override
    public void onPushRingingReceived() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37013, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37013, new Class[0], Void.TYPE);
            return;
        }
        Logger.d(TAG, "onPushRingingReceived" + Thread.currentThread().getName());
        if (videoChatMetaData == null) return;
        if (isCalling()) {
            videoChatMetaData.setIsRingingReceived(true);
            MessageArgs messageArgs = MessageArgs.create().setEvent(112).setEventSource(EventSource.EVENT_PUSH);
            sendMessage(messageArgs);
        }
    }

    @Override
    public void onInMeetingInfoUpdate(VideoChatInMeetingInfo in) {
        if (MossProxy.iS(new Object[]{in}, this, changeQuickRedirect, false, 37014, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{in}, this, changeQuickRedirect, false, 37014, new Class[]{VideoChatInMeetingInfo.class}, Void.TYPE);
            return;
        }
        getMeetingControl().onInMeetingInfoUpdate(in);
    }

    public boolean isVoiceCall() {
        return isVoiceCall;
    }

    public void setVoiceCall(boolean voiceCall) {
        isVoiceCall = voiceCall;
    }

    public MeetingProperty getMeetingProperty() {
        return mMeetingProperty;
    }

    public boolean isCreateReqSended() {
        return createReqSended;
    }

    public void setCreateReqSended(boolean createReqSended) {
        this.createReqSended = createReqSended;
    }

    public boolean getShouldRefuse() {
        return shouldRefuse;
    }

    public void setShouldRefuse(boolean shouldRefuse) {
        this.shouldRefuse = shouldRefuse;
    }

    public VideoChatUserService getVideoChatUserService() {
        return mVideoChatUserService;
    }


    /**
     * CALL and MEET each get their own performer, replacing any earlier one; MEET also passes the
     * chat to the meeting info cache. A null chat or any other type leaves the current performer
     * unchanged.
     */
    public void updateActionPerformer(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 37015, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 37015, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        if (videoChat == null) {
            Logger.i(TAG, "[updateActionPerformer] videoChat is null");
            return;
        }
        Logger.i(TAG, "[updateActionPerformer] meeting type is " + videoChat.getType());
        if (videoChat.getType() == VideoChat.Type.CALL) {
            // p2pchat 状态机运行逻辑
            mSmManager.setStateSwitchListener(new BdVideoChatActionPerformer(this));
        } else if (videoChat.getType() == VideoChat.Type.MEET) {
            // meeting 状态机运行逻辑
            mSmManager.setStateSwitchListener(new BdVideoMeetingActionPerformer(this));
            MeetingManager.getInstance().getMeetingInfoCache().meetingUpgrade(videoChat);
        }
    }

    /**
     * 注册MeetingSM状态变化观察者
     */
    public void registerEventListener(MeetingEventListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 37016, new Class[]{MeetingEventListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 37016, new Class[]{MeetingEventListener.class}, Void.TYPE);
            return;
        }
        IMeetingStateSwitch stateSwitch = mSmManager.getStateSwitchListener();
        if (stateSwitch != null && stateSwitch instanceof MeetingStateSwitchListener) {
            ((MeetingStateSwitchListener) stateSwitch).registerEventListener(listener);
        }
    }

    /**
     * Same type check as registerEventListener, so removal only reaches a performer of that kind.
     */
    public void unRegisterEventListener(MeetingEventListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 37017, new Class[]{MeetingEventListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 37017, new Class[]{MeetingEventListener.class}, Void.TYPE);
            return;
        }
        IMeetingStateSwitch stateSwitch = mSmManager.getStateSwitchListener();
        if (stateSwitch != null && stateSwitch instanceof MeetingStateSwitchListener) {
            ((MeetingStateSwitchListener) stateSwitch).unRegisterEventListener(listener);
        }
    }

    /**
     * Clears this side, and the other side only if it points back here. Example: A and B refer to
     * each other, so A.dettachRefMeeting leaves both null with NORNAL; if B instead refers to C,
     * only A is cleared.
     */
    public void dettachRefMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37018, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37018, new Class[0], Void.TYPE);
            return;
        }
        Meeting mMeeting = getRefMeeting();
        if (mMeeting == null) {
            return;
        }
        setRefMeeting(null, MeetingDerive.NORNAL);
        if (mMeeting.getRefMeeting() == this) {
            mMeeting.setRefMeeting(null, MeetingDerive.NORNAL);
        }
        Logger.i(TAG, "[dettachRefMeeting] done");
    }

    /**
     * Null when no local participant was found in the VideoChat given to the constructor.
     */
    public ParticipantRole getParticipantRole() {
        return mParticipantRole;
    }

    public VideoChat.MeetingSource getMeetingSource() {
        return meetingSource;
    }

    public VideoChatMetaData getVideoChatMetaData() {
        return videoChatMetaData;
    }

    public MeetingData getMeetingData() {
        return meetingData;
    }

    public MeetingSpecificData getMeetingSpecificData() {
        return meetingSpecificData;
    }

    /**
     * Holds a random UUID until setStatisticsId receives a non-empty value.
     */
    public String getStatisticsId() {
        return statisticsId;
    }

    /**
     * Empty or null input is ignored, so an earlier id is never wiped out.
     */
    public void setStatisticsId(String statisticsId) {
        if (MossProxy.iS(new Object[]{statisticsId}, this, changeQuickRedirect, false, 37019, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{statisticsId}, this, changeQuickRedirect, false, 37019, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (!TextUtils.isEmpty(statisticsId)) {
            this.statisticsId = statisticsId;
        }
    }

    public VcMsgInfo getVcMsgInfo() {
        return mVcMsgInfo;
    }

    public void setVcMsgInfo(VcMsgInfo vcMsgInfo) {
        mVcMsgInfo = vcMsgInfo;
    }
}
