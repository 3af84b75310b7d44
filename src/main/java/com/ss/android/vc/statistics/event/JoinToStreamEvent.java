package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

/**
 * Sent when the first remote audio frame and the first remote video frame of a call arrive;
 * each at most once until clear().
 */
public class JoinToStreamEvent {
    private boolean audioSent = false;
    private boolean videoSent = false;

    public void clear() {
        audioSent = false;
        videoSent = false;
    }

    public void sendJoinToAudioStream(VideoChat videoChat) {
        if (videoChat == null || audioSent) {
            return;
        }
        audioSent = true;
        StatisticsUtils.sendEvent("vc_join_to_audio_stream", videoChat);
    }

    public void sendJoinToVideoStream(VideoChat videoChat) {
        if (videoChat == null || videoSent) {
            return;
        }
        videoSent = true;
        StatisticsUtils.sendEvent("vc_join_to_video_stream", videoChat);
    }
}
