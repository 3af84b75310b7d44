/*
 * Face-info callback that performs one face-driven focus through VEFocusSettings while the owner's
 * faceFocusPending flag is set. After skipping the counted callbacks, it writes the target point
 * into the focus settings and calls focusWithSettings. It then notifies the settings' focus
 * callback with the unrounded point and clears faceFocusPending, so later calls return early.
 * Unlike the variant that focuses via focusAtPoint, it stays registered and is gated by the flag.
 */
package com.ss.android.vesdk;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vesdk.faceinfo.VEFaceAttributeInfo;
import com.ss.android.vesdk.faceinfo.VEFaceDetectInfo;

public class TECameraVideoRecorder$18 implements VERecorder.VEFaceInfoCallback {
    public static IMoss mossHandle;
    int[] val$skipCount;
    VEFocusSettings val$focusSettings;
    TECameraVideoRecorder owner;

    @Override
    public void onFaceInfoUpdated(@Nullable VEFaceAttributeInfo veFaceAttributeInfo, @Nullable VEFaceDetectInfo veFaceDetectInfo) {
        if (MossProxy.iS(new Object[]{veFaceAttributeInfo, veFaceDetectInfo}, this, mossHandle, false, 43050, new Class[]{VEFaceAttributeInfo.class, VEFaceDetectInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{veFaceAttributeInfo, veFaceDetectInfo}, this, mossHandle, false, 43050, new Class[]{VEFaceAttributeInfo.class, VEFaceDetectInfo.class}, Void.TYPE);
            return;
        }
        // This check comes before the skip counter, so the counter is not consumed while no focus
        // is pending.
        if (!this.owner.faceFocusPending) {
            return;
        }
        // Let the first callbacks pass before focusing
        if (this.val$skipCount[0] != 0) {
            this.val$skipCount[0]--;
            return;
        }
        if (veFaceDetectInfo == null || veFaceDetectInfo.getFaces() == null) {
            float f = this.owner.getDisplaySize().getWidth() / 2.0f;
            float f2 = this.owner.getDisplaySize().getHeight() / 2.0f;
            // The settings take integer coordinates, so the center is truncated: display width
            // 1081 gives 540.5, stored as 540, while onFocus still receives 540.5.
            this.val$focusSettings.setX((int) f);
            this.val$focusSettings.setY((int) f2);
            this.owner.focusWithSettings(this.val$focusSettings);
            if (this.val$focusSettings.getFocusCallback() != null) {
                this.val$focusSettings.getFocusCallback().onFocus(f, f2);
            }
        } else {
            int centerX = veFaceDetectInfo.getFaces()[0].getRect().centerX();
            int centerY = veFaceDetectInfo.getFaces()[0].getRect().centerY();
            // The same swapped mapping as the other face callback: x uses preview height and y
            // uses preview width before scaling to display size.
            float f3 = ((float) ((((double) centerX) * 1.0d) / ((double) this.owner.previewSize.height))) * this.owner.getDisplaySize().getWidth();
            float f4 = ((float) ((((double) centerY) * 1.0d) / ((double) this.owner.previewSize.width))) * this.owner.getDisplaySize().getHeight();
            this.val$focusSettings.setX((int) f3);
            this.val$focusSettings.setY((int) f4);
            this.owner.focusWithSettings(this.val$focusSettings);
            if (this.val$focusSettings.getFocusCallback() != null) {
                this.val$focusSettings.getFocusCallback().onFocus(f3, f4);
            }
        }
        // The flag is cleared on both paths, so one face-driven focus is done per pending request.
        this.owner.faceFocusPending = false;
    }
}
