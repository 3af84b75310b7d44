/*
 * Routes clicks and long clicks on a RecyclerView's item views to listeners that receive the
 * adapter position. from() keeps one instance per RecyclerView by storing it as a view tag, and
 * the constructor registers an attach listener so that item views attaching later get the shared
 * childClickListener and childLongClickListener. Those per-view listeners look up the clicked
 * view's holder and pass its adapter position on to whichever item listener is set, doing nothing
 * when none is. Each method that calls MossProxy.iS hands the call to MossProxy.aD and skips its
 * own body when iS returns true.
 */
package com.bytedance.ee.android.cmui.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ItemClickSupport {
    public static IMoss mossHandle;
    private final RecyclerView recyclerView;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    /**
     * One instance is shared by every item view; the clicked view is expected to be a direct child
     * of recyclerView so getChildViewHolder can find its holder.
     */
    private View.OnClickListener childClickListener = new View.OnClickListener() {
        public static IMoss mossHandle;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 3535, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, mossHandle, false, 3535, new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (clickListener != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(v);
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder's
                // position is pending, and that value is passed on unchanged.
                clickListener.onItemClick(recyclerView, viewHolder.getAdapterPosition(), v);
            }
        }
    };

    private View.OnLongClickListener childLongClickListener = new View.OnLongClickListener() {
        public static IMoss mossHandle;

        @Override
        public boolean onLongClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 3536, new Class[]{View.class}, Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[]{v}, this, mossHandle, false, 3536, new Class[]{View.class}, Boolean.TYPE);
            }
            if (longClickListener != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(v);
                // The listener's result is returned, so true consumes the long click; with no
                // listener, false lets the view handle it as usual.
                return longClickListener.onItemLongClick(recyclerView, viewHolder.getAdapterPosition(), v);
            }
            return false;
        }
    };

    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        public static IMoss mossHandle;

        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (MossProxy.iS(new Object[]{view}, this, mossHandle, false, 3537, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, mossHandle, false, 3537, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Listeners are attached as children attach. Children already attached when the click
            // listener is set get it from setOnItemClickListener.
            if (clickListener != null) {
                view.setOnClickListener(childClickListener);
            }
            if (longClickListener != null) {
                view.setOnLongClickListener(childLongClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // from() reads this tag back, so setting it here is what makes later from() calls reuse
        // this instance instead of registering a second attach listener.
        this.recyclerView.setTag(R.id.lkui_tag_key_item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
    }

    public static ItemClickSupport from(RecyclerView view) {
        if (MossProxy.iS(new Object[]{view}, null, mossHandle, true, 3532, new Class[]{RecyclerView.class}, ItemClickSupport.class)) {
            return (ItemClickSupport) MossProxy.aD(new Object[]{view}, null, mossHandle, true, 3532, new Class[]{RecyclerView.class}, ItemClickSupport.class);
        }
        // A missing tag means no instance exists yet; otherwise the stored one is returned with
        // its listeners intact.
        ItemClickSupport itemClickSupport = (ItemClickSupport) view.getTag(R.id.lkui_tag_key_item_click_support);
        if (itemClickSupport == null) {
            itemClickSupport = new ItemClickSupport(view);
        }
        return itemClickSupport;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener onItemClickListener) {
        clickListener = onItemClickListener;
        // Passing null clears clickListener but leaves childClickListener on the current views,
        // where its null check turns clicks into no-ops.
        if (onItemClickListener != null) {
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
