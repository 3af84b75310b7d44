/*
 * Static RecyclerView helpers: a bottom check based on the vertical scroll extent, offset and
 * range, a switch that turns off item animations, and two Runnables that read package-visible
 * fields when run. ScrollToBottomRunnable moves to the end of the list. CenterItemRunnable uses
 * isScrolledToBottom as one of its guards before it smooth-scrolls. Every method first checks
 * MossProxy.iS and, when the call is redirected, returns what MossProxy.aD gives without running
 * its own body.
 */
package com.ss.android.lark.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RecyclerViewUtil {
    /** 方法重定向入口，由 MossProxy 使用 */
    public static IMoss changeQuickRedirect;

    /**
     * 判断列表是否滑动到底部
     */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (MossProxy.iS(new Object[]{recyclerView}, null, changeQuickRedirect, true, 24210, new Class[]{RecyclerView.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{recyclerView}, null, changeQuickRedirect, true, 24210, new Class[]{RecyclerView.class},
                    boolean.class);
        }
        if (recyclerView == null) {
            return false;
        }
        // The bottom is reached when the visible extent plus the scrolled offset covers the whole
        // range: range 3000, extent 1000 and offset 2000 give true. A list shorter than the view
        // has extent equal to range at offset 0, so it also counts as at the bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    public static void disableItemAnimations(RecyclerView recyclerView){
        if (MossProxy.iS(new Object[]{recyclerView}, null, changeQuickRedirect, true, 24211, new Class[]{RecyclerView.class}, void.class)) {
            MossProxy.aD(new Object[]{recyclerView}, null, changeQuickRedirect, true, 24211, new Class[]{RecyclerView.class}, void.class);
            return;
        }
        if(recyclerView == null){
            return;
        }
        // Zeroing the four durations makes additions, changes, moves and removals take effect at
        // once. Turning off change animations stops notifyItemChanged from cross-fading the old
        // and new item views. The cast requires the animator to be a SimpleItemAnimator, which
        // DefaultItemAnimator is.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 滚动到底
     */
    public static final class ScrollToBottomRunnable implements Runnable {
        /** 方法重定向入口，由 MossProxy 使用 */
        public static IMoss changeQuickRedirect;
        /**
         * Read only when run executes. A null list or a missing adapter makes run return without
         * scrolling.
         */
        RecyclerView recyclerView;
        boolean smooth;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24223, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24223, new Class[0], void.class);
                return;
            }
            if (recyclerView == null) {
                return;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return;
            }
            // With smooth set, it scrolls by the full content height and the layout manager stops
            // at the end. Otherwise it jumps straight to the last adapter position.
            if (smooth) {
                recyclerView.smoothScrollBy(0, recyclerView.computeVerticalScrollRange());
            } else {
                recyclerView.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 使指定下标的item位于RecyclerView正中间
     */
    public static final class CenterItemRunnable implements Runnable {
        /** 方法重定向入口，由 MossProxy 使用 */
        public static IMoss changeQuickRedirect;
        /**
         * position is an adapter position; run turns it into a child index by subtracting the
         * first visible position.
         */
        RecyclerView recyclerView;
        int position;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24224, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24224, new Class[0], void.class);
                return;
            }
            // The cast requires a LinearLayoutManager, which supplies
            // findFirstVisibleItemPosition; recyclerView must be non-null here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return;
            }
            int offset = position - first;
            // offset is the item's index among the attached children: position 12 with first 10
            // gives child 2. An item above the first visible one, or past the last attached child,
            // is left alone.
            if (offset < 0 || offset >= recyclerView.getChildCount()) {
                return;
            }
            View view = recyclerView.getLayoutManager().getChildAt(offset);
            if (view == null) {
                return;
            }
            int itemHeight = view.getMeasuredHeight();
            int viewHeight = recyclerView.getMeasuredHeight();
            // An item as tall as the list or taller leaves no free space to centre it in, so
            // nothing moves.
            if (itemHeight >= viewHeight) {
                return;
            }
            if (RecyclerViewUtil.isScrolledToBottom(recyclerView)) {
                return;
            }
            // The shift is half of the leftover height, and a negative dy scrolls toward the top
            // so the content moves down. For example, viewHeight 1000 and itemHeight 200 give
            // smoothScrollBy(0, -400).
            int scrollHeight = (viewHeight - itemHeight) / 2;
            recyclerView.smoothScrollBy(0, -scrollHeight);
        }
    }
}
