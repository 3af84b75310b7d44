/*
 * Builds an ARGB_8888 bitmap from face-beauty rendered pixels for a picture callback. On success
 * it delivers the bitmap with code 0. If the pixels or size are unusable, it delivers a null
 * bitmap with code -3000. A null pictureCallback makes both outcomes silent, although the bitmap
 * is still created on success.
 */
package com.ss.android.medialib.presenter;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;

public class MediaRecordPresenter$7 implements FaceBeautyInvoker.OnPictureCallback {
    public static IMoss mossHandle;
    MediaRecordPresenter.OnPictureCallback pictureCallback;

    @Override
    public void onResult(int[] iArr, int i, int i2) {
        if (MossProxy.iS(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30400, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30400, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // This check runs before createBitmap, so an empty array or a zero dimension never reaches
        // it.
        if (iArr == null || iArr.length <= 0 || i <= 0 || i2 <= 0) {
            MediaRecordPresenter.OnPictureCallback onPictureCallback = this.pictureCallback;
            if (onPictureCallback != null) {
                onPictureCallback.onPicture(null, -3000);
                return;
            }
            return;
        }
        // The bitmap is not recycled here and stays usable by whoever receives it.
        Bitmap createBitmap = Bitmap.createBitmap(iArr, i, i2, Bitmap.Config.ARGB_8888);
        MediaRecordPresenter.OnPictureCallback onPictureCallback2 = this.pictureCallback;
        if (onPictureCallback2 != null) {
            onPictureCallback2.onPicture(createBitmap, 0);
        }
    }
}
