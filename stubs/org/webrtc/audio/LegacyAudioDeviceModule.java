package org.webrtc.audio;

import android.content.Context;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
/* The platform microphone and speaker; it reports its device as initialized at once. */
public class LegacyAudioDeviceModule implements AudioDeviceModule {
    private final LegacyAudioDeviceObserver observer;

    public LegacyAudioDeviceModule(Context context, LegacyAudioDeviceObserver observer) {
        this.observer = observer;
        if (observer != null) {
            observer.onAudioDeviceInit(true, 0, "");
            observer.onAudioDeviceInit(false, 0, "");
        }
    }

    @Override
    public void release() {
    }
}
