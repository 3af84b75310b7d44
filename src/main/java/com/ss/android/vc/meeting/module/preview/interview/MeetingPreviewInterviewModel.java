/*
 * Model for the interview meeting preview: it loads the meeting topic by interview id and sends
 * the request to join the interview group meeting. startLoadData looks up associated video chat
 * info with the stored interview id and passes a non-empty topic to the delegate.
 * sendRequestWrapper logs an attendance event, picks the participant type from login state, and
 * builds the join request from the delegate's camera, microphone and nickname state plus the
 * stored role. Both network calls post their results to the main thread. mInterviewId and
 * mInterviewRole are read by both flows but never assigned here, so they need values before either
 * runs.
 */
package com.ss.android.vc.meeting.module.preview.interview;

import android.text.TextUtils;

import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetAssociatedVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.JoinInterviewGroupMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinInterviewGroupMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.ParticipantRole;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseModel;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcBizTask;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;

public class MeetingPreviewInterviewModel extends MeetingPreviewBaseModel<IVCPreviewInterViewContract.IModel.Delegate> implements IVCPreviewInterViewContract.IModel {

    private static final String TAG = "MeetingPreviewInterviewModel";


    /**
     * Serves both as the meeting-info lookup key, typed INTERVIEW_UID, and as the join request's
     * interviewId.
     */
    String mInterviewId;
    /**
     * Raw role string; obtainParticipantRole maps it to a protocol role, so a null or unrecognised
     * value still yields a request with UNKNOW_ROLE.
     */
    String mInterviewRole;

    @Override
    public String getInterviewId() {
        return mInterviewId;
    }

    @Override
    public void sendRequestWrapper(IVcGetDataCallback<JoinInterviewGroupMeetingResponse> getDataCallback) {
        Logger.i(TAG, "Click go meeting button");
        // The attendance event is sent before the request, so it is recorded even if the join
        // later fails.
        MeetingAttendEvent.sendInterviewMeetingAttendEvent(mModelDelegate.getMeetingConfigForStatistics(), mInterviewId, mModelDelegate.getEnvId());

        // Logged-in users join as NEO_USER, everyone else as NEO_GUEST_USER.
        ParticipantType participantType = isLogin() ? ParticipantType.NEO_USER : ParticipantType.NEO_GUEST_USER;
        sendJoinMeetingRequest(mInterviewId, mInterviewRole, participantType, /* isForce */false, getDataCallback);
    }

    @Override
    public void loadMeetingInfo(String requestId, MeetingSpaceMetadata.IDType idType) {
        VcBizSender.loadMeetingInfo(requestId, idType, true)
                .postMain()
                .start(new IVcGetDataCallback<GetAssociatedVideoChatResponse>() {
                    @Override
                    public void onSuccess(GetAssociatedVideoChatResponse response) {
                        Logger.i(TAG, "[loadMeetingInfo] success, response: " + response);
                        // A null response or empty topic is dropped without calling the delegate,
                        // so the view keeps whatever topic it already shows.
                        if (response != null && !TextUtils.isEmpty(response.topic)) {
                            Logger.i(TAG, "use topic");
                            mModelDelegate.onLoadMeetingInfoSuccess(response.topic);
                        }
                    }

                    @Override
                    public void onError(VcErrorResult vcErrorResult) {
                        // Failure is only logged; neither the delegate nor the view is told.
                        Logger.e(TAG, "[loadMeetingInfo] failed: " + vcErrorResult);
                    }
                });
    }

    private void sendJoinMeetingRequest(String interviewId,
                                        String interviewRole,
                                        ParticipantType participantType,
                                        boolean isForce,
                                        IVcGetDataCallback<JoinInterviewGroupMeetingResponse> getDataCallback) {
        // Button states are inverted into muted flags, e.g. camera button on gives cameraMuted
        // false; equipment status is left UNKNOWN.
        ParticipantSettings participantSettings = new ParticipantSettings.Builder()
                .cameraMuted(Boolean.valueOf(!mModelDelegate.isCameraBtnOn()))
                .microphoneMuted(Boolean.valueOf(!mModelDelegate.isAudioBtnOn()))
                .cameraStatus(ParticipantSettings.EquipmentStatus.UNKNOWN)
                .microphoneStatus(ParticipantSettings.EquipmentStatus.UNKNOWN)
                .nickname(mModelDelegate.getNickname())
                .build();

        Logger.i(TAG, "[sendJoinMeetingRequest]"
                + " interviewId = " + interviewId
                + ", interviewRole = " + interviewRole
                + ", type = " + participantType
                + ", settings = " + participantSettings
                + ", force = " + isForce);
        JoinInterviewGroupMeetingRequest.Builder requestBuilder = new JoinInterviewGroupMeetingRequest.Builder()
                .interviewId(interviewId)
                .role(obtainParticipantRole(interviewRole)) // 基于外部传进来的角色
                .participantType(participantType)
                .participantSettings(participantSettings)
                .force(Boolean.valueOf(isForce));
        // The response bytes are decoded with the protobuf adapter, and postMain delivers success
        // or error to the caller's callback on the main thread.
        new VcBizTask<>(Command.JOIN_INTERVIEW_GROUP_MEETING,
                requestBuilder,
                bytes -> (JoinInterviewGroupMeetingResponse) JoinInterviewGroupMeetingResponse.ADAPTER.decode(bytes))
                .postMain().start(getDataCallback);
    }

    /**
     * Example: a role equal to INTERVIEWER.getType() returns INTERVIEWER; any other string,
     * including null, falls through to UNKNOW_ROLE.
     */
    private ParticipantRole obtainParticipantRole(String role) {
        // Calling equals on the constant lets a null role fall through without an exception.
        if (MeetingPreviewInterviewActivity.InterviewerType.INTERVIEWER.getType().equals(role)) {
            return ParticipantRole.INTERVIEWER;
        } else if (MeetingPreviewInterviewActivity.InterviewerType.INTERVIEWEE.getType().equals(role)) {
            return ParticipantRole.INTERVIEWEE;
        }
        return ParticipantRole.UNKNOW_ROLE;
    }


    @Override
    public void startLoadData() {
        loadMeetingInfo(mInterviewId, MeetingSpaceMetadata.IDType.INTERVIEW_UID);
    }

    @Override
    public boolean isLogin() {
        // Login state is read from the dependency on every call rather than cached, so it reflects
        // the current session when the participant type is chosen.
        return VideoChatModuleDependency.getDependency().getMeetingDependency().isLogin();
    }

    @Override
    public String getLoginUsername() {
        return VideoChatModuleDependency.getDependency().getMeetingDependency().getLoginUserName();
    }
}
