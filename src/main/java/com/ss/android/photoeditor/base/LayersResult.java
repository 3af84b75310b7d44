package com.ss.android.photoeditor.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

/**
 * The layers of a picture drawn one over the other, first at the bottom; a bitmap set here stands
 * for the result instead.
 */
public class LayersResult {
    private final List<Bitmap> layers;
    private Bitmap bitmap;

    public LayersResult(List<Bitmap> layers) {
        this.layers = layers;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && layers != null && !layers.isEmpty()) {
            Bitmap bottom = layers.get(0);
            Bitmap result = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            for (Bitmap layer : layers) {
                if (layer != null && !layer.isRecycled()) {
                    canvas.drawBitmap(layer, 0, 0, null);
                }
            }
            return result;
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
