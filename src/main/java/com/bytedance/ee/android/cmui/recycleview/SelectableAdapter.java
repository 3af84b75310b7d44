/*
 * Base adapter whose view holders are made through createHolder, which calls the subclass's
 * newViewHolder and then gives the holder the current MultiSelector. onCreateViewHolder just
 * delegates to createHolder, and getItem is what MultiSelector uses to map positions to values.
 * The selector is set by the MultiSelector constructor, so holders created before one exists
 * receive null. Calls guarded by MossProxy.iS go to MossProxy.aD instead when iS returns true.
 */
package com.bytedance.ee.android.cmui.recycleview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class SelectableAdapter<Value, T extends SelectableViewHolder> extends RecyclerView.Adapter {
    public static IMoss mossHandle;
    protected MultiSelector<Value> selector;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, mossHandle, false, 3553, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, mossHandle, false, 3553, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        return createHolder(parent, viewType);
    }

    public void setSelector(MultiSelector<Value> selector) {
        this.selector = selector;
    }

    @NonNull
    public final T createHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, mossHandle, false, 3552, new Class[]{ViewGroup.class, Integer.TYPE}, SelectableViewHolder.class)) {
            return (T) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, mossHandle, false, 3552, new Class[]{ViewGroup.class, Integer.TYPE}, SelectableViewHolder.class);
        }
        final T holder = newViewHolder(parent, viewType);
        // Holders keep the selector they were given at creation; a later setSelector on the
        // adapter does not reach holders that already exist.
        holder.setSelector(selector);
        return holder;
    }

    public abstract T newViewHolder(final ViewGroup parent, int viewType);

    public abstract Value getItem(int position);
}
