package com.ss.video.rtc.engine.event.stream;

/** The local stream's publish result, e.g. eventType "publish_succeed". */
public class OnStreamPublishEvent {
    public String eventType;
    public String streamId;

    @Override
    public String toString() {
        return "OnStreamPublishEvent{eventType=" + eventType + ", streamId=" + streamId + "}";
    }
}
