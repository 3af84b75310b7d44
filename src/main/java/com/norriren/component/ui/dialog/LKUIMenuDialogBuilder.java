/*
 * Builds a bottom-anchored, full-width list dialog that acts as a single-choice menu. A
 * preselected position is marked once the list exists, and clicking an item closes the dialog
 * after the base click handling.
 */
package com.norriren.component.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.norriren.component.ui.suiteui.R;

public class LKUIMenuDialogBuilder extends BaseLKUIListDialogBuilder<LKUIMenuDialogBuilder> {
    private int selectedPosition = -1;

   public LKUIMenuDialogBuilder(Context context) {
        super(context);
        gravity(Gravity.BOTTOM);
        backgroundCorlor(R.color.lkui_N00);
        footerLayoutRes(R.layout.lkui_dialog_default_menu_footer_layout);
        width(1f);
        titleSize(14);
        titleColor(R.color.lkui_N500);
    }

    /**
     * May be called before the content is built: updateSelection then returns early when there is
     * no adapter, and onCreateContent applies the stored position later.
     */
    public LKUIMenuDialogBuilder selectPosition(int position) {
        selectedPosition = position;
        updateSelection(position);
        return this;
    }

    @Override
    public void onCreateContent(Context context, ViewGroup contentRoot) {
        super.onCreateContent(context, contentRoot);
        updateSelection(selectedPosition);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);

        // The base handler runs first, so its click handling finishes before the dialog closes.
        mLKUIDialog.dismiss();
    }

    private void updateSelection(int position) {
        // Out-of-range positions are ignored; with 3 items, positions 0 to 2 pass, while 3 or -1
        // leave the selection alone.
        if (position < 0 || adapter == null || position >= adapter.getItemCount()) {
            return;
        }

        // single-choice mode
        multiSelector.setSelectMode(1);
        multiSelector.setSelected(selectedPosition, true);
    }


}
