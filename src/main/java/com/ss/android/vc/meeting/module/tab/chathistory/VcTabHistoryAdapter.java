/*
 * Feeds call-history rows into a RecyclerView. setList swaps in the caller's list,
 * onCreateViewHolder inflates one row layout whose views VH caches, and onBindViewHolder hands the
 * row's model to VH.bind. A row flagged for refresh shows only a placeholder. Any other row gets
 * its date colour, duration text and direction icon from the user's action and host flag. setList
 * does not notify the RecyclerView, so a new list appears only once the caller triggers a notify.
 */
package com.ss.android.vc.meeting.module.tab.chathistory;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.UserAction;

import java.util.LinkedList;
import java.util.List;

public class VcTabHistoryAdapter extends RecyclerView.Adapter<VcTabHistoryAdapter.VH> {
    public static IMoss changeQuickRedirect;
    /**
     * Starts as an empty list, so getItemCount is 0 before setList is called.
     */
    private List<VcTabHistoryItemModel> mList = new LinkedList<>();

    public void setList(List<VcTabHistoryItemModel> list) {
        // Keeps the caller's list itself rather than a copy, so later edits by the caller show
        // through. A null list would make getItemCount throw.
        this.mList = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 41398, new Class[]{ViewGroup.class, Integer.TYPE}, VH.class)) {
            return (VH) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 41398, new Class[]{ViewGroup.class, Integer.TYPE}, VH.class);
        } else {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_his_item_layout, parent, false);
            VH vh = new VH(view);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 41399, new Class[]{VH.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 41399, new Class[]{VH.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // An out-of-range position is skipped and the holder keeps whatever a previous bind put in
        // it.
        if (position < mList.size()) {
            VcTabHistoryItemModel model = mList.get(position);
            holder.bind(model);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current mList, including placeholder rows.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41400, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41400, new Class[0], Integer.TYPE);
        }
        return mList.size();
    }

    /**
     * Looks up the row's child views once per inflated row so that each bind only sets values.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;
        public TextView mDate;
        public TextView mTime;
        public TextView mDuration;
        public ImageView mIcon;

        /**
         * Shown instead of the row's normal content while its data awaits refresh.
         */
        public View mPlaceHolder;

        public VH(@NonNull View itemView) {
            super(itemView);
            mDate = itemView.findViewById(R.id.tab_his_date);
            mTime = itemView.findViewById(R.id.tab_his_time);
            mDuration = itemView.findViewById(R.id.tab_his_call_duration);
            mIcon = itemView.findViewById(R.id.tab_his_icon);
            mPlaceHolder = itemView.findViewById(R.id.layout_placeholder);
        }

        public void bind(VcTabHistoryItemModel item) {
            if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 41403, new Class[]{VcTabHistoryItemModel.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 41403, new Class[]{VcTabHistoryItemModel.class}, Void.TYPE);
                return;
            }
            // For a refresh row only the placeholder's visibility changes. Date, time, duration
            // and icon keep the values from any earlier bind of this recycled holder.
            if (item.isNeedRefresh) {
                mPlaceHolder.setVisibility(View.VISIBLE);
            } else {
                mPlaceHolder.setVisibility(View.GONE);
                // A leave gets the normal date colour and the formatted duration. A declined call
                // gets a red date and the Missed string. Any other action gets the normal colour
                // and an empty duration.
                if (item.action == UserAction.USER_LEAVE) {
                    // An opaque ARGB colour literal, the same one the default branch uses.
                    mDate.setTextColor(0xff212121);
                    mDuration.setText(item.duration);
                } else if (item.action == UserAction.USER_NOTACCEPT) {
                    mDate.setTextColor(VCCommonUtils.getColor(R.color.lkui_R500));
                    mDuration.setText(VcContextDeps.getAppContext().getText(R.string.View_G_Missed));
                } else {
                    mDate.setTextColor(0xff212121);
                    // The duration is cleared so a recycled holder does not show text from an
                    // earlier row.
                    mDuration.setText("");
                }

                // A row the current user hosted gets the call-out icon; any other row gets the
                // call-in icon.
                mIcon.setImageResource(item.isHost ? R.drawable.vc_ic_tab_call_out : R.drawable.vc_ic_tab_call_in);
                mDate.setText(item.date);
                mTime.setText(item.time);
            }
        }
    }
}
