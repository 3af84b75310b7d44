package com.ss.android.vc.irtc.impl.widget.webrtc;

public class VideoViewSurfaceRenderer {
}
