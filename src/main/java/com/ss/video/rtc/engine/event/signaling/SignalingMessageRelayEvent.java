/*
 * Parses a relayed signaling message into its stream ids, session ids and JSON payload. sessionId
 * and the message object are required; streamId, peerStreamId and eventSessionId are optional and
 * become null when absent. A JSONException is logged, reported through
 * StatisticsReport.reportSignaling and turned into a null return, so callers must check for null.
 */
package com.ss.video.rtc.engine.event.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ExceptionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignalingMessageRelayEvent {
    public static IMoss changeQuickRedirect;
    public JSONObject message;
    public String eventSessionId;
    public String peerStreamId;
    public String sessionId;
    public String streamId;

    public static SignalingMessageRelayEvent parse(JSONObject json) {
        // The MossProxy check runs with a null receiver because parse is static; a true result
        // returns the MossProxy.aD value.
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51136, new Class[]{JSONObject.class}, SignalingMessageRelayEvent.class)) {
            return (SignalingMessageRelayEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51136, new Class[]{JSONObject.class}, SignalingMessageRelayEvent.class);
        }
        SignalingMessageRelayEvent signalingMessageRelayEvent = new SignalingMessageRelayEvent();
        try {
            // The null fallback keeps a missing id distinct from an empty string.
            signalingMessageRelayEvent.streamId = json.optString("streamId", null);
            signalingMessageRelayEvent.peerStreamId = json.optString("peerStreamId", null);
            signalingMessageRelayEvent.sessionId = json.getString("sessionId");
            // The payload must be a JSON object; a string or array under "message" throws and the
            // event becomes null.
            signalingMessageRelayEvent.message = json.getJSONObject("message");
            signalingMessageRelayEvent.eventSessionId = json.optString("eventSessionId", null);
            return signalingMessageRelayEvent;
        } catch (JSONException e) {
            LogUtil.error("SignalingMessageRelayEvent", "recv bad signalMessageRelay event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "signalingMessageRelay", null, null, null, 0L);
            return null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51137, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51137, new Class[0], String.class);
        }
        // All five fields are printed, and a null id appears as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("SignalingMessageRelayEvent{");
        sb.append("message=");
        sb.append(this.message);
        sb.append(", peerStreamId='");
        sb.append(this.peerStreamId);
        sb.append('\'');
        sb.append(", streamId='");
        sb.append(this.streamId);
        sb.append('\'');
        sb.append(", sessionId='");
        sb.append(this.sessionId);
        sb.append('\'');
        sb.append(", eventSessionId '");
        sb.append(this.eventSessionId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
