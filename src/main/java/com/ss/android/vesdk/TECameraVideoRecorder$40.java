/*
 * Handles a full capture: once the camera delivers a picture it informs recorder.captureListener,
 * renders the frame to a Bitmap through recorder.mediaPresenter.renderPicture, and hands that
 * bitmap with the raw camera frame to a VERecorder.IBitmapCaptureCallback. recorder.pictureLock is
 * shared with the recorder and this capture gives it back: on a camera failure only when restore
 * is set, after rendering on any negative result, and on success only when restore is set. A
 * successful render with restore set also writes captureFlagValue back into recorder.captureFlag.
 */
package com.ss.android.vesdk;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.medialib.presenter.MediaRecordPresenter;
import com.ss.android.ttve.model.TEPlane;
import com.ss.android.ttve.model.VEFrame;
import com.ss.android.ttvecamera.TECamera1;
import com.ss.android.ttvecamera.TECamera2;
import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TECameraSettings;
import com.ss.android.vesdk.utils.TEPlanUtils;

public class TECameraVideoRecorder$40 implements TECameraSettings.PictureCallback {
  public static IMoss mossHandle;
  /**
   * Compared with the front-facing ordinal to decide whether the soft light is switched off after
   * the shot.
   */
  int facing;
  Bundle extras;
  int width;
  int height;
  VERecorder.IBitmapCaptureCallback callback;
  /**
   * When false, a successful capture leaves recorder.pictureLock held and captureFlag unchanged
   * for other code to deal with.
   */
  boolean restore;
  int orientation;
  boolean captureFlagValue;
  TECameraVideoRecorder recorder;
  
  @Override
  public void onPictureTaken(TECameraFrame frame, TECameraBase base) {
    if (MossProxy.iS(new Object[] { frame, base }, this, mossHandle, false, 43083, new Class[] { TECameraFrame.class, TECameraBase.class }, void.class)) {
      MossProxy.aD(new Object[] { frame, base }, this, mossHandle, false, 43083, new Class[] { TECameraFrame.class, TECameraBase.class }, void.class);
      return;
    } 
    // The front soft light is switched off once the picture is taken.
    if (this.facing == VECameraSettings.CAMERA_FACING_ID.FACING_FRONT.ordinal() && this.extras.getBoolean("support_light_soft"))
      this.recorder.switchFlashMode(VECameraSettings.CAMERA_FLASH_MODE.CAMERA_FLASH_OFF); 
    // A missing frame reports -1 with the requested size to the capture listener and -1000 with
    // state 0 to callback; captureFlag is left unchanged here even when restore is set.
    if (frame == null) {
      if (this.recorder.captureListener != null)
        this.recorder.captureListener.onCaptureResult(-1, this.width, this.height); 
      this.callback.onResult(0, -1000);
      if (this.restore)
        this.recorder.pictureLock.release(); 
      return;
    } 
    if (this.recorder.captureListener != null)
      this.recorder.captureListener.onCaptureResult(0, this.width, this.height); 
    VEFrame veFrame;
    ImageFrame imageFrame;
    // Camera1 gives JPEG bytes, so one byte array feeds both the ImageFrame for rendering and a
    // JPEG VEFrame; Camera2 gives YUV420 planes, flattened for the ImageFrame and kept as planes
    // for the VEFrame; both VEFrames keep the camera's rotation and timestamp.
    if (base instanceof TECamera1) {
      imageFrame = new ImageFrame(frame.getByteData(), this.recorder.toImageFormat(frame.getFormat()), frame.getSize().width, frame.getSize().height);
      veFrame = VEFrame.createByteArrayFrame(frame.getByteData(), frame
          .getSize().width, frame.getSize().height, frame.getRotation(), frame.getTimestamp(), VEFrame.ETEPixelFormat.TEPIXEL_FORMAT_JPEG);
    } else if (base instanceof TECamera2) {
      imageFrame = new ImageFrame(TEPlanUtils.toByteArray(frame.getPlanFrame()), this.recorder.toImageFormat(frame.getFormat()), frame.getSize().width, frame.getSize().height);
      veFrame = VEFrame.createYUVPlanFrame(new TEPlane(frame.getPlanFrame().getPlanes()), frame
          .getSize().width, frame.getSize().height, frame
          .getRotation(), frame.getTimestamp(), VEFrame.ETEPixelFormat.TEPIXEL_FORMAT_YUV420);
    } else {
      // Any other camera type leaves both frames null; renderPicture still gets the null
      // ImageFrame and onImage would pass a null raw frame.
      veFrame = null;
      imageFrame = null;
    } 
    // The raw frame that onImage returns to the caller next to the rendered bitmap.
    VEFrame capturedFrame = veFrame;
    this.recorder.mediaPresenter.renderPicture(imageFrame, this.width, this.height, this.orientation, new MediaRecordPresenter.OnPictureCallbackV2() {
          public static IMoss mossHandle;
          
          boolean cancelled = false;
          
          @Override
          public void onImage(Bitmap bitmap) {
            if (MossProxy.iS(new Object[] { bitmap }, this, mossHandle, false, 43085, new Class[] { Bitmap.class }, void.class)) {
              MossProxy.aD(new Object[] { bitmap }, this, mossHandle, false, 43085, new Class[] { Bitmap.class }, void.class);
              return;
            } 
            if (TECameraVideoRecorder$40.this.callback != null)
              TECameraVideoRecorder$40.this.callback.onImage(bitmap, capturedFrame); 
          }
          
          @Override
          public void onResult(int state, int result) {
            if (MossProxy.iS(new Object[] { new Integer(state), new Integer(result) }, this, mossHandle, false, 43086, new Class[] { int.class, int.class }, void.class)) {
              MossProxy.aD(new Object[] { new Integer(state), new Integer(result) }, this, mossHandle, false, 43086, new Class[] { int.class, int.class }, void.class);
              return;
            } 
            if (TECameraVideoRecorder$40.this.callback != null)
              TECameraVideoRecorder$40.this.callback.onResult(state, result); 
            // callback hears the result before the lock is released; a negative result frees the
            // lock even without restore, so a failed render does not leave it held.
            if (result < 0) {
              this.cancelled = true;
              TECameraVideoRecorder$40.this.recorder.pictureLock.release();
            } else if (TECameraVideoRecorder$40.this.restore) {
              TECameraVideoRecorder$40.this.recorder.captureFlag = TECameraVideoRecorder$40.this.captureFlagValue;
              TECameraVideoRecorder$40.this.recorder.pictureLock.release();
            } 
          }
        });
  }
  
  @Override
  public void onPictureFailed(Exception exception) {
    if (MossProxy.iS(new Object[] { exception }, this, mossHandle, false, 43084, new Class[] { Exception.class }, void.class)) {
      MossProxy.aD(new Object[] { exception }, this, mossHandle, false, 43084, new Class[] { Exception.class }, void.class);
      return;
    } 
    // Mirrors the null-frame path: -1 to the listener, -1000 to callback, and the lock released
    // only when restore is set.
    if (this.recorder.captureListener != null)
      this.recorder.captureListener.onCaptureResult(-1, this.width, this.height); 
    this.callback.onResult(0, -1000);
    if (this.restore)
      this.recorder.pictureLock.release(); 
  }
}
