/*
 * Writes a face-beauty rendered picture to a file. The pixel array becomes an ARGB_8888 bitmap,
 * ImageUtils.saveBitmap writes it to path in the given format, and the bitmap is then recycled.
 * The class holds no callback, so invalid input is dropped without any notification.
 */
package com.ss.android.medialib.presenter;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.FaceBeautyInvoker;
import com.ss.android.medialib.common.ImageUtils;

public class MediaRecordPresenter$6 implements FaceBeautyInvoker.OnPictureCallback {
    public static IMoss mossHandle;
    Bitmap.CompressFormat format;
    String path;

    @Override
    public void onResult(int[] iArr, int i, int i2) {
        if (MossProxy.iS(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30399, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iArr, new Integer(i), new Integer(i2)}, this, mossHandle, false, 30399, new Class[]{int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A null or empty array, or a non-positive width or height, returns early so that
        // createBitmap is never called with them.
        if (iArr == null || iArr.length == 0 || i <= 0 || i2 <= 0) {
            return;
        }
        Bitmap createBitmap = Bitmap.createBitmap(iArr, i, i2, Bitmap.Config.ARGB_8888);
        ImageUtils.saveBitmap(createBitmap, this.path, this.format);
        // Recycling frees the pixel memory right after the save, so the bitmap cannot be used
        // after this point.
        if (createBitmap != null) {
            createBitmap.recycle();
        }
    }
}
