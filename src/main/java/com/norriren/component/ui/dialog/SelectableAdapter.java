/*
 * Base adapter that gives the shared MultiSelector to every holder it creates and exposes items by
 * position for that selector. RecyclerView's onCreateViewHolder goes through the final
 * createHolder, which calls the subclass's onCreateHolder and then attaches the selector.
 * Subclasses supply getItem and the binding.
 */
package com.norriren.component.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public abstract class SelectableAdapter<Value, T extends SelectableViewHolder>
        extends RecyclerView.Adapter {
    public static IMoss moss;
    protected MultiSelector<Value> selector;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    SelectableAdapter() {
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, moss, false, 7200,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, moss,
                    false, 7200, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        }
        return createHolder(parent, viewType);
    }

    /**
     * Called by the MultiSelector constructor; holders created before that keep the selector they
     * were given.
     */
    public void setSelector(MultiSelector<Value> selector) {
        this.selector = selector;
    }

    /**
     * Final, so every holder gets the selector attached; the cast to T in the guarded branch is
     * unchecked.
     */
    @NonNull
    public final T createHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, moss, false, 7199,
                new Class[]{ViewGroup.class, int.class}, SelectableViewHolder.class)) {
            return (T) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, moss, false, 7199,
                    new Class[]{ViewGroup.class, int.class}, SelectableViewHolder.class);
        }
        // Must not return null, because setSelector is called on the result right away.
        T holder = onCreateHolder(parent, viewType);
        holder.setSelector(selector);
        return holder;
    }

    abstract public T onCreateHolder(ViewGroup parent, int viewType);

    /**
     * Must return the value MultiSelector stores and compares, so equal items share one selection
     * state.
     */
    abstract public Value getItem(int position);
}
