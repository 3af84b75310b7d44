/*
 * Reports that a user joined or left a room, carrying the EventType together with the user, room
 * and session strings. The constructor stores all four in public fields without null checks.
 * toString prints them in single quotes unless MossProxy takes the call under id 51108.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: UserStateChangedReportEvent.java
 */
public class UserStateChangedReportEvent {

    public static IMoss changeQuickRedirect;
    public enum EventType {
        JOIN_IN, LEAVE;

        public static IMoss changeQuickRedirect;
    }

    public EventType eventType;
    public String user;
    public String room;
    public String session;

    /**
     * Argument order is eventType, user, room, session. The three strings share one type, so
     * swapped arguments still compile.
     */
    public UserStateChangedReportEvent(EventType eventType, String user, String room, String session) {
        this.eventType = eventType;
        this.user = user;
        this.room = room;
        this.session = session;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51108,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51108,
                            new Class[0], String.class);
        } else {
            return "UserStateChangedReportEvent{" +
                    "EventType='" + eventType + '\'' +
                    ", user='" + user + '\'' +
                    ", room='" + room + '\'' +
                    ", session='" + session + '\'' +
                    '}';
        }
    }
}
