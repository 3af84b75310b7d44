/*
 * Reports the client-side creation of a call as the vc_call_client_create event through
 * StatisticsUtils, with env_id included only when env is non-empty.
 */
package com.ss.android.vc.statistics.event;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 呼叫创建事件
 */
public class CallCreateEvent {
    public static IMoss changeQuickRedirect;

    /**
     * Field: vc_call_client_create
     * @param videoChat
     * @param env env_id, only added when not empty
     */
    public static void sendCallCreate(VideoChat videoChat, String env) {
        // When MossProxy.iS returns true, the call is handed to MossProxy.aD and no event is built
        // here.
        if (MossProxy.iS(new Object[]{videoChat, env}, null, changeQuickRedirect, true, 42307, new Class[]{VideoChat.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat, env}, null, changeQuickRedirect, true, 42307, new Class[]{VideoChat.class, String.class}, Void.TYPE);
            return;
        }
        // Without a chat, nothing is sent at all.
        if (videoChat == null) {
            return;
        }

        try {
            JSONObject param = new JSONObject();

            if (!TextUtils.isEmpty(env)) {
                param.put("env_id", env);
            }

            StatisticsUtils.sendEvent("vc_call_client_create", param, videoChat);
        } catch (JSONException e) {
            // If building the parameters throws, the stack trace is printed and no event is sent.
            e.printStackTrace();
        }
    }
}
