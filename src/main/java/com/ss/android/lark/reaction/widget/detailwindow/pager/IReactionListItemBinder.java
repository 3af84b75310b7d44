package com.ss.android.lark.reaction.widget.detailwindow.pager;

/**
 * Binds one item of a reaction's detail list into its row.
 */
public interface IReactionListItemBinder<VH, T> {
    void bindView(VH viewHolder, T item, int position);
}
