/*
 * Turns a room join response into an event with room, client and session ids, a result code,
 * bandwidth settings, ICE servers, the client list and the streams already in the room. The outer
 * parse reads the top-level keys and passes each entry of the streams array to Stream.parse, which
 * also unpacks per-layer video descriptions from that stream's attributes. Required keys are read
 * with getters, so a missing one throws JSONException out of parse and no event is produced.
 * Optional keys fall back to defaults, and the list fields end up empty rather than null.
 */
package com.ss.video.rtc.engine.event.signaling;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.VideoStreamDescription;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnRoomStateChangedEvent {
    /**
     * Passed to every MossProxy call in the outer class; Stream and EventType each declare their
     * own.
     */
    public static IMoss changeQuickRedirect;
    public String clientId;
    public JSONObject config;
    public List<String> clients;
    public int code;
    /**
     * Not assigned by parse; toString prints whatever value it holds.
     */
    public long elapse;
    public EventType eventType;
    /**
     * parse fills this and maxVideoBW with 1024 and 2048 when the key is missing or not a number.
     */
    public int defaultVideoBW;
    public int maxVideoBW;
    public boolean p2p;
    public String roomId;
    public String sessionId;
    public List<Stream> streams;
    public List<String> iceServers;
    public boolean isReconnect;
    /**
     * Not assigned by parse and not printed by toString.
     */
    public long timestamp;

    public enum EventType {
        JOIN_SUCCESS,
        LEAVE_SUCCESS;

        public static IMoss changeQuickRedirect;
    }

    public static class Stream {
        public static IMoss changeQuickRedirect;
        public String clientId;
        public boolean audio;
        public JSONObject attributes;
        public JSONObject customData;
        public boolean data;
        public boolean video;
        public boolean screen;
        public String streamId;
        public boolean isReady;
        /**
         * Stays null, not empty, when attributes or its videoDescriptions array is absent.
         */
        public List<VideoStreamDescription> videoDescriptions;

        @Override // java.lang.Object
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51121, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51121, new Class[0], String.class);
            }
            // Leaves out attributes, customData, isReady and videoDescriptions.
            return new StringBuilder().append("Stream{clientId='").append(this.clientId).append('\'').append(", streamId='").append(this.streamId).append('\'').append(", audio=").append(this.audio).append(", data=").append(this.data).append(", video=").append(this.video).append(", screen=").append(this.screen).append('}').toString();
        }

        /**
         * Throws JSONException when clientId or streamId is missing or when a videoDescriptions
         * entry is not an object; every other key is optional.
         */
        public static Stream parse(JSONObject json) throws JSONException {
            // The MossProxy check runs with a null receiver because parse is static.
            if (MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 51122, new Class[]{JSONObject.class}, Stream.class)) {
                return (Stream) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 51122, new Class[]{JSONObject.class}, Stream.class);
            }
            Stream stream = new Stream();
            stream.clientId = json.getString("clientId");
            stream.streamId = json.getString("streamId");
            // optBoolean gives false for a missing or non-boolean value, so a stream with no
            // "audio" key is treated as having no audio; the next three flags work the same way.
            stream.audio = json.optBoolean("audio");
            stream.video = json.optBoolean("video");
            stream.data = json.optBoolean("data");
            stream.screen = json.optBoolean("screen");
            // Unlike the other flags, isReady defaults to true when the key is absent.
            stream.isReady = json.optBoolean("isReady", true);
            stream.customData = json.optJSONObject("customData");
            stream.attributes = json.optJSONObject("attributes");
            if (stream.attributes != null) {
                // The descriptions sit inside attributes, not at the top level of the stream
                // object.
                JSONArray descriptionArray = stream.attributes.optJSONArray("videoDescriptions");
                if (descriptionArray != null) {
                    stream.videoDescriptions = new ArrayList(descriptionArray.length());
                    for (int i = 0; i < descriptionArray.length(); i++) {
                        VideoStreamDescription videoStreamDescription = new VideoStreamDescription();
                        JSONObject descriptionJson = descriptionArray.getJSONObject(i);
                        // Missing keys read as 0, so {"maxkbps":500,"width":640} yields maxKbps
                        // 500, frameRate 0 and resolution (640, 0).
                        videoStreamDescription.maxKbps = descriptionJson.optInt("maxkbps");
                        videoStreamDescription.frameRate = descriptionJson.optInt("framerate");
                        videoStreamDescription.resolution = new Pair<>(Integer.valueOf(descriptionJson.optInt("width")), Integer.valueOf(descriptionJson.optInt("height")));
                        stream.videoDescriptions.add(videoStreamDescription);
                    }
                }
            }
            return stream;
        }
    }

    public OnRoomStateChangedEvent(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Throws JSONException for a missing code, roomId, clientId or sessionId, or for any stream
     * that Stream.parse rejects, so one bad stream entry fails the whole event.
     */
    public static OnRoomStateChangedEvent parse(boolean isReconnect, JSONObject json) throws JSONException {
        if (MossProxy.iS(new Object[]{new Byte(isReconnect ? (byte) 1 : (byte) 0), json}, null, changeQuickRedirect, true, 51117, new Class[]{boolean.class, JSONObject.class}, OnRoomStateChangedEvent.class)) {
            return (OnRoomStateChangedEvent) MossProxy.aD(new Object[]{new Byte(isReconnect ? (byte) 1 : (byte) 0), json}, null, changeQuickRedirect, true, 51117, new Class[]{boolean.class, JSONObject.class}, OnRoomStateChangedEvent.class);
        }
        // The body sets JOIN_SUCCESS whatever isReconnect is; the flag is stored separately on the
        // event.
        OnRoomStateChangedEvent onRoomStateChangedEvent = new OnRoomStateChangedEvent(EventType.JOIN_SUCCESS);
        onRoomStateChangedEvent.isReconnect = isReconnect;
        onRoomStateChangedEvent.code = json.getInt("code");
        onRoomStateChangedEvent.streams = new ArrayList();
        // An absent streams key leaves an empty list, but a present non-array value throws from
        // getJSONArray.
        if (json.has("streams")) {
            JSONArray streamArray = json.getJSONArray("streams");
            for (int i = 0; i < streamArray.length(); i++) {
                Stream stream = Stream.parse(streamArray.getJSONObject(i));
                if (stream != null) {
                    onRoomStateChangedEvent.streams.add(stream);
                }
            }
        }
        onRoomStateChangedEvent.clients = new ArrayList();
        // optJSONArray returns null for an absent or non-array value, which leaves clients empty
        // instead of failing.
        JSONArray clientArray = json.optJSONArray("clients");
        if (clientArray != null) {
            for (int i = 0; i < clientArray.length(); i++) {
                onRoomStateChangedEvent.clients.add(clientArray.getString(i));
            }
        }
        // These required reads come after the lists are built, so a missing roomId still throws
        // away everything parsed so far.
        onRoomStateChangedEvent.roomId = json.getString("roomId");
        onRoomStateChangedEvent.clientId = json.getString("clientId");
        onRoomStateChangedEvent.p2p = json.optBoolean("p2p", false);
        // A response with no defaultVideoBW key and "maxVideoBW":4096 gives 1024 and 4096.
        onRoomStateChangedEvent.defaultVideoBW = json.optInt("defaultVideoBW", 1024);
        onRoomStateChangedEvent.maxVideoBW = json.optInt("maxVideoBW", 2048);
        onRoomStateChangedEvent.iceServers = new ArrayList();
        // Handled like clients: an absent or non-array value leaves an empty list.
        JSONArray iceServerArray = json.optJSONArray("iceServers");
        if (iceServerArray != null) {
            for (int i = 0; i < iceServerArray.length(); i++) {
                onRoomStateChangedEvent.iceServers.add(iceServerArray.getString(i));
            }
        }
        onRoomStateChangedEvent.sessionId = json.getString("sessionId");
        // Null when config is absent or not an object.
        onRoomStateChangedEvent.config = json.optJSONObject("config");
        return onRoomStateChangedEvent;
    }

    @Override // java.lang.Object
    public String toString() {
        // A true result from MossProxy.iS returns the MossProxy.aD value in place of the built
        // string.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51118, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51118, new Class[0], String.class);
        }
        // Prints every field except timestamp, with each stream rendered by Stream.toString.
        StringBuilder sb = new StringBuilder();
        sb.append("OnRoomStateChangedEvent{");
        sb.append("eventType=");
        sb.append(this.eventType);
        sb.append("code=");
        sb.append(this.code);
        sb.append(", streams=");
        sb.append(this.streams);
        sb.append(", clients=");
        sb.append(this.clients);
        sb.append(", roomId='");
        sb.append(this.roomId);
        sb.append('\'');
        sb.append(", clientId='");
        sb.append(this.clientId);
        sb.append('\'');
        sb.append(", p2p=");
        sb.append(this.p2p);
        sb.append(", defaultVideoBW=");
        sb.append(this.defaultVideoBW);
        sb.append(", maxVideoBW=");
        sb.append(this.maxVideoBW);
        sb.append(", iceServers=");
        sb.append(this.iceServers);
        sb.append(", sessionId='");
        sb.append(this.sessionId);
        sb.append('\'');
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", elapse=");
        sb.append(this.elapse);
        sb.append(", isReconnect=");
        sb.append(this.isReconnect);
        sb.append('}');
        return sb.toString();
    }
}
