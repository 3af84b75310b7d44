/*
 * Records actions inside a running call as vc_call_onthecall events, each told apart by
 * action_name. Every method builds a JSONObject and sends it through StatisticsUtils with the call
 * when a VideoChat is given, or through VideoChatStatistics without one. The later methods share
 * this through send and sendParam, while the first five repeat it inline. A JSONException while
 * filling the object is only printed, and the event still goes out.
 */
package com.ss.android.vc.statistics.event;

import com.ss.android.util.EncryptUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.StatisticsUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Actions taken inside a running one-to-one call.
 */
public class CallOnTheCallEvent {
    private static final String EVENT = "vc_call_onthecall";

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
            // Both user ids are put in the event only as EncryptUtils.encrypt output.
            param.put("from_user_id", EncryptUtils.encrypt(fromUserId));
            param.put("to_user_id", EncryptUtils.encrypt(toUserId));
        } catch (JSONException e) {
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
     * This overload sends subtitle_open or subtitle_close. The one-argument sendSubtitleEvent
     * below sends subtitle_history instead, with is_sharing 0.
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

    public static void sendSwitchViewEvent(VideoChat videoChat, boolean isSharing) {
        // Goes through send, so the event also carries is_sharing as 1 or 0.
        send("switch_view", isSharing, videoChat);
    }

    /** The speaker button, with the audio route before the tap. */
    public static void sendClickSpeakerEvent(com.ss.android.vc.meeting.module.audio.MeetingAudioManager.AudioType type,
                                             boolean isOutSpeaker, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", "speaker");
            // The enum's string form, or the text "null" when type is null. out_speaker is then 1
            // or 0 from isOutSpeaker.
            param.put("audio_type", String.valueOf(type));
            param.put("out_speaker", isOutSpeaker ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendParam(param, videoChat);
    }

    public static void sendClickMinimizeEvent(VideoChat videoChat, boolean isSharing) {
        send("minimize", isSharing, videoChat);
    }

    public static void sendInviteEvent(VideoChat videoChat) {
        // Invites are always recorded with is_sharing 0.
        send("invite", false, videoChat);
    }

    /** The mic button: muted (true) or opened. */
    public static void sendClickMicEvent(boolean muted, VideoChat videoChat, Boolean isSharing) {
        // A null isSharing counts as not sharing. For example, (true, chat, null) sends mic_off
        // with is_sharing 0.
        send(muted ? "mic_off" : "mic_on", isSharing != null && isSharing, videoChat);
    }

    /** The camera button: turned off (true) or on. */
    public static void sendClickCameraEvent(boolean muted, VideoChat videoChat, Boolean isSharing) {
        send(muted ? "camera_off" : "camera_on", isSharing != null && isSharing, videoChat);
    }

    /** The host turns forcing everyone to follow on (true) or off. */
    public static void sendForceFollowChanged(VideoChat videoChat, boolean forced) {
        // Always recorded with is_sharing 0.
        send(forced ? "force_follow_on" : "force_follow_off", false, videoChat);
    }

    /** The subtitle history panel is opened. */
    public static void sendSubtitleEvent(VideoChat videoChat) {
        send("subtitle_history", false, videoChat);
    }

    /**
     * Shared by the button events: action_name plus is_sharing as 1 or 0.
     */
    private static void send(String actionName, boolean isSharing, VideoChat videoChat) {
        JSONObject param = new JSONObject();
        try {
            param.put("action_name", actionName);
            param.put("is_sharing", isSharing ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendParam(param, videoChat);
    }

    /**
     * With a VideoChat the event goes through StatisticsUtils together with that call; otherwise
     * it goes through VideoChatStatistics alone.
     */
    private static void sendParam(JSONObject param, VideoChat videoChat) {
        if (videoChat != null) {
            StatisticsUtils.sendEvent(EVENT, param, videoChat);
        } else {
            VideoChatStatistics.sendEvent(EVENT, param);
        }
    }
}
