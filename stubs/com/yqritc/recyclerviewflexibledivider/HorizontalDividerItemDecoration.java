// Stand-in for recyclerview-flexibledivider (not served): a horizontal line under each item, inset by left and right margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int leftMargin;
    private final int rightMargin;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        this.leftMargin = builder.leftMargin;
        this.rightMargin = builder.rightMargin;
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        return new Rect(parent.getPaddingLeft() + leftMargin, top,
                parent.getWidth() - parent.getPaddingRight() - rightMargin, top + size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Always reserves the gap below, even for the last item, whereas the library leaves that
        // item out and puts the gap on top in a reversed layout.
        outRect.set(0, 0, 0, isHidden(parent.getChildAdapterPosition(view), parent) ? 0 : size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        int leftMargin;
        int rightMargin;

        /**
         * The context is ignored here; the library's builder reads resources from it.
         */
        public Builder(Context context) {
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder a(int leftMargin, int rightMargin) {
            return margin(leftMargin, rightMargin);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }

        public HorizontalDividerItemDecoration b() {
            return build();
        }
    }
}
