package com.ss.android.vc.irtc;

/** Told when a render view starts and stops drawing, and when its frame size changes. */
public interface IRtcEglRenderListener {
    void onBeginRender();

    void onEndRender();

    void onVideoFrameSizeChanged();
}
