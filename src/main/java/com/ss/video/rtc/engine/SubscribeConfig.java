/*
 * Holds subscription options with audio and video on and spatial layer 0 by default. The copy
 * constructor copies all three fields, and a null source keeps those defaults.
 */
package com.ss.video.rtc.engine;

/** What a subscription to a remote stream takes: audio, video and which simulcast layer. */
public class SubscribeConfig {
    public boolean subscribeAudio = true;
    public boolean subscribeVideo = true;
    public int spatialLayer;

    public SubscribeConfig() {
    }

    /**
     * Copies field values, so later changes to either object do not affect the other.
     */
    public SubscribeConfig(SubscribeConfig other) {
        if (other != null) {
            subscribeAudio = other.subscribeAudio;
            subscribeVideo = other.subscribeVideo;
            spatialLayer = other.spatialLayer;
        }
    }

    public SubscribeConfig(boolean subscribeAudio, boolean subscribeVideo, int spatialLayer) {
        this.subscribeAudio = subscribeAudio;
        this.subscribeVideo = subscribeVideo;
        this.spatialLayer = spatialLayer;
    }

    @Override
    public String toString() {
        return "SubscribeConfig{audio=" + subscribeAudio + ", video=" + subscribeVideo + ", spatialLayer=" + spatialLayer + "}";
    }
}
