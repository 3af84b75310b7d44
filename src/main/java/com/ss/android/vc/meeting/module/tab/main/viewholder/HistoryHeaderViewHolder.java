/*
 * Binds the header row above a history list. It casts the item to VcMainTabHeaderModel and shows
 * the empty-list tip only when that model reports an empty list. It titles the row by the history
 * type and reports a tap anywhere on the row to the listener. updateForHeaderStickView only hides
 * the tip and leaves the title as bound.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabHeaderModel;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

/**
 * VideoChat：历史header ViewHolder
 */
public class HistoryHeaderViewHolder extends AbstractVcViewHolder {

    public static IMoss changeQuickRedirect;
    private TextView mHistoryTitleTv;
    /**
     * Held as a plain View because only its visibility ever changes.
     */
    private View mEmptyTipsTv;

    public HistoryHeaderViewHolder(View itemView) {
        super(itemView);
        mHistoryTitleTv = itemView.findViewById(R.id.tv_title);
        mEmptyTipsTv = itemView.findViewById(R.id.tv_empty_tips);
    }

    /**
     * 粘性头部时刷新自己
     */
    public void updateForHeaderStickView() {
        // Hides the tip whatever the bound model says, so this copy never shows the empty message;
        // a later bindData with an empty list shows it again.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41524, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41524, new Class[0], void.class);
            return;
        }
        mEmptyTipsTv.setVisibility(View.GONE);
    }

    @Override
    public void bindData(VcMainTabItemModel data, IVcTabMainRvClickListener listener) {
        if (MossProxy.iS(new Object[]{data, listener}, this, changeQuickRedirect, false, 41525,
                new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class)) {
            MossProxy.aD(new Object[]{data, listener}, this, changeQuickRedirect, false, 41525,
                    new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class);
            return;
        }
        // The cast throws ClassCastException for any model that is not a VcMainTabHeaderModel, so
        // only header models may be bound to this holder.
        VcMainTabHeaderModel headerModel = ((VcMainTabHeaderModel) data);
        if (headerModel.isListEmpty()) {
            mEmptyTipsTv.setVisibility(View.VISIBLE);
        } else {
            mEmptyTipsTv.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item, and it captures this bind's listener; with a null listener a tap does nothing.
        itemView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41526, new Class[]{View.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41526, new Class[]{View.class},
                            void.class);
                    return;
                }
                if (listener != null) {
                    listener.onHistotyHeaderClicked();
                }
            }
        });
        // Each known history type picks its own title string; any other type falls back to the
        // generic history title.
        switch (headerModel.getHistoryType()) {
            case CALL:
                mHistoryTitleTv.setText(R.string.View_T_Calls);
                break;
            case MEETING:
                mHistoryTitleTv.setText(R.string.View_T_InstantMeetings);
                break;
            case EVENT:
                mHistoryTitleTv.setText(R.string.View_T_ScheduledMeetings);
                break;
            default:
                mHistoryTitleTv.setText(R.string.View_T_History);
        }
    }

}
