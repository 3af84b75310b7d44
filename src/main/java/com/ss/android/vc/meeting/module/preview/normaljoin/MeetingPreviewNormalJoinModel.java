package com.ss.android.vc.meeting.module.preview.normaljoin;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseModel;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;

/**
 * Model of the preview page that joins an existing meeting by its id: it loads the meeting's
 * title and sends the join request with the preview's camera and microphone choice.
 */
public class MeetingPreviewNormalJoinModel extends MeetingPreviewBaseModel<IVCPreviewNormalJoinContract.IModel.Delegate>
        implements IVCPreviewNormalJoinContract.IModel {

    private static final String TAG = "MeetingPreviewNormalJoinModel";

    String meetingId;
    String messageId;
    boolean force;

    @Override
    public void startLoadData() {
        loadMeetingInfo(meetingId, MeetingSpaceMetadata.IDType.MEETING_ID);
    }

    @Override
    public void sendRequestWrapper(IVcGetDataCallback<JoinMeetingResponse> callback) {
        Logger.i(TAG, "Click go meeting button, meetingId = " + meetingId);
        VcBizSender.previewJoinVideoChat(meetingId, "", !mModelDelegate.isCameraBtnOn(),
                !mModelDelegate.isAudioBtnOn(), true)
                .postMain()
                .start(callback);
    }

    @Override
    public void onJoinMeetingFailed() {
        Logger.i(TAG, "[onJoinMeetingFailed] meetingId = " + meetingId);
    }
}
