/*
 * Adapter that forwards the AR text count from FaceBeautyInvoker to the captured
 * OnARTextCallback's onTextCount, and drops the count when no callback was captured.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;

public class TECameraVideoRecorder$30 implements FaceBeautyInvoker.OnARTextCountCallback {
    public static IMoss mossHandle;
    VERecorder.OnARTextCallback val$callback;

    @Override
    public void onResult(int counter) {
        if (MossProxy.iS(new Object[]{new Integer(counter)}, this, mossHandle, false, 43066, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(counter)}, this, mossHandle, false, 43066, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (this.val$callback != null) {
            this.val$callback.onTextCount(counter);
        }
    }
}
