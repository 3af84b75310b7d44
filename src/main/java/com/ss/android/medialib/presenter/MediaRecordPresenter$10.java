/*
 * Converts a face-beauty picture result into a frame callback. If the pixel array is null or
 * empty, or the width or height is not positive, it reports a null frame with code -3000.
 * Otherwise it passes the pixels and size through with code 0. MossProxy gets the first chance to
 * handle each call.
 */
package com.ss.android.medialib.presenter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;

public class MediaRecordPresenter$10 implements FaceBeautyInvoker.OnPictureCallback {
    public static IMoss mossHandle;
    MediaRecordPresenter.OnVEFrameCallback frameCallback;

    @Override
    public void onResult(int[] iArr, int i, int i2) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the frame
        // callback is never called.
        if (MossProxy.iS(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30383, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30383, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (iArr == null || iArr.length <= 0 || i <= 0 || i2 <= 0) {
            // The reported width and height are the incoming ones, even when they are invalid. For
            // example, 0 and 720 are passed on as they are.
            this.frameCallback.onFrame(null, i, i2, -3000);
        } else {
            this.frameCallback.onFrame(iArr, i, i2, 0);
        }
    }
}
