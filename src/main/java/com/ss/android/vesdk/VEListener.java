package com.ss.android.vesdk;

/** Listeners of the video SDK's asynchronous operations. */
public class VEListener {
    /** Told when an editor effect has been applied: its result code and whether it succeeded. */
    public interface VEEditorEffectListener {
        void onDone(int ret, boolean success);
    }
}
