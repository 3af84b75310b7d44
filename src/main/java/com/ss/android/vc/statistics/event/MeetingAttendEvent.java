/*
 * Sends vc_meeting_attend events through VideoChatStatistics with no call attached: the preview
 * page's display, a join with its device switches, and an interview join. VideoChatService sends
 * the display event before it opens the launch or join preview page.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joining a meeting from its preview page.
 */
public class MeetingAttendEvent {
    private static final String EVENT = "vc_meeting_attend";

    /**
     * Each switch goes out as 1 or 0, and actionName is whatever the caller passes. For example,
     * mic on and camera off give mic_status 1 and camera_status 0.
     */
    public static void sendMeetingAttendEvent(String actionName, boolean micOn, boolean cameraOn, boolean speakerOn, boolean isMeetingNumber, boolean isCalendar) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", actionName);
            param.put("mic_status", micOn ? 1 : 0);
            param.put("camera_status", cameraOn ? 1 : 0);
            param.put("speaker_status", speakerOn ? 1 : 0);
            param.put("is_meeting_number", isMeetingNumber ? 1 : 0);
            param.put("is_calendar", isCalendar ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }

    public static void sendMeetingAttendEventDisplay(String source) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "display");
            param.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }

    /** Joining an interview meeting: the preview's settings, the interview and the entry env. */
    public static void sendInterviewMeetingAttendEvent(String config, String interviewId, String envId) {
        // The action name is fixed as attend here, and config is sent as the string the caller
        // passes.
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "attend");
            param.put("config", config);
            param.put("interview_id", interviewId);
            param.put("env_id", envId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
