/*
 * Runnable that starts the owner's preview by calling startPreviewInternal with a null argument,
 * unless MossProxy takes over the call.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TECameraVideoRecorder$2 implements Runnable {
    public static IMoss mossHandle;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43052, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43052, new Class[0], Void.TYPE);
        } else {
            this.owner.startPreviewInternal(null);
        }
    }
}
