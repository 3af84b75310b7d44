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
}
