/*
 * Preview screen for joining an existing meeting. parseParams reads the meeting id, card message
 * id, participant cap and force flag from the launching Intent, and rejects the launch when the id
 * is empty or no cap can be found. createPresenter hands the stored fields to a
 * MeetingPreviewNormalJoinPresenter, so parseParams must run before it or the presenter receives
 * null and false. The meeting id also serves as the page id and as the key of the preview-show
 * event.
 */
package com.ss.android.vc.meeting.module.preview.normaljoin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChatConfig;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBasePresenter;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.service.VideoChatManager;
import com.ss.android.vc.statistics.event.PreviewShowEvent;

public class MeetingPreviewNormalJoinActivity extends MeetingPreviewBaseActivity {

    private static final String TAG = "MeetingPreviewNormalJoinActivity";

    /**
     * Static hook passed to each MossProxy call in this class; a guarded method runs its own body
     * only when the proxy check returns false.
     */
    public static IMoss changeQuickRedirect;

    //   卡片预览时，需要的meeting_id
    public static final String PARAM_MEETING_ID = "param_card_meeting_id";
    //   卡片预览时，需要的message_id
    public static final String PARAM_CARD_MESSAGE_ID = "param_calendar_message_id";
    //   会议最大参会人数
    public static final String PARAM_CARD_MAX_COUNT = "param_calendar_max_count";
    //   是否强制加入
    public static final String PARAM_CARD_FORCE = "param_calendar_force";

    @Override
    public MeetingPreviewNormalJoinPresenter createPresenter(BaseActivity activity, ViewDependency viewDependency) {
        // When the proxy check returns true, the proxy's result is returned and no presenter is
        // built here.
        if (MossProxy.iS(new Object[]{activity, viewDependency}, this, changeQuickRedirect, false, 40018, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewNormalJoinPresenter.class)) {
            return (MeetingPreviewNormalJoinPresenter) MossProxy.aD(new Object[]{activity, viewDependency}, this, changeQuickRedirect, false, 40018, new Class[]{BaseActivity.class, ViewDependency.class}, MeetingPreviewNormalJoinPresenter.class);
        }
        // maxCount is not passed: it is a local in parseParams, used only for validation.
        return new MeetingPreviewNormalJoinPresenter(activity, viewDependency, meetingId, messageId, force);
    }

    //会议 id
    private String meetingId;
    //卡片消息 id
    private String messageId;
    //是否强制加入
    private boolean force;

    @Override
    public String getMeetingOrUniqueIds() {
        // The meeting id alone identifies this page; it is null until parseParams has stored it.
        return meetingId;
    }

    @Override
    public boolean parseParams(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 40019, new Class[]{Intent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 40019, new Class[]{Intent.class}, Boolean.TYPE);
        }
        // Base parsing runs first; if it rejects the intent, none of this class's fields are set.
        if (!super.parseParams(intent)) {
            return false;
        }

        meetingId = intent.getStringExtra(PARAM_MEETING_ID);
        messageId = intent.getStringExtra(PARAM_CARD_MESSAGE_ID);
        // A missing message id becomes an empty string, so the presenter never receives null for
        // it; it is not validated below.
        if (messageId == null) {
            messageId = "";
        }

        VideoChatConfig config = VideoChatManager.getInstance().getVideoChatConfig();
        // -1 marks an absent extra and falls back to the configured RTC cap; for example, an
        // absent extra with a config value of 100 gives maxCount 100.
        int maxCount = intent.getIntExtra(PARAM_CARD_MAX_COUNT, -1);
        if (maxCount == -1) {
            maxCount = config.getMaxRtcParticipantCount();
        }
        force = intent.getBooleanExtra(PARAM_CARD_FORCE, false);

        // Fails when the meeting id is null or empty, or when neither the intent nor the config
        // supplied a cap (the config also returned -1).
        if (TextUtils.isEmpty(meetingId) || maxCount == -1) {
            Logger.e(TAG, "Param error. [meetingId]" + meetingId + ", [messageId]" + messageId + ", [maxCount]" + maxCount);
            return false;
        }
        return true;
    }

    @Override
    public void statisticsAfterPageShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 40020, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 40020, new Class[0], Void.TYPE);
            return;
        }
        // Sends the show event with false as its first argument, keyed by meetingId and the base's
        // mEnvId.
        PreviewShowEvent.sendPreviewShow(false, meetingId, mEnvId);
    }

    @Override
    public String getPreviewPageDesc() {
        // Fixed description, "join meeting", the same for every launch of this screen.
        return "加入会议";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The true and false trace markers bracket only the super call, so the traced span covers
        // the base onCreate.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity", "onCreate", false);
    }

    @Override
    public void onResume() {
        // Same bracketing as onCreate, here around the base onResume.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity", "onWindowFocusChanged", false);
    }
}
