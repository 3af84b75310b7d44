package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;

/**
 * Told of a meeting's state-machine transitions and of the updates pushed for it.
 */
public interface IMeetingListener {

    void onStateTransform(int preState, int nextState, int event);

    void onMeetingCombinedInfo(VideoChatCombinedInfo combinedInfo);

    void onMeetingVideoChat(VideoChat videoChat);
}
