/*
 * Reports that entering a meeting failed by sending the source, meeting number and reason as one
 * event through the plain statistics sender, with no call fields attached.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entering a meeting failed before it started.
 */
public class MeetingEntryFailEvent {
    private static final String EVENT = "vc_meeting_entry_fail";

    public static void sendMeetingEntry(String source, String meetingNumber, String reason) {
        JSONObject param = new JSONObject();
        try {
            param.put("source", source);
            param.put("meeting_number", meetingNumber);
            param.put("fail_reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent even if a put failed, so it may lack some keys.
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
