/*
 * Models one RTC stream: its stream id, device id and type are fixed when it is built, while
 * subscription and first-frame flags change through setters. Each flag starts false until a setter
 * changes it.
 */
package com.ss.android.vc.meeting.newuiarch.presenter.model;

import com.bytedance.moss.IMoss;

public class RtcStreamModel {
    public static IMoss changeQuickRedirect;
    private String streamId;
    private String deviceId;
    private StremType stremType;
    //订阅状态
    private boolean subscribeAudio;
    private boolean subscribeVideo;
    /**
     * Becomes true only through setHasFirstFrame; nothing in this class clears it.
     */
    private boolean hasFirstFrame;

    /**
     * Arguments are stored without null checks and have no setters, so a new model is needed to
     * change them.
     */
    public RtcStreamModel(String streamId, String deviceId, StremType stremType) {
        this.streamId = streamId;
        this.deviceId = deviceId;
        this.stremType = stremType;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public StremType getStremType() {
        return stremType;
    }

    public boolean isSubscribeAudio() {
        return subscribeAudio;
    }

    public void setSubscribeAudio(boolean subscribeAudio) {
        this.subscribeAudio = subscribeAudio;
    }

    public boolean isSubscribeVideo() {
        return subscribeVideo;
    }

    public void setSubscribeVideo(boolean subscribeVideo) {
        this.subscribeVideo = subscribeVideo;
    }

    public boolean hasFirstFrame() {
        return hasFirstFrame;
    }

    public void setHasFirstFrame(boolean hasFirstFrame) {
        this.hasFirstFrame = hasFirstFrame;
    }

    /**
     * Only two kinds, NORMAL and SCREEN.
     */
    public enum StremType {
        NORMAL,
        SCREEN;

        public static IMoss changeQuickRedirect;
    }
}
