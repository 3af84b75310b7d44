/*
 * Wraps an ARGB pixel array delivered by the media presenter in a VEFrame and hands it to a
 * VERecorder frame screen-shot callback.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.presenter.MediaRecordPresenter;
import com.ss.android.ttve.model.VEFrame;

public class TECameraVideoRecorder$39 implements MediaRecordPresenter.OnVEFrameCallback {
  public static IMoss mossHandle;
  VERecorder.IVEFrameShotScreenCallback callback;
  
  @Override
  public void onFrame(int[] pixels, int width, int height, int format) {
    if (MossProxy.iS(new Object[] { pixels, new Integer(width), new Integer(height), new Integer(format) }, this, mossHandle, false, 43081, new Class[] { int[].class, int.class, int.class, int.class }, void.class)) {
      MossProxy.aD(new Object[] { pixels, new Integer(width), new Integer(height), new Integer(format) }, this, mossHandle, false, 43081, new Class[] { int[].class, int.class, int.class, int.class }, void.class);
      return;
    } 
    // The format argument is not used: the frame is always tagged ARGB8, rotation and timestamp
    // are 0, and the result passed on is always 0; callback is used without a null check.
    VEFrame frame = VEFrame.createIntArrayFrame(pixels, width, height, 0, 0L, VEFrame.ETEPixelFormat.TEPixFmt_ARGB8);
    this.callback.onShotScreen(frame, 0);
  }
}
