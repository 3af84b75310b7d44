package com.ss.android.ttve.audio;

// Stand-in for the video SDK's buffered audio recorder (the microphone and the native writer
// behind it can't run here): it records nothing; release lets go of its writer.

/** Records audio into a writer. */
public class TEBufferedAudioRecorder {
    private TEDubWriter writer;

    public TEBufferedAudioRecorder(TEDubWriter writer) {
        this.writer = writer;
    }

    public void release() {
        writer = null;
    }
}
