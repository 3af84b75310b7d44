/*
 * Runnable that stops the owner's preview through stopPreviewInternal and hands that call's result
 * code to an optional callback.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TECameraVideoRecorder$10 implements Runnable {
    public static IMoss mossHandle;
    VEListener.VECallListener val$callback;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43042, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43042, new Class[0], Void.TYPE);
            return;
        }
        int result = this.owner.stopPreviewInternal();
        // A null callback is allowed; the stop still happens and the result code is dropped.
        if (this.val$callback != null) {
            this.val$callback.onDone(result);
        }
    }
}
