/*
 * Interview preview activity. parseParams reads the interview id and role from the intent, and the
 * presenter gets both. A static map records the meeting joined for each interview.
 * isInterviewIdAlreadyOnTheCall looks that meeting up in MeetingManager to tell whether it is
 * still on the call.
 */
package com.ss.android.vc.meeting.module.preview.interview;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseActivity;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.statistics.event.PreviewShowEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Preview page for joining a video interview, as interviewer or interviewee.
 */
public class MeetingPreviewInterviewActivity extends MeetingPreviewBaseActivity<MeetingPreviewInterviewPresenter> {
    private static final String TAG = "MeetingPreviewInterviewActivity";

    /** The roles an interview link may carry. */
    public enum InterviewerType {
        INTERVIEWER("interviewer"),
        INTERVIEWEE("interviewee");

        /**
         * The lower-case string form of the role, returned by getType.
         */
        private final String type;

        InterviewerType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /** The meeting joined from each interview's preview, by the interview's id. */
    private static final Map<String, String> sJoinedMeetings = new HashMap<>();

    /**
     * Called by MeetingPreviewInterviewPresenter after a successful join. A later join for the
     * same interview overwrites the earlier meeting id.
     */
    static void onJoined(String interviewId, String meetingId) {
        sJoinedMeetings.put(interviewId, meetingId);
    }

    /** Whether the meeting joined from this interview is still on the call. */
    public static boolean isInterviewIdAlreadyOnTheCall(String interviewId) {
        // An interview with no recorded join gives a null meeting id here.
        Meeting meeting = MeetingManager.getInstance().getMeeting(getMeetingId(interviewId));
        return meeting != null && meeting.isOnTheCall();
    }

    public static String getMeetingId(String interviewId) {
        return sJoinedMeetings.get(interviewId);
    }

    private String interviewId;
    private String interviewRole;

    @Override
    public MeetingPreviewInterviewPresenter createPresenter(BaseActivity activity, ViewDependency viewDependency) {
        return new MeetingPreviewInterviewPresenter(activity, viewDependency, interviewId, interviewRole);
    }

    @Override
    public String getMeetingOrUniqueIds() {
        return interviewId;
    }

    @Override
    public boolean parseParams(Intent intent) {
        if (!super.parseParams(intent)) {
            return false;
        }
        interviewId = intent.getStringExtra("param_interview_id");
        // The role is taken as it stands and is not checked against InterviewerType. Only the
        // interview id must be non-empty, so a missing role still passes.
        interviewRole = intent.getStringExtra("param_interview_role");
        if (TextUtils.isEmpty(interviewId)) {
            Logger.e(TAG, "Param error. [interviewId]" + interviewId);
            return false;
        }
        return true;
    }

    @Override
    public void statisticsAfterPageShow() {
        // Reports the page with false as the first argument, as the launch page does, and with the
        // interview id.
        PreviewShowEvent.sendPreviewShow(false, interviewId, mEnvId);
    }

    @Override
    public String getPreviewPageDesc() {
        return "视频面试";
    }
}
