/*
 * Runs a still capture in two stages. The camera's captured frame goes to the presenter's
 * face-beauty renderPicture, and the rendered pixels come back through FaceBeautyPictureCallback
 * as a bitmap, rotated when needed. onCapture reads width, height, presenter and pictureCallback,
 * and the inner class reads pictureCallback and rotation, so all of these must be set before a
 * capture arrives. Status goes to pictureCallback.onResult as two ints: onCapture uses 0 as the
 * first value for the camera stage and 1 for a failed render request.
 */
package com.ss.android.medialib.presenter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;
import com.ss.android.medialib.camera.IESCameraInterface;
import com.ss.android.medialib.camera.ImageFrame;
import com.ss.android.vesdk.VELogUtil;

public class MediaRecordPresenter$14 implements IESCameraInterface.CaptureListener {
    public static IMoss mossHandle;
    MediaRecordPresenter.OnPictureCallbackV2 pictureCallback;
    /**
     * Size passed to renderPicture. The delivered bitmap takes the width and height that the
     * renderer reports instead.
     */
    int width;
    int height;
    /**
     * Degrees applied to the rendered image. Any multiple of 360, including 0, skips rotation.
     */
    int rotation;
    MediaRecordPresenter presenter;

    /**
     * Receives the output of one renderPicture call. It reads the enclosing instance's callback
     * and rotation.
     */
    class FaceBeautyPictureCallback implements FaceBeautyInvoker.OnPictureCallbackV2 {
        public static IMoss mossHandle;

        @Override
        public void onResult(int i, int i2) {
            if (MossProxy.iS(new Object[]{new Integer(i), new Integer(i2)}, this, mossHandle, false, 30390, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(i), new Integer(i2)}, this, mossHandle, false, 30390, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Passes the renderer's two status values unchanged to the listener that onCapture
            // also reports to.
            MediaRecordPresenter$14.this.pictureCallback.onResult(i, i2);
        }

        @Override
        public void onImage(int[] iArr, int i, int i2) {
            if (MossProxy.iS(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30389, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30389, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            } else if (iArr == null || iArr.length <= 0 || i <= 0 || i2 <= 0) {
                // Unusable output is reported as a null image, so createBitmap is never called
                // with an empty array or a zero size.
                MediaRecordPresenter$14.this.pictureCallback.onImage(null);
            } else if (MediaRecordPresenter$14.this.rotation % 360 == 0) {
                MediaRecordPresenter$14.this.pictureCallback.onImage(Bitmap.createBitmap(iArr, i, i2, Bitmap.Config.ARGB_8888));
            } else {
                Bitmap createBitmap = Bitmap.createBitmap(iArr, i, i2, Bitmap.Config.ARGB_8888);
                Matrix matrix = new Matrix();
                matrix.setRotate((float) MediaRecordPresenter$14.this.rotation);
                // With a rotation of 90, a 720x1280 image comes out as 1280x720, because
                // createBitmap sizes the result to the rotated bounds. Filtering is enabled.
                MediaRecordPresenter$14.this.pictureCallback.onImage(Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), matrix, true));
            }
        }
    }

    @Override
    public void onCapture(ImageFrame imageFrame) {
        if (MossProxy.iS(new Object[]{imageFrame}, this, mossHandle, false, 30388, new Class[]{ImageFrame.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageFrame}, this, mossHandle, false, 30388, new Class[]{ImageFrame.class}, Void.TYPE);
            return;
        }
        VELogUtil.log(MediaRecordPresenter.TAG, "end camera picture ======");
        // A null frame ends the capture with stage 0 and code -1000, and no rendering is
        // attempted.
        if (imageFrame == null) {
            this.pictureCallback.onResult(0, -1000);
            return;
        }
        // Success for stage 0 is reported before rendering starts, so the listener sees it even if
        // renderPicture then fails.
        this.pictureCallback.onResult(0, 0);
        VELogUtil.log(MediaRecordPresenter.TAG, "start renderPicture ======");
        int renderPicture = this.presenter.faceBeautyInvoker.renderPicture(imageFrame, this.width, this.height, new FaceBeautyPictureCallback());
        // A negative return from renderPicture is treated as failure and reported as stage 1 with
        // that code.
        if (renderPicture < 0) {
            this.pictureCallback.onResult(1, renderPicture);
        }
    }
}
