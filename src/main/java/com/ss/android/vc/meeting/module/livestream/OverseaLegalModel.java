package com.ss.android.vc.meeting.module.livestream;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.StringRes;

import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;

/**
 * Livestreaming in the oversea environment, where each participant must agree to be streamed:
 * when the meeting goes live there, the participant is asked to stay or to leave (the vote), and
 * leaving hangs up. Also gives the livestream texts with the platform's name.
 */
public class OverseaLegalModel {

    private static final String TAG = "OverseaLegalModel";

    private final Meeting mMeeting;
    private final LivestreamControl mLivestreamControl;
    private AlertDialog mVoteDialog;
    private boolean mVoted;

    public OverseaLegalModel(Meeting meeting, LivestreamControl livestreamControl) {
        mMeeting = meeting;
        mLivestreamControl = livestreamControl;
    }

    public static boolean isOverseaEnv() {
        return VideoChatModuleDependency.getAppEnvDependency().isOverseaEnv();
    }

    /** The name of the platform that meetings are livestreamed to. */
    public static String getPlatform() {
        return VcContextDeps.getAppContext().getString(R.string.View_M_LivestreamPlatformName);
    }

    /** The text with the platform's name put in. */
    public static String updatePlatformText(@StringRes int id) {
        return UIHelper.mustacheFormat(id, "platformName", getPlatform());
    }

    /** The onboarding text of livestreaming for the host of a meeting or a participant of a call. */
    @StringRes
    public static int getSettingMsg(boolean isMeet) {
        return isMeet ? R.string.View_M_HostPlatformLivestreamOnboarding : R.string.View_M_ParticipantPlatformLivestreamOnboarding;
    }

    public boolean getOverseaEnv() {
        return isOverseaEnv();
    }

    public boolean isOverseaVoting() {
        return mVoteDialog != null && mVoteDialog.isShowing();
    }

    /** Asks for the vote when the meeting is live in the oversea environment and no answer was given. */
    public void initVoteStatus(Meeting.DisplayMode displayMode, Activity activity) {
        Logger.i(TAG, "[initVoteStatus] " + displayMode);
        voteStatusChanged(mLivestreamControl.isLiving(), activity);
    }

    /**
     * @param isLiving whether the meeting is livestreamed now
     * @param activity the screen to ask on, or null when none shows the meeting
     */
    public void voteStatusChanged(boolean isLiving, Activity activity) {
        if (!isLiving) {
            mVoted = false;
            dismissDialog();
            return;
        }
        if (!isOverseaEnv() || mVoted || isOverseaVoting() || activity == null || activity.isFinishing()) {
            return;
        }
        mVoteDialog = new AlertDialog.Builder(activity)
                .setTitle(updatePlatformText(R.string.View_M_JoinPlatformLivestreamedMeetingTitle))
                .setMessage(R.string.View_M_LivestreamingAskingForConsent)
                .setCancelable(false)
                .setPositiveButton(R.string.View_G_ConfirmButton, (dialog, which) -> mVoted = true)
                .setNegativeButton(R.string.View_G_CancelButton, (dialog, which) -> mMeeting.sendMessage(
                        MessageArgs.create().setEvent(SmEvents.EVENT_HANG_UP).setEventSource(EventSource.EVENT_DIALOG)))
                .show();
    }

    public void dismissDialog() {
        if (mVoteDialog != null && mVoteDialog.isShowing()) {
            mVoteDialog.dismiss();
        }
        mVoteDialog = null;
    }
}
