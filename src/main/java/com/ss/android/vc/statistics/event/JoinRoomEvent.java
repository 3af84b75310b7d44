/*
 * Reports a join action for a video chat by building a JSON params object with action_name set to
 * join. It sends that object through StatisticsUtils.sendEvent under the event name
 * vc_monitor_sdk, together with the VideoChat.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinRoomEvent {
    public static IMoss changeQuickRedirect;

    public static void sendJoinRoom(VideoChat videoChat) {
        // When MossProxy.iS returns true, the same argument array and id 42347 go to MossProxy.aD
        // and no event is built here.
        if (MossProxy.iS(new Object[]{videoChat}, null, changeQuickRedirect, true, 42347, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, null, changeQuickRedirect, true, 42347, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        // JSONObject.put declares the checked JSONException, so a failure is printed and the event
        // is skipped rather than thrown to the caller.
        try {
            JSONObject params = new JSONObject();
            params.put("action_name", "join");
            StatisticsUtils.sendEvent("vc_monitor_sdk", params, videoChat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
