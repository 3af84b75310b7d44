/*
 * A single callback, run once a dialog has been dismissed.
 */
package com.ss.android.vc.meeting.module.base;

public interface OnDialogDismissListener {

    void onDialogDismiss();
}
