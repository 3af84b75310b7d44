package com.ss.android.shapeimage.shader;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the shape image view library's helper (not served): keeps the drawable that is
 * shown and clips the canvas to its shape.
 */
public abstract class ShaderHelper {
    protected Drawable drawable;

    /** Takes the drawable that the view now shows. */
    public void a(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract void clip(Canvas canvas, int width, int height);
}
