package com.ss.android.lark.sdk;

import com.ss.android.lark.pb.videoconference.v1.Command;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports each push to the host's statistics: its command, whether a listener took it, how long
 * it waited since the server sent it, and whether the app was in the foreground.
 */
public class PushCommandMetrics {
    static final String EVENT = "push_command_metrics";

    public void recordPush(Command command, PushDispatcher.ISdkPushListener listener, long serverTime) {
        IPushCommandMetricsDependency dependency = SdkDependency.getPushCommandMetricsDependency();
        if (dependency == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("command", String.valueOf(command));
            json.put("handled", listener != null);
            json.put("delay", System.currentTimeMillis() - serverTime);
            json.put("foreground", dependency.isForeground());
        } catch (JSONException e) {
            Log.error("PushCommandMetrics", "recordPush " + e);
            return;
        }
        dependency.sendEvent(EVENT, json);
    }
}
