/*
 * Reports the first audio or video frame seen for a local, remote or screen stream, with the user,
 * stream id, frame size and an elapsed value. Events are made through newBuilder(frameType),
 * chained Builder setters and build. build copies each builder field into a fresh event that
 * starts from the no-argument constructor's defaults. newBuilder, build and toString first offer
 * the call to MossProxy under their own ids.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: FirstFrameReportEvent
 */
public class FirstFrameReportEvent {

    public static IMoss changeQuickRedirect;
    public enum FrameType {
        LOCAL_AUDIO, REMOTE_AUDIO, LOCAL_VIDEO, REMOTE_VIDEO, SCREEN_VIDEO;

        public static IMoss changeQuickRedirect;
    }

    public FrameType frameType;
    public String user;
    public String stream;
    public int width;
    public int height;
    public long elapsed;

    /**
     * Defaults every field, so an event made outside the builder has empty strings, zero sizes and
     * a null frameType rather than null strings.
     */
    public FirstFrameReportEvent() {
        frameType = null;
        user = "";
        stream = "";
        width = 0;
        height = 0;
        elapsed = 0;
    }

    /**
     * Without a MossProxy match this is just new Builder(frameType); frameType is not checked for
     * null.
     */
    public static FirstFrameReportEvent.Builder  newBuilder(FrameType frameType) {
        if (MossProxy.iS(new Object[]{frameType}, null, changeQuickRedirect, true, 51094,
                new Class[]{FrameType.class}, FirstFrameReportEvent.Builder.class)) {
            return (FirstFrameReportEvent.Builder) MossProxy
                    .aD(new Object[]{frameType}, null, changeQuickRedirect, true, 51094,
                            new Class[]{FrameType.class}, FirstFrameReportEvent.Builder.class);
        } else {
            return new FirstFrameReportEvent.Builder(frameType);
        }
    }

    /**
     * Fields are public and build does not reset them, so one builder can make several events with
     * the same values. elapsed has no setter and stays 0 unless assigned directly.
     */
    public static class Builder {

        public static IMoss changeQuickRedirect;
        public FrameType frameType;
        public String user = "";
        public String stream = "";
        public int width = 0;
        public int height = 0;
        public long elapsed = 0;

        public Builder(FrameType frameType) {
            this.frameType = frameType;
        }

        public FirstFrameReportEvent.Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public FirstFrameReportEvent.Builder setStream(String stream) {
            this.stream = stream;
            return this;
        }

        /**
         * Width and height are set together: setSize(1280, 720) yields width 1280 and height 720,
         * with no check against zero or negative values.
         */
        public FirstFrameReportEvent.Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Copies fields one by one instead of going through a constructor, so a field added later
         * must also be copied here or it keeps its default.
         */
        public FirstFrameReportEvent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51096,
                    new Class[0], FirstFrameReportEvent.class)) {
                return (FirstFrameReportEvent) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect, false, 51096,
                                new Class[0], FirstFrameReportEvent.class);
            } else {
                FirstFrameReportEvent event = new FirstFrameReportEvent();
                event.frameType = frameType;
                event.user = user;
                event.stream = stream;
                event.width = width;
                event.height = height;
                event.elapsed = elapsed;
                return event;
            }
        }
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51095,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51095,
                            new Class[0], String.class);
        } else {
            // Width, height and elapsed print as bare numbers, while frameType and the strings
            // print in single quotes.
            return "FirstFrameReportEvent{" +
                    "frameType='" + frameType + '\'' +
                    "user='" + user + '\''
                    + ", stream='" + stream + '\''
                    + ", width=" + width +
                    ", height=" + height +
                    ", elapsed=" + elapsed +
                    '}';
        }
    }
}
