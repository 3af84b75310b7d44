/*
 * Reserves space above the first row of each group and draws that group's header there, reading
 * group membership from the adapter's header ids. A row starts a group when its id is non-negative
 * and differs from the previous row's. The topmost visible row with a header id gets a header
 * pinned at the top of the list, which is pushed upward once the next group's header reaches it.
 * Each header is created, bound, measured and laid out afresh whenever it is needed.
 */
package com.ss.lark.signinsdk.base.widget.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the header of each group of a vertical list above the group's first row, and keeps the
 * header of the group at the top pinned there, pushed up by the next group's header.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter mAdapter;

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            // The gap equals the header's measured height, so the header drawn in onDrawOver fits
            // over it.
            outRect.top = getHeaderView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || mAdapter.getHeaderId(position) < 0) {
                continue;
            }
            // Past the first visible row only group starts get a header; the first row gets one
            // even mid-group, and that is the pinned header.
            if (i != 0 && !isFirstOfGroup(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            // Clamped at 0 so a header whose row has scrolled partly off stays at the top.
            int top = Math.max(0, child.getTop() - header.getHeight());
            if (i == 0) {
                // The pinned header moves up as the next group's first row comes near.
                int next = nextGroupTop(parent, position);
                if (next >= 0) {
                    // Keeps the pinned header's bottom at or above the next header's top: with a
                    // 40 px header and the next group's row at 100, the next header sits at 60 and
                    // the pinned one at most at 20; with the row at 60 it moves to -20.
                    top = Math.min(top, next - 2 * header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private int nextGroupTop(RecyclerView parent, int position) {
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > position && isFirstOfGroup(p)) {
                return child.getTop();
            }
        }
        // -1 means no later group start is on screen, and the pinned header keeps its clamped top.
        return -1;
    }

    private boolean isFirstOfGroup(int position) {
        long id = mAdapter.getHeaderId(position);
        return id >= 0 && (position == 0 || mAdapter.getHeaderId(position - 1) != id);
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
        mAdapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // Width is fixed to the list's width less padding; height is left free so the header takes
        // its wrapped height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
        // Laying out at the origin gives getHeight a value; drawing places the header by
        // translating the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
