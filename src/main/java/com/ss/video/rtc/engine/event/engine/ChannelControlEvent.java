/*
 * Describes a request to join or leave a room and is built through a fluent Builder obtained from
 * newBuilder. The builder starts every string as empty and the user list and tracker as null. The
 * caller sets what it needs, and build passes all of it to the private constructor, which also
 * stamps the creation time. newBuilder, build and toString each first offer the call to MossProxy
 * under their own id and return its result when it takes the call.
 */
package com.ss.video.rtc.engine.event.engine;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.data.JoinRoomStatisticTracker;

import java.util.List;

/**
 * FileName: ChannelControlEvent
 */
public class ChannelControlEvent {

    public static IMoss changeQuickRedirect;
    public EventType eventType;
    public String room;
    public String user;
    public String session;
    public String appId;
    public String token;
    /**
     * Wall-clock milliseconds taken when build runs, not when newBuilder was called.
     */
    public long time;
    /**
     * Passed through by reference from the builder; null unless setUserList was called.
     */
    public List<String> userList;
    /**
     * The same tracker object the caller gave the builder; the event keeps the reference and does
     * not copy it.
     */
    public JoinRoomStatisticTracker statisticTracker;

    /**
     * 频道事件
     */
    public enum EventType {
        JOIN,
        LEAVE;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Private, so events here come from Builder.build. eventType is stored as given and may be
     * null if the builder was given null.
     */
    private ChannelControlEvent(EventType eventType, String appId, String room, String user,
                                String session, String token, List<String> userList,
                                JoinRoomStatisticTracker statisticTracker) {
        this.eventType = eventType;
        this.appId = appId;
        this.room = room;
        this.user = user;
        this.session = session;
        this.token = token;
        this.userList = userList;
        this.statisticTracker = statisticTracker;
        // Stamped per construction, so two build calls on one builder give two events with
        // separate times.
        time = System.currentTimeMillis();
    }

    /**
     * Static entry point; with no MossProxy match it returns new Builder(eventType) with every
     * other field at its default.
     */
    public static ChannelControlEvent.Builder newBuilder(EventType eventType) {
        if (MossProxy.iS(new Object[]{eventType}, null, changeQuickRedirect, true, 51082,
                new Class[]{EventType.class}, ChannelControlEvent.Builder.class)) {
            return (ChannelControlEvent.Builder) MossProxy
                    .aD(new Object[]{eventType}, null, changeQuickRedirect, true, 51082,
                            new Class[]{EventType.class}, ChannelControlEvent.Builder.class);
        } else {
            return new Builder(eventType);
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51083,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51083,
                            new Class[0], String.class);
        } else {
            // userList and statisticTracker are left out of the text. Each other value is wrapped
            // in single quotes, so an unset room shows as room=''.
            return "ChannelControlEvent{" +
                    "eventType='" + eventType + '\'' +
                    ", appId='" + appId + '\'' +
                    ", room='" + room + '\'' +
                    ", user='" + user + '\'' +
                    ", session='" + session + '\'' +
                    ", token='" + token + '\'' +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * Each setter stores its argument and returns this, so calls chain. build does not reset the
     * builder, so it can produce further events with the same values.
     */
    public static class Builder {

        public static IMoss changeQuickRedirect;
        public EventType eventType = null;
        /**
         * Empty-string defaults mean an unset field reaches the event as "" rather than null,
         * while passing null to a setter still stores null.
         */
        public String room = "";
        public String user = "";
        public String session = "";
        public String appId = "";
        public String token = "";
        public List<String> userList = null;
        public JoinRoomStatisticTracker statisticTracker = null;

        public Builder(EventType eventType) {
            this.eventType = eventType;
        }

        public ChannelControlEvent.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public ChannelControlEvent.Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public ChannelControlEvent.Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public ChannelControlEvent.Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public ChannelControlEvent.Builder setSession(String session) {
            this.session = session;
            return this;
        }

        public ChannelControlEvent.Builder setUserList(List<String> userList) {
            this.userList = userList;
            return this;
        }

        public ChannelControlEvent.Builder setStatisticTracker(JoinRoomStatisticTracker statisticTracker) {
            this.statisticTracker = statisticTracker;
            return this;
        }

        /**
         * Passes fields in the constructor's parameter order (eventType, appId, room, user,
         * session, token, userList, statisticTracker), which differs from the declaration order
         * above.
         */
        public ChannelControlEvent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51084,
                    new Class[0], ChannelControlEvent.class)) {
                return (ChannelControlEvent) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect, false, 51084,
                                new Class[0], ChannelControlEvent.class);
            } else {
                return new ChannelControlEvent(eventType, appId, room, user, session, token,
                        userList, statisticTracker);
            }
        }
    }
}
