/*
 * Reports user actions inside a running meeting, all under the vc_meeting_onthecall event, with
 * each action told apart by its action_name value. Each public method picks that value, often from
 * a boolean flag, and sends it. The earlier methods build the JSON inline, while the later ones
 * call the private send, which does the same two steps. In both paths a non-null VideoChat goes
 * through StatisticsUtils so the call's fields are attached, and a null one goes to the plain
 * statistics sender.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.util.EncryptUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Actions taken inside a running meeting.
 */
public class MeetingOnTheCallEvent {
    /**
     * This event name is shared by every method here; only action_name, plus the user ids for
     * presenter changes, varies between them.
     */
    private static final String EVENT = "vc_meeting_onthecall";

    /**
     * Copying the meeting number is reported even with no call at hand, and then carries no
     * conference fields.
     */
    public static void sendCopyMeetingNum(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "copy_meeting_number");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendEnterMeetingGroupEvent(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "enter_group");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /**
     * isFollow true sends follow and false sends unfollow; the other flag methods below use the
     * same true/false mapping.
     */
    public static void sendFollowAndUnFollowEvent(boolean isFollow, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", isFollow ? "follow" : "unfollow");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendFollowAssignPresent(String fromUserId, String toUserId, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "assign_presenter");
            // Both user ids pass through EncryptUtils before they are put, so the raw ids are not
            // placed in the params.
            param.put("from_user_id", EncryptUtils.encrypt(fromUserId));
            param.put("to_user_id", EncryptUtils.encrypt(toUserId));
        } catch (JSONException e) {
            // If a put fails, the event still goes out with only the keys set before the failure.
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendFollowRefresh(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "follow_refresh");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendFollowShareNew(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "follow_share_new");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /**
     * This sends the same action_name invite as MeetingInviteEvent, but under this event's name,
     * so the two are counted apart.
     */
    public static void sendInviteEvent(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "invite");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /**
     * Unlike the fixed-name methods, the caller supplies action_name, so the reported value is
     * whatever the caller passes.
     */
    public static void sendLeaveMeetingEvent(String actionName, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", actionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendLockedEvent(boolean locked, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", locked ? "lock_meeting" : "unlock_meeting");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    public static void sendMeetingSpaceExtended(VideoChat videoChat, boolean extended) {
        JSONObject param = new JSONObject();
        try {
            // extended true reports meeting_space_extend and false reports meeting_space_fold; in
            // this signature the VideoChat comes first, unlike most methods here.
            param.put("action_name", extended ? "meeting_space_extend" : "meeting_space_fold");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /**
     * hangup is reported apart from end_meeting and from the caller-named actions of
     * sendLeaveMeetingEvent.
     */
    public static void sendOnHangupEvent(VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "hangup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /**
     * This overload takes a flag and reports opening or closing subtitles; the overload that takes
     * only the call reports the history panel instead.
     */
    public static void sendSubtitleEvent(boolean open, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", open ? "subtitle_open" : "subtitle_close");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /** The host approves (true) or declines a participant's request to record. */
    public static void sendHostRecordClick(boolean approve, VideoChat videoChat) {
        send(approve ? "record_request_approve" : "record_request_decline", videoChat);
    }

    /** The record button: to start (true) or to stop (false) recording. */
    public static void sendRecordEvent(boolean start, VideoChat videoChat) {
        // start true is the click to start and false the click to stop; sendRecordStopEvent
        // reports the dialog that follows a stop click.
        send(start ? "record_start_click" : "record_stop_click", videoChat);
    }

    /** The stop-recording dialog: confirmed (true) or cancelled. */
    public static void sendRecordStopEvent(boolean stop, VideoChat videoChat) {
        send(stop ? "record_stop" : "record_stop_cancel", videoChat);
    }

    /**
     * Common path for the later methods: it wraps actionName in a fresh params object and picks
     * the sender by whether videoChat is null, the same steps the inline methods repeat.
     */
    private static void send(String actionName, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", actionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // StatisticsUtils attaches the call's fields; the plain sender is the fallback so that an
        // action with no call is still reported.
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }

    /** The mic button: muted (true) or opened. */
    public static void sendSwitchMicrophoneEvent(boolean muted, VideoChat videoChat, Boolean isSharing) {
        // muted true reports mic_off, and false reports mic_on.
        send(muted ? "mic_off" : "mic_on", videoChat);
    }

    /** The camera button: turned off (true) or on. */
    public static void sendSwitchCameraEvent(boolean muted, VideoChat videoChat, boolean isSharing) {
        // muted true reports camera_off, and false reports camera_on.
        send(muted ? "camera_off" : "camera_on", videoChat);
    }

    /** The host turns forcing everyone to follow on (true) or off. */
    public static void sendForceFollowChanged(VideoChat videoChat, boolean forced) {
        send(forced ? "force_follow_on" : "force_follow_off", videoChat);
    }

    /** The subtitle history panel is opened. */
    public static void sendSubtitleEvent(VideoChat videoChat) {
        send("subtitle_history", videoChat);
    }

    /**
     * Each of these last methods sends one fixed action_name through send, so a new action needs
     * only one more such one-line method.
     */
    public static void sendLiveAskHostEvent(VideoChat videoChat) {
        send("live_ask_host", videoChat);
    }

    public static void sendLiveStartEvent(VideoChat videoChat) {
        send("live_start", videoChat);
    }

    public static void sendLiveStopEvent(VideoChat videoChat) {
        send("live_stop", videoChat);
    }

    /**
     * Sends end_meeting; a null call still sends it, without the call's fields.
     */
    public static void sendEndMeeting(VideoChat videoChat) {
        send("end_meeting", videoChat);
    }

    /**
     * Reports opening the calendar detail, with action_name calendar_detail.
     */
    public static void sendOpenCalendarDetailEvent(VideoChat videoChat) {
        send("calendar_detail", videoChat);
    }
}
