package com.norriren.component.ui.dialog;

import android.view.View;

/**
 * Fills one list item view of a list dialog from its data.
 */
public interface LKUIListDialogItemBinder<D extends LKUIListItemData> {
    void bind(View itemView, D itemData);
}
