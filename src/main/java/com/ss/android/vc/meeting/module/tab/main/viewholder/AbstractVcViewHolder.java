/*
 * Base for the rows of the video chat tab list: each subclass finds its child views in its
 * constructor and fills them in bindData from a VcMainTabItemModel and a click listener, and
 * recycle is a cleanup hook when a row is recycled.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

/**
 * VideoChat：VideoChatView的AbstractViewHolder
 */
public abstract class AbstractVcViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "AbstractVcViewHolder";
    public static IMoss changeQuickRedirect;

    public AbstractVcViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 绑定数据
     * @param data             绑定数据
     * @param listener  点击回调
     */
    public abstract void bindData(VcMainTabItemModel data, IVcTabMainRvClickListener listener);

    /**
     * viewHolder 回收时请做一些回收操作
     */
    public void recycle() {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the default
        // body is skipped; the same check opens most methods in these holders.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41523, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41523, new Class[0], void.class);
            return;
        }
        Logger.d(TAG, "recycle");
    }

}
