/*
 * Reserves space above each item that starts a section and paints the adapter's header views over
 * the list after the items are drawn. Both getItemOffsets and onDrawOver get header views from
 * getHeader. getHeader creates, binds, measures and lays out each header once and caches it by
 * header id, so the offset and the drawn header share one height. A header id below zero means the
 * item has no header. After the adapter's section data changes, call invalidateHeaders, or stale
 * cached headers are reused.
 */
package com.ss.android.lark.ui.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the adapter's section headers above the first item of each section (leaving room for
 * them) and keeps the header of the topmost section pinned at the top, pushed up by the next one.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Keyed by header id, not position: each section's header is bound from the first position
     * asked for and reused for every item of that section.
     */
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    /** Forgets the measured headers, so they are bound again from the current data. */
    public void invalidateHeaders() {
        mHeaderViews.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(position)) {
            // The height is valid here because getHeader has already laid the header out; the
            // header is later drawn into this gap.
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int count = parent.getChildCount();
        // Headers need an id of zero or more, so this start value never matches a real header.
        long drawnId = Long.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasHeader(position)) {
                continue;
            }
            long headerId = mAdapter.getHeaderId(position);
            // The top child always gets a header, even mid-section, so that it can stick; further
            // children get one only where a new section starts, and a section is drawn once.
            if (i != 0 && !startsSection(position) || headerId == drawnId) {
                continue;
            }
            drawnId = headerId;
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // The first visible section's header sticks to the top until the next section's
                // header pushes it out.
                top = Math.max(0, top);
                View next = findNextSectionChild(parent, i, headerId);
                if (next != null) {
                    // The next section's own header sits at next.getTop() minus one height, so
                    // this one must end above it: with a height of 40 and next at 100, top is at
                    // most 20.
                    top = Math.min(top, next.getTop() - 2 * header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private View findNextSectionChild(RecyclerView parent, int from, long headerId) {
        for (int j = from + 1; j < parent.getChildCount(); j++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(j));
            if (position != RecyclerView.NO_POSITION && hasHeader(position) && mAdapter.getHeaderId(position) != headerId) {
                return parent.getChildAt(j);
            }
        }
        return null;
    }

    private boolean hasHeader(int position) {
        // The bound check keeps stale child positions past the adapter's end from reaching
        // getHeaderId.
        return position < mAdapter.getItemCount() && mAdapter.getHeaderId(position) >= 0;
    }

    private boolean startsSection(int position) {
        if (!hasHeader(position)) {
            return false;
        }
        // Position 0 has no previous item, so it starts a section whenever it has a header.
        return position == 0 || mAdapter.getHeaderId(position - 1) != mAdapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = mAdapter.getHeaderId(position);
        View header = mHeaderViews.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            // The width follows the layout params (MATCH_PARENT when unset) inside the list's
            // width less its horizontal padding, and the height is unbounded, so a WRAP_CONTENT
            // header takes its natural height.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out at the origin; onDrawOver moves it into place by translating the canvas.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderViews.put(headerId, header);
        }
        return header;
    }
}
