/*
 * Sends livestream analytics events through two paths. sendStartLiveFail builds a NeoHitPointEvent
 * with action push_livestreaming_fail. sendMeetingEvent assembles a JSONObject and passes it to
 * StatisticsUtils.sendEvent together with the VideoChat. Both methods first check MossProxy.iS
 * and, when it returns true, pass their arguments to MossProxy.aD and stop.
 */
package com.ss.android.vc.statistics.event;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LivestreamEvent {
    public static IMoss changeQuickRedirect;

    public static void sendLiveParticipantRequestConfirmEvent(boolean confirm, VideoChat videoChat) {
    }

    public static void sendLiveStopConfirmEvent(boolean confirm, VideoChat videoChat) {
    }

    public static void sendStartLiveFail(String msg) {
        if (MossProxy.iS(new Object[]{msg}, null, changeQuickRedirect, true, 42352, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, null, changeQuickRedirect, true, 42352, new Class[]{String.class}, Void.TYPE);
        } else {
            // The message goes under fail_reason, and vc_meeting_page_onthecall is the event name
            // given to sendAsync.
            NeoHitPointEvent.create()
                    .setActionName("push_livestreaming_fail")
                    .put("fail_reason", msg)
                    .sendAsync("vc_meeting_page_onthecall");
        }
    }

    public static void sendLiveStartConfirmEvent(boolean confirm, VideoChat videoChat) {
    }

    public static void sendLiveHostVoteConfirmEvent(boolean confirm, VideoChat videoChat) {
    }

    /**
     * The event name is chosen by the caller, while action_name is always set and the other two
     * fields are optional.
     */
    private static void sendMeetingEvent(String eventName, String actionName, String from, JSONObject extendVal, VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{eventName, actionName, from, extendVal, videoChat}, null, changeQuickRedirect, true, 42353, new Class[]{String.class, String.class, String.class, JSONObject.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventName, actionName, from, extendVal, videoChat}, null, changeQuickRedirect, true, 42353, new Class[]{String.class, String.class, String.class, JSONObject.class, VideoChat.class}, Void.TYPE);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("action_name", actionName);
            // TextUtils.isEmpty is true for both null and "", so from_source is left out in either
            // case, not written as an empty value.
            if (!TextUtils.isEmpty(from)) {
                params.put("from_source", from);
            }
            if (extendVal != null) {
                // extendVal is nested as one object under extend_value, not merged into the
                // top-level params.
                params.put("extend_value", extendVal);
            }
            // StatisticsUtils.sendEvent receives the finished params; a JSONException from any put
            // above skips this call.
            StatisticsUtils.sendEvent(eventName, params, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
