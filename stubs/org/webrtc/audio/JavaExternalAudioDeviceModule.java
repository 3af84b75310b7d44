/*
 * Copies the audio the app pushes into a queue and hands it back on pulls, under the object's
 * lock.
 */
package org.webrtc.audio;

import android.content.Context;
import java.util.ArrayDeque;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
/*
 * Audio that the app pushes in (recording) and pulls out (playout). Pushed frames queue up; a pull
 * takes the oldest one, or silence when none is queued.
 */
public class JavaExternalAudioDeviceModule implements AudioDeviceModule {
    private final int sampleRate;
    private final int recordChannels;
    private final int playoutChannels;
    private final AudioDeviceObserver observer;
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();

    private JavaExternalAudioDeviceModule(Builder builder) {
        sampleRate = builder.sampleRate;
        recordChannels = builder.recordChannels;
        playoutChannels = builder.playoutChannels;
        observer = builder.observer;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int sampleRate = 48000;
        private int recordChannels = 1;
        private int playoutChannels = 1;
        private AudioDeviceObserver observer;

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setRecordChannelNum(int channels) {
            this.recordChannels = channels;
            return this;
        }

        public Builder setPlayoutChannelNum(int channels) {
            this.playoutChannels = channels;
            return this;
        }

        public Builder setAudioDeviceObserver(AudioDeviceObserver observer) {
            this.observer = observer;
            return this;
        }

        public AudioDeviceModule createExternalAudioDeviceModule() {
            return new JavaExternalAudioDeviceModule(this);
        }
    }

    public synchronized boolean pushExternalAudioFrame(byte[] data, int length) {
        if (data == null || length <= 0 || length > data.length) {
            return false;
        }
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        frames.add(copy);
        return true;
    }

    public synchronized boolean pullExternalAudioFrame(byte[] data, int length) {
        if (data == null || length <= 0 || length > data.length) {
            return false;
        }
        byte[] next = frames.poll();
        java.util.Arrays.fill(data, 0, length, (byte) 0);
        if (next != null) {
            System.arraycopy(next, 0, data, 0, Math.min(length, next.length));
        }
        return true;
    }

    @Override
    public synchronized void release() {
        frames.clear();
    }
}
