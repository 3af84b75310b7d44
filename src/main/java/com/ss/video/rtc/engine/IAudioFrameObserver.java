package com.ss.video.rtc.engine;

/** An app observer of the raw audio frames; the engine accepts one but hands it no frames. */
public interface IAudioFrameObserver {
}
