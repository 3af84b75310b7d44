/*
 * Configures a list dialog for choosing several items: it preselects given positions and toggles
 * an item on each click. bindMessage sets the base builder's selector to mode 2 once the base has
 * bound the list, then applies the stored selectedItems, if there are any. Each click replaces the
 * selector's listener with one that reports changes through OnCheckChangeLisener, then flips the
 * clicked position. Each overriding method first consults MossProxy and skips its body when that
 * check is true.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ee.android.cmui.recycleview.MultiSelector;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class LKUIMultiChoiceListDialogBuilder extends BaseLKUIListDialogBuilder<LKUIMultiChoiceListDialogBuilder> {
    public static IMoss moss;
    /**
     * Positions to select at bind time, held as given; null or an empty list means
     * setSelectedPositions is not called.
     */
    private List<Integer> selectedItems;
    private OnCheckChangeLisener checkChangeListener;

    /**
     * Carries no arguments, so a listener must read the selection itself.
     */
    public interface OnCheckChangeLisener {
        void onCheckChanged();
    }

    public LKUIMultiChoiceListDialogBuilder(Context context) {
        super(context);
    }

    public final LKUIMultiChoiceListDialogBuilder setSelectedItems(List<Integer> selectedItems) {
        this.selectedItems = selectedItems;
        return this;
    }

    public final LKUIMultiChoiceListDialogBuilder setOnCheckChangeListener(OnCheckChangeLisener listener) {
        this.checkChangeListener = listener;
        return this;
    }

    @Override
    public void onItemClick(View v, int index) {
        if (MossProxy.iS(new Object[]{v, new Integer(index)}, this, moss, false, 3747, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v, new Integer(index)}, this, moss, false, 3747, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The base class handles the click first, so it sees the state from before the flip.
        super.onItemClick(v, index);
        // A new listener is installed on every click, replacing the earlier one, before the
        // toggle below.
        this.selector.setSelectListener(new MultiSelector.SelectListener() {
            public static IMoss moss;

            @Override
            public void onSelectionChanged() {
                if (MossProxy.iS(new Object[0], this, moss, false, 3749, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 3749, new Class[0], Void.TYPE);
                } else if (LKUIMultiChoiceListDialogBuilder.this.checkChangeListener != null) {
                    LKUIMultiChoiceListDialogBuilder.this.checkChangeListener.onCheckChanged();
                }
            }

            @Override
            public void onModeChanged(int mode) {
            }
        });
        // Flips the clicked position: selected becomes unselected, and unselected becomes
        // selected.
        this.selector.setSelected(index, !this.selector.isSelected(index));
    }

    @Override
    public void bindMessage(Context context, ViewGroup container) {
        if (MossProxy.iS(new Object[]{context, container}, this, moss, false, 3748, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, container}, this, moss, false, 3748, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindMessage(context, container);
        // The mode is set after the base binding and before preselecting, so the stored positions
        // are applied in this mode.
        this.selector.setSelectionMode(2);
        if (this.selectedItems != null && this.selectedItems.size() > 0) {
            this.selector.setSelectedPositions(this.selectedItems);
        }
    }

    // Invokes the superclass method selected by the hash of the given method key.
    private Object proxySuper5845(String methodKey, Object[] args) {
        // Two keys are matched, running the base onItemClick (unboxing the index) or bindMessage;
        // every path returns null.
        int hashCode = methodKey.hashCode();
        if (hashCode != 459436904) {
            if (hashCode != 520817635) {
                return null;
            }
            super.bindMessage((Context) args[0], (ViewGroup) args[1]);
            return null;
        }
        super.onItemClick((View) args[0], ((Number) args[1]).intValue());
        return null;
    }
}
