/*
 * Builds ColorStateLists for checkable widgets from one base colour. Each method pairs six state
 * sets with six colours, which are either the base colour with a lower alpha or fixed values. Both
 * methods first let MossProxy supply the result.
 */
package com.norriren.component.ui.button;

import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 颜色工具类
 */

public class ColorUtils {
    public static IMoss changeQuickRedirect;

    ColorUtils() {}

    /**
     * 生成 CheckBox/RadioButton 的状态列表
     *
     * @param color       基础颜色
     * @return 状态列表
     */
    static ColorStateList createTintStateList(@ColorInt int color) {
        // When MossProxy.iS returns true, the list from MossProxy.aD is returned and the code
        // below never runs.
        if (MossProxy.iS(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 6992,
                new Class[]{int.class}, ColorStateList.class)) {
            return (ColorStateList) MossProxy.aD(new Object[]{new Integer(color)}, null, changeQuickRedirect, true,
                    6992, new Class[]{int.class}, ColorStateList.class);
        }
        // ColorStateList takes the first state set that matches. The two disabled entries must
        // therefore come before the checked ones, and the final checked/unchecked pair covers
        // every remaining state.
        int[][] states = {{-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed, -android.R.attr.state_checked},
                {android.R.attr.state_pressed, android.R.attr.state_checked},
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked}};

        // Each colour matches the state set at the same index. Subtraction lowers only the alpha
        // byte while the input alpha is at least the subtracted byte: 0xFF3377FF - 0xAA000000 =
        // 0x553377FF, and subtracting 0x99000000 gives 0x663377FF. OR with 0xFF000000 forces full
        // alpha.
        int[] colors = new int[]{color - 0xAA000000, 0xFFBABABA, color - 0x99000000,
                color - 0x99000000, color | 0xFF000000, 0xFFEEEEEE};
        return new ColorStateList(states, colors);
    }

    /**
     * 生成 CheckBox/RadioButton 的状态列表
     *
     * @param color       基础颜色
     * @return 状态列表
     */
    static ColorStateList createOutlineStateList(@ColorInt int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 6993,
                new Class[]{int.class}, ColorStateList.class)) {
            return (ColorStateList) MossProxy.aD(new Object[]{new Integer(color)}, null, changeQuickRedirect, true,
                    6993, new Class[]{int.class}, ColorStateList.class);
        }
        int[][] states = {{-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled},
                {android.R.attr.state_checked, android.R.attr.state_pressed},
                {-android.R.attr.state_checked, android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked}};

        // Each pressed entry has the same colour as its unpressed counterpart, so pressing changes
        // nothing. An opaque 0xFF3377FF becomes 0x1E3377FF when disabled and checked, and
        // 0x2F3377FF when checked.
        int[] colors = new int[]{color - 0xE1000000, 0x10000000, color - 0xD0000000, 0x20000000,
                color - 0xD0000000, 0x20000000};
        return new ColorStateList(states, colors);
    }
}
