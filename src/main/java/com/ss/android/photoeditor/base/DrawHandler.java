/*
 * Serves the draw listener contract for a list of source bitmaps by holding that list, a
 * LayersResult built from it and a Matrix, all created once in the constructor. The result bitmap
 * is read and written only through the LayersResult, and each accessor first lets MossProxy take
 * the call, returning its value when it does.
 */
package com.ss.android.photoeditor.base;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class DrawHandler implements IOnDrawListener {

    /**
     * The caller's list is stored by reference, not copied, and that same reference is handed to
     * LayersResult.
     */
    public DrawHandler(List<Bitmap> bitmapList) {
        this.bitmaps = bitmapList;
        layersResult = new LayersResult(this.bitmaps);
        matrix = new Matrix();
    }

    @Override
    public Bitmap getResultBitmap() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 31130, new Class[0], Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[0], this, mossHandle, false, 31130, new Class[0], Bitmap.class);
        }
        return layersResult.getBitmap();
    }

    @Override
    public void setResultBitmap(Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{bitmap}, this, mossHandle, false, 31131, new Class[]{Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap}, this, mossHandle, false, 31131, new Class[]{Bitmap.class}, Void.TYPE);
        } else {
            layersResult.setBitmap(bitmap);
        }
    }

    /**
     * 传入传出的图片数据源
     */
    private List<Bitmap> bitmaps;

    /**
     * 返回的叠加后的图层数据
     */
    @NonNull
    private LayersResult layersResult;

    private Matrix matrix;


    public static IMoss mossHandle;

    public interface IOnDrawHandlerCallback {

    }

}
