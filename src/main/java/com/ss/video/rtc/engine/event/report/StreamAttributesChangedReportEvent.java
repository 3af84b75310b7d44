/*
 * Reports that a user's local audio or video was enabled, disabled, muted or unmuted. The
 * EventType picks which switch changed, and isEnable gives its new value. The constructor sets all
 * fields once. toString prints them unless MossProxy takes the call under id 51099.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * FileName: StreamAttributesChangedReportEvent.java
 * Description: rtc本地流音视频的启动停止通知
 */
public class StreamAttributesChangedReportEvent {

    public static IMoss changeQuickRedirect;
    public EventType eventType;
    public String user;
    public boolean isEnable;

    /**
     * 本地流事件
     */
    public enum EventType {
        ENABLE_LOCAL_AUDIO, ENABLE_LOCAL_VIDEO, MUTE_AUDIO, MUTE_VIDEO;

        public static IMoss changeQuickRedirect;
    }

    public StreamAttributesChangedReportEvent(EventType eventType, String user, boolean isEnable) {
        this.eventType = eventType;
        this.user = user;
        this.isEnable = isEnable;
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51099,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51099,
                            new Class[0], String.class);
        } else {
            // isEnable prints in single quotes as 'true' or 'false', after the user and event
            // type.
            return "StreamAttributesChangedReportEvent{" +
                    "user='" + user + '\'' +
                    ", eventType='" + eventType + '\'' +
                    ", isEnable='" + isEnable + '\'' +
                    '}';
        }
    }
}
