/*
 * Draws solid horizontal bars between the rows of a vertical RecyclerView and is configured
 * through its Builder. getItemOffsets reserves dividerHeight pixels below every row. onDrawOver
 * then paints a rectangle into that gap under each attached child except the last, inset by the
 * start and end padding. Each bar also follows its row's translationY, so it moves with the row
 * during item animations.
 */
package com.norriren.component.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private int paddingStart;
    private int paddingEnd;
    private Paint dividerPaint;

    private DividerDecoration(int dividerHeight, int paddingStart, int paddingEnd, int color) {
        this.dividerHeight = dividerHeight;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;

        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Stops one short of the child count, so the last attached child gets no bar, although its
        // offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int top = child.getBottom();
            final int bottom = top + dividerHeight;
            final int left = child.getLeft() + paddingStart;
            final int right = child.getRight() - paddingEnd;
            // Adds 0.5 before the int cast, which rounds positive values to the nearest pixel; for
            // example, 2.6 becomes 3.
            final int transY = (int) (child.getTranslationY() + 0.5f);

            c.save();
            c.drawRect(left, top + transY, right, bottom + transY, dividerPaint);
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to every row, including the last, so the list gains dividerHeight pixels of
        // space after its final item.
        outRect.set(0, 0, 0, dividerHeight);
    }

    public static class Builder {
        private Resources resources;
        /**
         * Defaults to a 1 pixel black bar with no padding until the setters change it.
         */
        private int dividerHeight = 1;
        private int paddingStart;
        private int paddingEnd;
        private int color;

        public Builder(Context context) {
            resources = context.getResources();
            paddingStart = 0;
            paddingEnd = 0;
            color = Color.BLACK;
        }

        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder setColorRes(@ColorRes int colorRes) {
            // Resolves the color resource at once with the builder's Resources, so a later
            // setColor call overrides it.
            setColor(resources.getColor(colorRes));
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(dividerHeight, paddingStart, paddingEnd, color);
        }
    }
}
