/*
 * Adapter that lets FaceBeautyInvoker ask the captured OnARTextBitmapCallback for a text layout
 * result. It passes the style and layout through and returns whatever that callback returns.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;
import com.ss.android.vesdk.model.BefTextLayout;
import com.ss.android.vesdk.model.BefTextLayoutResult;

public class TECameraVideoRecorder$32 implements FaceBeautyInvoker.OnARTextBitmapCallback {
    public static IMoss mossHandle;
    VERecorder.OnARTextBitmapCallback val$callback;

    @Override
    public BefTextLayoutResult onResult(String style, BefTextLayout bundle) {
        // When MossProxy takes over here, MossProxy.aD's return value becomes this method's
        // result.
        if (MossProxy.iS(new Object[]{style, bundle}, this, mossHandle, false, 43068, new Class[]{String.class, BefTextLayout.class}, BefTextLayoutResult.class)) {
            return (BefTextLayoutResult) MossProxy.aD(new Object[]{style, bundle}, this, mossHandle, false, 43068, new Class[]{String.class, BefTextLayout.class}, BefTextLayoutResult.class);
        } else if (this.val$callback != null) {
            return this.val$callback.onTextBitmap(style, bundle);
        } else {
            // Without a callback the invoker receives null as the layout result.
            return null;
        }
    }
}
