// Stand-in for recyclerview-flexibledivider (not served): a divider of one colour, size and margin between list items.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected final int size;
    protected final VisibilityProvider visibilityProvider;

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        this.size = builder.size;
        this.visibilityProvider = builder.visibilityProvider;
    }

    protected boolean isHidden(int position, RecyclerView parent) {
        return position == RecyclerView.NO_POSITION
                || (visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent));
    }

    protected abstract Rect getDividerBound(View child, RecyclerView parent);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws a divider under every shown child, the last one included; the library leaves the
        // last divider out unless its builder asks to show it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isHidden(parent.getChildAdapterPosition(child), parent)) {
                c.drawRect(getDividerBound(child, parent), paint);
            }
        }
    }

    public static class Builder<T extends Builder<T>> {
        /**
         * This fixed colour and a size of 1 are this stub's defaults; the library falls back to
         * the theme's list divider instead.
         */
        int color = 0xFFDEE0E3;
        int size = 1;
        VisibilityProvider visibilityProvider;

        @SuppressWarnings("unchecked")
        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T a(int color) {
            return color(color);
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T b(int size) {
            return size(size);
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }

        public T a(VisibilityProvider provider) {
            return visibilityProvider(provider);
        }
    }
}
