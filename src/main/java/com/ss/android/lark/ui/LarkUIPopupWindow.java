package com.ss.android.lark.ui;

/**
 * Declares a popup window class whose only member is the nested LayoutGravity class.
 */
public class LarkUIPopupWindow {
    public static class LayoutGravity {
    }
}
