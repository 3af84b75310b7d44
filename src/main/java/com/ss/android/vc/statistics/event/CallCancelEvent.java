/*
 * Reports a cancelled call as the vc_call_cancel event, adding only_voice set to 1 for voice
 * calls. Chats with a usable id are sent through StatisticsUtils together with the chat.
 * Otherwise, the parameters are passed through CommonParamUtils.getCallerParams and sent through
 * VideoChatStatistics.
 */
package com.ss.android.vc.statistics.event;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.CommonParamUtils;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONObject;

/**
 * 呼叫取消事件
 */
public class CallCancelEvent {
    public static IMoss changeQuickRedirect;

    /**
     * Field: vc_call_cancel
     * @param videoChat
     */
    public static void sendCallCancel(VideoChat videoChat) {
        // When MossProxy.iS returns true, the cancel is handed to MossProxy.aD and nothing below
        // runs.
        if (MossProxy.iS(new Object[]{videoChat}, null, changeQuickRedirect, true, 42305, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, null, changeQuickRedirect, true, 42305, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        // A null chat counts as a non-voice call, so only_voice is left out.
        boolean voice = false;
        if (videoChat != null) {
            voice = videoChat.isVoiceCall();
        }

        JSONObject param = new JSONObject();
        if (voice) {
            try {
                //if is audio chat,put params to jsonobject
                param.put("only_voice", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null chat still produces an event here, unlike the create event, which sends nothing
        // without a chat.
        if (videoChat == null || TextUtils.isEmpty(videoChat.getId())) {
            // no call id available: send with caller params instead
            JSONObject callerParams = CommonParamUtils.getCallerParams(param);
            VideoChatStatistics.sendEvent("vc_call_cancel", callerParams);
            return;
        }

        StatisticsUtils.sendEvent("vc_call_cancel", param, videoChat);
    }
}
