package com.norriren.component.ui.dialog;

import android.support.annotation.LayoutRes;

/**
 * Each getter returns the layout resource for one region of the dialog.
 */
public interface ILKUIDialogStyle {

    @LayoutRes
    int getHeaderLayoutRes();

    @LayoutRes
    int getContentLayoutRes();

    @LayoutRes
    int getFooterLayoutRes();

    @LayoutRes
    int getButtonLayoutRes();
}
