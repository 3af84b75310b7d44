package com.ss.android.vc.meeting.framework.statemachine;

import android.text.TextUtils;

import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatResponse;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingUtil;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStateSwitch;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.single.VideoChatStateUiPoster;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.VideoChatManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transitions shared by calls and meetings. A pushed video chat moves the meeting to the
 * status of the local participant; answering a ringing call sends the accept and waits for that
 * push; hanging up sends the update that fits the state (cancel while calling, refuse while
 * ringing, leave on the call) and ends in Idle. On the call this device is in the RTC channel of
 * the video chat. The subclasses create the video chat and open the screens.
 */
public abstract class MeetingStateSwitchListener implements IMeetingStateSwitch {

    private static final String TAG = "MeetingStateSwitch@";

    protected final Meeting mMeeting;
    private final List<MeetingEventListener> mEventListeners = new CopyOnWriteArrayList<>();

    public MeetingStateSwitchListener(Meeting meeting) {
        mMeeting = meeting;
    }

    public void registerEventListener(MeetingEventListener listener) {
        if (listener != null && !mEventListeners.contains(listener)) {
            mEventListeners.add(listener);
        }
    }

    public void unRegisterEventListener(MeetingEventListener listener) {
        mEventListeners.remove(listener);
    }

    /** Sends the create request of the call or meeting; returns the state to switch to. */
    protected abstract int create(MessageArgs args);

    /** Opens the screen that shows the meeting in its new state. */
    protected abstract void openUi(int oldState, int newState);

    @Override
    public int onEvent(int currentState, MessageArgs args) {
        switch (args.event) {
            case SmEvents.EVENT_CREATE:
                return currentState == State.SmState.INIT ? create(args) : currentState;
            case SmEvents.EVENT_PUSH_STATUS:
                return stateOfPush(currentState, args.videoChat);
            case SmEvents.EVENT_CREATE_FAILED:
            case SmEvents.EVENT_TRIAL_TIMEOUT:
                return State.SmState.IDLE;
            case SmEvents.EVENT_ACCEPT:
                // The pushed video chat moves the meeting on once the server has the answer.
                if (currentState == State.SmState.RINGING) {
                    sendUpdate(VideoChat.UpdateVideoChatAction.ACCEPT);
                }
                return currentState;
            case SmEvents.EVENT_HANG_UP:
                sendUpdate(hangUpAction(currentState));
                return State.SmState.IDLE;
            case SmEvents.EVENT_END_MEETING:
                sendUpdate(VideoChat.UpdateVideoChatAction.END);
                return State.SmState.IDLE;
            case SmEvents.EVENT_SDK_CONNECTION_LOST:
                sendUpdate(currentState == State.SmState.ON_THE_CALL ? VideoChat.UpdateVideoChatAction.LEAVE : null);
                return State.SmState.IDLE;
            default:
                return currentState;
        }
    }

