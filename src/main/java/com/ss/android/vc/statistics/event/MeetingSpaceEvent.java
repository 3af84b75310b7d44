/*
 * Builds analytics events for the meeting-space page and sends them under the event name
 * vc_lark_meeting_space_page. Each public method puts its own detail, either an encrypted document
 * token or a filter value, into an extend_value object. It then passes that object, with an action
 * name, to sendMeetingSpaceEvent. That shared method picks the sender: with a VideoChat it goes
 * through StatisticsUtils with that chat, and without one it starts from attendee parameters and
 * goes through VideoChatStatistics. Methods that take a meeting id first look up the VideoChat in
 * MeetingManager, so an unknown meeting falls back to the path without a chat.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.EncryptUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.CommonParamUtils;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingSpaceEvent {
    /**
     * Read by the MossProxy.iS check at the top of every method here; when that check returns
     * true, the call goes to MossProxy.aD with the same arguments and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;

    /**
     * extendValue is optional; when it is null, the extend_value key is left out of the event
     * rather than written as null.
     */
    private static void sendMeetingSpaceEvent(String actionName, JSONObject extendValue, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{actionName, extendValue, videoChat}, null, changeQuickRedirect, true, 42433, new Class[]{String.class, JSONObject.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{actionName, extendValue, videoChat}, null, changeQuickRedirect, true, 42433, new Class[]{String.class, JSONObject.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            // The base object and the sender below must stay paired: only the path without a chat
            // starts from CommonParamUtils.getAttendeeParams(null), while with a VideoChat an
            // empty object is built and the chat itself goes to StatisticsUtils.sendEvent.
            JSONObject jsonObject = videoChat != null ? new JSONObject() : CommonParamUtils.getAttendeeParams(null);
            jsonObject.put("action_name", actionName);
            if (extendValue != null) {
                jsonObject.put("extend_value", extendValue);
            }
            if (videoChat != null) {
                StatisticsUtils.sendEvent("vc_lark_meeting_space_page", jsonObject, videoChat);
            } else {
                VideoChatStatistics.sendEvent("vc_lark_meeting_space_page", jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the remove, click and share methods, this one takes the VideoChat directly, so a null
     * chat is sent through the path without a chat and no meeting lookup happens.
     */
    public static void sendAddFileEvent(String fileToken, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{fileToken, videoChat}, null, changeQuickRedirect, true, 42434, new Class[]{String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fileToken, videoChat}, null, changeQuickRedirect, true, 42434, new Class[]{String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject extendValue = new JSONObject();
            // The raw file token is never put into the event; only the value returned by
            // EncryptUtils.encrypt is stored under token.
            extendValue.put("token", EncryptUtils.encrypt(fileToken));
            sendMeetingSpaceEvent("add_doc", extendValue, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when MeetingManager has no meeting for the id or when the meeting's
     * getVideoChat returns null; callers pass that null on, which routes the event through
     * VideoChatStatistics.
     */
    private static VideoChat getVideoChatByMeetingId(String meetingId) {
        if (MossProxy.iS(new Object[]{meetingId}, null, changeQuickRedirect, true, 42435, new Class[]{String.class}, VideoChat.class)) {
            return (VideoChat) MossProxy.aD(new Object[]{meetingId}, null, changeQuickRedirect, true, 42435, new Class[]{String.class}, VideoChat.class);
        }
        VideoChat videoChat = null;
        Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
        if (meeting != null) {
            videoChat = meeting.getVideoChat();
        }
        return videoChat;
    }

    public static void sendRemoveFileEvent(String fileToken, String meetingId) {
        if (MossProxy.iS(new Object[]{fileToken, meetingId}, null, changeQuickRedirect, true, 42436, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fileToken, meetingId}, null, changeQuickRedirect, true, 42436, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject extendValue = new JSONObject();
            extendValue.put("token", EncryptUtils.encrypt(fileToken));
            // For example, a meetingId with no live meeting yields null here, so remove_doc is
            // sent with attendee parameters instead of chat data.
            sendMeetingSpaceEvent("remove_doc", extendValue, getVideoChatByMeetingId(meetingId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sendClickFileEvent(String fileToken, String meetingId) {
        if (MossProxy.iS(new Object[]{fileToken, meetingId}, null, changeQuickRedirect, true, 42437, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fileToken, meetingId}, null, changeQuickRedirect, true, 42437, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject extendValue = new JSONObject();
            extendValue.put("token", EncryptUtils.encrypt(fileToken));
            sendMeetingSpaceEvent("click_doc_browse", extendValue, getVideoChatByMeetingId(meetingId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sendShareFileEvent(String docToken, String meetingId) {
        if (MossProxy.iS(new Object[]{docToken, meetingId}, null, changeQuickRedirect, true, 42438, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{docToken, meetingId}, null, changeQuickRedirect, true, 42438, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject extendValue = new JSONObject();
            extendValue.put("token", EncryptUtils.encrypt(docToken));
            // The action name differs from the method name: sharing is reported as
            // doc_list_share_new.
            sendMeetingSpaceEvent("doc_list_share_new", extendValue, getVideoChatByMeetingId(meetingId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filter events are never tied to a meeting: the VideoChat is always null, so they always go
     * through VideoChatStatistics with attendee parameters, and the filter value is sent as given,
     * without encryption.
     */
    public static void sendTabFilterEvent(String filterValue) {
        if (MossProxy.iS(new Object[]{filterValue}, null, changeQuickRedirect, true, 42439, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{filterValue}, null, changeQuickRedirect, true, 42439, new Class[]{String.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject extendValue = new JSONObject();
            extendValue.put("filter", filterValue);
            sendMeetingSpaceEvent("filter", extendValue, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
