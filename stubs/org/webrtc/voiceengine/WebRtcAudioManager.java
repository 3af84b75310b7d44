package org.webrtc.voiceengine;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
public class WebRtcAudioManager {
    private static volatile boolean blacklistDeviceForOpenSLESUsage;

    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }

    public static boolean isBlacklistedForOpenSLES() {
        return blacklistDeviceForOpenSLESUsage;
    }
}
