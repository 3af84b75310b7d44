/*
 * A single callback, run when the fast entry is dismissed.
 */
package com.ss.android.vc.meeting.module.fastentry;

public interface IFastEntryOnDismiss {

    void onDismiss();
}
