/*
 * Draws a solid horizontal bar of a fixed height under the items of a RecyclerView, in a color
 * chosen through the nested builder. getItemOffsets reserves dividerHeight pixels below every
 * item, and onDrawOver then paints bars into those gaps, following each child's vertical
 * translation so the bars move with animating items. The constructor is private, so instances come
 * only from Builder.build, which collects the height (default 1), the color (default black) and
 * the side insets. Each method that calls MossProxy.iS hands the call to MossProxy.aD and skips
 * its own body when iS returns true.
 */
package com.bytedance.ee.android.cmui.recycleview;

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

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public static IMoss mossHandle;
    /**
     * Insets in pixels trimmed from each item's edges, so a bar spans from view.getLeft() +
     * leftOffset to view.getRight() - rightOffset.
     */
    private int leftOffset;
    private int rightOffset;
    private int dividerHeight;
    private Paint paint;

    private DividerDecoration(int height, int leftOffset, int rightOffset, int color) {
        this.dividerHeight = height;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;

        paint = new Paint();
        paint.setColor(color);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{c, parent, state}, this, mossHandle, false, 3522, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{c, parent, state}, this, mossHandle, false, 3522, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }
        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so the last laid-out child gets no bar even though
        // getItemOffsets still reserves the gap below it; with 3 children only the bars under
        // children 0 and 1 are drawn, and with 0 or 1 child none are.
        for (int i = 0; i < childCount - 1; i++) {
            final View view = parent.getChildAt(i);
            final int dividerTop = view.getBottom();
            final int dividerBottom = dividerTop + dividerHeight;
            final int dividerLeft = view.getLeft() + leftOffset;
            final int dividerRight = view.getRight() - rightOffset;
            // Adding 0.5 before the int cast rounds positive translations (2.6 becomes 3), but the
            // cast truncates toward zero, so -2.6 becomes -2.1 and then -2.
            final int translation = (int) (0.5f + view.getTranslationY());
            c.save();
            c.drawRect(dividerLeft, dividerTop + translation, dividerRight, dividerBottom + translation, paint);
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, mossHandle, false, 3523, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outRect, view, parent, state}, this, mossHandle, false, 3523, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }
        // Only the bottom inset is set, so every item, including the last, gets dividerHeight
        // pixels of empty space beneath it.
        outRect.set(0, 0, 0, dividerHeight);
    }

    public static class Builder {
        public static IMoss mossHandle;
        /**
         * Stays 1 pixel when setHeight is never called.
         */
        private int dividerHeight = 1;
        private int rightOffset;
        private int leftOffset;
        private int color;
        private Resources resources;

        public Builder(Context context) {
            this.resources = context.getResources();
            this.leftOffset = 0;
            this.rightOffset = 0;
            this.color = Color.BLACK;
        }

        /**
         * 分割线高度
         */
        public Builder setHeight(int height) {
            this.dividerHeight = height;
            return this;
        }

        /**
         * 分割线颜色
         */
        public Builder setColorResource(@ColorRes int colorId) {
            if (MossProxy.iS(new Object[]{colorId}, this, mossHandle, false, 3530, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{colorId}, this, mossHandle, false, 3530, new Class[]{Integer.TYPE}, Builder.class);
            }
            // Resolves the resource through the Resources captured in the constructor and stores
            // it via setColor, so whichever of the two color setters runs last wins.
            setColor(resources.getColor(colorId));
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public DividerDecoration build() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 3531, new Class[0], DividerDecoration.class)) {
                return (DividerDecoration) MossProxy.aD(new Object[0], this, mossHandle, false, 3531, new Class[0], DividerDecoration.class);
            }
            // Each call makes a new decoration from the current values, so one builder can produce
            // several.
            return new DividerDecoration(dividerHeight, leftOffset, rightOffset, color);
        }
    }
}
