/*
 * Callback contract for anything that takes one WebRTC VideoFrame to render.
 */
package com.ss.video.rtc.engine.mediaio;

import org.webrtc.VideoFrame;

public interface IFrameRender {
    void renderFrame(VideoFrame videoFrame);
}
