/*
 * Abstract base for camera frame providers. The constructor copies the pixel format, frame size,
 * enabled flag, camera index and capture listener from ProviderSettings. Frames reach the listener
 * through notifyFrame. Subclasses supply the Surface or SurfaceTexture the camera writes to and
 * pick a frame size. selectSize and getSurfaces return -1 and null unless overridden.
 * resetListener swaps in a no-op listener, so frames arriving after it are discarded.
 */
package com.ss.android.ttvecamera.provider;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Size;
import android.view.Surface;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.ArrayList;
import java.util.List;

public abstract class TECameraProvider {

    public interface CaptureListener {
        void onFrameCaptured(TECameraFrame frame);
    }

    TECameraFrame.ETEPixelFormat pixelFormat;
    TECameraBase cameraBase;
    CaptureListener captureListener;
    /**
     * This default instance is replaced in the constructor by settings.frameSize, which may be
     * null.
     */
    TEFrameSizei frameSize = new TEFrameSizei();
    boolean enabled = true;
    public int cameraIndex = 1;

    /**
     * No-op listener installed by resetListener, so callbacks that are still running deliver into
     * nothing.
     */
    private CaptureListener emptyListener = new CaptureListener() {
        @Override
        public void onFrameCaptured(TECameraFrame frame) {

        }
    };

    public TECameraProvider(TECameraProviderManager.ProviderSettings settings, TECameraBase cameraBase) {
        pixelFormat = settings.pixelFormat;
        captureListener = settings.captureListener;
        frameSize = settings.frameSize;
        this.cameraBase = cameraBase;
        enabled = settings.enabled;
        cameraIndex = settings.cameraIndex;
    }

    public void notifyFrame(TECameraFrame frame) {
        // With a null listener, the frame is simply dropped.
        if (captureListener != null) {
            captureListener.onFrameCaptured(frame);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TEFrameSizei getFrameSize() {
        return frameSize;
    }

    public void resetListener() {
        captureListener = emptyListener;
    }

    public abstract Surface getSurface();
    public abstract SurfaceTexture getSurfaceTexture();
    public abstract int getType();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static List<TEFrameSizei> convertSizes(Size[] sizes) {
        List<TEFrameSizei> outSizes = new ArrayList<>();
        for (Size size : sizes) {
            outSizes.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
        }
        return outSizes;
    }

    /**
     * provider chooses size according to map and desired size.
     */
    public int selectSize(@NonNull StreamConfigurationMap map, TEFrameSizei size) {
        // Base providers that do not read a StreamConfigurationMap report -1;
        // TEImageReaderProvider overrides this to pick a format and size from the map.
        return -1;
    }

    /**
     * choose a optimal size for provider.
     */
    public abstract int chooseSize(List<TEFrameSizei> sizes, TEFrameSizei desiredSize);

    public Surface[] getSurfaces() {
        return null;
    }
}
