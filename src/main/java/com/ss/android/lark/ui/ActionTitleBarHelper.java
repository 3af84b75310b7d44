package com.ss.android.lark.ui;

import android.content.res.Resources;

/**
 * The paddings of the action buttons of the title bar, in pixels.
 */
public class ActionTitleBarHelper {
    private static final int DEFAULT_ACTION_BTN_PADDING_DP = 12;
    private static final int ACTION_BTN_PADDING_DP = 8;

    public static int getDefaultActionBtnPadding() {
        return dpToPx(DEFAULT_ACTION_BTN_PADDING_DP);
    }

    public static int getActionBtnPadding() {
        return dpToPx(ACTION_BTN_PADDING_DP);
    }

    private static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
