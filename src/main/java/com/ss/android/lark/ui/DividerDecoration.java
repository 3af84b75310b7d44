/*
 * Draws a flat colored divider under each RecyclerView item. getItemOffsets reserves dividerHeight
 * pixels beneath every child, and onDrawOver paints a rectangle into that gap, shortened by a left
 * and right inset. The rectangle also shifts by the child's translationY, so it follows items that
 * are being animated.
 */
package com.ss.android.lark.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 列表分割线
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public static IMoss mossHook;

    /**
     * Created once with the divider color and reused for every rectangle drawn.
     */
    private Paint paint;

    private int dividerHeight;
    private int leftInset;
    private int rightInset;

    public DividerDecoration(int dividerHeight, int leftInset, int rightInset, int color) {
        this.dividerHeight = dividerHeight;
        this.leftInset = leftInset;
        this.rightInset = rightInset;

        paint = new Paint();
        paint.setColor(color);
    }

    public static class Builder {
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{canvas, parent, state}, this, mossHook, false, 25067, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, parent, state}, this, mossHook, false, 25067, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }
        // Only the currently attached children are visited, so dividers are drawn just for the
        // laid-out rows.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            // With child bottom 200, dividerHeight 2, child left 0, right 1080 and insets 16 and
            // 0, the rectangle is (16, 200, 1080, 202).
            int top = child.getBottom();
            int bottom = top + dividerHeight;
            int left = child.getLeft() + leftInset;
            int right = child.getRight() - rightInset;

            // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel, so 3.6
            // gives 4. Negative offsets truncate toward zero instead, so -3.6 gives -3.
            int translationY = (int) (child.getTranslationY() + 0.5f);
            top += translationY;
            bottom += translationY;

            // The save and restore pair keeps the canvas state the same for the next child.
            canvas.save();
            canvas.drawRect(left, top, right, bottom, paint);
            canvas.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, mossHook, false, 25068, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outRect, view, parent, state}, this, mossHook, false, 25068, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }
        // Every item, the last one included, gets dividerHeight of bottom space, which matches the
        // rectangle drawn under it.
        outRect.set(0, 0, 0, dividerHeight);
    }
}
