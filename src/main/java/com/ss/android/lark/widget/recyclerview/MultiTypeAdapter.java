/*
 * Declares the abstract adapter for lists with several item types, and the callback interfaces it
 * uses for item clicks and long clicks. The adapter also receives view clicks and long clicks
 * itself.
 */
package com.ss.android.lark.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class MultiTypeAdapter<Value> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener, IAdapterExtension<Value> {
    public static class DataHolder<Value> {
    }

    public interface ItemTypeViewFactory<Value>{

    }

    public interface OnItemClickListener<Value> {
        /**
         * Receives the clicked view, its adapter position and the value bound there.
         */
        void onItemClick(View view, int position, Value value);
    }

    public interface OnItemLongClickListener<Value> {
        /**
         * The returned flag tells whether the long click was consumed.
         */
        boolean onItemLongClick(View view, int position, Value value);
    }
}
