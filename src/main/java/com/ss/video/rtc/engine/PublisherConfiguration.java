package com.ss.video.rtc.engine;

/** Options for publishing to a live stream when joining; the engine passes it through. */
public class PublisherConfiguration {
    public String publishUrl;
    public boolean transcodingEnabled;
}
