/*
 * Feeds the video chat main tab list from the presenter. The presenter's loadTabList result is
 * copied into a local list at construction and on each refreshData call. Each item's ItemType
 * ordinal becomes its view type, and ViewHolderFactory builds a holder from that number. Binding
 * wires row clicks, hands the model and listener to the holder, and asks the presenter for more
 * history when the last bound row is a history row. refreshData only swaps the list contents and
 * does not itself notify the RecyclerView.
 */
package com.ss.android.vc.meeting.module.tab.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.common.utils.VCDebugUtils;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.viewholder.AbstractVcViewHolder;
import com.ss.android.vc.meeting.module.tab.main.viewholder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class VcMainTabAdapter extends RecyclerView.Adapter<AbstractVcViewHolder> {

    /**
     * Checked at the start of each method below: when MossProxy.iS matches, MossProxy.aD runs
     * instead of the method body and its value, if any, is returned.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 对应的 mainTab presenter
     */
    private VideoChatMainTabPresenter mPresenter;

    /**
     * 数据源
     */
    private List<VcMainTabItemModel> mTabItemModels = new ArrayList<>();
    /**
     * May be null; the row click path checks for null, but bindData receives it as is.
     */
    private IVcTabMainRvClickListener  mRvClickListener;

    public VcMainTabAdapter(VideoChatMainTabPresenter presenter, IVcTabMainRvClickListener rvClickListener){
        this.mPresenter = presenter;
        this.mRvClickListener = rvClickListener;
        // Must come after mPresenter is set, because refreshData reads it.
        refreshData();
    }

    public void refreshData(){
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41441, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41441, new Class[0], Void.TYPE);
            return;
        }
        // Clears and refills the same list object, which is never reassigned; loadTabList must
        // return a non-null collection, since addAll on null throws.
        mTabItemModels.clear();
        mTabItemModels.addAll(mPresenter.loadTabList());
    }

    @Override
    public int getItemCount() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41442, new Class[0], Integer.TYPE)){
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41442, new Class[0], Integer.TYPE)).intValue();
        }
        return CollectionUtils.isEmpty(mTabItemModels) ? 0 : mTabItemModels.size();
    }


    @Override
    public int getItemViewType(int position) {
        if(MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 41443, new Class[]{Integer.TYPE}, Integer.TYPE)){
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 41443, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // The view type is the enum ordinal, so onCreateViewHolder gets the same number back: an
        // item whose type has ordinal 2 reaches the factory as viewType 2.
        return mTabItemModels.get(position).getItemType().ordinal();
    }

    @NonNull
    @Override
    public AbstractVcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 41444, new Class[]{ViewGroup.class, Integer.TYPE}, AbstractVcViewHolder.class)){
            return (AbstractVcViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 41444, new Class[]{ViewGroup.class, Integer.TYPE}, AbstractVcViewHolder.class);
        }

        return ViewHolderFactory.buildViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final AbstractVcViewHolder holder, int position) {

        if(MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 41445, new Class[]{AbstractVcViewHolder.class, Integer.TYPE}, Void.TYPE)){
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 41445, new Class[]{AbstractVcViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Final so the anonymous click listener below captures this row's model, not whatever the
        // holder shows later.
        final VcMainTabItemModel tabItemModel = mTabItemModels.get(position);
        // Holders are reused across rows, so the click listener is set or cleared on every bind;
        // otherwise a holder moved from a history row to another type would keep the old click.
        switch (tabItemModel.getItemType()){
            case ITEM_HISTORY:
            case ITEM_UPCOMING:
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if(MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 41450, new Class[]{View.class}, Void.TYPE)){
                            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 41450, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        if(mRvClickListener != null){
                            mRvClickListener.onItemClick(tabItemModel);
                        }
                    }
                });
                break;
            default:
                holder.itemView.setOnClickListener(null);
        }

        // An exception from bindData is reported through assertDebugError and swallowed, so the
        // load-more check below still runs.
        try {
            holder.bindData(tabItemModel,mRvClickListener);
        } catch (Exception e) {
            VCDebugUtils.assertDebugError(e.getMessage());
        }

        // 最后一个，而且是 history，加载更多
        if(position == getItemCount() - 1 && tabItemModel.getItemType() == VcMainTabItemModel.ItemType.ITEM_HISTORY){
            // With 20 rows, binding position 19 triggers a load when that row is history; an
            // upcoming row at position 19 does not.
            mPresenter.loadMoreHistoryMeetings(false);
        }
    }

    // run on ui
    @Override
    public void onViewRecycled(@NonNull AbstractVcViewHolder holder) {
        if(MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 41446, new Class[]{AbstractVcViewHolder.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 41446, new Class[]{AbstractVcViewHolder.class}, Void.TYPE);
            return;
        }
        super.onViewRecycled(holder);
        // Called after the base class so the holder releases its own state once RecyclerView has
        // done its part.
        holder.recycle();
    }
}
