package com.ss.android.vc.irtc;

import android.view.View;

/**
 * Told when a render view starts and stops drawing, and when its frame size changes. A listener
 * takes the calls it needs; the others do nothing.
 */
public interface IRtcEglRenderListener {
    default void onBeginRender() {
    }

    default void onEndRender() {
    }

    default void onVideoFrameSizeChanged() {
    }

    /** The view has drawn its first frame at the given size. */
    default void onSurfaceViewCapture(View view, int width, int height) {
    }
}
