package com.ss.video.rtc.engine.video;

public class RtcImage {
}
