package com.ss.android.vc.irtc.impl.widget;

/**
 * Listens to a video renderer's drawing.
 */
public interface IVideoRenderListener {
}
