/*
 * Runnable that applies a captured background video speed to the owner's presenter. It holds the
 * owner's lock while doing so, and in owner state 3 it only logs.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TECameraVideoRecorder$1 implements Runnable {
    public static IMoss mossHandle;
    double val$speed;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        // When MossProxy.iS returns true for this method id, MossProxy.aD runs in place of the
        // body and the normal work below is skipped.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43041, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43041, new Class[0], Void.TYPE);
            return;
        }
        // Locking the owner keeps the state check and the presenter call together against other
        // code synchronized on the same recorder.
        synchronized (this.owner) {
            if (this.owner.state == 3) {
                VELogUtil.d(TECameraVideoRecorder.TAG, "setVideoBgSpeed could not be executed in state: " + this.owner.state);
                return;
            }
            this.owner.presenter.setVideoBgSpeed(this.val$speed);
        }
    }
}
