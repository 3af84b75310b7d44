package com.ss.video.rtc.engine.mediaio;

public interface IVideoSource {
}
