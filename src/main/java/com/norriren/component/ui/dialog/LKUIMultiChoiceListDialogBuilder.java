/*
 * Builds a list dialog in which items toggle on their own. onCreateContent switches the selector
 * to multi-choice mode and marks the positions given to setSelectedItems. Each item click then
 * flips that position and reports the change through the optional OnCheckChangeLisener.
 */
package com.norriren.component.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

//多选的列表
public class LKUIMultiChoiceListDialogBuilder extends BaseLKUIListDialogBuilder<LKUIMultiChoiceListDialogBuilder> {

    private List<Integer> selectedItems;//初始化时默认选中的项目
    private OnCheckChangeLisener checkChangeListener;//选中项改变时回调

    /**
     * Each click flips the clicked item's selection; the select listener is registered again on
     * every click, before the flip.
     */
    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        multiSelector.setSelectListener(new MultiSelector.SelectListener() {
            @Override
            public void onSelectionChanged() {
                // The listener is optional; with none set, selection changes go unreported.
                if (checkChangeListener != null) {
                    checkChangeListener.onSelectionChanged();
                }
            }

            @Override
            public void onModeChanged(int mode) {

            }
        });
        // For example, a click on a selected position 2 deselects it, and the next click selects
        // it again.
        multiSelector.setSelected(position, !multiSelector.isSelected(position));
    }

    @Override
    public void onCreateContent(Context context, ViewGroup contentRoot) {
        super.onCreateContent(context, contentRoot);
        // multi-choice mode
        multiSelector.setSelectMode(2);
        // A null or empty list leaves nothing preselected; the mode is set first, so these
        // positions are selected under multi-choice rules.
        if (selectedItems != null && selectedItems.size() > 0) {
            multiSelector.selectPositions(selectedItems);
        }
    }

    public LKUIMultiChoiceListDialogBuilder(Context context) {
        super(context);
    }

    /**
     * The list is held by reference and read only when the content is built, so edits to it after
     * that point have no effect.
     */
    public final LKUIMultiChoiceListDialogBuilder setSelectedItems(List<Integer> selectedItems) {
        this.selectedItems = selectedItems;
        return this;
    }

    public final LKUIMultiChoiceListDialogBuilder setOnCheckChangeListener(OnCheckChangeLisener listener) {
        this.checkChangeListener = listener;
        return this;
    }

    public interface OnCheckChangeLisener {
        void onSelectionChanged();
    }
}
