package com.ss.android.lark.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 使指定下标的item位于RecyclerView正中间
 */
public final class RecyclerViewUtil$2 implements Runnable {
    /** 方法重定向入口，由 MossProxy 使用 */
    public static IMoss changeQuickRedirect;
    RecyclerView val$recyclerView;
    int val$position;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24224, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24224, new Class[0], void.class);
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) val$recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // getChildAt indexes attached children, so the child index is position minus first
        // visible. Positions outside the attached range are ignored.
        int offset = val$position - first;
        if (offset < 0 || offset >= val$recyclerView.getChildCount()) {
            return;
        }
        View view = val$recyclerView.getLayoutManager().getChildAt(offset);
        if (view == null) {
            return;
        }
        int itemHeight = view.getMeasuredHeight();
        int viewHeight = val$recyclerView.getMeasuredHeight();
        // Nothing is done when the item is at least as tall as the list.
        if (itemHeight >= viewHeight) {
            return;
        }
        // Nothing is done when the list is already at its bottom.
        if (RecyclerViewUtil.isScrolledToBottom(val$recyclerView)) {
            return;
        }
        // Content moves down by half the free space, whatever the item's current offset. With a
        // 1000px list and a 200px item, it scrolls up 400px.
        int scrollHeight = (viewHeight - itemHeight) / 2;
        val$recyclerView.smoothScrollBy(0, -scrollHeight);
    }
}
