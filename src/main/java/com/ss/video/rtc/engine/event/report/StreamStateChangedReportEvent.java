/*
 * Reports a change to a remote stream: it was added, removed, had its subscription changed, or
 * changed size. The event carries user, room, session and stream id, the stream object,
 * subscription state and config, a screen flag, and width, height and rotation. The class declares
 * no constructor, so build creates it with the implicit no-argument one and fills it field by
 * field. newBuilder, build and toString first offer the call to MossProxy under their own ids.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;

/**
 * FileName: StreamStateChangedReportEvent.java
 * Description: rtc远端流状态相关通知
 */
public class StreamStateChangedReportEvent {

    public static IMoss changeQuickRedirect;
    /**
     * Fields are public, so receivers read them directly. Values never set on the builder arrive
     * as "" for strings, false for isScreen, null for the object fields, and 0 for the ints.
     */
    public EvenType eventType;
    public String user;
    public String room;
    public String session;
    public String streamId;
    public boolean isScreen;
    public ByteStream byteStream;
    public SubscribeState subscribeState;
    public SubscribeConfig subscribeConfig;
    public int width;
    public int height;
    public int rotation;

    /**
     * 流状态事件
     */
    public enum EvenType {
        REMOVE, ADD, SUBSCRIBED, SIZE;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Without a MossProxy match, returns a new Builder with eventType set and every other field at
     * its default.
     */
    public static StreamStateChangedReportEvent.Builder  newBuilder(EvenType eventType) {
        if (MossProxy.iS(new Object[]{eventType}, null, changeQuickRedirect, true, 51102,
                new Class[]{EvenType.class}, StreamStateChangedReportEvent.Builder.class)) {
            return (StreamStateChangedReportEvent.Builder) MossProxy
                    .aD(new Object[]{eventType}, null, changeQuickRedirect, true, 51102,
                            new Class[]{EvenType.class}, StreamStateChangedReportEvent.Builder.class);
        } else {
            return new StreamStateChangedReportEvent.Builder(eventType);
        }
    }

    /**
     * Unlike the other builders in this package, the fields here are private, so only the setters
     * below can change them; each setter returns the builder for chaining.
     */
    public static class Builder {

        public static IMoss changeQuickRedirect;
        private EvenType eventType;
        private String user = "";
        private String room = "";
        private String session = "";
        private String streamId = "";
        private boolean isScreen = false;
        private ByteStream byteStream = null;
        private SubscribeState subscribeState = null;
        private SubscribeConfig subscribeConfig = null;
        /**
         * No initialiser, so width, height and rotation start at 0 as int fields.
         */
        private int width, height, rotation;

        public Builder(EvenType eventType) {
            this.eventType = eventType;
        }

        public StreamStateChangedReportEvent.Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setSession(String session) {
            this.session = session;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setStreamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        /**
         * Left false when never called.
         */
        public StreamStateChangedReportEvent.Builder setScreen(boolean isScreen) {
            this.isScreen = isScreen;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setByteStream(ByteStream byteStream) {
            this.byteStream = byteStream;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setSubscribeState(SubscribeState subscribeState) {
            this.subscribeState = subscribeState;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setSubscribeConfig(SubscribeConfig subscribeConfig) {
            this.subscribeConfig = subscribeConfig;
            return this;
        }

        /**
         * width, height and rotation each have their own setter and accept any int, with no range
         * or zero check.
         */
        public StreamStateChangedReportEvent.Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public StreamStateChangedReportEvent.Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        /**
         * Copies all twelve builder fields into the new event. A field added to either class must
         * also be copied here, or the event keeps its default.
         */
        public StreamStateChangedReportEvent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51104,
                    new Class[0], StreamStateChangedReportEvent.class)) {
                return (StreamStateChangedReportEvent) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect, false, 51104,
                                new Class[0], StreamStateChangedReportEvent.class);
            } else {
                StreamStateChangedReportEvent event = new StreamStateChangedReportEvent();
                event.eventType = eventType;
                event.user = user;
                event.room = room;
                event.session = session;
                event.streamId = streamId;
                event.isScreen = isScreen;
                event.byteStream = byteStream;
                event.subscribeState = subscribeState;
                event.subscribeConfig = subscribeConfig;
                event.width = width;
                event.height = height;
                event.rotation = rotation;
                return event;
            }
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51103,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51103,
                            new Class[0], String.class);
        } else {
            // Prints subscribeConfig under the label subConfigInfo. It relies on the toString of
            // ByteStream, SubscribeState and SubscribeConfig and shows "null" for any that are
            // unset.
            return "StreamStateChangedReportEvent{" +
                    "eventType=" + eventType +
                    ", user='" + user + '\'' +
                    ", room='" + room + '\'' +
                    ", session='" + session + '\'' +
                    ", streamId='" + streamId + '\'' +
                    ", byteStream=" + byteStream +
                    ", subscribeState=" + subscribeState +
                    ", subConfigInfo=" + subscribeConfig +
                    ", isScreen=" + isScreen +
                    ", width=" + width +
                    ", height=" + height +
                    ", rotation=" + rotation +
                    '}';
        }
    }
}
