/*
 * Supplies the meeting-specific steps to MeetingStateSwitchListener. create sends the request with
 * the topic from the message's video chat and the meeting's voice-only flag; its answer returns
 * later as EVENT_PUSH_STATUS with the parsed video chat, or as EVENT_CREATE_FAILED. openUi maps
 * RINGING and ON_THE_CALL to pages of ByteRTCMeetingActivity.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.parser.ModelParserVideoChat;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * The actions of a meeting: the create request, which leaves the meeting in Init until its video
 * chat comes back, then the ringing and in-meeting screens of ByteRTCMeetingActivity.
 */
public class BdVideoMeetingActionPerformer extends MeetingStateSwitchListener {

    private static final String TAG = "BdVideoMeetingActionPerformer@";

    public BdVideoMeetingActionPerformer(Meeting meeting) {
        super(meeting);
    }

    @Override
    protected int create(MessageArgs args) {
        mMeeting.setCreateReqSended(true);
        // A missing video chat or settings gives an empty topic, not a null one.
        String topic = args.videoChat == null || args.videoChat.getVideoChatSettings() == null
                ? "" : args.videoChat.getVideoChatSettings().getTopic();
        VcBizSender.createVideoChat2(topic, VideoChat.Type.MEET, "", System.currentTimeMillis(), mMeeting.isVoiceOnly(), false)
                .start(new IVcGetDataCallback<JoinMeetingResponse>() {
                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[create] failed: " + error);
                        failed();
                    }

                    @Override
                    public void onSuccess(JoinMeetingResponse data) {
                        // A response that is not SUCCESS, or that lacks video chat info, is
                        // treated like a request error.
                        if (data.type != JoinMeetingResponse.Type.SUCCESS || data.video_chat_info == null) {
                            failed();
                            return;
                        }
                        mMeeting.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_PUSH_STATUS)
                                .setEventSource(EventSource.EVENT_SENDER)
                                .setVideoChat(ModelParserVideoChat.parseVideoChatFromPb(data.video_chat_info)));
                    }
                });
        // INIT is the current state here, so SmManager sees no change and runs no transition until
        // the result message arrives.
        return State.SmState.INIT;
    }

    /**
     * Shared by both failure paths, so each ends in the same EVENT_CREATE_FAILED message.
     */
    private void failed() {
        mMeeting.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_CREATE_FAILED).setEventSource(EventSource.EVENT_SENDER));
    }

    @Override
    protected void openUi(int oldState, int newState) {
        switch (newState) {
            case State.SmState.RINGING:
                ByteRTCMeetingActivity.showRingingFragment(mMeeting, false);
                break;
            case State.SmState.ON_THE_CALL:
                ByteRTCMeetingActivity.showOnTheCallFragment(false, true, mMeeting);
                break;
            // CALLING, INIT and IDLE open no page here; unlike the call performer there is no
            // calling page.
            default:
                break;
        }
    }
}
