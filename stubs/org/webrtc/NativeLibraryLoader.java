package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
public interface NativeLibraryLoader {
    boolean load(String name);
}
