/*
 * Holds one engine control message from the server: its type, its sender and the JSON payload, all
 * set by the constructor and printed together by toString.
 */
package com.ss.video.rtc.engine.event.signaling;

import org.json.JSONObject;

/** The server's "engineControlMessage": an instruction for the media engine. */
public class OnEngineChangeEvent {
    public String type;
    public String from;
    public JSONObject message;

    /**
     * The constructor takes the message before the sender, which is not the order the fields are
     * declared in.
     */
    public OnEngineChangeEvent(String type, JSONObject message, String from) {
        this.type = type;
        this.message = message;
        this.from = from;
    }

    @Override
    public String toString() {
        return "OnEngineChangeEvent{type=" + type + ", from=" + from + ", message=" + message + "}";
    }
}
