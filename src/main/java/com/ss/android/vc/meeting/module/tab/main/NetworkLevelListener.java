/*
 * Tracks whether the network is usable and acts only when that yes/no state flips, not on every
 * level change. The starting state is read from the current level in the constructor, so the first
 * callback is compared against real data. Each callback is posted to the fragment's list view, so
 * the state checks, the placeholder update and the page refresh run on the UI thread. It uses the
 * fragment's package-private list, layout manager and presenter directly.
 */
package com.ss.android.vc.meeting.module.tab.main;

import android.view.View;

import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.dependency.VCNetworkLevel;
import com.ss.android.vc.dependency.VCNetworkLevelListener;
import com.ss.android.vc.meeting.module.tab.main.viewholder.PlaceHolderViewHolder;

public class NetworkLevelListener implements VCNetworkLevelListener {

    final VideoChatMainTabFragment fragment;
    /**
     * Written by the constructor and otherwise read and written only inside the posted runnables.
     */
    boolean isNetConnected;

    NetworkLevelListener(VideoChatMainTabFragment fragment) {
        this.fragment = fragment;
        this.isNetConnected = VideoChatModule.getDependency().getWschannelDependency().getCurNetWorkLevel() != VCNetworkLevel.NET_UNAVAILABLE;
    }

    @Override
    public void onNetworkLevelChanged(VCNetworkLevel netLevel) {
        //should post to UI thread !!!
        fragment.mRv.post(() -> {
            boolean isConnected = netLevel != VCNetworkLevel.NET_UNAVAILABLE;
            // Example: going from a weak level to a good one keeps isConnected true, so nothing is
            // done.
            if(isNetConnected == isConnected){
                return;
            }
            isNetConnected = isConnected;
            // findViewByPosition(0) can still return null during layout, hence the null check
            // below.
            if (fragment.mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                //如果第一个item不可见就不更新
                View view = fragment.mLinearLayoutManager.findViewByPosition(0);
                if (view != null) {
                    // The cast requires the adapter to put a PlaceHolderViewHolder at position 0;
                    // any other holder there would throw.
                    PlaceHolderViewHolder viewHolder = (PlaceHolderViewHolder)fragment.mRv.getChildViewHolder(view);
                    if (viewHolder != null) {
                        viewHolder.updateNetViewVisibility(!isNetConnected);
                    }
                }
            }
            // Data is reloaded only on reconnect; losing the network only shows the placeholder's
            // notice.
            if(isNetConnected){
                fragment.mTabPresenter.refreshPageData();
            }
        });
    }
}
