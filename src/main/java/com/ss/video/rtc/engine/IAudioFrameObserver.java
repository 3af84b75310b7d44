package com.ss.video.rtc.engine;

public interface IAudioFrameObserver {
}
