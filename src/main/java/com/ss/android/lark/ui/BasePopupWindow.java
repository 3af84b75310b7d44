package com.ss.android.lark.ui;

import android.widget.PopupWindow;

/**
 * A popup window of the given size, the base of the app's guide tips.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(int width, int height) {
        super(width, height);
    }
}
