/*
 * Passes a rendered picture result straight on to a VERecorder screen-shot callback, without
 * touching recorder.pictureLock as TECameraVideoRecorder$36 does.
 */
package com.ss.android.vesdk;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.presenter.MediaRecordPresenter;

public class TECameraVideoRecorder$38 implements MediaRecordPresenter.OnPictureCallback {
  public static IMoss mossHandle;
  VERecorder.IBitmapShotScreenCallback callback;
  
  @Override
  public void onResult(Bitmap bitmap, int result) {
    if (MossProxy.iS(new Object[] { bitmap, new Integer(result) }, this, mossHandle, false, 43080, new Class[] { Bitmap.class, int.class }, void.class)) {
      MossProxy.aD(new Object[] { bitmap, new Integer(result) }, this, mossHandle, false, 43080, new Class[] { Bitmap.class, int.class }, void.class);
      return;
    } 
    // A null callback is allowed and simply drops the bitmap and its result code.
    if (this.callback != null)
      this.callback.onShotScreen(bitmap, result); 
  }
}
