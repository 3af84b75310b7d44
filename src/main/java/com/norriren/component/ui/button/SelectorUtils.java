/*
 * Builds a StateListDrawable background from rounded, optionally outlined shapes for the pressed,
 * disabled and normal states. createSelector makes one GradientDrawable per state through
 * createShape, and all three share the same radius and stroke. Both methods first let MossProxy
 * supply the result.
 */
package com.norriren.component.ui.button;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Px;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 选择器工具类
 */

public class SelectorUtils {
    public static IMoss changeQuickRedirect;

    SelectorUtils() {}

    /**
     * 创建带状态的Drawable背景
     *
     * @param normalColor   普通状态的颜色
     * @param pressedColor  按下时的颜色
     * @param disabledColor 不可用时的颜色
     * @param radius        圆角半径
     * @param strokeColor   边框颜色
     * @param strokeWidth   边框粗细，单位为px
     * @return 带状态的Drawable
     */
    static StateListDrawable createSelector(@ColorInt int normalColor,
                                            @ColorInt int pressedColor,
                                            @ColorInt int disabledColor,
                                            @Px int radius,
                                            @ColorInt int strokeColor,
                                            @Px int strokeWidth) {
        // When MossProxy.iS returns true, MossProxy.aD's drawable is returned and no shapes are
        // built.
        if (MossProxy.iS(new Object[]{new Integer(normalColor), new Integer(pressedColor), new Integer(disabledColor),
                new Integer(radius), new Integer(strokeColor), new Integer(strokeWidth)}, null, changeQuickRedirect,
                true, 7058, new Class[]{int.class, int.class, int.class, int.class, int.class, int.class},
                StateListDrawable.class)) {
            return (StateListDrawable) MossProxy.aD(new Object[]{new Integer(normalColor), new Integer(pressedColor),
                    new Integer(disabledColor), new Integer(radius), new Integer(strokeColor),
                    new Integer(strokeWidth)}, null, changeQuickRedirect, true, 7058,
                    new Class[]{int.class, int.class, int.class, int.class, int.class, int.class},
                    StateListDrawable.class);
        }
        // 按钮背景图
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 按下状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                createShape(pressedColor, radius, strokeColor, strokeWidth));
        // 不可用状态
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                createShape(disabledColor, radius, strokeColor, strokeWidth));
        // 普通状态
        stateListDrawable.addState(new int[]{},
                createShape(normalColor, radius, strokeColor, strokeWidth));

        // StateListDrawable uses the first added state set that matches. Pressed therefore wins
        // over disabled when both are set, and the empty set, which matches any state, must stay
        // last or it would hide the other two.
        return stateListDrawable;
    }

    /**
     * 创建一个形状
     *
     * @param color       Drawable颜色
     * @param radius      圆角半径
     * @param strokeColor 边框颜色
     * @param strokeWidth 边框粗细，单位为px
     * @return 一个形状
     */
    private static Drawable createShape(@ColorInt int color, @Px int radius,
                                        @ColorInt int strokeColor, @Px int strokeWidth) {
        // When MossProxy.iS returns true, MossProxy.aD's drawable is returned instead of a new
        // shape.
        if (MossProxy.iS(new Object[]{new Integer(color), new Integer(radius), new Integer(strokeColor),
                new Integer(strokeWidth)}, null, changeQuickRedirect, true, 7059,
                new Class[]{int.class, int.class, int.class, int.class}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{new Integer(color), new Integer(radius),
                    new Integer(strokeColor), new Integer(strokeWidth)}, null, changeQuickRedirect, true, 7059,
                    new Class[]{int.class, int.class, int.class, int.class}, Drawable.class);
        }
        // A new shape is built on every call, so the three states never share one drawable
        // instance.
        GradientDrawable shape = new GradientDrawable();
        // radius is in px and widened to float; 0 gives square corners.
        shape.setCornerRadius(radius);
        shape.setColor(color);
        // A border is drawn only for a positive width; a width of 0 or less leaves no border and
        // strokeColor unused.
        if (strokeWidth > 0) {
            shape.setStroke(strokeWidth, strokeColor);
        }
        return shape;
    }

}
