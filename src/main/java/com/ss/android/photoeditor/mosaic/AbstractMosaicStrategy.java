/*
 * Base for mosaic brush strategies that holds the source and mosaic bitmaps, a canvas, a reusable
 * matrix and the target, dirty and preview rectangles the caller sets. Subclasses implement
 * strength, touch handling and apply, and report changed layers through OnLayerUpdateListener.
 */
package com.ss.android.photoeditor.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.ss.android.photoeditor.util.PhotoEditorUtil;

public abstract class AbstractMosaicStrategy {

    protected Context context;
    protected Bitmap mosaicBitmap;
    protected Bitmap bitmap;
    protected Canvas canvas;
    protected Matrix matrix = new Matrix();
    protected RectF targetRect;
    protected RectF dirtyRect;

    protected OnLayerUpdateListener layerUpdateListener;

    protected RectF previewRect;

    public AbstractMosaicStrategy(Context context) {
        this.context = context;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTargetRect(RectF targetRect) {
        this.targetRect = targetRect;
    }

    public void setDirtyRect(RectF dirtyRect) {
        this.dirtyRect = dirtyRect;
    }

    public void setPreviewRect(RectF previewRect) {
        this.previewRect = previewRect;
    }

    public void setLayerUpdateListener(OnLayerUpdateListener layerUpdateListener) {
        this.layerUpdateListener = layerUpdateListener;
    }

    /**
     * Recycles both bitmaps, including the one passed to setBitmap, so neither the caller nor this
     * strategy may draw them afterwards.
     */
    public void recycle() {
        PhotoEditorUtil.recycleBitmap(mosaicBitmap);
        PhotoEditorUtil.recycleBitmap(bitmap);
    }

    public abstract void setStrength(int strength);
    public abstract void handleTouchEvent(MotionEvent event);
    public abstract void apply();

    /**
     * Receives the layer bitmap each time a strategy updates it.
     */
    public interface OnLayerUpdateListener {
        void onLayerUpdated(Bitmap layer);
    }

}
