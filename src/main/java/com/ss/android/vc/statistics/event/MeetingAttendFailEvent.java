/*
 * Reports a failed attempt to attend a calendar meeting by sending the reason, unique id and env
 * id as one event through the plain statistics sender, with no call fields attached.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joining a calendar meeting failed.
 */
public class MeetingAttendFailEvent {
    private static final String EVENT = "vc_meeting_attend_fail";

    public static void sendCalendarMeetingAttendFailEvent(String reason, String uniqueId, String envId) {
        JSONObject param = new JSONObject();
        try {
            param.put("fail_reason", reason);
            param.put("unique_id", uniqueId);
            param.put("env_id", envId);
        } catch (JSONException e) {
            // A failed put is only printed, and the event is still sent below with whatever keys
            // were set.
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
