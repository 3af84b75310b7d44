package com.ss.android.vc.meeting.module.floatingwindow;

/**
 * The life of a floating window: built, shown, dismissed.
 */
public interface IFloatWindowLife {

    void onInit();

    void onShow();

    void onDismiss();
}
