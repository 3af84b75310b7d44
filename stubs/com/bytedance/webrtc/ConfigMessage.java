package com.bytedance.webrtc;

/** Stand-in for the WebRTC fork native library (not runnable on the JVM): only the members the engine calls. */
/* A configuration the media server sends for the engine, as JSON text. */
public class ConfigMessage {
    public final String version;
    public final String json;
    public final String from;

    private ConfigMessage(String version, String json, String from) {
        this.version = version;
        this.json = json;
        this.from = from;
    }

    public static ConfigMessage createJsonMessage(String version, String json, String from) {
        return new ConfigMessage(version, json, from);
    }

    @Override
    public String toString() {
        return "ConfigMessage{version=" + version + ", from=" + from + ", json=" + json + "}";
    }
}
