package com.ss.android.vc.irtc.impl.widget;

/**
 * Listens to a video renderer recomputing the frame that its scale and moves start from.
 */
public interface IRecalBaseFrameListener {
}
