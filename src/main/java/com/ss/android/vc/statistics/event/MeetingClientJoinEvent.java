/*
 * Reports that a client joined a meeting as the statistics event vc_meeting_client_join, built
 * from a VideoChat and an optional environment id.
 */
package com.ss.android.vc.statistics.event;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingClientJoinEvent {
    /**
     * Passed to both MossProxy calls in sendCreateJoin; it is public and static, so any code can
     * set it.
     */
    public static IMoss changeQuickRedirect;

    public static void sendCreateJoin(VideoChat videoChat, String envId) {
        // When this check is true, the same arguments go to MossProxy.aD instead and no event is
        // built here.
        if (MossProxy.iS(new Object[]{videoChat, envId}, (Object)null, changeQuickRedirect, true, 42369, new Class[]{VideoChat.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat, envId}, (Object)null, changeQuickRedirect, true, 42369, new Class[]{VideoChat.class, String.class}, Void.TYPE);
        } else if (videoChat != null) {
            try {
                JSONObject params = new JSONObject();
                // A null or empty envId leaves params empty, so the event still goes out, just
                // without env_id.
                if (!TextUtils.isEmpty(envId)) {
                    params.put("env_id", envId);
                }

                StatisticsUtils.sendEvent("vc_meeting_client_join", params, videoChat);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
