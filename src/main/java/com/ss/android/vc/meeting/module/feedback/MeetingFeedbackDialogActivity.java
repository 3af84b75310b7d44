package com.ss.android.vc.meeting.module.feedback;

/**
 * The rating asked after a meeting; the same screen and reasons as after a call.
 */
public class MeetingFeedbackDialogActivity extends FeedbackDialogActivity {
}
