package com.ss.android.shapeimage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ss.android.shapeimage.shader.ShaderHelper;

/**
 * Stand-in for the shape image view library of the app's maker (not served): an image view
 * whose subclass names the shape helper; the helper clips what it draws.
 */
public abstract class ShaderImageView extends ImageView {
    private ShaderHelper pathHelper;

    public ShaderImageView(Context context) {
        super(context);
    }

    public ShaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShaderImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract ShaderHelper createImageViewHelper();

    protected ShaderHelper getPathHelper() {
        if (pathHelper == null) {
            pathHelper = createImageViewHelper();
        }
        return pathHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        getPathHelper().clip(canvas, getWidth(), getHeight());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
