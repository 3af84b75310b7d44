package com.ss.android.vesdk;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.presenter.MediaRecordPresenter;

/**
 * Forwards a screenshot result to callback and decides whether recorder.pictureLock is freed.
 */
public class TECameraVideoRecorder$36 implements MediaRecordPresenter.OnPictureCallback {
  public static IMoss mossHandle;
  boolean forceRelease;
  VERecorder.IBitmapShotScreenCallback callback;
  TECameraVideoRecorder recorder;
  
  @Override
  public void onResult(Bitmap bitmap, int result) {
    if (MossProxy.iS(new Object[] { bitmap, new Integer(result) }, this, mossHandle, false, 43075, new Class[] { Bitmap.class, int.class }, void.class)) {
      MossProxy.aD(new Object[] { bitmap, new Integer(result) }, this, mossHandle, false, 43075, new Class[] { Bitmap.class, int.class }, void.class);
      return;
    } 
    // Failure always frees the lock. Success frees it only with forceRelease; otherwise the lock
    // stays held.
    if (result != 0 || this.forceRelease)
      this.recorder.pictureLock.release(); 
    // The lock is released before this check, so a null callback still frees it.
    if (this.callback != null)
      this.callback.onShotScreen(bitmap, result); 
  }
}
