/*
 * Reports calling a user from a meeting's suggestion list by sending action_name call and the user
 * id in encrypted form, with the call's fields attached when a VideoChat is given.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.util.EncryptUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calling someone from the suggested list of a meeting.
 */
public class MeetingSuggestListEvent {
    private static final String EVENT = "vc_meeting_suggest_list";

    public static void sendCallEvent(String userId, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "call");
            // The id is encrypted before it is put, so the raw id is not in the params.
            param.put("user_id", EncryptUtils.encrypt(userId));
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
