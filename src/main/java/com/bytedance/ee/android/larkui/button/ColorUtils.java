/*
 * Builds ColorStateList objects for check and radio controls from one base color. Each checked,
 * pressed and disabled combination gets its color either by lowering the base color's alpha byte
 * or from a fixed value. Both builders first ask MossProxy.iS whether their numeric id matches
 * and, if so, return whatever MossProxy.aD yields instead of building a list.
 */
package com.bytedance.ee.android.larkui.button;

import android.content.res.ColorStateList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ColorUtils {
    public static IMoss changeQuickRedirect;

    ColorUtils() {
    }

    static ColorStateList createCheckColorList(int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 3569, new Class[]{Integer.TYPE}, ColorStateList.class)) {
            return (ColorStateList) MossProxy.aD(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 3569, new Class[]{Integer.TYPE}, ColorStateList.class);
        }
        // ColorStateList uses the first row that matches the view's state, so the disabled rows
        // come first and the bare checked and unchecked rows come last as fallbacks.
        int[][] states = new int[][]{
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed, -android.R.attr.state_checked},
                {android.R.attr.state_pressed, android.R.attr.state_checked},
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked},
        };
        // Each color pairs with the state row at the same index. For an opaque base such as
        // 0xFF3377FF, subtracting 0xAA000000 gives 0x553377FF and subtracting 0x99000000 gives
        // 0x663377FF, while the OR forces the alpha to 0xFF.
        int[] colors = new int[]{
                color - 0xAA000000,
                -4539718,
                color - 0x99000000,
                color - 0x99000000,
                color | (0xFF << 24),
                -1118482
        };
        return new ColorStateList(states, colors);
    }

    static ColorStateList createRadioColorList(int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 3570, new Class[]{Integer.TYPE}, ColorStateList.class)) {
            return (ColorStateList) MossProxy.aD(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 3570, new Class[]{Integer.TYPE}, ColorStateList.class);
        }
        int[][] states = new int[][]{
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled},
                {android.R.attr.state_checked, android.R.attr.state_pressed},
                {-android.R.attr.state_checked, android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked},
        };
        // 0x10 << 24 is 0x10000000, black at alpha 0x10, and 0x20 << 24 is black at alpha 0x20. An
        // opaque base minus 0xE1000000 keeps its RGB with alpha 0x1E, and minus 0xD0000000 leaves
        // alpha 0x2F.
        int[] colors = new int[]{
                color - 0xE1000000,
                (0 + (0x10 << 24)),
                color - 0xD0000000,
                (0 + (0x20 << 24)),
                color - 0xD0000000,
                (0 + (0x20 << 24))
        };
        return new ColorStateList(states, colors);
    }

}
