/*
 * Feeds legacy Camera API preview frames into the provider's capture listener using the
 * buffer-callback path. chooseSize fixes frameSize, sizes the SurfaceTexture to it and builds the
 * PreviewCallback, so getPreviewCallback returns null until chooseSize has run. Each callback
 * wraps the byte array as an NV21 frame and forwards it, unless one of the first frames is judged
 * uniform. It then hands the array back to the camera for reuse. allocateBuffers sizes its arrays
 * from the same frameSize, so it belongs after chooseSize.
 */
package com.ss.android.ttvecamera.provider;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Surface;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TECameraUtils;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

public class TECallbackWithBufferProvider extends TECameraProvider {
    private static final String TAG = "TECallbackWithBufferProvider";
    private SurfaceTexture surfaceTexture;
    Camera.PreviewCallback previewCallback;
    /**
     * Counts frames inspected by isFrameValid; from the fourth frame on, every non-null frame
     * passes without sampling.
     */
    private int checkCount = 0;

    public TECallbackWithBufferProvider(TECameraProviderManager.ProviderSettings settings, TECameraBase cameraBase) {
        super(settings, cameraBase);
        surfaceTexture = settings.surfaceTexture;
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public int chooseSize(List<TEFrameSizei> sizes, TEFrameSizei desiredSize) {
        if (sizes != null && sizes.size() > 0) {
            // When sizes is null or empty, frameSize keeps the value copied from the settings.
            frameSize = TECameraUtils.getClosestFrameSize(sizes, desiredSize);
        }
        surfaceTexture.setDefaultBufferSize(frameSize.width, frameSize.height);
        previewCallback = new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (isFrameValid(data)) {
                    TECameraFrame frame = new TECameraFrame(
                            frameSize.width, frameSize.height,
                            System.currentTimeMillis() * 1000);
                    frame.initWithBuffer(data, cameraBase.getFrameRotation(),
                            TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_NV21,
                            cameraBase.getCameraSettings().facing);
                    notifyFrame(frame);
                }
                if (camera != null) {
                    // Returns the array to the camera's callback-buffer queue; without this the
                    // queue drains and preview callbacks stop arriving.
                    camera.addCallbackBuffer(data);
                }
            }
        };
        return 0;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    public byte[][] allocateBuffers(int numBuffers) {
        // NV21 needs width*height luma bytes plus half as many chroma bytes, e.g. 1280x720 gives
        // 921600 + 460800 = 1382400 bytes per buffer.
        byte[][] buffers = new byte[numBuffers][frameSize.width * frameSize.height * 3 / 2];
        return buffers;
    }

    @Override
    public int getType() {
        return 4;
    }

    public Camera.PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    /**
     * For the first three frames, samples 300 luma and 300 chroma bytes; a frame whose
     * samples are all equal is treated as invalid.
     */
    private boolean isFrameValid(byte[] data) {
        // Null or empty data, or a missing frameSize, skips the check and counts the frame as
        // valid.
        if (data != null && data.length > 0 && frameSize != null) {
            if (checkCount < 3) {
                checkCount++;
            } else {
                return true;
            }
            boolean noDiff = false;
            final int area = frameSize.width * frameSize.height;
            // For 1280x720, area is 921600, step is 3072 and chromaStep is 1536; the last luma
            // sample is at 918528 and the last chroma sample is at area + 459264, both inside the
            // buffer.
            final int step = area / 300;
            final int chromaStep = step / 2;
            byte baseY = data[0];
            byte baseUV = data[area];

            for(int i = 0; i < 300; ++i) {
                if (baseY != data[i * step] || baseUV != data[i * chromaStep + area]) {
                    noDiff = true;
                    break;
                }
            }
            // True as soon as any sampled luma or chroma byte differs from the first byte of its
            // plane; a fully uniform frame returns false and is not forwarded.
            return noDiff;

        } else {
            return true;
        }
    }
}
