/*
 * Supplies the call-specific steps to MeetingStateSwitchListener. create starts the caller's
 * create request and moves the meeting to CALLING at once; the request's result comes back later
 * as a new message, a status push carrying the parsed video chat on success or EVENT_CREATE_FAILED
 * on error. openUi maps the entered state to a page of ByteRTCVideoChatActivity, except that a
 * ringing or ended call attached to a running call shows that call's page instead.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatLaunchParams;
import com.ss.android.vc.entity.parser.ModelParserVideoChat;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;

import java.util.Collections;

/**
 * The actions of a one-to-one call: the caller's create request, then the calling, ringing and
 * in-call screens of ByteRTCVideoChatActivity.
 */
public class BdVideoChatActionPerformer extends MeetingStateSwitchListener {

    private static final String TAG = "BdVideoChatActionPerformer@";

    public BdVideoChatActionPerformer(Meeting meeting) {
        super(meeting);
    }

    @Override
    protected int create(MessageArgs args) {
        // Without launch params there is no callee, so the meeting goes straight to IDLE and no
        // request is sent.
        MessageExtraInfo info = args.getMessageExtraInfo();
        VideoChatLaunchParams params = info == null ? null : info.getVideoChatLaunchParams();
        if (params == null) {
            Logger.e(TAG, "[create] no launch params");
            return State.SmState.IDLE;
        }
        // Set before the request starts, so it stays set even if the request fails.
        mMeeting.setCreateReqSended(true);
        // The callee is params.chatterId as a one-element list, and the voice flag comes from the
        // meeting.
        VcBizSender.createVideoChat("", VideoChat.Type.CALL, Collections.singletonList(params.chatterId),
                VideoChat.VendorType.RTC.getNumber(), "", System.currentTimeMillis(), false, false,
                mMeeting.isVoiceCall(), false)
                .start(new IVcGetDataCallback<VideoChatInfo>() {
                    @Override
                    public void onError(VcErrorResult error) {
                        Logger.e(TAG, "[create] failed: " + error);
                        // The error re-enters the state machine as a message from the sender, so
                        // the next state is picked there like for any other event.
                        mMeeting.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_CREATE_FAILED)
                                .setEventSource(EventSource.EVENT_SENDER));
                    }

                    @Override
                    public void onSuccess(VideoChatInfo data) {
                        // The response is sent as the same event a server push uses, with the
                        // sender as its source, so both are handled alike.
                        mMeeting.sendMessage(MessageArgs.create().setEvent(SmEvents.EVENT_PUSH_STATUS)
                                .setEventSource(EventSource.EVENT_SENDER)
                                .setVideoChat(ModelParserVideoChat.parseVideoChatFromPb(data)));
                    }
                });
        // Returned before either callback runs, so the meeting is in CALLING while the request is
        // in flight.
        return State.SmState.CALLING;
    }

    @Override
    protected void openUi(int oldState, int newState) {
        // A call that rings while another call is on (a busy ring) opens no page of its own: the
        // page of the call under way shows it, and hides it when it ends.
        Meeting host = mMeeting.getRefMeeting();
        // All four checks must hold: an attached meeting, a host meeting, a host that is a call,
        // and RINGING or IDLE entered; any other case falls through to the switch.
        if (mMeeting.getMeetingDerive() == Meeting.MeetingDerive.ATTACH && host != null
                && host.getMeetingType() == VideoChat.Type.CALL && (newState == State.SmState.RINGING || newState == State.SmState.IDLE)) {
            ByteRTCVideoChatActivity.showOnTheCallFragment(host);
            return;
        }
        switch (newState) {
            case State.SmState.CALLING:
                ByteRTCVideoChatActivity.showCallingFragment(false, mMeeting);
                break;
            case State.SmState.RINGING:
                ByteRTCVideoChatActivity.showRingingFragment(false, mMeeting);
                break;
            case State.SmState.ON_THE_CALL:
                ByteRTCVideoChatActivity.showOnTheCallFragment(mMeeting);
                break;
            // INIT, IDLE and any other state open no page here.
            default:
                break;
        }
    }
}
