package com.ss.android.shapeimage.shader;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Stand-in for the shape image view library's SVG shape (not served): keeps the raw SVG
 * resource it is given and clips to the circle that fills the view; the SVG is not parsed.
 */
public class SvgShader extends ShaderHelper {
    private final int svgRawResId;

    public SvgShader(int svgRawResId) {
        this.svgRawResId = svgRawResId;
    }

    @Override
    public void clip(Canvas canvas, int width, int height) {
        Path path = new Path();
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
