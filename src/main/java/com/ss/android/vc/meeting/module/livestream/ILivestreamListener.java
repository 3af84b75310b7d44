/*
 * Callbacks from the meeting's livestream control: live data, status changes, meeting upgrades,
 * host changes, request timeouts and a platform authorization result.
 */
package com.ss.android.vc.meeting.module.livestream;

import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.livestream.LiveInfo;

/**
 * Told by the livestream control of the meeting's livestream.
 */
public interface ILivestreamListener {

    void onLivestreamData(InMeetingData.LiveMeetingData data);

    void onLivestreamStatusUpdate(LiveInfo info);

    void onMeetingUpgrade(VideoChat.Type type);

    /**
     * isHost is true when this user has become the host.
     */
    void onMyIdentityChanged(boolean isHost);

    void onRequestingTimeout();

    void onTiktokAuthResult(boolean success);
}
