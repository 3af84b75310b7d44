/*
 * Calendar preview activity. parseParams reads the calendar event's unique id after the base
 * checks, and the presenter is built with that id. A static map links each calendar event to the
 * meeting joined from it. isUniqueIdAlreadyOnTheCall uses that map to ask MeetingManager whether
 * that meeting is still on the call.
 */
package com.ss.android.vc.meeting.module.preview.calender;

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
 * Preview page for joining the meeting of a calendar event, named by the event's unique id.
 */
public class MeetingPreviewCalendarActivity extends MeetingPreviewBaseActivity<MeetingPreviewCalendarPresenter> {
    private static final String TAG = "MeetingPreviewCalendarActivity";

    /** The meeting joined from each calendar event's preview, by the calendar event's id. */
    private static final Map<String, String> sJoinedMeetings = new HashMap<>();

    /**
     * A second join from the same calendar event replaces the earlier meeting id. The map is
     * static, so entries outlive the activity.
     */
    static void onJoined(String uniqueId, String meetingId) {
        sJoinedMeetings.put(uniqueId, meetingId);
    }

    /** Whether the meeting joined from this calendar event is still on the call. */
    public static boolean isUniqueIdAlreadyOnTheCall(String uniqueId) {
        // With no entry for the id, getMeetingId gives null and that null is passed on to
        // MeetingManager.
        Meeting meeting = MeetingManager.getInstance().getMeeting(getMeetingId(uniqueId));
        return meeting != null && meeting.isOnTheCall();
    }

    public static String getMeetingId(String uniqueId) {
        return sJoinedMeetings.get(uniqueId);
    }

    private String uniqueId;

    @Override
    public MeetingPreviewCalendarPresenter createPresenter(BaseActivity activity, ViewDependency viewDependency) {
        return new MeetingPreviewCalendarPresenter(activity, viewDependency, uniqueId);
    }

    @Override
    public String getMeetingOrUniqueIds() {
        return uniqueId;
    }

    @Override
    public boolean parseParams(Intent intent) {
        if (!super.parseParams(intent)) {
            return false;
        }
        // Read after the base parse, so a failed base parse returns false before the id is looked
        // at.
        uniqueId = intent.getStringExtra("param_calendar_unique_id");
        if (TextUtils.isEmpty(uniqueId)) {
            Logger.e(TAG, "Param error. [uniqueId]" + uniqueId);
            return false;
        }
        return true;
    }

    @Override
    public void statisticsAfterPageShow() {
        // The first argument is true for this page and false for the interview and launch pages.
        PreviewShowEvent.sendPreviewShow(true, uniqueId, mEnvId);
    }

    @Override
    public String getPreviewPageDesc() {
        return "日历会议";
    }
}
