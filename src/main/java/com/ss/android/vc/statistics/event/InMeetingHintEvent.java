/*
 * Sends vc_in_meeting_hint with action_name show or close. It never carries a call, so it always
 * goes through VideoChatStatistics.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A hint shown in a meeting.
 */
public class InMeetingHintEvent {
    private static final String EVENT = "vc_in_meeting_hint";

    /**
     * A JSONException is only printed; the event is still sent.
     */
    public static void sendInMeetingHint(boolean show) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", show ? "show" : "close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
