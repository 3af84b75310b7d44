package com.ss.video.rtc.engine.loader;

import org.webrtc.NativeLibLoadListener;

/** Told whether the native library loaded. */
public interface RtcNativeLibraryLoaderListener extends NativeLibLoadListener {
}
