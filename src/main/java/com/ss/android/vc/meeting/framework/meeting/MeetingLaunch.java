/*
 * Opens the meeting screen by starting MeetingActivity from the given context, passing the meeting
 * id as an extra under the MEETING_ID key.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.content.Context;
import android.content.Intent;

public class MeetingLaunch {
    public static final String MEETING_ID = "key_meeing_id";
    private MeetingWindow mMeeingWindow;

    public void startMeetingWindow(Context ctx, String meetingId) {
    }

    public void startMeetingActivity(Context ctx, String meetingId) {
        Intent intent = new Intent(ctx, MeetingActivity.class);
        intent.putExtra(MEETING_ID, meetingId);
        ctx.startActivity(intent);
    }

}
