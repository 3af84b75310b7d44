/*
 * Delivers Camera2 frames through an ImageReader sized to the provider's frame size. selectSize
 * checks the map for the requested pixel format, falling back to YUV_420_888, and passes that
 * format's output sizes to chooseSize. chooseSize picks the closest size, creates the reader and
 * installs a listener that wraps each newest Image's planes into a TECameraFrame for notifyFrame.
 * getSurface exposes the reader's surface for the capture session and returns null until
 * chooseSize has run. resetListener also closes and drops the reader.
 */
package com.ss.android.ttvecamera.provider;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.Surface;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TECameraUtils;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.TEPlane;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class TEImageReaderProvider extends TECameraProvider {

    ImageReader imageReader;

    public TEImageReaderProvider(TECameraProviderManager.ProviderSettings settings, TECameraBase cameraBase) {
        super(settings, cameraBase);
    }

    @Override
    public int chooseSize(List<TEFrameSizei> sizes, TEFrameSizei desiredSize) {
        if (sizes != null && sizes.size() > 0) {
            // The closest size is measured against the provider's current frameSize; the
            // desiredSize argument is not used here.
            frameSize = TECameraUtils.getClosestFrameSize(sizes, frameSize);
        }
        // With maxImages set to 1, only one Image can be held at a time, which is why the listener
        // closes each image in finally.
        imageReader = ImageReader.newInstance(frameSize.width, frameSize.height, TECameraFrame.toImageFormat(pixelFormat), 1);
        imageReader.setOnImageAvailableListener(
                new ImageReader.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(ImageReader reader) {
                        // acquireLatestImage discards any older queued images and returns null
                        // when none is ready.
                        Image image = reader.acquireLatestImage();
                        if (image == null) {
                            return;
                        }
                        try {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            // Width and height come from the delivered Image rather than
                            // frameSize; the timestamp is wall-clock milliseconds times 1000.
                            TECameraFrame frame = new TECameraFrame(width, height, System.currentTimeMillis() * 1000);
                            frame.initWithPlanes(new TEPlane(image.getPlanes()),
                                    cameraBase.getFrameRotation(),
                                    pixelFormat,
                                    cameraBase.getFacing());
                            notifyFrame(frame);

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closing in finally frees the reader's single slot even if wrapping
                            // or notifying throws; otherwise no further image could be acquired.
                            image.close();
                        }
                    }
                }
                , cameraBase.getHandler()
        );
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int selectSize(@NonNull StreamConfigurationMap map, TEFrameSizei size) {
        boolean realFormat = false;
        int[] formats = map.getOutputFormats();
        int format = TECameraFrame.toImageFormat(pixelFormat);
        for (int f : formats) {
            if (f == format) {
                realFormat = true;
                break;
            }
        }
        /* Fall back to YUV420 if the requested format is not supported */
        if (!realFormat) {
            format = ImageFormat.YUV_420_888;
            // pixelFormat is updated too, so chooseSize creates the reader in YUV_420_888 and
            // frames are tagged PIXEL_FORMAT_YUV420.
            pixelFormat = TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_YUV420;
        }
        // The candidate sizes are those the map lists for the format actually chosen, which may be
        // the fallback.
        return chooseSize(convertSizes(map.getOutputSizes(format)), size);
    }

    @Override
    public Surface getSurface() {
        return imageReader != null ? imageReader.getSurface() : null;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return null;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void resetListener() {
        super.resetListener();
        if (imageReader != null) {
            // Closing the reader releases its surface; clearing the field makes getSurface return
            // null afterwards.
            imageReader.close();
            imageReader = null;
        }
    }
}
