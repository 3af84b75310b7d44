package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Fills one row's views from its item.
 */
public interface IDataBinder<T, VH extends RecyclerView.ViewHolder> {
    void bindData(VH holder, T item);
}
