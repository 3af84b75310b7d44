/*
 * Reports actions on the all-subtitles page under one event, with the caller's action code sent as
 * action_type and the call's fields attached when a VideoChat is given.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Actions on the page of all subtitles.
 */
public class SubtitlePageEvent {
    private static final String EVENT = "vc_meeting_subtitle_page";

    public static void sendAllSubtitleEvent(int action, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            // The int is passed through as given; its meaning comes from the caller, and no range
            // is checked.
            param.put("action_type", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }
}
