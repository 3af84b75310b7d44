/*
 * Binds the header above the upcoming meetings list. From the VcMainTabHeaderModel it shows either
 * an empty-list tip or a show-all button. A tap on that button is logged and forwarded to
 * onUpComingShowAllClicked.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabHeaderModel;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

/**
 * VideoChat：即将开始header ViewHolder
 *
 */
public class UpcomingHeaderViewHolder extends AbstractVcViewHolder {

    private static final String TAG = "UpcomingHeaderViewHolde";
    public static IMoss changeQuickRedirect;

    /**
     * Only visibility and click handling are used, so both views are held as plain Views.
     */
    private View mShowAllView;
    private View mEmptyTipsTv;

    public UpcomingHeaderViewHolder(View itemView) {
        super(itemView);
        mShowAllView = itemView.findViewById(R.id.btn_show_more);
        mEmptyTipsTv = itemView.findViewById(R.id.tv_empty_tips);
    }

    @Override
    public void bindData(VcMainTabItemModel data, IVcTabMainRvClickListener listener) {
        if (MossProxy.iS(new Object[]{data, listener}, this, changeQuickRedirect, false, 41539,
                new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class)) {
            MossProxy.aD(new Object[]{data, listener}, this, changeQuickRedirect, false, 41539,
                    new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class);
            return;
        }
        // Any model that is not a VcMainTabHeaderModel fails this cast with a ClassCastException.
        VcMainTabHeaderModel headerModel = ((VcMainTabHeaderModel) data);
        if (headerModel.isListEmpty()){
            mEmptyTipsTv.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the row's
            // arrangement is the same whether or not the list is empty.
            mShowAllView.setVisibility(View.INVISIBLE);
        } else {
            mEmptyTipsTv.setVisibility(View.GONE);
            mShowAllView.setVisibility(View.VISIBLE);
        }
        // The handler is set even when the button is hidden and replaces any earlier one, so it
        // captures this bind's listener; an invisible view receives no taps, so it fires only
        // while the list is non-empty.
        mShowAllView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41540, new Class[]{View.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41540, new Class[]{View.class},
                            void.class);
                    return;
                }
                Logger.i(TAG, "Show upcoming all");
                // Without a listener the tap is only logged.
                if (listener != null){
                    listener.onUpComingShowAllClicked();
                }
            }
        });
    }
}
