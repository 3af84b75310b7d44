package com.ss.android.vc.dependency;

import android.widget.FrameLayout;

/**
 * What the meeting module needs from the app about watermarks (see IVideoChatDependency).
 */
public interface IWatermarkDependency {
    void attachWatermark(FrameLayout frameLayout, int watermarkMode);
}
