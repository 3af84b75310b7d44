/*
 * OpenGL lifecycle callbacks that tie the owner's texture holder, capture pipeline and presenter
 * together. On create it initialises the texture and gives its SurfaceTexture to the presenter. It
 * then builds a texture or buffer capture pipeline from the camera output mode and type, registers
 * it, and either starts the camera with it or reports that the render environment exists. On each
 * running tick it applies pending camera size, facing and rotation changes under cameraInfoLock,
 * updates the texture and draws. On destroy it releases the texture and removes the pipeline that
 * create added.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.common.Common;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.vesdk.frame.TEBufferCapturePipeline;
import com.ss.android.vesdk.frame.TETextureCapturePipeline;

public class TECameraVideoRecorder$20 implements Common.IOnOpenGLCallback {
    public static IMoss mossHandle;
    TECameraVideoRecorder owner;

    @Override
    public void onOpenGLCreate() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43053, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43053, new Class[0], Void.TYPE);
            return;
        }
        VELogUtil.e(TECameraVideoRecorder.TAG, "onOpenGLCreate");
        this.owner.textureHolder.init();
        this.owner.presenter.setSurfaceTexture(this.owner.textureHolder.getSurfaceTexture());
        // Null settings or SURFACE output use a texture pipeline fed by the holder's texture id.
        if (this.owner.cameraSettings == null || this.owner.cameraSettings.getOutputMode() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE) {
            this.owner.capturePipeline = new TETextureCapturePipeline(new TEFrameSizei(this.owner.previewSize.width, this.owner.previewSize.height), this.owner.captureListener, true, this.owner.textureHolder.getTextureId(), this.owner.textureHolder.getSurfaceTexture());
        } else if (this.owner.cameraSettings.getOutputMode() != VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME || this.owner.cameraSettings.getCameraType() == VECameraSettings.CAMERA_TYPE.TYPE1) {
            this.owner.capturePipeline = new TEBufferCapturePipeline(new TEFrameSizei(this.owner.previewSize.width, this.owner.previewSize.height), this.owner.captureListener, true, this.owner.textureHolder.getSurfaceTexture(), this.owner.cameraSettings.getOutputMode() == VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE_FRAME ? 1 : 0);
            // TYPE1 cameras get camera frame mode 0 and all other types get 1.
            if (this.owner.cameraSettings.getCameraType() == VECameraSettings.CAMERA_TYPE.TYPE1) {
                this.owner.presenter.setCameraFrameMode(0);
            } else {
                this.owner.presenter.setCameraFrameMode(1);
            }
        } else {
            // SURFACE_FRAME on a non-TYPE1 camera is rewritten to SURFACE in the settings, so
            // later readers of the output mode see SURFACE and a texture pipeline is used.
            this.owner.cameraSettings.setOutputMode(VECameraSettings.CAMERA_OUTPUT_MODE.SURFACE);
            this.owner.capturePipeline = new TETextureCapturePipeline(new TEFrameSizei(this.owner.previewSize.width, this.owner.previewSize.height), this.owner.captureListener, true, this.owner.textureHolder.getTextureId(), this.owner.textureHolder.getSurfaceTexture());
        }
        this.owner.pipelineManager.addPipeline(this.owner.capturePipeline);
        // With a camera capture the pipelines start at once; otherwise only an extended state
        // listener is told, with info code 1000.
        if (this.owner.cameraCapture != null) {
            this.owner.cameraCapture.startWithPipelines(this.owner.pipelineManager);
        } else if (this.owner.stateListener != null && (this.owner.stateListener instanceof VEListener.VERecorderStateExtListener)) {
            ((VEListener.VERecorderStateExtListener) this.owner.stateListener).onInfo(1000, 0, "Render Env Created.");
        }
    }

    @Override
    public int onOpenGLRunning() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43054, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 43054, new Class[0], Integer.TYPE)).intValue();
        }
        // Checking the flag outside the lock avoids locking on every frame when nothing changed.
        if (this.owner.cameraInfoChanged) {
            synchronized (TECameraVideoRecorder.cameraInfoLock) {
                int cropW;
                int cropH;
                // A non-positive frame size skips the ratio update, but rotation and facing are
                // still applied.
                if (this.owner.cameraFrameSize.width > 0 && this.owner.cameraFrameSize.height > 0) {
                    // When the pipeline reports rotated frames, width and height are swapped for
                    // the ratio: a 1280x720 frame gives 720/1280 = 0.5625 instead of about 1.778.
                    if (this.owner.capturePipeline.isFrameRotated()) {
                        cropW = this.owner.cameraFrameSize.height;
                        cropH = this.owner.cameraFrameSize.width;
                    } else {
                        cropW = this.owner.cameraFrameSize.width;
                        cropH = this.owner.cameraFrameSize.height;
                    }
                    this.owner.presenter.setPreviewRatio(((float) cropW) / ((float) cropH), this.owner.cameraFrameSize.width, this.owner.cameraFrameSize.height);
                }
                // Facing 1 is passed to setCameraRotation as true and any other value as false.
                int facing = this.owner.cameraFacing;
                boolean z = true;
                if (facing != 1) {
                    z = false;
                }
                this.owner.presenter.setCameraRotation(this.owner.cameraRotation, z);
                this.owner.cameraInfoChanged = false;
            }
        }
        try {
            // The texture is updated even after rendering has stopped; in that case -1 is returned
            // and nothing is drawn.
            this.owner.textureHolder.updateTexImage();
            if (this.owner.renderStopped) {
                return -1;
            }
            if (this.owner.textureHolder.getSurfaceTexture() != null) {
                this.owner.presenter.onDrawFrame(this.owner.textureHolder.getTimestamp());
            }
            return 0;
        } catch (Exception e) {
            VELogUtil.d(TECameraVideoRecorder.TAG, "onOpenGLRunning error: " + e.getMessage());
            return 0;
        }
    }

    @Override
    public void onOpenGLDestroy() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 43055, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 43055, new Class[0], Void.TYPE);
            return;
        }
        VELogUtil.e(TECameraVideoRecorder.TAG, "onOpenGLDestroy");
        this.owner.textureHolder.release();
        // This removes the pipeline created in onOpenGLCreate; an extended listener is then told,
        // with info code 10001.
        this.owner.pipelineManager.removePipeline(this.owner.capturePipeline);
        VEListener.VERecorderStateListener veRecorderStateListener = this.owner.stateListener;
        if (veRecorderStateListener instanceof VEListener.VERecorderStateExtListener) {
            ((VEListener.VERecorderStateExtListener) veRecorderStateListener).onInfo(10001, 0, "Render Env Destroyed.");
        }
    }
}
