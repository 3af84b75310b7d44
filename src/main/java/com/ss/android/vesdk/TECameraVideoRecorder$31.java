/*
 * Adapter that passes AR text contents from FaceBeautyInvoker to the captured OnARTextCallback's
 * onTextContent, handing the array on as received; with a null callback the contents are ignored.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;

public class TECameraVideoRecorder$31 implements FaceBeautyInvoker.OnARTextContentCallback {
    public static IMoss mossHandle;
    VERecorder.OnARTextCallback val$callback;

    @Override
    public void onResult(String[] contents) {
        if (MossProxy.iS(new Object[]{contents}, this, mossHandle, false, 43067, new Class[]{String[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contents}, this, mossHandle, false, 43067, new Class[]{String[].class}, Void.TYPE);
        } else if (this.val$callback != null) {
            this.val$callback.onTextContent(contents);
        }
    }
}
