/*
 * Builds analytics events for actions taken on a meeting's participant list, such as camera, mic,
 * mute all, calling, cancel, removal and host assignment, and sends them all under the event name
 * "vc_meeting_page_userlist". Each public method first calls MossProxy.iS with the static
 * changeQuickRedirect field. If that returns true, the same arguments go to MossProxy.aD and the
 * method returns at once. Otherwise the method fills a JSONObject with attendee fields and hands
 * it, with an action name, to the private sendEvent, which wraps both and passes them to
 * StatisticsUtils.sendEvent with the VideoChat.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.EncryptUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点Event统计-会议中-Meeting-成员列表
 */
public class MeetingUserListEvent {
    /**
     * Passed as the third argument to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Wraps a per-action payload in the common shape {"action_name": actionName, "extend_value":
     * extendValue}; for example, the mic method ends up sending
     * {"action_name":"mic","extend_value":{"action_enabled":…,"attendee_uuid":…,"attendee_device_id":…}}.
     */
    private static void sendEvent(String actionName, JSONObject extendValue, VideoChat videoChat) {
        // When this check returns true, the same argument array goes to MossProxy.aD and the body
        // below is skipped, so no event is built here.
        if (MossProxy.iS(new Object[]{actionName, extendValue, videoChat}, null, changeQuickRedirect, true, 42446, new Class[]{String.class, JSONObject.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{actionName, extendValue, videoChat}, null, changeQuickRedirect, true, 42446, new Class[]{String.class, JSONObject.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("action_name", actionName);
            // A null extendValue leaves the "extend_value" key out, so the params then hold only
            // action_name.
            if (extendValue != null) {
                params.put("extend_value", extendValue);
            }
            StatisticsUtils.sendEvent("vc_meeting_page_userlist", params, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Records a camera management action on one attendee; the attendee id goes through
     * EncryptUtils.encrypt before it is stored, while the device id is stored as given.
     */
    public static void sendManageCameraEvent(boolean action, String meetingUser, String deviceId, VideoChat videoChat) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array
        // still lists boolean.class in that position.
        if (MossProxy.iS(new Object[]{new Byte(action ? (byte) 1 : (byte) 0), meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42447, new Class[]{boolean.class, String.class, String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(action ? (byte) 1 : (byte) 0), meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42447, new Class[]{boolean.class, String.class, String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The flag is inverted: action true gives action_enabled 0, and action false gives 1.
            jsonObject.put("action_enabled", (!action) ? 1 : 0);
            jsonObject.put("attendee_uuid", EncryptUtils.encrypt(meetingUser));
            jsonObject.put("attendee_device_id", deviceId);
            sendEvent("camera", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same payload as sendManageCameraEvent but sends it under the action name "mic".
     */
    public static void sendManageMicEvent(boolean action, String meetingUser, String deviceId, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{new Byte(action ? (byte) 1 : (byte) 0), meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42448, new Class[]{boolean.class, String.class, String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(action ? (byte) 1 : (byte) 0), meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42448, new Class[]{boolean.class, String.class, String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // This flag is inverted in the same way as in the camera event: true yields 0 and
            // false yields 1.
            jsonObject.put("action_enabled", (!action) ? 1 : 0);
            jsonObject.put("attendee_uuid", EncryptUtils.encrypt(meetingUser));
            jsonObject.put("attendee_device_id", deviceId);
            sendEvent("mic", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records muting or unmuting everyone at once; the payload holds only the action_enabled flag
     * and no attendee fields.
     */
    public static void sendAllMuteEvent(boolean isMute, VideoChat videoChat) {

        if (MossProxy.iS(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42449, new Class[]{boolean.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0), videoChat}, null, changeQuickRedirect, true, 42449, new Class[]{boolean.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // isMute true gives 0 and false gives 1, so a mute-all is recorded as action_enabled
            // 0.
            jsonObject.put("action_enabled", !isMute ? 1 : 0);
            sendEvent("all_mute", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records calling an attendee; only the encrypted attendee id is sent, with no device id.
     */
    public static void sendCallingEvent(String meetingUser, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{meetingUser, videoChat}, null, changeQuickRedirect, true, 42450, new Class[]{String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingUser, videoChat}, null, changeQuickRedirect, true, 42450, new Class[]{String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("attendee_uuid", EncryptUtils.encrypt(meetingUser));
            sendEvent("calling", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same payload shape as sendCallingEvent, under the action name "cancel".
     */
    public static void sendCancelEvent(String meetingUser, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{meetingUser, videoChat}, null, changeQuickRedirect, true, 42451, new Class[]{String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingUser, videoChat}, null, changeQuickRedirect, true, 42451, new Class[]{String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("attendee_uuid", EncryptUtils.encrypt(meetingUser));
            sendEvent("cancel", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records removing an attendee, keyed by both the encrypted user id and the plain device id,
     * under "remove_user".
     */
    public static void sendRemoveEvent(String meetingUser, String deviceId, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42452, new Class[]{String.class, String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42452, new Class[]{String.class, String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("attendee_uuid", EncryptUtils.encrypt(meetingUser));
            jsonObject.put("attendee_device_id", deviceId);
            sendEvent("remove_user", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same payload as sendRemoveEvent, but the action name is "assign_host".
     */
    public static void sendHostEvent(String meetingUser, String deviceId, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42453, new Class[]{String.class, String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingUser, deviceId, videoChat}, null, changeQuickRedirect, true, 42453, new Class[]{String.class, String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("attendee_uuid", EncryptUtils.encrypt(meetingUser));
            jsonObject.put("attendee_device_id", deviceId);
            sendEvent("assign_host", jsonObject, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
