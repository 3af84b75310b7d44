/*
 * A BitmapDrawable that logs an error instead of drawing once its bitmap is null or recycled, so a
 * bitmap released after the drawable was handed out never reaches the canvas.
 */
package com.ss.android.lark.image.custom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CustomBitmapDrawable extends BitmapDrawable {
    public CustomBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void draw(Canvas canvas) {

        // When MossProxy.iS returns true for this canvas and method number 13445, MossProxy.aD
        // takes the call and the normal drawing below is skipped.
        if (MossProxy.iS(new Object[]{canvas}, this, mossHandle, false, 13445, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, mossHandle, false, 13445, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        Bitmap bitmap = getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            Log.e("CustomBitmapDrawable", "draw after bitmap recycled");
        } else {
            super.draw(canvas);
        }
    }
    public static IMoss mossHandle;

    private Object proxySuperDraw(String key, Object[] args) {
        int index;
        int hashCode = key.hashCode();
        // Only a key whose hash equals this constant reaches super.draw, with args[0] cast to
        // Canvas; any other key returns null without drawing.
        if (hashCode == 715686418) {
            index = 0;
        } else {
            index = -1;
        }
        switch (index) {
            case 0:
                super.draw((Canvas) args[0]);
                return null;
            default:
                return null;
        }
    }
}
