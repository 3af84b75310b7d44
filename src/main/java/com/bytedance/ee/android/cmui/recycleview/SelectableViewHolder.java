/*
 * View holder that answers selection questions for its row by asking the MultiSelector that
 * SelectableAdapter.createHolder gave it. isItemSelected passes the holder's current adapter
 * position, so the answer follows whatever value the selector holds for that position. Both
 * queries need the selector to be set first, and when MossProxy.iS returns true they defer to
 * MossProxy.aD.
 */
package com.bytedance.ee.android.cmui.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class SelectableViewHolder extends RecyclerView.ViewHolder implements ISelectable {
    public static IMoss mossHandle;
    private MultiSelector selector;

    public SelectableViewHolder(View itemView) {
        super(itemView);
    }

    public void setSelector(MultiSelector selector) {
        this.selector = selector;
    }

    public boolean isItemSelected() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3554, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 3554, new Class[0], Boolean.TYPE);
        }
        return selector.isSelected(getAdapterPosition());
    }

    public boolean isSelectionMode() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3556, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 3556, new Class[0], Boolean.TYPE);
        }
        return selector.isSelectionModeEnabled();
    }
}
