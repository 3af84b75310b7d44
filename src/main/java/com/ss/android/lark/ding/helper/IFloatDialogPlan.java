package com.ss.android.lark.ding.helper;

import android.view.View;

/**
 * How a ding float dialog is placed and reported: its margins, the view it shows, and its show and
 * hide.
 */
public interface IFloatDialogPlan {
    void onShow(boolean zoomOut);

    void setFloatView(View view);

    void onHide();

    int getTopMargin();

    int getSideMargin();

    /**
     * The owner of the plan, handed to it on creation.
     */
    interface Delegate {
    }
}
