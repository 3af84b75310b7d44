package com.ss.android.vesdk;

/** Listeners of the video SDK's asynchronous operations. */
public class VEListener {
    /** Told when an editor effect has been applied: its result code and whether it succeeded. */
    public interface VEEditorEffectListener {
        void onDone(int ret, boolean success);
    }

    /** Told of the audio recording state. */
    public interface VEAudioRecordStateCallback {
    }

    /** Told of the audio recorder's state. */
    public interface VEAudioRecorderStateListener {
    }

    /** Told of the camera's state. */
    public interface VECameraStateExtListener {
    }

    /** Told of the recorder's state. */
    public interface VERecorderStateListener {
    }

    /** Told when a recorder call has run. */
    public interface VECallListener {
    }

    /** Told of the recorder's preview. */
    public interface VERecorderPreviewListener {
    }
}
