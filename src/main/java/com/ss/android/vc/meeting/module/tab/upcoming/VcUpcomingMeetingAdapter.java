/*
 * Shows upcoming-meeting rows in a RecyclerView. The constructor takes the initial list from
 * UpcomingMeetingPresenter, and every row is built through ViewHolderFactory as the upcoming item
 * type. A click on a row passes that row's model to the supplied listener. Binding the last row
 * asks the presenter to load again, and each recycled holder has recycle() called on it.
 */
package com.ss.android.vc.meeting.module.tab.upcoming;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.utils.VCDebugUtils;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;
import com.ss.android.vc.meeting.module.tab.main.viewholder.AbstractVcViewHolder;
import com.ss.android.vc.meeting.module.tab.main.viewholder.ViewHolderFactory;

import java.util.List;

public class VcUpcomingMeetingAdapter extends RecyclerView.Adapter<AbstractVcViewHolder> {

    private UpcomingMeetingPresenter mPresenter;
    private List<VcMainTabItemModel> mUpcomingList; // 即将开始的会议数据

    private IVcTabMainRvClickListener mRvClickListener;

    public VcUpcomingMeetingAdapter(UpcomingMeetingPresenter vcMainTabPresenter, IVcTabMainRvClickListener rvClickListener) {
        mPresenter = vcMainTabPresenter;
        // The list returned here is the one that getItemCount and onBindViewHolder read.
        mUpcomingList = mPresenter.loadUpcomingList();
        mRvClickListener = rvClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder always receives the
        // ITEM_UPCOMING ordinal.
        return VcMainTabItemModel.ItemType.ITEM_UPCOMING.ordinal();
    }

    @NonNull
    @Override
    public AbstractVcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractVcViewHolder viewHolder = ViewHolderFactory.buildViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractVcViewHolder holder, int position) {
        final VcMainTabItemModel model = mUpcomingList.get(position);
        // The lambda captures this position's model and checks the listener when the click
        // happens, so with a null listener a click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mRvClickListener != null)
                mRvClickListener.onItemClick(model);
        });
        try {
            holder.bindData(model, mRvClickListener);
        } catch (Exception e) {
            VCDebugUtils.assertDebugError(e.getMessage());
        }
        /*
         * 到达最后一条数据时，去加载‘即将会议’的数据
         */
        if (position == (getItemCount() - 1)) {
            mPresenter.loadUpcomingList();
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(mUpcomingList) ? 0 : mUpcomingList.size();
    }

    @Override
    public void onViewRecycled(@NonNull AbstractVcViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

}
