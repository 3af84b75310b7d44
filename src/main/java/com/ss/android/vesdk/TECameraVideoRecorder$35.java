/*
 * Turns a camera still into a Bitmap and reports it through a
 * MediaRecordPresenter.OnPictureCallback. onPictureTaken wraps the captured frame in an
 * ImageFrame, recorder.mediaPresenter.renderPicture renders it at width by height, and the nested
 * OnPictureCallbackV2 relays the outcome to callback. Every failure path shown reaches callback as
 * a null bitmap with a nonzero code.
 */
package com.ss.android.vesdk;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.medialib.presenter.MediaRecordPresenter;
import com.ss.android.ttvecamera.TECamera1;
import com.ss.android.ttvecamera.TECamera2;
import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TECameraSettings;
import com.ss.android.vesdk.utils.TEPlanUtils;

public class TECameraVideoRecorder$35 implements TECameraSettings.PictureCallback {
  public static IMoss mossHandle;
  /**
   * Gets the bitmap with code 0 on success, or null with a negative code; it is called without a
   * null check, so it must be set before the camera reports.
   */
  MediaRecordPresenter.OnPictureCallback callback;
  /**
   * Size of the rendered picture handed to renderPicture, which may differ from the camera frame's
   * own size.
   */
  int width;
  int height;
  TECameraVideoRecorder recorder;
  
  @Override
  public void onPictureTaken(TECameraFrame frame, TECameraBase base) {
    // When MossProxy.iS accepts this call, MossProxy.aD gets the arguments and the normal body is
    // skipped; the same guard opens each method in this file.
    if (MossProxy.iS(new Object[] { frame, base }, this, mossHandle, false, 43071, new Class[] { TECameraFrame.class, TECameraBase.class }, void.class)) {
      MossProxy.aD(new Object[] { frame, base }, this, mossHandle, false, 43071, new Class[] { TECameraFrame.class, TECameraBase.class }, void.class);
      return;
    } 
    if (frame == null) {
      this.callback.onResult(null, -1000);
      return;
    } 
    ImageFrame imageFrame = null;
    // Camera1 frames already hold a byte array, while Camera2 planes are flattened by TEPlanUtils;
    // for any other camera type imageFrame stays null and is still passed to renderPicture.
    if (base instanceof TECamera1) {
      imageFrame = new ImageFrame(frame.getByteData(), this.recorder.toImageFormat(frame.getFormat()), frame.getSize().width, frame.getSize().height);
    } else if (base instanceof TECamera2) {
      imageFrame = new ImageFrame(TEPlanUtils.toByteArray(frame.getPlanFrame()), this.recorder.toImageFormat(frame.getFormat()), frame.getSize().width, frame.getSize().height);
    } 
    // The fourth argument is 0 here, where TECameraVideoRecorder$40 passes its orientation.
    this.recorder.mediaPresenter.renderPicture(imageFrame, this.width, this.height, 0, new MediaRecordPresenter.OnPictureCallbackV2() {
          public static IMoss mossHandle;
          
          @Override
          public void onImage(Bitmap bitmap) {
            if (MossProxy.iS(new Object[] { bitmap }, this, mossHandle, false, 43073, new Class[] { Bitmap.class }, void.class)) {
              MossProxy.aD(new Object[] { bitmap }, this, mossHandle, false, 43073, new Class[] { Bitmap.class }, void.class);
              return;
            } 
            TECameraVideoRecorder$35.this.callback.onResult(bitmap, 0);
          }
          
          @Override
          public void onResult(int state, int result) {
            if (MossProxy.iS(new Object[] { new Integer(state), new Integer(result) }, this, mossHandle, false, 43074, new Class[] { int.class, int.class }, void.class)) {
              MossProxy.aD(new Object[] { new Integer(state), new Integer(result) }, this, mossHandle, false, 43074, new Class[] { int.class, int.class }, void.class);
              return;
            } 
            // Non-negative results are dropped because success is reported only through onImage; a
            // negative code is forwarded with a null bitmap.
            if (result < 0)
              TECameraVideoRecorder$35.this.callback.onResult(null, result); 
          }
        });
  }
  
  @Override
  public void onPictureFailed(Exception exception) {
    if (MossProxy.iS(new Object[] { exception }, this, mossHandle, false, 43072, new Class[] { Exception.class }, void.class)) {
      MossProxy.aD(new Object[] { exception }, this, mossHandle, false, 43072, new Class[] { Exception.class }, void.class);
      return;
    } 
    this.callback.onResult(null, -1000);
  }
}
