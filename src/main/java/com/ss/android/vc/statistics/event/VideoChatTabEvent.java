/*
 * Reports a tap on the bottom tab as a "vc_lark_tab" statistics event, with action_name "bottom"
 * merged with the caller parameters from CommonParamUtils before VideoChatStatistics sends it.
 */
package com.ss.android.vc.statistics.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.statistics.VideoChatStatistics;
import com.ss.android.vc.statistics.utils.CommonParamUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoChatTabEvent {
    public static IMoss changeQuickRedirect;

    public static void larkTabClick(){
        // When this check passes, the same empty arguments go to MossProxy.aD and the event below
        // is never built or sent.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 42492, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 42492, new Class[0], Void.TYPE);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("action_name", "bottom");
            VideoChatStatistics.sendEvent("vc_lark_tab", CommonParamUtils.getCallerParams(params));
        } catch (JSONException e) {
            // A failed put only prints the trace, so no event is sent.
            e.printStackTrace();
        }
    }
}
