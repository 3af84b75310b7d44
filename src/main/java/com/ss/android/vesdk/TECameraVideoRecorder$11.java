/*
 * Runnable that drops the most recent recorded fragment. Under the owner's lock it removes the
 * last speed segment, recomputes the recorded duration from the remaining segments, and tells the
 * presenter to delete its last fragment.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.model.TimeSpeedModel;

public class TECameraVideoRecorder$11 implements Runnable {
    public static IMoss mossHandle;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43043, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43043, new Class[0], Void.TYPE);
            return;
        }
        synchronized (this.owner) {
            if (this.owner.state == 3) {
                VELogUtil.d(TECameraVideoRecorder.TAG, "deleteLastFrag could not be executed in mode: " + this.owner.state);
                return;
            }
            int currentNum = this.owner.timeSpeedModels.size();
            // With an empty list nothing is removed and the duration is left unchanged, but the
            // presenter is still asked to delete; with 3 segments, the third is removed and the
            // duration is recomputed from the first 2.
            if (currentNum > 0) {
                this.owner.timeSpeedModels.remove(currentNum - 1);
                this.owner.recordedDuration = TimeSpeedModel.calculateDuration(this.owner.timeSpeedModels);
            }
            this.owner.presenter.deleteLastFrag();
        }
    }
}
