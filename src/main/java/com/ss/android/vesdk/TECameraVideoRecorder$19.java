/*
 * Capture listener that takes each camera frame, records its size, facing and rotation on the
 * owner, and sends it to the presenter according to its format. OES texture frames are rendered as
 * textures, with camera intrinsics when the params provider has them. Frame type 3 and NV21 or
 * JPEG frames are wrapped in an ImageFrame and rendered as image data, or together with the
 * owner's texture, depending on the camera output mode. Facing or rotation changes set
 * cameraInfoChanged under cameraInfoLock, and the GL running callback applies them.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.provider.TECameraProvider;
import com.ss.android.vesdk.utils.TEPlanUtils;

public class TECameraVideoRecorder$19 implements TECameraProvider.CaptureListener {
    public static IMoss mossHandle;
    TECameraVideoRecorder owner;

    @Override
    public void onFrameCaptured(TECameraFrame frame) {
        if (MossProxy.iS(new Object[]{frame}, this, mossHandle, false, 43051, new Class[]{TECameraFrame.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{frame}, this, mossHandle, false, 43051, new Class[]{TECameraFrame.class}, Void.TYPE);
            return;
        }
        // The size is stored without the lock, and only facing or rotation changes raise
        // cameraInfoChanged.
        if (!(this.owner.cameraFrameSize.width == frame.getSize().width && this.owner.cameraFrameSize.height == frame.getSize().height)) {
            this.owner.cameraFrameSize.width = frame.getSize().width;
            this.owner.cameraFrameSize.height = frame.getSize().height;
        }
        if (!(this.owner.cameraFacing == frame.getFacing() && this.owner.cameraRotation == frame.getRotation())) {
            // This lock pairs with onOpenGLRunning, which reads these fields and clears the flag
            // under the same lock.
            synchronized (TECameraVideoRecorder.cameraInfoLock) {
                this.owner.cameraFacing = frame.getFacing();
                this.owner.cameraRotation = frame.getRotation();
                this.owner.cameraInfoChanged = true;
            }
        }
        TECameraFrame.ETEPixelFormat pixelFormat = frame.getPixelFormat();
        if (pixelFormat == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_OpenGL_OES) {
            // Without params the presenter is told not to use camera params, so intrinsics set for
            // an earlier frame are not applied.
            if (this.owner.cameraParamsProvider.hasParams()) {
                this.owner.cameraParams.setInfo(this.owner.cameraParamsProvider.getFocalLengthX(), this.owner.cameraParamsProvider.getFocalLengthY(), this.owner.cameraParamsProvider.getPrincipalPointX(), this.owner.cameraParamsProvider.getPrincipalPointY(), this.owner.cameraParamsProvider.getImageWidth(), this.owner.cameraParamsProvider.getImageHeight(), this.owner.cameraParamsProvider.getFieldOfView(), this.owner.cameraParamsProvider.getSensorRotation());
                this.owner.presenter.setUseCameraParams(true);
                this.owner.presenter.setCameraParams(this.owner.cameraParams);
            } else {
                this.owner.presenter.setUseCameraParams(false);
            }
            this.owner.presenter.renderTextureFrame(frame.getTextureId(), frame.getTransformMatrix());
        } else if (frame.getFrameType() == 3) {
            ImageFrame imageFrame = new ImageFrame(TEPlanUtils.toByteArray(frame.getPlanes()), -2, frame.getSize().width, frame.getSize().height);
            // A null cameraSettings is treated like FRAME output; any mode other than FRAME or
            // SURFACE_FRAME renders nothing in this branch.
            if (this.owner.cameraSettings == null || this.owner.cameraSettings.getOutputMode() == VECameraSettings.CAMERA_OUTPUT_MODE.FRAME) {
                this.owner.presenter.renderImageFrame(imageFrame);
            } else if (this.owner.cameraSettings.getOutputMode() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME) {
                this.owner.presenter.renderImageFrameWithTexture(imageFrame, this.owner.textureHolder.getTextureId());
            }
        } else if (pixelFormat == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_NV21 || pixelFormat == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_JPEG) {
            // NV21 is passed to ImageFrame as format -3 and JPEG as 1.
            int format = pixelFormat == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_NV21 ? -3 : 1;
            ImageFrame imageFrame = new ImageFrame(frame.getData(), format, frame.getSize().width, frame.getSize().height);
            if (this.owner.cameraSettings == null || this.owner.cameraSettings.getOutputMode() == VECameraSettings.CAMERA_OUTPUT_MODE.FRAME) {
                this.owner.presenter.renderImageFrame(imageFrame);
            } else if (this.owner.cameraSettings.getOutputMode() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME) {
                this.owner.presenter.renderImageFrameWithTexture(imageFrame, this.owner.textureHolder.getTextureId());
            }
        } else {
            // Frames in any other format are only logged and are not rendered.
            VELogUtil.d(TECameraVideoRecorder.TAG, "Not support now!!");
        }
    }
}
