package com.ss.video.rtc.engine.video;

/** A watermark image for the published video; the engine accepts it without drawing it. */
public class RtcImage {
}
