/*
 * Runnable that turns a presenter feature on or off, passing 1 for true and 0 for false to
 * enableFeature.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TECameraVideoRecorder$16 implements Runnable {
    public static IMoss mossHandle;
    boolean val$enabled;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        // As in the other tasks, MossProxy.aD runs instead of the body when MossProxy.iS returns
        // true.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43048, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43048, new Class[0], Void.TYPE);
        } else {
            this.owner.presenter.enableFeature(this.val$enabled ? 1 : 0);
        }
    }
}
