/*
 * Face-info callback that focuses the camera once. It ignores as many callbacks as the skip
 * counter holds. It then focuses at the first face's center, mapped from preview to display
 * coordinates, or at the display center when no face info arrived. Finally it unregisters itself,
 * so the focus happens a single time.
 */
package com.ss.android.vesdk;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vesdk.faceinfo.VEFaceAttributeInfo;
import com.ss.android.vesdk.faceinfo.VEFaceDetectInfo;

public class TECameraVideoRecorder$17 implements VERecorder.VEFaceInfoCallback {
    public static IMoss mossHandle;
    /**
     * One-element array holding the number of callbacks still to skip; it is decremented in place.
     */
    int[] val$skipCount;
    TECameraVideoRecorder owner;

    @Override
    public void onFaceInfoUpdated(@Nullable VEFaceAttributeInfo veFaceAttributeInfo, @Nullable VEFaceDetectInfo veFaceDetectInfo) {
        if (MossProxy.iS(new Object[]{veFaceAttributeInfo, veFaceDetectInfo}, this, mossHandle, false, 43049, new Class[]{VEFaceAttributeInfo.class, VEFaceDetectInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{veFaceAttributeInfo, veFaceDetectInfo}, this, mossHandle, false, 43049, new Class[]{VEFaceAttributeInfo.class, VEFaceDetectInfo.class}, Void.TYPE);
            return;
        }
        // Let the first callbacks pass before focusing
        if (this.val$skipCount[0] != 0) {
            this.val$skipCount[0]--;
            return;
        }
        // Missing detect info or a null face array falls back to the center of the display.
        if (veFaceDetectInfo == null || veFaceDetectInfo.getFaces() == null) {
            this.owner.focusAtPoint(this.owner.getDisplaySize().getWidth() / 2.0f, this.owner.getDisplaySize().getHeight() / 2.0f);
        } else {
            int centerX = veFaceDetectInfo.getFaces()[0].getRect().centerX();
            int centerY = veFaceDetectInfo.getFaces()[0].getRect().centerY();
            // Preview width and height are swapped in the mapping: x is divided by preview height
            // and y by preview width, then scaled to display size. For example, centerX 360 with
            // preview height 720 and display width 1080 gives x = 540.
            this.owner.focusAtPoint(((float) ((((double) centerX) * 1.0d) / ((double) this.owner.previewSize.height))) * this.owner.getDisplaySize().getWidth(), ((float) ((((double) centerY) * 1.0d) / ((double) this.owner.previewSize.width))) * this.owner.getDisplaySize().getHeight());
        }
        // Removing itself after the first focus stops any further callbacks from refocusing.
        this.owner.removeFaceInfoCallback(this);
    }
}
