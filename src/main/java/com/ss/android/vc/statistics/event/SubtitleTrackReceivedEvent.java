/*
 * Reports a subtitle segment id as the "monitor_vc_client_subtitle_delay" event through
 * StatisticsUtils.sendEvent, tied to the given VideoChat; the call may first be handed to
 * MossProxy instead.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitleTrackReceivedEvent {

    public static IMoss changeQuickRedirect;

    public static void sendSubtitleSettingPageEvent(String segid, VideoChat videoChat) {
        // When MossProxy.iS returns true, both arguments pass unchanged to MossProxy.aD and the
        // event is skipped.
        if (MossProxy.iS(new Object[]{segid, videoChat}, null, changeQuickRedirect, true, 42486, new Class[]{String.class, VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{segid, videoChat}, null, changeQuickRedirect, true, 42486, new Class[]{String.class, VideoChat.class}, Void.TYPE);
            return;
        }
        // A null chat ends the call quietly, with no event.
        if (videoChat == null) {
            return;
        }

        try {
            JSONObject params = new JSONObject();
            params.put("segid", segid);
            StatisticsUtils.sendEvent("monitor_vc_client_subtitle_delay", params, videoChat);
        } catch (JSONException e) {
            // A JSONException is only printed, so the event is then lost.
            e.printStackTrace();
        }
    }
}
