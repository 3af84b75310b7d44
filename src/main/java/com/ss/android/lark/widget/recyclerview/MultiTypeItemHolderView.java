/*
 * Acts on behalf of one item type's view holder. createViewHolder has the subclass inflate a
 * holder through the shared LayoutInflater and records the holder's root view and its parent.
 * onBindViewHolder then fills that holder for a position and value. The notify methods pass click,
 * long-click and recycle events to listeners set beforehand and return false when none is set.
 * createViewHolder and the notify methods first ask MossProxy.iS whether the call should go to
 * MossProxy.aD, and if so they return its result instead of running their own body.
 */
package com.ss.android.lark.widget.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Description: ViewHolder类的代理类
 */
public abstract class MultiTypeItemHolderView<Value, VH extends RecyclerView.ViewHolder> {
    /**
     * Static handle passed to each MossProxy.iS and aD call in this class and shared by all
     * instances.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Item 的根布局
     */
    protected View mItemView;
    protected ViewGroup mContainerView;
    protected Context mContext;
    protected LayoutInflater mInflater;

    public MultiTypeItemHolderView(Context context) {
        mContext = context;
        // Built once from the constructor's context and reused for every holder this instance
        // creates.
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Because this method is final, subclasses can change holder creation only through
     * onCreateViewHolder.
     */
    public final VH createViewHolder(@NonNull ViewGroup container) {
        if (MossProxy.iS(new Object[]{container}, this, changeQuickRedirect, false, 27784, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class)) {
            return (VH) MossProxy.aD(new Object[]{container}, this, changeQuickRedirect, false, 27784, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        } else {
            VH viewHolder = onCreateViewHolder(mInflater, container);
            // These fields are overwritten on each call, so when one instance creates several
            // holders they refer only to the most recent one.
            mItemView = viewHolder.itemView;
            mContainerView = container;
            return viewHolder;
        }
    }

    private MultiTypeAdapter.OnItemLongClickListener<Value> onItemLongClickListener;

    /**
     * Default hook that returns false. notifyItemLongClicked does not consult it and asks only the
     * listener.
     */
    public boolean onItemLongClicked() {
        return false;
    }

    public void setItemLongClickLisener(@Nullable MultiTypeAdapter.OnItemLongClickListener<Value> listener) {
        onItemLongClickListener = listener;
    }

    public final boolean notifyItemLongClicked(View clickedView, int position, Value value) {
        if (MossProxy.iS(new Object[]{clickedView, new Integer(position), value}, this, changeQuickRedirect, false, 27785, new Class[]{View.class, Integer.TYPE, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{clickedView, new Integer(position), value}, this, changeQuickRedirect, false, 27785, new Class[]{View.class, Integer.TYPE, Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            // The listener is read into a local once, so the null check and the call use the same
            // object even if the setter runs in between.
            MultiTypeAdapter.OnItemLongClickListener<Value> listener = onItemLongClickListener;
            if (listener != null) {
                return listener.onItemLongClick(clickedView, position, value);
            } else {
                // With no listener, the long click is reported as not consumed.
                return false;
            }
        }
    }

    private MultiTypeAdapter.OnItemClickListener<Value> onItemClickListener;

    /**
     * Empty hook for subclasses. notifyItemClicked does not call it and forwards only to the
     * listener.
     */
    public void onItemClicked(VH vh, int pos, Value dataValue) {

    }

    public void setItemClickLisener(@Nullable MultiTypeAdapter.OnItemClickListener<Value> listener) {
        onItemClickListener = listener;
    }

    public final void notifyItemClicked(View clickedView, int position, Value value) {
        if (MossProxy.iS(new Object[]{clickedView, new Integer(position), value}, this, changeQuickRedirect, false, 27786, new Class[]{View.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{clickedView, new Integer(position), value}, this, changeQuickRedirect, false, 27786, new Class[]{View.class, Integer.TYPE, Object.class}, Void.TYPE);
        } else if (onItemClickListener != null) {
            onItemClickListener.onItemClick(clickedView, position, value);
        }
    }

    private OnItemRecycledListener<Value> mOnItemRecycledListener;

    public final boolean notifyItemRecycled(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 27787, new Class[]{RecyclerView.ViewHolder.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 27787, new Class[]{RecyclerView.ViewHolder.class}, Boolean.TYPE)).booleanValue();
        } else {
            // Returns false when no recycle listener is set; otherwise it returns the listener's
            // answer unchanged.
            return mOnItemRecycledListener != null ? mOnItemRecycledListener.onItemRecycled(holder) : false;
        }
    }

    public OnItemRecycledListener<Value> getOnItemRecycledListener() {
        return mOnItemRecycledListener;
    }

    public void setOnItemRecycledListener(OnItemRecycledListener<Value> mOnItemRecycledListener) {
        this.mOnItemRecycledListener = mOnItemRecycledListener;
    }

    /**
     * Must return a non-null holder, because createViewHolder reads its itemView right away.
     */
    public abstract VH onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup container);

    public abstract void onBindViewHolder(@NonNull VH mVH, final int position, Value mValue);

    public interface OnItemRecycledListener<Value> {
        /**
         * The flag returned here is passed back to the caller of notifyItemRecycled.
         */
        boolean onItemRecycled(RecyclerView.ViewHolder holder);
    }
}
