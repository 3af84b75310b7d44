/*
 * Supplies the meeting-number preview with the login state and sends the join request. The
 * presenter calls sendRequestWrapper with a number it has already checked. The request reads the
 * nickname and both button states through the model delegate at the moment of sending, so it
 * carries what the page shows when the button is pressed.
 */
package com.ss.android.vc.meeting.module.preview.meetingnumber;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseModel;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;

/**
 * Model of the preview page that joins a meeting by its number: it sends the join with the
 * nickname and the preview's camera and microphone choice.
 */
public class MeetingPreviewMeetingNumberModel extends MeetingPreviewBaseModel<IVCPreviewMeetingNumberContract.IModel.Delegate>
        implements IVCPreviewMeetingNumberContract.IModel {

    private static final String TAG = "MeetingPreviewMeetingNumberModel";

    @Override
    public boolean isLogin() {
        return VideoChatModuleDependency.getLoginDependency().isLogin();
    }

    @Override
    public String getLoginUsername() {
        return VideoChatModuleDependency.getLoginDependency().getLoginUserName();
    }

    @Override
    public void sendRequestWrapper(String meetingNumber, IVcGetDataCallback<JoinMeetingResponse> callback) {
        Logger.i(TAG, "Click go meeting button, number = " + meetingNumber);
        // The last two arguments are the inverses of the audio and camera button states, in that
        // order. The callback passed in receives the outcome.
        VcBizSender.joinMeetingById(meetingNumber, mModelDelegate.getNickname(),
                !mModelDelegate.isAudioBtnOn(), !mModelDelegate.isCameraBtnOn())
                .postMain()
                .start(callback);
    }
}
