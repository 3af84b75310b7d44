package com.norriren.component.ui.dialog;

/**
 * A dialog shown above any screen (LKUIDialogBuilder.globalShow), held by callers to close it.
 */
public interface ILKUIGlobalDialog {
    void dismiss();

    boolean isShowing();
}
