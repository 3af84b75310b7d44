/*
 * Reports that a meeting preview page was shown, with the conference id, the env id and whether it
 * is a calendar meeting.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A meeting's preview page is shown.
 */
public class PreviewShowEvent {
    private static final String EVENT = "vc_meeting_preview_show";

    public static void sendPreviewShow(boolean isCalendar, String meetingId, String envId) {
        JSONObject param = new JSONObject();
        try {
            // isCalendar is sent as 1 or 0 rather than as a boolean; for example, a calendar
            // meeting gives is_calendar 1.
            param.put("is_calendar", isCalendar ? 1 : 0);
            param.put("conference_id", meetingId);
            param.put("env_id", envId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
