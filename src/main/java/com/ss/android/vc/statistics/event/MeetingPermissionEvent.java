/*
 * Reports whether camera and microphone permission were granted for a meeting, as one event with
 * no call fields.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.statistics.VideoChatStatistics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether the app may use the camera and microphone when a meeting starts.
 */
public class MeetingPermissionEvent {
    private static final String EVENT = "vc_meeting_permission";

    public static void sendMeetingPermission(String meetingId, boolean cameraAllowed, boolean microphoneAllowed) {
        JSONObject param = new JSONObject();
        try {
            param.put("conference_id", meetingId);
            // The booleans are sent as 1 or 0; for example, camera allowed and mic denied gives
            // camera_permission 1 and mic_permission 0.
            param.put("camera_permission", cameraAllowed ? 1 : 0);
            param.put("mic_permission", microphoneAllowed ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VideoChatStatistics.sendEvent(EVENT, param);
    }
}
