/*
 * Adds row click and long-click callbacks to a RecyclerView, reporting each row's adapter
 * position. attach finds or creates the single instance stored in the RecyclerView's tag. That
 * instance listens for child views being attached and gives each new row the shared click
 * handlers. setOnItemClickListener also covers rows that are already attached.
 */
package com.norriren.component.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norriren.component.ui.suiteui.R;

public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Shared by every row. The position comes from getAdapterPosition and can be
     * RecyclerView.NO_POSITION (-1) while adapter changes are pending; it is passed on unchanged.
     */
    private View.OnClickListener childClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                onItemClickListener.onItemClick(recyclerView, vh.getAdapterPosition(), view);
            }
        }
    };

    private View.OnLongClickListener childLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (onItemLongClickListener != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                return onItemLongClickListener.onItemLongClick(recyclerView, vh.getAdapterPosition(), view);
            }
            // Returns false without a long-click listener, so the event is not consumed.
            return false;
        }
    };

    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Listeners are set here on views attached after the listener exists. Rows already
            // attached when the click listener is set get it from setOnItemClickListener.
            if (onItemClickListener != null) {
                view.setOnClickListener(childClickListener);
            }

            if (onItemLongClickListener != null) {
                view.setOnLongClickListener(childLongClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            //do nothing
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing the instance in the tag lets attach return the same object, so repeated attach
        // calls do not stack additional attach listeners.
        this.recyclerView.setTag(R.id.lkui_tag_key_item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(this.attachStateListener);
    }

    public static ItemClickSupport attach(RecyclerView recyclerView) {
        ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(R.id.lkui_tag_key_item_click_support);
        if (support == null) {
            support = new ItemClickSupport(recyclerView);
        }
        return support;
    }

    /**
     * Setting null clears the field; rows keep childClickListener, which then does nothing because
     * it checks for null.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        if (listener != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                recyclerView.getChildAt(i).setOnClickListener(childClickListener);
            }
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
    }
}
