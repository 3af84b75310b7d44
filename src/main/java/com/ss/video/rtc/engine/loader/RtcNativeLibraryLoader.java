package com.ss.video.rtc.engine.loader;

import org.webrtc.NativeLibraryLoader;

/** Loads the engine's native library; the app may hand in its own. */
public interface RtcNativeLibraryLoader extends NativeLibraryLoader {
}
