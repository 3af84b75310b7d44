package com.ss.android.dragger;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The picture of the dragged view, laid over the container; it follows the finger, keeping the
 * point where the source was touched under it.
 */
@SuppressLint("ViewConstructor")
public class DragView extends View {
    private final Bitmap bitmap;
    private final int touchX;
    private final int touchY;
    private final Paint paint = new Paint();

    public DragView(ViewGroup container, Bitmap bitmap, int touchX, int touchY) {
        super(container.getContext());
        this.bitmap = bitmap;
        this.touchX = touchX;
        this.touchY = touchY;
        container.addView(this, new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
    }

    /** Moves the view so that the touched point is at (x, y). */
    public void moveTo(float x, float y) {
        setTranslationX(x - touchX);
        setTranslationY(y - touchY);
    }

    /** Lays the colour over the picture; 0 shows it as it is. */
    public void setColor(int color) {
        paint.setColorFilter(color == 0 ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
}
