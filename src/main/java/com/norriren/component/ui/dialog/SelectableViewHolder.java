/*
 * View-holder base that answers ISelectable queries by asking the MultiSelector it received at
 * creation. The adapter's createHolder sets that selector, and it must be set before either query
 * is made.
 */
package com.norriren.component.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * holder 可通过 MultiSelector 获取当前是否选中以及是否处于选择模式
 */
public abstract class SelectableViewHolder extends RecyclerView.ViewHolder implements ISelectable {
    public static IMoss moss;
    private MultiSelector selector;

    public SelectableViewHolder(View itemView) {
        super(itemView);
    }

    public void setSelector(MultiSelector selector) {
        this.selector = selector;
    }

    @Override
    public boolean isSelected() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7201, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 7201, new Class[0], boolean.class);
        }
        // Reads the adapter position at call time, so the answer follows the row the holder is
        // bound to now.
        return selector.isSelected(getAdapterPosition());
    }

    @Override
    public boolean isSelectionMode() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7203, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 7203, new Class[0], boolean.class);
        }
        return selector.isSelectionMode();
    }
}
