/*
 * Callback receiving each new in-meeting info of a meeting.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChatInMeetingInfo;

public interface IMeetingInfoUpdate {

    void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo);
}
