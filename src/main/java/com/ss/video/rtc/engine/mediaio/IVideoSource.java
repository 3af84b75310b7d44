package com.ss.video.rtc.engine.mediaio;

/** An app-supplied video source; the engine takes its frames through pushExternalVideoFrame instead. */
public interface IVideoSource {
}
