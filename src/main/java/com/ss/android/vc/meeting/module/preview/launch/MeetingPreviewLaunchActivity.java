/*
 * Launch preview activity. parseParams takes the optional chat id from the intent, and the
 * presenter receives that id along with the logged-in user's name.
 */
package com.ss.android.vc.meeting.module.preview.launch;

import android.content.Intent;

import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.statistics.event.PreviewShowEvent;

/**
 * Preview page for starting a new meeting, from a group chat (its id in the intent) or from no
 * chat ("0"); the default topic names the user who starts it.
 */
public class MeetingPreviewLaunchActivity extends MeetingPreviewBaseActivity<MeetingPreviewLaunchPresenter> {

    public static final String PARAM_LAUNCH_CHAT_ID = "param_launch_chat_id";

    private String chatId;

    @Override
    public MeetingPreviewLaunchPresenter createPresenter(BaseActivity activity, ViewDependency viewDependency) {
        return new MeetingPreviewLaunchPresenter(activity, viewDependency, chatId,
                VideoChatModuleDependency.getLoginDependency().getLoginUserName());
    }

    @Override
    public boolean parseParams(Intent intent) {
        if (!super.parseParams(intent)) {
            return false;
        }
        // No check follows: a missing extra leaves chatId null and parsing still succeeds.
        chatId = intent.getStringExtra(PARAM_LAUNCH_CHAT_ID);
        return true;
    }

    @Override
    public String getMeetingOrUniqueIds() {
        return chatId;
    }

    @Override
    public void statisticsAfterPageShow() {
        // No meeting or calendar id exists yet, so an empty string is reported as the id.
        PreviewShowEvent.sendPreviewShow(false, "", mEnvId);
    }

    @Override
    public String getPreviewPageDesc() {
        return "发起会议";
    }
}
