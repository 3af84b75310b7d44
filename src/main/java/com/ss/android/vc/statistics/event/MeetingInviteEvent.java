/*
 * Reports invite actions inside a meeting under one event name, told apart by action_name:
 * confirm, invite with a count, and select_limited. Each method builds its params, then sends them
 * with the call's fields attached when a VideoChat is given, or bare when it is null.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inviting people into a meeting.
 */
public class MeetingInviteEvent {
    private static final String EVENT = "vc_in_meeting_call_invite";

    public static void sendInviteConfirm(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "confirm");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With a call, StatisticsUtils adds the call's fields; null falls back to the plain sender
        // so that the action is still counted.
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendMeetingInvite(int count, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "invite");
            // The count is passed through as given, with no check for zero or negative values.
            param.put("invite_count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendSelectLimited(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "select_limited");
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
