/*
 * Picture callback that first reports the result code, then, on code 0 with a bitmap, saves the
 * bitmap to the captured path in the captured compress format. The owner's camera preview is
 * restarted when the code is non-zero or the captured flag is set.
 */
package com.ss.android.vesdk;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.common.ImageUtils;
import com.ss.android.medialib.presenter.MediaRecordPresenter;

public class TECameraVideoRecorder$34 implements MediaRecordPresenter.OnPictureCallback {
    public static IMoss mossHandle;
    VERecorder.IShotScreenCallback val$callback;
    String val$filePath;
    Bitmap.CompressFormat val$format;
    boolean val$flag;
    TECameraVideoRecorder owner;

    @Override
    public void onPictureTaken(Bitmap bitmap, int code) {
        if (MossProxy.iS(new Object[]{bitmap, new Integer(code)}, this, mossHandle, false, 43070, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap, new Integer(code)}, this, mossHandle, false, 43070, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The callback is notified before the file is written, so it cannot rely on the file
        // already existing.
        this.val$callback.onShotScreenDone(code);
        if (code == 0 && bitmap != null) {
            ImageUtils.saveBitmap(bitmap, this.val$filePath, this.val$format);
        }
        // Code 0 with the flag false leaves the preview alone; any non-zero code restarts it
        // regardless of the flag.
        if (code != 0 || this.val$flag) {
            this.owner.cameraCapture.restartPreview();
        }
    }
}
