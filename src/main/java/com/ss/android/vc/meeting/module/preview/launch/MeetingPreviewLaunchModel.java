/*
 * Starts or creates a video meeting from the preview page and relays the result.
 * sendRequestWrapper keeps the caller's callback, logs an attend event, builds a MeetingConfig
 * from the current toggles and passes the request to VideoChatService with this model as the
 * MultiVideoChatCallback. The service's success and failure callbacks then go to the stored
 * callback. The default topic depends on mChatId and mName, so both should be set before a request
 * is sent.
 */
package com.ss.android.vc.meeting.module.preview.launch;

import android.text.TextUtils;

import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.MultiVideoChatCallback;
import com.ss.android.vc.entity.MeetingConfig;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseModel;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;

import java.util.Collections;

/**
 * 视频会议预览页面model，拨打，新建会议
 */
public class MeetingPreviewLaunchModel extends MeetingPreviewBaseModel<IVCPreviewLaunchContract.IModel.Delegate> implements
        MultiVideoChatCallback, IVCPreviewLaunchContract.IModel {

    private static final String TAG = "MeetingPreviewLaunchModel";

    String mChatId;
    String mName;

    /**
     * Each request replaces this callback, so only the latest caller gets results. Results that
     * arrive before any request are dropped.
     */
    private IVcGetDataCallback<JoinMeetingResponse> vcGetDataCallback;

    @Override
    public void sendRequestWrapper(final IVcGetDataCallback<JoinMeetingResponse> vcGetDataCallback){
        Logger.i(TAG, "Click go meeting button");
        this.vcGetDataCallback = vcGetDataCallback;

        final String topic = mModelDelegate.getMeetingTitle();
        // The flag is true when the typed title differs from the default. For example, with
        // mChatId "0" and an untouched title, it is false.
        final boolean isChangeName = !getDefaultTopic().equals(topic);
        MeetingAttendEvent.sendMeetingAttendEvent("join",
                mModelDelegate.isAudioBtnOn(),
                mModelDelegate.isCameraBtnOn(),
                mModelDelegate.isSpeakerBtnOn(),
                isChangeName,
                false);

        final MeetingConfig meetingConfig = new MeetingConfig();
        meetingConfig.isAudioOn = mModelDelegate.isAudioBtnOn();
        meetingConfig.isCameraOn = mModelDelegate.isCameraBtnOn();
        // Speaker state comes from the audio manager's actual output, while the attend event above
        // records the delegate's speaker button.
        meetingConfig.isSpeakerOn = mPreviewMeetingAudioManager.getIsOutSpeaker();
        VideoChatService.inst().gotoVideoMeeting(Collections.emptyList(),
                mChatId,
                true,
                topic,
                meetingConfig,
                this,
                mModelDelegate.getEnvId());
    }

    @Override
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String getDefaultTopic() {
        // An empty or "0" chat id picks the caller-name template; any other id picks the
        // group-name template. A null or empty mName fills the template with "".
        if (TextUtils.isEmpty(mChatId) || mChatId.equals("0")) {
            return UIHelper.mustacheFormat(R.string.View_M_DefaultTopicCallerNameBraces, "callerName",
                    TextUtils.isEmpty(mName) ? "" : mName);
        } else {
            return UIHelper.mustacheFormat(R.string.View_M_MeetingInGroupNameBraces, "groupName",
                    TextUtils.isEmpty(mName) ? "" : mName);
        }
    }

    /**
     * 创建视频会议成功回调
     *
     * @param session 视频会议数据
     */
    @Override
    public void onCreateVideoChatSuccess(JoinMeetingResponse session) {
        // A null response is dropped, so the stored callback receives neither success nor error.
        if (session == null) {
            return;
        }
        if (vcGetDataCallback != null){
            vcGetDataCallback.onSuccess(session);
        }
    }

    /**
     * 创建视频会议失败回调
     *
     * @param vcError 错误信息
     */
    @Override
    public void onCreateVideoChatFailure(VcErrorResult vcError) {
        Logger.i(TAG, "onCreateVideoChatFailure");
        if (vcGetDataCallback != null){
            vcGetDataCallback.onError(vcError);
        }
    }

    @Override
    public void onVideoChatGoing() {
        Logger.i(TAG, "onVideoChatGoing");
        // This case is not passed to the stored callback; the delegate's recoveryState is called
        // instead.
        mModelDelegate.recoveryState();
    }
}
