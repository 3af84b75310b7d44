/*
 * Reports the first appearance of each stream of an accepted call under vc_on_call_to_stream, with
 * a stream value of remote_audio, remote_video or local_video; the three public methods differ
 * only in that value.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sent when a stream of an accepted call first shows: the remote audio, the remote video, the
 * local video.
 */
public class OnCallToStreamEvent {

    public static void sendOnCallToRemoteAudioStream(VideoChat videoChat) {
        send("remote_audio", videoChat);
    }

    public static void sendOnCallToRemoteVideoStream(VideoChat videoChat) {
        send("remote_video", videoChat);
    }

    public static void sendOnCallToLocalVideoStream(VideoChat videoChat) {
        send("local_video", videoChat);
    }

    private static void send(String stream, VideoChat videoChat) {
        // Unlike the other event classes here, a null call sends nothing, so this event is only
        // sent with the call's fields.
        if (videoChat == null) {
            return;
        }
        try {
            JSONObject param = new JSONObject();
            param.put("stream", stream);
            StatisticsUtils.sendEvent("vc_on_call_to_stream", param, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
