/*
 * Logs whether the user agreed to or declined the user protocol as a "vc_user_protocol" statistics
 * event, with action_name set to "agree" or "disagree"; the call may first be handed to MossProxy
 * instead.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.statistics.Statistics;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivatePolicyEvent {

    public static IMoss changeQuickRedirect;

    public static void sendPrivatePolicyEvent(boolean isAgree) {
        // When MossProxy.iS returns true, the flag goes as a boxed byte (1 or 0) to MossProxy.aD
        // and nothing is logged.
        if (MossProxy.iS(new Object[]{new Byte(isAgree ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 42475, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isAgree ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 42475, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            if (isAgree) {
                params.put("action_name", "agree");
            } else {
                params.put("action_name", "disagree");
            }

            Statistics.logEventWithParams("vc_user_protocol", params);
        } catch (JSONException e) {
            // If put throws, the trace is printed and no event is sent.
            e.printStackTrace();
        }
    }
}
