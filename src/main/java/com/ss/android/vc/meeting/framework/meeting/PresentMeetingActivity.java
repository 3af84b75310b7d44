/*
 * A presenting meeting activity whose init and destroy pass straight to MeetingActivity, so its
 * init result and cleanup are the parent's.
 */
package com.ss.android.vc.meeting.framework.meeting;

public class PresentMeetingActivity extends MeetingActivity implements IPresentMeetingListener {

    @Override
    public boolean init(String meetingFrom) {
        return super.init(meetingFrom);
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
