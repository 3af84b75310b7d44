/*
 * A PopupWindow subclass whose nested Builder keeps the starting look of a hover tip: empty text,
 * text size 12, white text color and the hover_tips_bg drawable as background.
 */
package com.ss.android.lark.desktopmode.view;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.widget.PopupWindow;

import com.ss.android.lark.desktopmode.R;

/**
 * 鼠标悬浮后显示提示的弹出窗口
 */
public class HoverTipsWindow extends PopupWindow {
    /**
     * HoverTipsWindow Builder
     */
    public static class Builder {
        private String text = "";
        private int textSize = 12;
        private @ColorInt
        int textColor = Color.WHITE;
        private @DrawableRes
        int backgroundRes = R.drawable.hover_tips_bg;
    }
}
