/*
 * Reports that the call page was opened from a ringing-call push by sending action_name open, with
 * the call's fields attached when a VideoChat is given and bare otherwise.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call page opened from the push that announced a ringing call.
 */
public class RingingPushEvent {
    private static final String EVENT = "vc_ringing_push";

    public static void sendOpenEvent(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "open");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null call still reports the open, only without the call's fields.
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }
}
