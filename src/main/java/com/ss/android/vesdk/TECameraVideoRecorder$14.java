/*
 * Runnable that concatenates recorded media through the presenter and reports the presenter's
 * return code to an optional callback. In owner state 3 or 0 it skips the work and reports -105
 * instead.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TECameraVideoRecorder$14 implements Runnable {
    public static IMoss mossHandle;
    VEListener.VECallListener val$callback;
    String val$inputPath;
    String val$outputPath;
    int val$mode;
    String val$extraPath;
    String val$extraPath2;
    TECameraVideoRecorder owner;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43046, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43046, new Class[0], Void.TYPE);
        } else if (this.owner.state == 3 || this.owner.state == 0) {
            if (this.val$callback != null) {
                this.val$callback.onDone(-105);
            }
        } else {
            // The remux-with-copy option is read from the owner's video settings when the task
            // runs, not when it was created.
            int i = this.owner.presenter.concat(this.val$inputPath, this.val$outputPath, this.val$mode, this.val$extraPath, this.val$extraPath2, this.owner.videoSettings.isOptRemuxWithCopy());
            if (this.val$callback != null) {
                this.val$callback.onDone(i);
            }
        }
    }
}
