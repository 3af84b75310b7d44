/*
 * Carries an audio volume report: an array of per-entry volume infos plus one overall volume. The
 * constructor takes only those two. The event type defaults to VOLUME_TOTAL and the user to an
 * empty string, and both stay public so callers can change them, for example to VOLUME_SINGLE,
 * after construction.
 */
package com.ss.video.rtc.engine.event.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;

import java.util.Arrays;

/**
 * FileName: AudioVolumeReportEvent
 */
public class AudioVolumeReportEvent {

    public static IMoss changeQuickRedirect;
    public enum EventType {
        VOLUME_TOTAL, VOLUME_SINGLE;

        public static IMoss changeQuickRedirect;
    }

    public String user;
    public IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos;
    public int volume;
    public EventType eventType = EventType.VOLUME_TOTAL;

    public AudioVolumeReportEvent(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos, int volume) {
        this.volumeInfos = volumeInfos;
        this.volume = volume;
        // user is not a constructor parameter, so it starts empty until assigned.
        user = "";
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51088,
                new Class[0], String.class)) {
            return (String) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 51088,
                            new Class[0], String.class);
        } else {
            return "AudioVolumeReportEvent{" +
                    "eventType='" + eventType + "'" +
                    "user='" + user + '\''
                    + "volume='" + volume + '\''
                    + ", arrays='" + (volumeInfos == null ? "" : Arrays.toString(volumeInfos)) + '\''
                    + '}';
        }
    }
}
