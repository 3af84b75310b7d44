package com.ss.android.lark.recyclerview;

import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 滚动到底
 */
public final class RecyclerViewUtil$1 implements Runnable {
    /** 方法重定向入口，由 MossProxy 使用 */
    public static IMoss changeQuickRedirect;
    RecyclerView val$recyclerView;
    boolean val$smooth;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24223, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24223, new Class[0], void.class);
            return;
        }
        if (val$recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = val$recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // With val$smooth set, it scrolls by the full content height and the layout manager stops
        // at the end. Otherwise it jumps straight to the last adapter position.
        if (val$smooth) {
            val$recyclerView.smoothScrollBy(0, val$recyclerView.computeVerticalScrollRange());
        } else {
            // With an empty adapter this passes -1.
            val$recyclerView.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
