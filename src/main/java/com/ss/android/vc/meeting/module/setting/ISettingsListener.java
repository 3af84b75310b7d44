/*
 * Receives each update of the in-meeting info as one object.
 */
package com.ss.android.vc.meeting.module.setting;

import com.ss.android.vc.entity.VideoChatInMeetingInfo;

public interface ISettingsListener {

    void onInMeetingInfoUpdate(VideoChatInMeetingInfo inMeetingInfo);
}
