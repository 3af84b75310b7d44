/*
 * Tracks which adapter items are selected, by item value rather than by position, for a
 * SelectableAdapter, and updates that set when the adapter reports removed or moved ranges. The
 * constructor registers itself as the adapter's data observer and hands itself to the adapter,
 * which passes it on to each holder it creates, so holders ask isSelected for their position.
 * selectionMode decides how setSelected behaves: mode 1 keeps only the newly selected item, mode 2
 * adds and removes freely, and any other mode leaves the set unchanged. Changes refresh the
 * adapter and then reach the optional SelectListener. Each method that calls MossProxy.iS defers
 * to MossProxy.aD and skips its body when iS returns true.
 */
package com.bytedance.ee.android.cmui.recycleview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MultiSelector<Value> extends RecyclerView.AdapterDataObserver {
    public static IMoss mossHandle;
    /**
     * Holds item values, not positions, so Value equality decides membership and equal values
     * count once; LinkedHashSet keeps the order in which they were added.
     */
    private LinkedHashSet<Value> selectedItems = new LinkedHashSet<>();

    public interface SelectListener {
        void onSelectionChanged();
        void onModeChanged(int selectionMode);
    }

    @Nullable
    private SelectListener selectListener;
    // 0: disabled, 1: single selection, 2: multi selection
    private int selectionMode = 0;
    /**
     * Used to turn positions into items through getItem and to send change notifications.
     */
    SelectableAdapter<Value, ?> adapter;

    public MultiSelector(@NonNull SelectableAdapter<Value, ?> adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(this);
        adapter.setSelector(this);
    }

    public void setSelectListener(@Nullable SelectListener listener) {
        selectListener = listener;
    }

    public void setSelected(int position, boolean isSelected) {
        if (MossProxy.iS(new Object[]{new Integer(position), new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3543, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 3543, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The item is fetched before the mode is checked, so position must be valid for getItem
        // even when selection is disabled.
        final Value item = adapter.getItem(position);

        // Single mode refreshes the whole list because selecting one item can unselect another one
        // anywhere; multi mode only refreshes this position.
        if (selectionMode == 1) {
            if (isSelected) {
                selectedItems.clear();
                selectedItems.add(item);
            } else {
                selectedItems.remove(item);
            }
            adapter.notifyDataSetChanged();
        } else if (selectionMode == 2) {
            if (isSelected) {
                selectedItems.add(item);
            } else {
                selectedItems.remove(item);
            }
            adapter.notifyItemChanged(position);
        }
        // Runs in every mode, including mode 0, where the set was left unchanged.
        notifySelectionChanged();
    }

    public void setSelectedItems(@NonNull List<Value> items) {
        if (MossProxy.iS(new Object[]{items}, this, mossHandle, false, 3544, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, mossHandle, false, 3544, new Class[]{List.class}, Void.TYPE);
            return;
        }
        final int oldCount = selectedItems.size();
        selectedItems.clear();
        selectedItems.addAll(items);
        adapter.notifyDataSetChanged();
        // Only the sizes are compared, so replacing {A, B} with {C, D} refreshes the adapter but
        // sends no onSelectionChanged.
        if (oldCount != selectedItems.size()) {
            notifySelectionChanged();
        }
    }

    public void setSelectedPositions(@NonNull List<Integer> position) {
        if (MossProxy.iS(new Object[]{position}, this, mossHandle, false, 3545, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{position}, this, mossHandle, false, 3545, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // An empty list leaves the current selection as it is, whereas setSelectedItems with an
        // empty list clears it.
        if (!position.isEmpty()) {
            List<Value> items = new ArrayList<>();
            for (Integer pos : position) {
                items.add(adapter.getItem(pos));
            }
            setSelectedItems(items);
        }
    }

    public boolean isSelected(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, mossHandle, false, 3546, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{new Integer(position)}, this, mossHandle, false, 3546, new Class[]{Integer.TYPE}, Boolean.TYPE);
        }
        // Checks the value at the position, so two positions holding equal values report the same
        // state.
        return selectedItems.contains(adapter.getItem(position));
    }

    public boolean isSelectionModeEnabled() {
        return selectionMode != 0;
    }

    public void setSelectionMode(int mode) {
        if (MossProxy.iS(new Object[]{new Integer(mode)}, this, mossHandle, false, 3547, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(mode)}, this, mossHandle, false, 3547, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Setting the mode it already has does nothing and sends no notification.
        if (selectionMode != mode) {
            selectionMode = mode;
            // Any new mode other than 2 drops the whole selection, while switching into mode 2
            // keeps it, so an item picked in single mode stays selected in multi mode.
            if (selectionMode != 2) {
                selectedItems.clear();
                adapter.notifyDataSetChanged();
            }
            notifyModeChanged(selectionMode);
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (MossProxy.iS(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, mossHandle, false, 3548, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, mossHandle, false, 3548, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            selectedItems.remove(adapter.getItem(positionStart + i));
        }
        // The data has already changed, so the selection shifts by position: each selected
        // position after the range moves down by itemCount.
        for (int i = positionStart + itemCount; i < adapter.getItemCount() + itemCount; i++) {
            // remove returns true only if that value was selected, and only then is the value
            // itemCount places earlier added; with itemCount 2, a selected value at 7 causes the
            // value at 5 to be added.
            if (selectedItems.remove(adapter.getItem(i))) {
                selectedItems.add(adapter.getItem(i - itemCount));
            }
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (MossProxy.iS(new Object[]{new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, mossHandle, false, 3549, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, mossHandle, false, 3549, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            // The moved item keeps its state at its new position; those between shift one step back.
            int step = fromPosition < toPosition ? 1 : -1;
            boolean selected = selectedItems.remove(adapter.getItem(fromPosition + i));
            // Moving from 2 to 4 with itemCount 1: the state of item 2 is taken out, a selected
            // item 3 is swapped for item 2, a selected item 4 for item 3, and item 4 is then added
            // if item 2 was selected.
            for (int p = fromPosition + i; p != toPosition + i; p += step) {
                if (selectedItems.remove(adapter.getItem(p + step))) {
                    selectedItems.add(adapter.getItem(p));
                }
            }
            if (selected) {
                selectedItems.add(adapter.getItem(toPosition + i));
            }
        }
    }

    private void notifySelectionChanged() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 3550, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 3550, new Class[0], Void.TYPE);
            return;
        }
        // The listener is optional; with none set, selection changes go unreported.
        if (selectListener != null) {
            selectListener.onSelectionChanged();
        }
    }

    private void notifyModeChanged(int newMode) {
        if (MossProxy.iS(new Object[]{new Integer(newMode)}, this, mossHandle, false, 3551, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(newMode)}, this, mossHandle, false, 3551, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (selectListener != null) {
            selectListener.onModeChanged(newMode);
        }
    }
}
