/*
 * Pairs a WebRTC CapturerObserver with an on/off flag. The observer is set only by a constructor,
 * while the flag can be changed later.
 */
package com.ss.video.rtc.engine.mediaio;

import org.webrtc.CapturerObserver;

public class CapturerObserverWrapper {

    private CapturerObserver observer;

    /**
     * Starts false unless the two-argument constructor sets it.
     */
    private boolean enabled = false;

    public CapturerObserverWrapper(final CapturerObserver observer) {
        this.observer = observer;
    }

    public CapturerObserverWrapper(final CapturerObserver observer, final boolean enabled) {
        this.observer = observer;
        this.enabled = enabled;
    }

    public CapturerObserver getObserver() {
        return observer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
