package com.ss.android.vc.meeting.module.follow;

import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;

import java.util.List;

/**
 * Told of the meeting events that bear on following a shared document.
 */
public interface IMeetingFollowListener {

    void onPushWithInMeetingInfoUpdate(VideoChatInMeetingInfo videoChatInMeetingInfo);

    void onPushExtraInfoWithInMeetingData(List<InMeetingData> list);

    void onPushWithRequestFollowToken();

    void onBusyRingingShow();

    void onBusyRingingDismiss();
}
