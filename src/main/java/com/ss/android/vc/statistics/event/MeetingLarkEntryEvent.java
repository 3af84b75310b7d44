/*
 * Sends the "vc_meeting_neo_entry" statistics event for a video chat. sendCallEvent picks a user
 * type from the host flag and passes it, with an empty extension object, to sendEvent. sendEvent
 * builds the JSON parameters with fixed source and environment fields and hands them to
 * StatisticsUtils. Each method first checks MossProxy with its own numeric id and returns early
 * when the check is true.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingLarkEntryEvent {
    /**
     * Shared static value that each method passes to MossProxy before running its own body.
     */
    public static IMoss changeQuickRedirect;

    private static void sendEvent(String actionName, String userType, JSONObject extendValue, VideoChat videoChat) {
        // Hands the call to a patched implementation when one is installed
        if (MossProxy.iS(new Object[]{actionName, userType, extendValue, videoChat}, null, changeQuickRedirect, true, 42388, new Class[]{String.class, String.class, JSONObject.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{actionName, userType, extendValue, videoChat}, null, changeQuickRedirect, true, 42388, new Class[]{String.class, String.class, JSONObject.class, VideoChat.class}, Void.TYPE);
            return;
        }
        // A JSONException from put is caught and printed, so the event is dropped instead of
        // reaching the caller.
        try {
            JSONObject params = new JSONObject();
            params.put("action_name", actionName);
            params.put("from_source", "user_list_search");
            params.put("env_id", "123456");
            params.put("user_type", userType);
            // A null extension leaves the key out instead of storing a null value.
            if (extendValue != null) {
                params.put("extend_value", extendValue);
            }
            StatisticsUtils.sendEvent("vc_meeting_neo_entry", params, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * isHost is a boxed Boolean, so null throws NullPointerException when it is unboxed in the
     * branch.
     */
    public static void sendCallEvent(Boolean isHost, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{isHost, videoChat}, null, changeQuickRedirect, true, 42389, new Class[]{Boolean.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isHost, videoChat}, null, changeQuickRedirect, true, 42389, new Class[]{Boolean.class, VideoChat.class}, Void.TYPE);
            return;
        }
        // This is always empty and non-null, so every call event carries an empty "extend_value"
        // object.
        JSONObject extendValue = new JSONObject();
        // true gives user_type "host" and false gives "attendee"; action_name is "calling" in both
        // cases.
        if (isHost) {
            sendEvent("calling", "host", extendValue, videoChat);
        } else {
            sendEvent("calling", "attendee", extendValue, videoChat);
        }
    }
}
