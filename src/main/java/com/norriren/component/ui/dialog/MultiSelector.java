/*
 * Tracks which items of a SelectableAdapter are selected, and in which mode, and tells a listener
 * when the selection or the mode changes. The constructor links both ways: it observes the
 * adapter's data changes and hands itself to the adapter, which passes it to each holder it
 * creates, so holders can ask it through isSelected and isSelectionMode. Selection changes go
 * through setSelected, replaceSelection and selectPositions, and each of them refreshes the
 * adapter. Mode changes go through setSelectMode. The adapter's removal and move callbacks remap
 * the stored values as rows shift.
 */
package com.norriren.component.ui.dialog;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MultiSelector<Value> extends RecyclerView.AdapterDataObserver {
    /**
     * Shared by every instance and passed to each MossProxy check in this class.
     */
    public static IMoss moss;
    /**
     * Holds item values, not positions, so equal values count once and a selection follows its
     * value rather than its row; insertion order is kept.
     */
    private LinkedHashSet<Value> selectedItems = new LinkedHashSet<>();
    // 0: 非选择模式，1: 单选，2: 多选
    private int selectMode = 0;
    /**
     * Package-private and set only in the constructor; its getItem maps positions to the values
     * stored in selectedItems.
     */
    SelectableAdapter<Value, ?> adapter;
    private @Nullable
    SelectListener listener;

    /**
     * Must run before the adapter creates holders: createHolder copies the adapter's selector at
     * that moment, so a holder made earlier keeps a null selector.
     */
    public MultiSelector(@NonNull SelectableAdapter<Value, ?> adapter) {
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(this);
        this.adapter.setSelector(this);
    }

    public void setSelectListener(@Nullable SelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(final int position, boolean isSelect) {
        // When MossProxy.iS returns true, the boxed arguments go to MossProxy.aD and the local
        // body is skipped; every guarded method below follows this pattern with its own id.
        if (MossProxy.iS(new Object[]{new Integer(position), new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, moss,
                false, 7190, new Class[]{int.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(position), new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, moss,
                    false, 7190, new Class[]{int.class, boolean.class}, void.class);
            return;
        }
        // In mode 0 neither branch runs, so nothing changes, yet the listener is still notified at
        // the end.
        final Value value = adapter.getItem(position);
        if (selectMode == 1) {
            if (isSelect) {
                // Clearing first keeps at most one value; the whole list is refreshed because the
                // position of the row that lost its selection is not known.
                selectedItems.clear();
                selectedItems.add(value);
            } else {
                selectedItems.remove(value);
            }
            adapter.notifyDataSetChanged();
        } else if (selectMode == 2) {
            // Multi mode adds or removes only this value, so only this row is redrawn.
            if (isSelect) {
                selectedItems.add(value);
            } else {
                selectedItems.remove(value);
            }
            adapter.notifyItemChanged(position);

        }
        // Runs even when the value was already in the requested state.
        notifySelectionChanged();
    }

    /**
     * Replaces the whole selection whatever the mode, so in single mode it can still leave more
     * than one value selected.
     */
    public void replaceSelection(@NonNull List<Value> items) {
        if (MossProxy.iS(new Object[]{items}, this, moss, false, 7191, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{items}, this, moss, false, 7191, new Class[]{List.class}, void.class);
            return;
        }
        int oldSize = selectedItems.size();
        selectedItems.clear();
        // Duplicates collapse: [A, A] leaves a size of 1.
        selectedItems.addAll(items);
        adapter.notifyDataSetChanged();
        int newSize = selectedItems.size();
        // Only a change in size is reported: swapping {A, B} for {C, D} gives oldSize 2 and
        // newSize 2, so there is no callback, though every row is still refreshed.
        if (oldSize != newSize) {
            notifySelectionChanged();
        }
    }

    public void selectPositions(@NonNull List<Integer> positions) {
        if (MossProxy.iS(new Object[]{positions}, this, moss, false, 7192, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{positions}, this, moss, false, 7192, new Class[]{List.class}, void.class);
            return;
        }
        // An empty list returns early and leaves the current selection as it is, instead of
        // clearing it.
        if (!positions.isEmpty()) {
            List<Value> items = new ArrayList<>();
            for (int position : positions) {
                // Positions are read against the adapter's current data; two positions that hold
                // equal values yield one selection.
                items.add(adapter.getItem(position));
            }
            replaceSelection(items);
        }
    }

    public boolean isSelected(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, moss, false, 7193, new Class[]{int.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{new Integer(position)}, this, moss, false, 7193,
                    new Class[]{int.class}, boolean.class);
        }
        // Tests membership of the value at this position, so every row holding an equal value
        // reports selected.
        Value value = adapter.getItem(position);
        return selectedItems.contains(value);
    }

    public boolean isSelectionMode() {
        // Any non-zero mode counts, including values other than 1 and 2.
        return selectMode != 0;
    }

    public void setSelectMode(int selectMode) {
        if (MossProxy.iS(new Object[]{new Integer(selectMode)}, this, moss, false, 7194, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{new Integer(selectMode)}, this, moss, false, 7194, new Class[]{int.class},
                    void.class);
            return;
        }
        // Setting the current mode again does nothing and fires no callback.
        if (this.selectMode != selectMode) {
            this.selectMode = selectMode;
            // Any switch to a mode other than 2 clears the selection, for example 2 to 1; only
            // onModeChanged is called, not onSelectionChanged.
            if (this.selectMode != 2) {
                selectedItems.clear();
                adapter.notifyDataSetChanged();
            }
            notifyModeChanged(this.selectMode);
        }
    }

    /**
     * Adjusts the stored values only; neither the listener nor the adapter is notified.
     */
    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (MossProxy.iS(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, moss, false, 7195,
                new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, moss, false, 7195,
                    new Class[]{int.class, int.class}, void.class);
            return;
        }
        // Removes the values that getItem returns for positionStart through positionStart +
        // itemCount - 1.
        for (int i = 0; i < itemCount; i++) {
            selectedItems.remove(adapter.getItem(positionStart + i));
        }
        // The data has already changed, so the selection shifts by position: each selected
        // position after the range moves down by itemCount.
        for (int i = positionStart + itemCount; i < adapter.getItemCount() + itemCount; i++) {
            // Example: positionStart 2 and itemCount 1; if the value found at index 4 is selected,
            // it is swapped for the value at index 3.
            if (selectedItems.remove(adapter.getItem(i))) {
                selectedItems.add(adapter.getItem(i - itemCount));
            }
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (MossProxy.iS(new Object[]{new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)},
                this, moss, false, 7196, new Class[]{int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)},
                    this, moss, false, 7196, new Class[]{int.class, int.class, int.class}, void.class);
            return;
        }
        for (int i = 0; i < itemCount; i++) {
            // The moved item keeps its state at its new position; those between shift one step back.
            int step = fromPosition < toPosition ? 1 : -1;
            // Records whether the value at the source position was selected before the entries in
            // between are shifted.
            boolean selected = selectedItems.remove(adapter.getItem(fromPosition + i));
            // Walks from source to target in steps of +1 or -1; each selected entry at p + step
            // hands its state to p. Example: from 1 to 3 checks 2 and then 3, moving their states
            // to 1 and 2.
            for (int p = fromPosition + i; p != toPosition + i; p += step) {
                if (selectedItems.remove(adapter.getItem(p + step))) {
                    selectedItems.add(adapter.getItem(p));
                }
            }
            // The recorded state goes to the value now at the target position.
            if (selected) {
                selectedItems.add(adapter.getItem(toPosition + i));
            }
        }
    }

    /**
     * Called after every setSelected, and after replaceSelection only when the size changed; with
     * no listener set it does nothing.
     */
    private void notifySelectionChanged() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7197, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 7197, new Class[0], void.class);
            return;
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    private void notifyModeChanged(int selectMode) {
        if (MossProxy.iS(new Object[]{new Integer(selectMode)}, this, moss, false, 7198, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{new Integer(selectMode)}, this, moss, false, 7198, new Class[]{int.class},
                    void.class);
            return;
        }
        if (listener != null) {
            listener.onModeChanged(selectMode);
        }
    }

    /**
     * Both callbacks run synchronously on the thread that made the change.
     */
    public interface SelectListener {
        void onSelectionChanged();

        void onModeChanged(int mode);
    }
}
