/*
 * Reports the host switching mute on entry: action_name is open when checked and close otherwise,
 * and the call's fields are attached when a VideoChat is given.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host turns mute on entry on or off.
 */
public class MeetingMuteOnEntryEvent {
    private static final String EVENT = "vc_meeting_mute_on_entry";

    public static void sendMuteOnEntryEvent(boolean isChecked, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", isChecked ? "open" : "close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null call still sends the event, only without the call's fields.
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }
}
