package com.ss.android.vc.meeting.framework.manager.push;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChatExtraInfo;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

/**
 * Hands the extra info pushed for a meeting to the part of the meeting that it concerns.
 */
public final class PushExtraInfoUtil {

    private static final String TAG = "PushExtraInfoUtil@";

    private PushExtraInfoUtil() {
    }

    public static void onPushExtraInfo(VideoChatExtraInfo extraInfo) {
        String meetingId = meetingIdOf(extraInfo);
        Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
        if (meeting == null) {
            Logger.i(TAG, "[onPushExtraInfo] no meeting " + meetingId);
            return;
        }
        if (extraInfo.type == null) {
            return;
        }
        switch (extraInfo.type) {
            case RINGING_RECEIVED:
                meeting.onPushRingingReceived();
                break;
            case SUBTITLE:
                if (extraInfo.mMeetingSubtitleData != null) {
                    meeting.getSubtitleControl().onPushMeetingSubtitle(extraInfo.mMeetingSubtitleData);
                }
                break;
            case IN_MEETING_CHANGED:
                // Record, subtitle and livestream changes come with the combined info to
                // MeetingData; the follow control takes them here.
                if (extraInfo.inMeetingDatas != null) {
                    meeting.getFollowControl().onPushExtraInfoWithInMeetingData(extraInfo.inMeetingDatas);
                }
                break;
            default:
                break;
        }
    }

    /** The push names its meeting in whichever part it carries. */
    private static String meetingIdOf(VideoChatExtraInfo extraInfo) {
        if (extraInfo.ringingReceivedData != null) {
            return extraInfo.ringingReceivedData.meetingId;
        }
        if (extraInfo.inMeetingDatas != null && !extraInfo.inMeetingDatas.isEmpty()) {
            return extraInfo.inMeetingDatas.get(0).getMeetingId();
        }
        if (extraInfo.mMeetingSubtitleData != null) {
            return extraInfo.mMeetingSubtitleData.mMeetingId;
        }
        return null;
    }
}
