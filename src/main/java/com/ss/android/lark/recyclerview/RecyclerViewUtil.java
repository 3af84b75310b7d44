package com.ss.android.lark.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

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
        // The visible window reaches the end of the content when extent plus offset is at least
        // the range. With range 1000 and extent 400, an offset of 600 counts as bottom.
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
        // Assumes an item animator is set and that it is a SimpleItemAnimator. Zero durations make
        // add, change, move and remove take effect without animating.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
