package com.ss.android.lark.sdk;

import org.json.JSONObject;

/**
 * Sends the push metrics that PushCommandMetrics gathers to the host's statistics.
 */
public interface IPushCommandMetricsDependency {
    void sendEvent(String event, JSONObject json);

    boolean isForeground();
}
