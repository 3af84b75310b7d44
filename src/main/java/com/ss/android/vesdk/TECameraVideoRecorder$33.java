/*
 * Adapter that reports a screenshot result code from the medialib layer to the captured VERecorder
 * callback. That callback must be non-null, since it is called without a check.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.common.Common;

public class TECameraVideoRecorder$33 implements Common.IShotScreenCallback {
    public static IMoss mossHandle;
    VERecorder.IShotScreenCallback val$callback;
    boolean val$flag;

    @Override
    public void onShotScreen(int code) {
        if (MossProxy.iS(new Object[]{new Integer(code)}, this, mossHandle, false, 43069, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(code)}, this, mossHandle, false, 43069, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.val$callback.onShotScreenDone(code);
        if (code == 0 && this.val$flag) {
        }
    }
}
