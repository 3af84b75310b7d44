/*
 * Builds stream events from signaling JSON through four factories, one per event type: add,
 * remove, update and failed. Each factory starts from the constructor defaults and fills only its
 * own keys, so fields it skips keep empty strings, audio and video set to true, and screen and
 * data set to false. On a JSONException each factory logs the error, reports it through
 * StatisticsReport.reportSignaling under the name of the signaling message, and returns null, so
 * callers must check for null. toString prints the identity fields, the media flags, custom data
 * and attributes.
 */
package com.ss.video.rtc.engine.event.signaling;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.VideoStreamDescription;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnStreamStateChangedEvent {
    public static IMoss changeQuickRedirect;
    public JSONObject attributes;
    public boolean audio;
    public String clientId;
    public JSONObject customData;
    public boolean data;
    public EventType eventType;
    /**
     * Set only by createFailedEvent, where it becomes null if the key is absent.
     */
    public String eventSessionId;
    /**
     * Set only by createFailedEvent, from a nested message object.
     */
    public String message;
    public String sessionId;
    public boolean video;
    public boolean screen;
    public String streamId;
    public String type;
    /**
     * Filled only by createAddEvent; null for every other event type and when attributes carry no
     * videoDescriptions array.
     */
    public List<VideoStreamDescription> videoDescriptions;

    public enum EventType {
        STREAM_ADD,
        STREAM_REMOVE,
        STREAM_UPDATE,
        STREAM_FAILED;

        public static IMoss changeQuickRedirect;
    }

    /**
     * audio and video start true, but createAddEvent overwrites all four flags with optBoolean,
     * which yields false for absent keys; only remove, update and failed events keep these
     * defaults.
     */
    public OnStreamStateChangedEvent(EventType eventType) {
        this.streamId = "";
        this.clientId = "";
        this.sessionId = "";
        this.audio = true;
        this.video = true;
        this.screen = false;
        this.data = false;
        this.eventSessionId = "";
        this.type = "";
        this.message = "";
        this.eventType = eventType;
    }

    /**
     * Requires streamId, clientId and sessionId; the flags, customData and attributes are
     * optional.
     */
    public static OnStreamStateChangedEvent createAddEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51123, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class)) {
            return (OnStreamStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51123, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class);
        }
        OnStreamStateChangedEvent onStreamStateChangedEvent = new OnStreamStateChangedEvent(EventType.STREAM_ADD);
        try {
            onStreamStateChangedEvent.streamId = json.getString("streamId");
            onStreamStateChangedEvent.clientId = json.getString("clientId");
            onStreamStateChangedEvent.sessionId = json.getString("sessionId");
            // With {"streamId":"s","clientId":"c","sessionId":"x","video":true} the event gets
            // audio false, video true, screen false and data false.
            onStreamStateChangedEvent.audio = json.optBoolean("audio");
            onStreamStateChangedEvent.video = json.optBoolean("video");
            onStreamStateChangedEvent.screen = json.optBoolean("screen");
            onStreamStateChangedEvent.data = json.optBoolean("data");
            onStreamStateChangedEvent.customData = json.optJSONObject("customData");
            onStreamStateChangedEvent.attributes = json.optJSONObject("attributes");
            if (onStreamStateChangedEvent.attributes != null) {
                // Reads the same videoDescriptions layout as OnRoomStateChangedEvent.Stream.parse.
                JSONArray descriptionArray = onStreamStateChangedEvent.attributes.optJSONArray("videoDescriptions");
                if (descriptionArray != null) {
                    onStreamStateChangedEvent.videoDescriptions = new ArrayList(descriptionArray.length());
                    for (int i = 0; i < descriptionArray.length(); i++) {
                        VideoStreamDescription videoStreamDescription = new VideoStreamDescription();
                        // A non-object entry throws here, which sends the whole event to the catch
                        // and a null result.
                        JSONObject descriptionJson = descriptionArray.getJSONObject(i);
                        videoStreamDescription.maxKbps = descriptionJson.optInt("maxkbps");
                        videoStreamDescription.frameRate = descriptionJson.optInt("framerate");
                        // Width and height form the pair in that order; missing keys read as 0.
                        videoStreamDescription.resolution = new Pair<>(Integer.valueOf(descriptionJson.optInt("width")), Integer.valueOf(descriptionJson.optInt("height")));
                        onStreamStateChangedEvent.videoDescriptions.add(videoStreamDescription);
                    }
                }
            }
            return onStreamStateChangedEvent;
        } catch (JSONException e) {
            // Fields set before the failure are discarded along with the event, and the method
            // returns null.
            LogUtil.error("OnStreamStateChangedEvent", "recv bad onAddStream event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "onAddStream", null, null, null, 0L);
            return null;
        }
    }

    /**
     * Needs only streamId, clientId and sessionId; the media flags keep their constructor values.
     */
    public static OnStreamStateChangedEvent createRemoveEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51124, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class)) {
            return (OnStreamStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51124, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class);
        }
        OnStreamStateChangedEvent onStreamStateChangedEvent = new OnStreamStateChangedEvent(EventType.STREAM_REMOVE);
        try {
            onStreamStateChangedEvent.streamId = json.getString("streamId");
            onStreamStateChangedEvent.clientId = json.getString("clientId");
            onStreamStateChangedEvent.sessionId = json.getString("sessionId");
            return onStreamStateChangedEvent;
        } catch (JSONException e) {
            LogUtil.error("OnStreamStateChangedEvent", "recv bad onRemoveStream event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "onRemoveStream", null, null, null, 0L);
            return null;
        }
    }

    /**
     * Needs streamId and attributes; clientId and sessionId stay empty strings.
     */
    public static OnStreamStateChangedEvent createUpdateEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51125, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class)) {
            return (OnStreamStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51125, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class);
        }
        OnStreamStateChangedEvent onStreamStateChangedEvent = new OnStreamStateChangedEvent(EventType.STREAM_UPDATE);
        try {
            onStreamStateChangedEvent.streamId = json.getString("streamId");
            // getJSONObject throws when attributes is absent or not an object, whereas
            // createAddEvent accepts both cases.
            onStreamStateChangedEvent.attributes = json.getJSONObject("attributes");
            return onStreamStateChangedEvent;
        } catch (JSONException e) {
            LogUtil.error("OnStreamStateChangedEvent", "recv bad onUpdateStreamAttributes event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "onUpdateStreamAttributes", null, null, null, 0L);
            return null;
        }
    }

    /**
     * Needs type, streamId and sessionId; clientId stays an empty string.
     */
    public static OnStreamStateChangedEvent createFailedEvent(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51126, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class)) {
            return (OnStreamStateChangedEvent) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51126, new Class[]{JSONObject.class}, OnStreamStateChangedEvent.class);
        }
        OnStreamStateChangedEvent onStreamStateChangedEvent = new OnStreamStateChangedEvent(EventType.STREAM_FAILED);
        try {
            onStreamStateChangedEvent.type = json.getString("type");
            onStreamStateChangedEvent.streamId = json.getString("streamId");
            onStreamStateChangedEvent.sessionId = json.getString("sessionId");
            // The null fallback replaces the constructor's empty string, so a missing key leaves
            // eventSessionId null.
            onStreamStateChangedEvent.eventSessionId = json.optString("eventSessionId", null);
            JSONObject messageJson = json.optJSONObject("message");
            // Only a nested object is read; a plain string under "message" makes optJSONObject
            // return null, so message stays empty.
            if (messageJson != null) {
                // For {"message":{"message":"timeout"}} the field becomes "timeout"; a nested
                // object without that key gives "".
                onStreamStateChangedEvent.message = messageJson.optString("message", "");
            }
            return onStreamStateChangedEvent;
        } catch (JSONException e) {
            LogUtil.error("OnStreamStateChangedEvent", "recv bad streamFailed event", e);
            StatisticsReport.reportSignaling(8361002, ExceptionUtils.describe(e), "streamFailed", null, null, null, 0L);
            return null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // A true result from MossProxy.iS returns the MossProxy.aD value instead.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51127, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51127, new Class[0], String.class);
        }
        // The output leaves out type, message, eventSessionId and videoDescriptions.
        StringBuilder sb = new StringBuilder();
        sb.append("OnStreamStateChangedEvent{");
        sb.append("eventType='");
        sb.append(this.eventType);
        sb.append('\'');
        sb.append("streamId='");
        sb.append(this.streamId);
        sb.append('\'');
        sb.append(", clientId='");
        sb.append(this.clientId);
        sb.append('\'');
        sb.append(", sessionId='");
        sb.append(this.sessionId);
        sb.append('\'');
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", customData=");
        Object customData = this.customData;
        // A null customData prints as nothing rather than "null"; attributes below is handled the
        // same way.
        if (customData == null) {
            customData = "";
        }
        sb.append(customData);
        sb.append(", attributes=");
        Object attributes = this.attributes;
        if (attributes == null) {
            attributes = "";
        }
        sb.append(attributes);
        sb.append('}');
        return sb.toString();
    }
}
