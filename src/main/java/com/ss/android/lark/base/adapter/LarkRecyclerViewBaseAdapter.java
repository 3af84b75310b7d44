/*
 * Keeps a RecyclerView adapter's rows in one mutable list and pairs each change to that list with
 * the matching notify call so the view redraws. Subclasses supply the view holders and binding.
 * Stable ids are on, and each row's id comes from its item's hashCode. diff replaces the whole
 * list through DiffUtil, matching items by equals, while the other mutators either notify single
 * rows or redraw everything. Most methods first ask MossProxy.iS whether changeQuickRedirect takes
 * over; if so, MossProxy.aD handles the call and the body is skipped.
 */
package com.ss.android.lark.base.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 通用RecyclerView Adapter
 */
public abstract class LarkRecyclerViewBaseAdapter<VH extends RecyclerView.ViewHolder, Data> extends RecyclerView.Adapter<VH>{

    public static IMoss changeQuickRedirect;
    /**
     * getItems returns this live list itself, so a caller who edits it directly must also make the
     * matching notify call.
     */
    protected List<Data> items = new ArrayList<>();

    public LarkRecyclerViewBaseAdapter() {
        // Stable ids are switched on here, before the adapter can be attached, and rely on
        // getItemId below.
        setHasStableIds(true);
    }

    public void add(Data item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11768, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11768, new Class[]{Object.class}, Void.TYPE);
            return;
        }

        getItems().add(item);
        // After the append the new item sits at the last index; a list of 3 grows to 4 and row 3
        // is reported as inserted.
        notifyItemInserted(getItems().size() - 1);
    }

    public void add(int index, Data item) {
        if (MossProxy.iS(new Object[]{new Integer(index), item}, this, changeQuickRedirect, false, 11769, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(index), item}, this, changeQuickRedirect, false, 11769, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }

        // Inserting shifts every later row, so the whole set is redrawn instead of a single
        // insert; an index past the list size makes ArrayList throw.
        items.add(index, item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Data> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 11770, new Class[]{Collection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 11770, new Class[]{Collection.class}, Void.TYPE);
            return;
        }

        // A null or empty collection leaves both the list and the view untouched, with no notify
        // call.
        if (collection != null) {
            if (!collection.isEmpty()) {
                items.addAll(collection);
                notifyDataSetChanged();
            }
        }
    }

    public void resetAll(Collection<? extends Data> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 11771, new Class[]{Collection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 11771, new Class[]{Collection.class}, Void.TYPE);
            return;
        }

        // Clearing first means a null or empty collection ends in an empty list, and the redraw
        // happens in every case.
        items.clear();
        if (collection != null) {
            if (!collection.isEmpty()) {
                items.addAll(collection);
            }
        }
        notifyDataSetChanged();
    }

    public void diff(Collection<? extends Data> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 11772, new Class[]{Collection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 11772, new Class[]{Collection.class}, Void.TYPE);
            return;
        }

        // The incoming collection is copied into newList, so later changes to the caller's
        // collection do not affect the rows.
        List<Data> newList = new ArrayList<>(collection);
        // With no current rows there is nothing to compare, so the new rows are added and
        // everything is redrawn.
        if (items.size() == 0) {
            items.addAll(newList);
            notifyDataSetChanged();
            return;
        }
        // DiffCallback keeps a reference to items itself, so the diff must be computed while items
        // still holds the old rows; clearing first would compare against an empty list. Moves are
        // not detected, so reordering shows up as removals plus insertions.
        DiffUtil.DiffResult diffResult
                = DiffUtil.calculateDiff(new DiffCallback(items, newList), false);
        diffResult.dispatchUpdatesTo(this);
        items.clear();
        items.addAll(newList);
    }

    public void addAll(Data... data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11773, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11773, new Class[]{Object[].class}, Void.TYPE);
            return;
        }

        // Forwards to the collection overload, so calling with no arguments gives an empty list
        // and does nothing.
        addAll(Arrays.asList(data));
    }

    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11774, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11774, new Class[0], Void.TYPE);
            return;
        }

        items.clear();
        notifyDataSetChanged();
    }

    public void remove(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11775, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11775, new Class[]{Object.class}, Void.TYPE);
            return;
        }

        // indexOf and remove both act on the first equal element, so the reported position matches
        // the removed row; with duplicates only the first one goes.
        if (getItems().contains(data)) {
            int position = getItems().indexOf(data);
            getItems().remove(data);
            notifyItemRemoved(position);
        }
    }

    public void remove(int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{new Integer(startIndex), new Integer(endIndex)}, this, changeQuickRedirect, false, 11776, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(startIndex), new Integer(endIndex)}, this, changeQuickRedirect, false, 11776, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Removes the half-open range from startIndex up to endIndex, walking backwards so lower
        // indices stay valid. For [a,b,c,d], remove(1,3) removes c and then b, leaving [a,d]. A
        // range outside the list does nothing.
        if (startIndex >= 0 && endIndex <= getItemCount()) {
            for (int i = endIndex - 1; i >= startIndex; i--) {
                remove(getItem(i));
            }
        }
    }

    public Data getItem(int pos) {
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11777, new Class[]{Integer.TYPE}, Object.class)) {
            return (Data) MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11777, new Class[]{Integer.TYPE}, Object.class);
        }

        return items.get(pos);
    }

    @Override
    public long getItemId(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11778, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11778, new Class[]{Integer.TYPE}, Long.TYPE)).longValue();
        }

        // The id is the item's hashCode widened to long, so items with equal hash codes share a
        // row id.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11779, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11779, new Class[0], Integer.TYPE)).intValue();
        }

        return items.size();
    }

    public List<Data> getItems() {
        return items;
    }

    public int getIndex(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11780, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11780, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }

        return items.indexOf(data);
    }

    public void notifyItemChanged(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 11781, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 11781, new Class[]{Object.class}, Void.TYPE);
            return;
        }

        // Looks up the first position whose item equals data and notifies only that row.
        notifyItemChanged(items.indexOf(data));
    }

    /**
     * Inner class that gives DiffUtil the old and new lists and decides sameness by equals alone.
     */
    public class DiffCallback extends DiffUtil.Callback {

        public static IMoss changeQuickRedirect;
        private List<Data> oldList;
        private List<Data> newList;

        public DiffCallback(List<Data> oldList, List<Data> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11782, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11782, new Class[0], Integer.TYPE)).intValue();
            }

            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11783, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11783, new Class[0], Integer.TYPE)).intValue();
            }

            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            if (MossProxy.iS(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 11784, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 11784, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }

            Data oldItem = oldList.get(oldItemPosition);
            Data newItem = newList.get(newItemPosition);
            // Items are treated as the same row only when equals holds between them.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Returning true means DiffUtil reports no content changes for matched pairs, so only
            // insertions and removals reach the adapter.
            return true;
        }
    }
}
