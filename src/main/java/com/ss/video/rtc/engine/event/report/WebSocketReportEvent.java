/*
 * Reports a change in the WebSocket connection: interrupted, lost, reconnecting or reconnected,
 * with the room, session, a message, a timestamp and an elapsed value. Events are created through
 * newBuilder and Builder.build. build fills in the current time when no timestamp was given.
 * newBuilder, build and toString first offer the call to MossProxy under their own ids.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: WebSocketReportEvent.java
 */
public class WebSocketReportEvent {

    public static IMoss changeQuickRedirect;
    public EventType eventType;
    public String room;
    public String session;
    public String message;
    public long time;
    public long elapse;

    public enum EventType {
        CONNECTION_INTERRUPT, CONNECTION_LOST, RECONNECT, RECONNECTED;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Sets empty strings and zeros, but build then overwrites every one of these fields with the
     * builder's values.
     */
    public WebSocketReportEvent() {
        eventType = null;
        room = "";
        session = "";
        message = "";
        time = 0;
        elapse = 0;
    }

    public static WebSocketReportEvent.Builder  newBuilder(EventType eventType) {
        if (MossProxy.iS(new Object[]{eventType}, null, changeQuickRedirect, true, 51111,
                new Class[]{EventType.class}, WebSocketReportEvent.Builder.class)) {
            return (WebSocketReportEvent.Builder) MossProxy
                    .aD(new Object[]{eventType}, null, changeQuickRedirect, true, 51111,
                            new Class[]{EventType.class}, WebSocketReportEvent.Builder.class);
        } else {
            return new WebSocketReportEvent.Builder(eventType);
        }
    }

    /**
     * Builder fields have no initialisers, so room, session and message start null and time and
     * elapse start 0. Only room and session have setters; message, time and elapse can be assigned
     * directly as public fields.
     */
    public static class Builder {

        public static IMoss changeQuickRedirect;
        public EventType eventType;
        public String room;
        public String session;
        public String message;
        public long time;
        public long elapse;

        public Builder(WebSocketReportEvent.EventType eventType) {
            this.eventType = eventType;
        }

        public WebSocketReportEvent.Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public WebSocketReportEvent.Builder setSession(String session) {
            this.session = session;
            return this;
        }

        public WebSocketReportEvent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51113,
                    new Class[0], WebSocketReportEvent.class)) {
                return (WebSocketReportEvent) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect, false, 51113,
                                new Class[0], WebSocketReportEvent.class);
            } else {
                // Starts from the constructor's defaults, but all six fields are overwritten
                // below, so a null room, session or message on the builder reaches the event as
                // null.
                WebSocketReportEvent event = new WebSocketReportEvent();
                // A time of 0 is treated as unset and replaced by the current milliseconds. With
                // time 0 at build the event gets System.currentTimeMillis(), while a builder time
                // of 1500 is kept as 1500.
                event.time = time == 0 ? System.currentTimeMillis() : time;
                event.elapse = elapse;
                event.message = message;
                event.room = room;
                event.session = session;
                event.eventType = eventType;
                return event;
            }
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51112,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51112,
                            new Class[0], String.class);
        } else {
            // time and elapse print as bare numbers; the event type and strings print in single
            // quotes.
            return "WebSocketReportEvent{" +
                    "event='" + eventType + '\'' +
                    ", elapse=" + elapse +
                    ", message='" + message + '\'' +
                    ", room='" + room + '\'' +
                    ", session='" + session + '\'' +
                    ", time=" + time +
                    '}';
        }
    }
}
