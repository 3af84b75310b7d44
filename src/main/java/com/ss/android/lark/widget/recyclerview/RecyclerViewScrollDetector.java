/*
 * A scroll listener that turns RecyclerView scroll callbacks into three hooks for subclasses, and
 * works only with a LinearLayoutManager. Each scroll step reports the first and last visible
 * positions. A downward step at a list that can't scroll further reports the bottom. Settling to
 * idle reports the visible range again.
 */
package com.ss.android.lark.widget.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Tells, while a linear list scrolls, which positions are passed (first and last visible), when
 * its end is reached and where it stopped.
 */
public abstract class RecyclerViewScrollDetector extends RecyclerView.OnScrollListener {

    public abstract void onScrollPassed(int pre, int last);

    public abstract void onScrollToBottom();

    public abstract void onScrollStop(int pre, int last);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Other layout managers give no callbacks at all.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        onScrollPassed(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
        // dy > 0 limits the check to downward scrolls. Every downward step that happens at the end
        // calls onScrollToBottom, so it can fire more than once.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onScrollToBottom();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            onScrollStop(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
        }
    }
}
