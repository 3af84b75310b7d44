package com.ss.android.lark.ui;

/**
 * 弹出窗
 */

public class CommonListPopupWindow {
}
