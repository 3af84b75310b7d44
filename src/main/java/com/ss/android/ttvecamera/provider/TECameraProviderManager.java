/*
 * Owns at most one TECameraProvider and picks its class from the requested pixel format, the
 * camera type and the camera index. createProvider detaches the previous provider's listener,
 * builds the new provider and registers the manager with the camera. The other methods forward to
 * the current provider, mostly returning -112, 0 or null when none exists. release detaches and
 * drops the provider. ProviderSettings holds the values each provider copies in its constructor
 * and can be compared with equalsSettings.
 */
package com.ss.android.ttvecamera.provider;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Surface;

import com.ss.android.ttvecamera.TECamera2;
import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

public class TECameraProviderManager {
    public static final String TAG = "TECameraProviderManager";
    /**
     * Null until createProvider runs, and again after release.
     */
    private TECameraProvider provider;

    public void release() {
        if (provider != null) {
            // Detaching first sends any late frames to the no-op listener; for an image-reader
            // provider this also closes its ImageReader.
            provider.resetListener();
            provider = null;
        }
    }

    public static class ProviderSettings {

        public int cameraIndex = 0;
        public TEFrameSizei frameSize;
        public TECameraProvider.CaptureListener captureListener;
        /**
         * PIXEL_FORMAT_Count is only a placeholder; the first constructor overwrites it with OES
         * and the second with the caller's format.
         */
        public TECameraFrame.ETEPixelFormat pixelFormat = TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_Count;
        public SurfaceTexture surfaceTexture;
        public boolean enabled = true;
        public int orientation;

        public ProviderSettings(TEFrameSizei frameSize,
                                @NonNull TECameraProvider.CaptureListener captureListener,
                                boolean enabled,
                                SurfaceTexture surfaceTexture,
                                int orientation) {
            this.frameSize = frameSize;
            this.captureListener = captureListener;
            this.surfaceTexture = surfaceTexture;
            this.orientation = orientation;
            this.enabled = enabled;
            // This constructor always selects OES, so createProvider builds a
            // TESurfaceTextureProvider; cameraIndex stays 0.
            pixelFormat = TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_OpenGL_OES;
        }

        public ProviderSettings(TEFrameSizei frameSize,
                                @NonNull TECameraProvider.CaptureListener captureListener,
                                boolean enabled,
                                SurfaceTexture surfaceTexture,
                                TECameraFrame.ETEPixelFormat format,
                                int cameraIndex) {
            this.frameSize = frameSize;
            this.captureListener = captureListener;
            this.surfaceTexture = surfaceTexture;
            this.enabled = enabled;
            pixelFormat = format;
            this.cameraIndex = cameraIndex;
        }

        /**
         * Frame sizes are compared by width and height, while the listener and the SurfaceTexture
         * are compared by reference; pixelFormat is not part of the comparison. Both frameSize
         * fields must be non-null.
         */
        public boolean equalsSettings(ProviderSettings settings) {
            return settings != null
                    && enabled == settings.enabled
                    && frameSize.width == settings.frameSize.width
                    && frameSize.height == settings.frameSize.height
                    && captureListener == settings.captureListener
                    && surfaceTexture == settings.surfaceTexture
                    && orientation == settings.orientation
                    && cameraIndex == settings.cameraIndex;
        }
    }

    public void createProvider(@NonNull ProviderSettings settings, @NonNull TECameraBase cameraBase) {
        if (provider != null) {
            // The old provider is only detached, not released further, before it is replaced.
            provider.resetListener();
        }
        // OES always wins. Otherwise, a TECamera2 on KitKat or later gets TEMultiCamera2Provider
        // when cameraIndex is above 0 and TEImageReaderProvider otherwise. Any other camera falls
        // back to the buffer-callback provider. For example, a TECamera2 with format YUV420 and
        // cameraIndex 0 gets the image-reader provider.
        if (settings.pixelFormat == TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_OpenGL_OES) {
            provider = new TESurfaceTextureProvider(settings, cameraBase);
        } else if (cameraBase instanceof TECamera2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (settings.cameraIndex > 0) {
                provider = new TEMultiCamera2Provider(settings, cameraBase);
            } else {
                provider = new TEImageReaderProvider(settings, cameraBase);
            }
        } else {
            provider = new TECallbackWithBufferProvider(settings, cameraBase);
        }
        // Registration repeats on every call, so the camera always refers back to this manager.
        cameraBase.setProviderManager(this);
    }

    public TECameraProvider getProvider() {
        return provider;
    }

    public int getProviderType() {
        // 0 stands for having no provider.
        return provider != null ? provider.getType() : 0;
    }

    public int chooseSize(List<TEFrameSizei> sizes, TEFrameSizei desiredSize) {
        // -112 is returned when createProvider has not run or release has dropped the provider.
        return provider != null ? provider.chooseSize(sizes, desiredSize) : -112;
    }

    public int selectSize(@NonNull StreamConfigurationMap map, TEFrameSizei desiredSize) {
        return provider == null ? -112
                : provider != null ? provider.selectSize(map, desiredSize) : -112;
    }

    public Surface getSurface() {
        return provider != null ? provider.getSurface() : null;
    }

    public Surface[] getSurfaces() {
        return provider != null ? provider.getSurfaces() : null;
    }
    public SurfaceTexture getSurfaceTexture() {
        return provider != null ? provider.getSurfaceTexture() : null;
    }
    public TEFrameSizei getFrameSize() {
        // Dereferences provider without a null check, so this must follow createProvider; a
        // disabled provider yields null.
        return provider.isEnabled() ? provider.getFrameSize() : null;
    }
    public TEFrameSizei getPreviewSize() {
        // A disabled provider reports a fixed 1080x1920 size instead of its own frameSize.
        return provider.isEnabled() ? provider.frameSize : new TEFrameSizei(1080, 1920);
    }
}
