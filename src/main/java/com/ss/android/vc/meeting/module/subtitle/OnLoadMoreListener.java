/*
 * A scroll listener that asks a subclass to load more rows as the user nears the end of a
 * LinearLayoutManager list, and reports whether position 0 is visible. mLoadStatus gates loading:
 * onScrollStateChanged calls onLoading only when the status is neither LOADING_DOING nor
 * LOADING_FINISH, and it sets LOADING_DOING first. The subclass must then call setLoadingStatus
 * with another value once the load ends, or no further load starts. Once LOADING_FINISH is set,
 * every later setLoadingStatus call is ignored. The layout manager must be a LinearLayoutManager,
 * or the casts throw.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {
    public static IMoss changeQuickRedirect;

    private static final String TAG = "OnLoadMoreListener@";

    public static final int LOADING_NONE = 1;
    public static final int LOADING_DOING = 2;
    public static final int LOADING_DONE = 3;
    public static final int LOADING_FINISH = 4;

    /**
     * Write it through setLoadingStatus so that onLoadingStatus is notified and the LOADING_FINISH
     * lock holds.
     */
    public int mLoadStatus = LOADING_NONE;
    /**
     * The last-visible position recorded by the most recent scroll-state change that passed the
     * direction check; it starts at 0.
     */
    private int mLastIndex;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (MossProxy.iS(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 41246, new Class[]{RecyclerView.class, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 41246, new Class[]{RecyclerView.class, Integer.TYPE}, void.class);
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // No new request is made while one is running or after loading has been marked finished.
        if (mLoadStatus == LOADING_DOING || mLoadStatus == LOADING_FINISH) {
            return;
        }

        int lastVisibleIndex = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // A last-visible index below the stored one means the list moved back toward its start, so
        // no load is tried and mLastIndex keeps its old value.
        if (lastVisibleIndex < mLastIndex) {
            Logger.d(TAG, "bottom down");
            return;
        }

        mLastIndex = lastVisibleIndex;
        Logger.d(TAG, "top bottom");
        // Loads when fewer than 15 items remain from the last visible one to the end. For example,
        // with 100 items, last index 86 gives 100 - 86 = 14 and triggers a load, while 85 gives 15
        // and does not.
        if (lm.getItemCount() - lastVisibleIndex < 15) {
            Logger.i(TAG, "onScrollStateChanged onLoading");
            // The status is set before onLoading, so any scroll event arriving during the load
            // sees LOADING_DOING and returns early.
            setLoadingStatus(LOADING_DOING);
            onLoading();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (MossProxy.iS(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 41247, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 41247, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, void.class);
            return;
        }
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int firstVisibleIndex = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();

        // Runs on every scroll callback, not only when visibility flips, so the subclass receives
        // repeated true or false values.
        if (firstVisibleIndex == 0) {
            Logger.i(TAG, "onScrollStateChanged: first item visible");
            onBottomVisibleChanged(true);
        } else {
            Logger.i(TAG, "onScrollStateChanged: first item invisible");
            onBottomVisibleChanged(false);
        }
    }

    public void setLoadingStatus(int status) {
        if (MossProxy.iS(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 41248, new Class[]{Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 41248, new Class[]{Integer.TYPE}, void.class);
            return;
        }
        // After LOADING_FINISH the status never changes again, and onLoadingStatus is not called.
        if (mLoadStatus == LOADING_FINISH) {
            return;
        }

        mLoadStatus = status;

        // The subclass hears of every accepted change, including the LOADING_DOING set from
        // onScrollStateChanged.
        onLoadingStatus(status);
    }

    public abstract void onBottomVisibleChanged(boolean visible);

    public abstract void onLoading();

    public abstract void onLoadingStatus(int status);
}