    @Override
    public void onStateSwitched(int oldState, int newState, MessageArgs args) {
        VideoChat videoChat = mMeeting.getVideoChat();
        // The server polls the caller's and the callee's devices while the call waits for them.
        if (oldState == State.SmState.CALLING || oldState == State.SmState.RINGING) {
            VcBizSender.stopByteviewPolling(oldState == State.SmState.CALLING);
        }
        if (newState == State.SmState.CALLING || newState == State.SmState.RINGING) {
            VcBizSender.startByteviewPolling(videoChat, newState == State.SmState.CALLING);
        }
        // The device rings while an invitation waits for this user; a busy ring shows on the
        // page of the call under way instead.
        if (oldState == State.SmState.RINGING) {
            VideoChatTonePlayer.getInstance(VcContextDeps.getAppContext()).stop();
        }
        if (newState == State.SmState.RINGING && mMeeting.getMeetingDerive() != Meeting.MeetingDerive.ATTACH) {
            VideoChatTonePlayer.getInstance(VcContextDeps.getAppContext()).startPlayingRingingSound();
            VideoChatTonePlayer.getInstance(VcContextDeps.getAppContext()).startVibrate();
        }
        if (newState == State.SmState.ON_THE_CALL) {
            VcBizSender.startByteviewHeartbeat(videoChat);
            // The call's media: this device joins the RTC channel of the video chat, with the
            // camera and mic chosen before the meeting began.
            mMeeting.getByteRtc().init();
            Boolean videoMuted = VideoChatManager.getInstance().getVideoMutedSettingTemp();
            if (videoMuted != null) {
                mMeeting.getMeetingSpecificData().setVideoMuted(videoMuted);
                mMeeting.getByteRtc().muteLocalVideoStream(videoMuted);
            }
            Boolean audioMuted = VideoChatManager.getInstance().getAudioMutedSettingTemp();
            if (audioMuted != null) {
                mMeeting.getMeetingSpecificData().setAudioMuted(audioMuted);
                mMeeting.getByteRtc().muteLocalAudioStream(audioMuted);
            }
            mMeeting.getByteRtc().joinChannel("", videoChat.getId(), VideoChatModuleDependency.getDeviceId(), "");
        } else if (oldState == State.SmState.ON_THE_CALL) {
            VcBizSender.stopByteviewHeartbeat(videoChat);
            mMeeting.getByteRtc().leaveChannel();
            mMeeting.getByteRtc().reset();
        }
        openUi(oldState, newState);
        if (newState == State.SmState.IDLE) {
            VideoChatStateUiPoster.postUiAction(VideoChatStateUiPoster.UI_COMMAND_STOP_FOREGROUND_SERVICE, null, mMeeting);
        }
        for (MeetingEventListener listener : mEventListeners) {
            listener.onMeetingEvent(mMeeting, args.event, oldState, newState);
        }
    }

    /**
     * The state of the local participant in the pushed video chat; the meeting takes the pushed
     * video chat on the way.
     */
    private int stateOfPush(int currentState, VideoChat videoChat) {
        if (videoChat == null) {
            return currentState;
        }
        mMeeting.updateVideoChat(videoChat);
        if (!TextUtils.isEmpty(videoChat.getId())) {
            mMeeting.getMeetingData().init(videoChat);
            mMeeting.getMeetingSpecificData().init(videoChat);
        }
        Participant local = MeetingUtil.findLocalParticipant(videoChat);
        if (local == null || local.getStatus() == null) {
            return currentState;
        }
        switch (local.getStatus()) {
            case CALLING:
                return State.SmState.CALLING;
            case RINGING:
                return State.SmState.RINGING;
            case ON_THE_CALL:
                return State.SmState.ON_THE_CALL;
            case IDLE:
                return State.SmState.IDLE;
            default:
                return currentState;
        }
    }

    private static VideoChat.UpdateVideoChatAction hangUpAction(int state) {
        switch (state) {
            case State.SmState.CALLING:
                return VideoChat.UpdateVideoChatAction.CANCEL;
            case State.SmState.RINGING:
                return VideoChat.UpdateVideoChatAction.REFUSE;
            case State.SmState.ON_THE_CALL:
                return VideoChat.UpdateVideoChatAction.LEAVE;
            default:
                return null;
        }
    }

    /** Tells the server; nothing is sent before the video chat has its id. */
    protected void sendUpdate(VideoChat.UpdateVideoChatAction action) {
        VideoChat videoChat = mMeeting.getVideoChat();
        if (action == null || videoChat == null || TextUtils.isEmpty(videoChat.getId())) {
            return;
        }
        Logger.i(TAG, "[sendUpdate] " + action + " " + videoChat.getId());
        VcBizSender.updateVideoChat(action.getNumber(), videoChat.getId(), "", false, false,
                ParticipantSettings.EquipmentStatus.NORMAL, ParticipantSettings.EquipmentStatus.NORMAL,
                action, System.currentTimeMillis())
                .start(new IVcGetDataCallback<UpdateVideoChatResponse>() {
                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[sendUpdate] failed: " + error);
                    }

                    @Override
                    public void onSuccess(UpdateVideoChatResponse data) {
                        Logger.i(TAG, "[sendUpdate] done");
                    }
                });
    }
}
