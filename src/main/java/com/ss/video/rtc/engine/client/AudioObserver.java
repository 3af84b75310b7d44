/*
 * Reports, once per observer, the time from a caller-set start until audio frames count as speech,
 * handing the track id and that delay to the callback. The track id and start time should be set
 * before frames arrive. onFrame first asks MossProxy.iS and, when it agrees, runs MossProxy.aD
 * with the same arguments instead of its own body.
 */
package com.ss.video.rtc.engine.client;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.webrtc.AudioFrame;
import org.webrtc.AudioSink;

public class AudioObserver implements AudioSink {
    public static IMoss mossHandle;

    /**
     * Cleared after the single report, and nothing in this class sets it back, so the local body
     * calls onSpeechDetected at most once per instance.
     */
    private boolean reportPending = true;
    private String trackId = null;
    /**
     * Stays at -1 if setStartTimeMs is never called, so the reported elapsed time becomes the
     * current epoch milliseconds plus one.
     */
    private long startTimeMs = -1;
    private long elapsedMs = -1;

    private AudioObserverEventCallback callback;

    private boolean speechDetectionEnabled;

    public interface AudioObserverEventCallback {
        void onSpeechDetected(String trackId, long elapsed);
    }

    public AudioObserver(AudioObserverEventCallback callback) {
        this.callback = callback;
    }

    public void setSpeechDetectionEnabled(boolean speechDetectionEnabled) {
        this.speechDetectionEnabled = speechDetectionEnabled;
    }

    @Override
    public void onFrame(AudioFrame audioFrame) {
        if(MossProxy.iS(new Object[]{audioFrame}, this, mossHandle, false, 50592, new Class[]{AudioFrame.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioFrame}, this, mossHandle, false, 50592, new Class[]{AudioFrame.class}, Void.TYPE);
        } else {
            // With detection enabled, the first frame reports at once; otherwise the report waits
            // for a frame whose speech type is not 3. Example: start 1000 and a qualifying frame
            // at 1250 give 250.
            if (speechDetectionEnabled && reportPending) {
                elapsedMs = System.currentTimeMillis() - startTimeMs;
                callback.onSpeechDetected(trackId, elapsedMs);
                reportPending = false;
            } else {
                if (reportPending) {
                    if (audioFrame.getSpeechType() != 3) {
                        elapsedMs = System.currentTimeMillis() - startTimeMs;
                        callback.onSpeechDetected(trackId, elapsedMs);
                        reportPending = false;
                    }
                }
            }
        }
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }
}
