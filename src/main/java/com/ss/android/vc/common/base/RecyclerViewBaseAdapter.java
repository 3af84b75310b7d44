/*
 * Generic RecyclerView adapter that owns a mutable list of items and pairs each mutation with a
 * notify call. Single adds and removes use fine-grained notifications, bulk operations refresh the
 * whole set, and diff computes minimal updates with DiffUtil through the inner DiffCallback, which
 * compares items by equals. Stable ids come from item hashCode, so equals and hashCode of Data
 * decide both identity in diffs and ids. Most methods open with the MossProxy guard that can
 * replace their body.
 */
package com.ss.android.vc.common.base;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerViewBaseAdapter<VH extends RecyclerView.ViewHolder, Data>
    extends RecyclerView.Adapter<VH> {

    public static IMoss changeQuickRedirect;
    /**
     * Live backing list; getItems returns this same object, so edits made through it send no
     * notifications unless the caller sends them.
     */
    protected List<Data> items = new ArrayList<>();

    public RecyclerViewBaseAdapter() {
        // Stable ids are on, so getItemId must give an item the same id across updates; it uses
        // hashCode.
        setHasStableIds(true);
    }

    public void add(Data item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 34863, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 34863, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Appends at the end and notifies that single slot; a list that grows to 3 items reports
        // an insertion at position 2.
        getItems().add(item);
        notifyItemInserted(getItems().size() - 1);
    }

    public void add(int index, Data item) {
        if (MossProxy.iS(new Object[]{new Integer(index), item}, this, changeQuickRedirect, false, 34864, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(index), item}, this, changeQuickRedirect, false, 34864, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // index must lie between 0 and the current size inclusive, or List.add throws
        // IndexOutOfBoundsException; a full refresh follows instead of an insert notification.
        items.add(index, item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Data> items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 34865, new Class[]{Collection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 34865, new Class[]{Collection.class}, Void.TYPE);
            return;
        }
        // The parameter shadows the field, so this.items is the adapter list; null or empty input
        // changes nothing and sends no notification.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

  public void resetAll(Collection<? extends Data> items) {
    if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 34866, new Class[]{Collection.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 34866, new Class[]{Collection.class}, Void.TYPE);
      return;
    }
    // Unlike addAll, the list is always cleared and notifyDataSetChanged always fires, so null or
    // empty input leaves an empty adapter.
    this.items.clear();
    if (items != null && !items.isEmpty()) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  public void diff(Collection<? extends Data> items) {
      if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 34867, new Class[]{Collection.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 34867, new Class[]{Collection.class}, Void.TYPE);
          return;
      }

      // Copies the input first, so later changes to the caller's collection do not reach the
      // adapter; a null collection throws NullPointerException here.
      ArrayList<Data> newItem = new ArrayList<>(items);
      // With nothing shown yet there is nothing to diff, so the new items are added and the whole
      // set is refreshed.
      if (this.items.size() == 0) {
          this.items.addAll(newItem);
          notifyDataSetChanged();
          return;
      }

        // DiffCallback holds this.items itself, not a copy, so the diff must be computed and
        // dispatched before the list is cleared and refilled; clearing first would make the old
        // list look empty. Move detection is off, so a moved item shows up as a removal plus an
        // insertion.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.items, newItem), false);
        diffResult.dispatchUpdatesTo(this);

        this.items.clear();
        this.items.addAll(newItem);
    }

    public void addAll(Data... items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 34868, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 34868, new Class[]{Object[].class}, Void.TYPE);
            return;
        }
        addAll(Arrays.asList(items));
    }

    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34869, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34869, new Class[0], Void.TYPE);
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }

    public void remove(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 34870, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 34870, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Removes the first equal element and reports its position; an item that is not present is
        // ignored.
        if (getItems().contains(data)) {
            int position = getItems().indexOf(data);
            getItems().remove(data);
            notifyItemRemoved(position);
        }
    }

    public void remove(int start, int count) {
        if (MossProxy.iS(new Object[]{new Integer(start), new Integer(count)}, this, changeQuickRedirect, false, 34871, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(start), new Integer(count)}, this, changeQuickRedirect, false, 34871, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (start >= 0 && (start + count <= getItemCount())) {
            // Runs only when start is not negative and the range ends within the list. Going from
            // the last index downward keeps lower indices valid: with start 1 and count 2 on four
            // items it removes index 2, then index 1.
            for (int i = start + count - 1; i >= start; i--) {
                remove(getItem(i));
            }
        }
    }

    public Data getItem(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 34872, new Class[]{Integer.TYPE}, Object.class)) {
            return (Data) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 34872, new Class[]{Integer.TYPE}, Object.class);
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 34873, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 34873, new Class[]{Integer.TYPE}, Long.TYPE)).longValue();
        }
        // The int hashCode widens to long; equal items share an id, and a null item throws
        // NullPointerException.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34874, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34874, new Class[0], Integer.TYPE)).intValue();
        }
        return items.size();
    }

    public List<Data> getItems() {
        return items;
    }

  public int getIndex(Data data) {
      if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 34875, new Class[]{Object.class}, Integer.TYPE)) {
          return ((Integer) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 34875, new Class[]{Object.class}, Integer.TYPE)).intValue();
      }
    // Uses equals, returning the first match or -1 when the item is absent.
    return items.indexOf(data);
  }

    public void notifyItemChanged(Data data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 34876, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 34876, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The position comes from indexOf, so only the first equal item is refreshed.
        notifyItemChanged(items.indexOf(data));
    }

    /**
     * Inner class tied to an adapter instance; it compares the two lists position by position for
     * DiffUtil.
     */
    public class DiffCallback extends DiffUtil.Callback {
        public static IMoss changeQuickRedirect;
        private List<Data> mOldItems;
        private List<Data> mNewItems;

        public DiffCallback(List<Data> oldItems, List<Data> newItems) {
            this.mOldItems = oldItems;
            this.mNewItems = newItems;
        }

        @Override
        public int getOldListSize() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34877, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34877, new Class[0], Integer.TYPE)).intValue();
            }
            return mOldItems.size();
        }

        @Override
        public int getNewListSize() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34878, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34878, new Class[0], Integer.TYPE)).intValue();
            }
            return mNewItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            if (MossProxy.iS(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 34879, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(oldItemPosition), new Integer(newItemPosition)}, this, changeQuickRedirect, false, 34879, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();
            }
            // Identity for DiffUtil is equals on Data, so equals must stay stable for the diff to
            // match items.
            return mOldItems.get(oldItemPosition).equals(mNewItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always true, so DiffUtil never reports a content change for matched items, and a row
            // whose item stays equal is not rebound by diff.
            return true;
        }
    }
}
