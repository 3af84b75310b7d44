/*
 * Sends a "vc_call_success" statistics event for a call of type CALL when
 * CommonParamUtils.isHostCaller accepts the chat. It sends at most once per instance, because the
 * callSuccess flag blocks repeats. clear() resets that flag so the next call can report again.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.statistics.utils.CommonParamUtils;
import com.ss.android.vc.statistics.utils.StatisticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1v1拨打，主叫方上报一次拨打成功
 */
public class CallSuccessEvent {

    public static IMoss changeQuickRedirect;
    /**
     * Set when the event is sent, so later sendCallSuccess calls send nothing until clear() resets
     * it.
     */
    private boolean callSuccess = false;

    public CallSuccessEvent() {
    }

    public void clear() {
        callSuccess = false;
    }

    public void sendCallSuccess(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 42332, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 42332, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }

        // A null chat sends nothing and leaves the flag unchanged.
        if (videoChat == null) {
            return;
        }

        if ((VideoChat.Type.CALL == videoChat.getType()) && CommonParamUtils.isHostCaller(videoChat) && !callSuccess) {
            try {
                // The flag is set before the payload is built, so a JSONException still counts as
                // sent and the event is not retried.
                callSuccess = true;
                JSONObject param = new JSONObject();
                param.put("call_join_type", 1);
                StatisticsUtils.sendEvent("vc_call_success", param, videoChat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
