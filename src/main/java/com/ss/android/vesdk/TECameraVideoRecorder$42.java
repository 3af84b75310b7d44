/*
 * Handles the outcome of a still-picture request. On success it builds two views of the camera
 * frame: an ImageFrame that the recorder's presenter renders, and a VEFrame that is handed back
 * with the rendered bitmap. The render codes then go to captureCallback. On failure (a null frame
 * or onTakenFail) it reports -1 for result, height and width to takePictureListener, and code 0
 * with result -1000 to captureCallback. The fields are read when a callback runs, so they must be
 * set before either callback method is invoked.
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

import java.nio.ByteBuffer;

public class TECameraVideoRecorder$42
  implements TECameraSettings.PictureCallback
{
  public static IMoss changeQuickRedirect;
  /**
   * Compared with the ordinal of FACING_FRONT, so it holds an ordinal rather than the enum value.
   */
  int cameraFacing;
  /**
   * Read only for the front camera, because of the short-circuit test below, and must then be
   * non-null.
   */
  Bundle cameraFeatures;
  VERecorder.IBitmapCaptureCallback captureCallback;
  /**
   * When true, the capture controller is told the capture finished on the failure paths and after
   * a non-negative render result; a negative render result finishes it either way.
   */
  boolean needFinishCapture;
  int renderOption;
  /**
   * Copied to recorder.lastCaptureState only when rendering succeeds and needFinishCapture is set.
   */
  boolean captureState;
  TECameraVideoRecorder recorder;
  
  @Override
  public void onPictureTaken(TECameraFrame frame, TECameraBase camera)
  {
    // If MossProxy.iS reports a redirect, MossProxy.aD runs with the same arguments instead and
    // the body is skipped; every method in this file opens this way.
    if (MossProxy.iS(new Object[] { frame, camera }, this, changeQuickRedirect, false, 43091, new Class[] { TECameraFrame.class, TECameraBase.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { frame, camera }, this, changeQuickRedirect, false, 43091, new Class[] { TECameraFrame.class, TECameraBase.class }, Void.TYPE);
      return;
    }
    // The front camera's soft light is switched off once the picture is taken
    if ((this.cameraFacing == VECameraSettings.CAMERA_FACING_ID.FACING_FRONT.ordinal()) && (this.cameraFeatures.getBoolean("support_light_soft"))) {
      this.recorder.switchFlashMode(VECameraSettings.CAMERA_FLASH_MODE.CAMERA_FLASH_OFF);
    }
    // A null frame is reported like onTakenFail, with the same -1 and -1000 codes, after the soft
    // light has already been handled.
    if (frame == null)
    {
      if (this.recorder.takePictureListener != null) {
        this.recorder.takePictureListener.onTakePictureResult(-1, -1, -1);
      }
      this.captureCallback.onCaptureResult(0, -1000);
      if (this.needFinishCapture) {
        this.recorder.captureController.onCaptureFinished();
      }
      return;
    }
    // A fresh VESize, so the square crop below changes only the reported size, not the frame's own
    // size.
    VESize size = new VESize(frame.getSize().width, frame.getSize().height);
    // Square and round previews crop the picture to a square
    if ((this.recorder.previewRadio == VEPreviewRadio.RADIO_1_1.ordinal()) || (this.recorder.previewRadio == VEPreviewRadio.RADIO_ROUND.ordinal())) {
      // For a 1920x1080 frame this gives 1080x1080, and for 1080x1920 it gives 1920x1920, since
      // width always takes the height.
      size.width = size.height;
    }
    if (this.recorder.takePictureListener != null) {
      // Height is passed before width, in the same order used for renderPicture below.
      this.recorder.takePictureListener.onTakePictureResult(0, size.height, size.width);
    }
    VEFrame veFrame;
    ImageFrame imageFrame;
    if ((camera instanceof TECamera1))
    {
      // Camera1 delivers the picture as a byte array, which both frames use unchanged; the VEFrame
      // is tagged JPEG.
      imageFrame = new ImageFrame(frame.getData(), this.recorder.convertPixelFormat(frame.getPixelFormat()), frame.getSize().width, frame.getSize().height);
      veFrame = VEFrame.createByteArrayFrame(frame.getData(), frame.getSize().width, frame.getSize().height, frame.getRotation(), frame.getTimestamp(), VEFrame.ETEPixelFormat.TEPIXEL_FORMAT_JPEG);
    }
    else if ((camera instanceof TECamera2))
    {
      if (frame.getPixelFormat() == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_YUV420)
      {
        // The YUV planes are flattened into one byte array for rendering, while the VEFrame keeps
        // the separate planes.
        imageFrame = new ImageFrame(TEPlanUtils.toByteArray(frame.getPlaneFrame()), this.recorder.convertPixelFormat(frame.getPixelFormat()), frame.getSize().width, frame.getSize().height);
        veFrame = VEFrame.createYUVPlanFrame(new TEPlane(frame.getPlaneFrame().getPlanes()), frame.getSize().width, frame.getSize().height, frame.getRotation(), frame.getTimestamp(), VEFrame.ETEPixelFormat.TEPIXEL_FORMAT_YUV420);
      }
      else if (frame.getPixelFormat() == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_JPEG)
      {
        // A JPEG arrives in the first plane, and its remaining bytes are copied into one array
        // that both frames share; buffer.get advances the buffer's position, so a second read
        // needs a rewind.
        ByteBuffer buffer = frame.getPlaneFrame().getPlanes()[0].getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        imageFrame = new ImageFrame(data, this.recorder.convertPixelFormat(frame.getPixelFormat()), frame.getSize().width, frame.getSize().height);
        veFrame = VEFrame.createByteArrayFrame(data, frame.getSize().width, frame.getSize().height, frame.getRotation(), frame.getTimestamp(), VEFrame.ETEPixelFormat.TEPIXEL_FORMAT_JPEG);
      }
      else
      {
        // Any other format, or a camera that is neither TECamera1 nor TECamera2, leaves both
        // frames null, and renderPicture is still called with a null imageFrame.
        veFrame = null;
        imageFrame = null;
      }
    }
    else
    {
      veFrame = null;
      imageFrame = null;
    }
    final VEFrame capturedFrame = veFrame;
    this.recorder.presenter.renderPicture(imageFrame, size.height, size.width, this.renderOption, new MediaRecordPresenter.OnPictureCallbackV2()
    {
      public static IMoss changeQuickRedirect;
      boolean failed = false;
      
      @Override
      public void onImage(Bitmap bitmap)
      {
        if (MossProxy.iS(new Object[] { bitmap }, this, changeQuickRedirect, false, 43093, new Class[] { Bitmap.class }, Void.TYPE))
        {
          MossProxy.aD(new Object[] { bitmap }, this, changeQuickRedirect, false, 43093, new Class[] { Bitmap.class }, Void.TYPE);
          return;
        }
        if (TECameraVideoRecorder$42.this.captureCallback != null) {
          // The bitmap is delivered together with the unrendered camera frame built above.
          TECameraVideoRecorder$42.this.captureCallback.onImageCaptured(bitmap, capturedFrame);
        }
      }
      
      @Override
      public void onResult(int code, int result)
      {
        if (MossProxy.iS(new Object[] { new Integer(code), new Integer(result) }, this, changeQuickRedirect, false, 43094, new Class[] { Integer.TYPE, Integer.TYPE }, Void.TYPE))
        {
          MossProxy.aD(new Object[] { new Integer(code), new Integer(result) }, this, changeQuickRedirect, false, 43094, new Class[] { Integer.TYPE, Integer.TYPE }, Void.TYPE);
          return;
        }
        if (TECameraVideoRecorder$42.this.captureCallback != null) {
          TECameraVideoRecorder$42.this.captureCallback.onCaptureResult(code, result);
        }
        // A negative result means rendering the picture failed
        if (result < 0)
        {
          // Failure finishes the capture even when needFinishCapture is false, and it leaves
          // lastCaptureState unchanged.
          this.failed = true;
          TECameraVideoRecorder$42.this.recorder.captureController.onCaptureFinished();
        }
        else if (TECameraVideoRecorder$42.this.needFinishCapture)
        {
          TECameraVideoRecorder$42.this.recorder.lastCaptureState = TECameraVideoRecorder$42.this.captureState;
          TECameraVideoRecorder$42.this.recorder.captureController.onCaptureFinished();
        }
      }
    });
  }
  
  @Override
  public void onTakenFail(Exception exception)
  {
    if (MossProxy.iS(new Object[] { exception }, this, changeQuickRedirect, false, 43092, new Class[] { Exception.class }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { exception }, this, changeQuickRedirect, false, 43092, new Class[] { Exception.class }, Void.TYPE);
      return;
    }
    // Same reporting as the null-frame branch of onPictureTaken, except that the soft light is not
    // switched off here.
    if (this.recorder.takePictureListener != null) {
      this.recorder.takePictureListener.onTakePictureResult(-1, -1, -1);
    }
    this.captureCallback.onCaptureResult(0, -1000);
    if (this.needFinishCapture) {
      this.recorder.captureController.onCaptureFinished();
    }
  }
}
