/*
 * Builds user connection events from signaling JSON through three factories: connect, disconnect
 * and attribute update. Each factory fills only its own keys over the constructor defaults of
 * empty strings, a zero timestamp and null attributes. Each returns null when a required key is
 * missing or malformed. The disconnect and update factories also report that failure through
 * StatisticsReport.reportSignaling, while the connect factory only logs it.
 */
package com.ss.video.rtc.engine.event.signaling;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ExceptionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OnUserStateChangedEvent {
    public static IMoss changeQuickRedirect;
    public JSONObject attributes;
    public String clientId;
    public EventType eventType;
    public String roomId;
    public String sessionId;
    /**
     * Optional for connect events, where it becomes "" when absent, but required for disconnect
     * events.
     */
    public String tag;
    /**
     * Read with getLong for connect and disconnect events; update events leave it at 0.
     */
    public long timestamp;
    public String type;

    public enum EventType {
        USER_CONNECT,
        USER_DISCONNECT,
        USER_UPDATE;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Sets every field to its default before storing eventType, so each factory only assigns the
     * keys it reads.
     */
    public OnUserStateChangedEvent(EventType eventType) {
        this.eventType = null;
        this.roomId = "";
        this.clientId = "";
        this.sessionId = "";
        this.type = "";
        this.tag = "";
        this.timestamp = 0;
        this.attributes = null;
        this.eventType = eventType;
    }

    /**
     * Requires roomId, clientId, type, timestamp, sessionId and attributes; only tag may be
     * missing.
     */
    public static OnUserStateChangedEvent createConnectEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51130, new Class[]{JSONObject.class}, OnUserStateChangedEvent.class)) {
            return (OnUserStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51130, new Class[]{JSONObject.class}, OnUserStateChangedEvent.class);
        }
        OnUserStateChangedEvent onUserStateChangedEvent = new OnUserStateChangedEvent(EventType.USER_CONNECT);
        try {
            onUserStateChangedEvent.roomId = json.getString("roomId");
            onUserStateChangedEvent.clientId = json.getString("clientId");
            onUserStateChangedEvent.type = json.getString("type");
            // A missing or non-numeric timestamp throws, and the connect event becomes null.
            onUserStateChangedEvent.timestamp = json.getLong("timestamp");
            // optString without a fallback returns "" for an absent key.
            onUserStateChangedEvent.tag = json.optString("tag");
            onUserStateChangedEvent.sessionId = json.getString("sessionId");
            // attributes is mandatory here, so a connect message without it yields null rather
            // than an event with null attributes.
            onUserStateChangedEvent.attributes = json.getJSONObject("attributes");
            return onUserStateChangedEvent;
        } catch (JSONException e) {
            LogUtil.error("OnUserStateChangedEvent", "receive bad userConnection signaling", e);
            return null;
        }
    }

    /**
     * Reads the same keys as createConnectEvent except attributes, which stays null, and here tag
     * is required.
     */
    public static OnUserStateChangedEvent createDisconnectEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51131, new Class[]{JSONObject.class}, OnUserStateChangedEvent.class)) {
            return (OnUserStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51131, new Class[]{JSONObject.class}, OnUserStateChangedEvent.class);
        }
        OnUserStateChangedEvent onUserStateChangedEvent = new OnUserStateChangedEvent(EventType.USER_DISCONNECT);
        try {
            onUserStateChangedEvent.roomId = json.getString("roomId");
            onUserStateChangedEvent.clientId = json.getString("clientId");
            onUserStateChangedEvent.type = json.getString("type");
            onUserStateChangedEvent.timestamp = json.getLong("timestamp");
            // getString makes tag mandatory, so a disconnect message without it returns null.
            onUserStateChangedEvent.tag = json.getString("tag");
            onUserStateChangedEvent.sessionId = json.getString("sessionId");
            return onUserStateChangedEvent;
        } catch (JSONException e) {
            LogUtil.error("OnUserStateChangedEvent", "recv bad userDisconnection event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "userDisconnection", null, null, null, 0L);
            return null;
        }
    }

    /**
     * Requires clientId and attributes; roomId, type, tag and timestamp keep their defaults.
     */
    public static OnUserStateChangedEvent createUpdateEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51132, new Class[]{JSONObject.class}, OnUserStateChangedEvent.class)) {
            return (OnUserStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51132, new Class[]{JSONObject.class}, OnUserStateChangedEvent.class);
        }
        OnUserStateChangedEvent onUserStateChangedEvent = new OnUserStateChangedEvent(EventType.USER_UPDATE);
        try {
            onUserStateChangedEvent.clientId = json.getString("clientId");
            onUserStateChangedEvent.attributes = json.getJSONObject("attributes");
            // A missing sessionId gives "" instead of failing the event.
            onUserStateChangedEvent.sessionId = json.optString("sessionId", "");
            return onUserStateChangedEvent;
        } catch (JSONException e) {
            LogUtil.error("OnUserStateChangedEvent", "recv bad onUpdateUserAttributes event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "onUpdateUserAttributes", null, null, null, 0L);
            return null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // A true result from MossProxy.iS returns the MossProxy.aD value in place of the built
        // string.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51133, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51133, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("OnUserStateChangedEvent{");
        sb.append("EventType='");
        sb.append(this.eventType);
        sb.append('\'');
        sb.append("streamId='");
        sb.append(this.roomId);
        sb.append('\'');
        sb.append(", clientId='");
        sb.append(this.clientId);
        sb.append('\'');
        sb.append(", type='");
        sb.append(this.type);
        sb.append('\'');
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", tag='");
        sb.append(this.tag);
        sb.append('\'');
        sb.append(", sessionId='");
        sb.append(this.sessionId);
        sb.append('\'');
        sb.append(", attributes=");
        // A null attributes value prints as nothing rather than "null".
        Object str = this.attributes;
        if (str == null) {
            str = "";
        }
        sb.append(str);
        sb.append('}');
        return sb.toString();
    }
}
