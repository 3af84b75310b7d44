/*
 * Describes how a message bubble is drawn: a color type, fill and border colors, padding for four
 * sides, and a weakly held view. There is only one shared instance. Each static obtain call resets
 * it, fills it and returns that same object. A caller's settings are therefore overwritten by the
 * next obtain call and must be used before then. setColors is not part of any obtain call, so
 * custom colors must be set after obtaining.
 */
package com.ss.android.lark.chat.export.ui.message.style;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public class BubbleStyle {
    public static IMoss changeQuickRedirect;
    /**
     * The single object handed out by both obtain methods; the private constructor prevents
     * creating any other.
     */
    private static final BubbleStyle instance = new BubbleStyle();
    @DrawableRes
    private int backgroundRes;
    @ColorType
    private int colorType;
    @ColorInt
    private int fillColor = -1;
    @ColorInt
    private int borderColor = -1;
    /**
     * Null until the first obtain or padding setter runs, and four values after that. setPadding
     * keeps the caller's array itself, so later changes the caller makes to it show up here.
     */
    private int[] padding;
    /**
     * Held weakly so that keeping the style in the static instance does not keep the view from
     * being collected.
     */
    private WeakReference<View> view;

    public @interface ColorType {
        public static final int BLUE = 0;
        public static final int BLUE_BORDER = 8;
        public static final int BLUE_WHITE_BORDER = 3;
        public static final int GREY = 1;
        public static final int GREY_BORDER = 7;
        public static final int GREY_WHITE_BORDER = 4;
        public static final int NONE = 9;
        public static final int WHITE = 2;
        public static final int WHITE_AND_HEADER_CUSTOM = 6;
    }

    private BubbleStyle() {
    }

    public static BubbleStyle obtainWithPaddings(@ColorType int colorType, @Nullable View view, int[] padding) {
        if (MossProxy.iS(new Object[]{new Integer(colorType), view, padding}, null, changeQuickRedirect, true, 12456, new Class[]{Integer.TYPE, View.class, int[].class}, BubbleStyle.class)) {
            return (BubbleStyle) MossProxy.aD(new Object[]{new Integer(colorType), view, padding}, null, changeQuickRedirect, true, 12456, new Class[]{Integer.TYPE, View.class, int[].class}, BubbleStyle.class);
        }
        // Reset runs first so that colors, background or padding left by an earlier caller do not
        // carry into this one.
        instance.reset();
        instance.setColorType(colorType);
        instance.setView(view);
        instance.setPadding(padding);
        return instance;
    }

    public static BubbleStyle obtainWithPadding(@ColorType int colorType, @Nullable View view, int padding) {
        if (MossProxy.iS(new Object[]{new Integer(colorType), view, new Integer(padding)}, null, changeQuickRedirect, true, 12457, new Class[]{Integer.TYPE, View.class, Integer.TYPE}, BubbleStyle.class)) {
            return (BubbleStyle) MossProxy.aD(new Object[]{new Integer(colorType), view, new Integer(padding)}, null, changeQuickRedirect, true, 12457, new Class[]{Integer.TYPE, View.class, Integer.TYPE}, BubbleStyle.class);
        }
        instance.reset();
        instance.setColorType(colorType);
        instance.setView(view);
        // A single value is spread to all four sides; for example, 12 becomes {12, 12, 12, 12}.
        instance.setUniformPadding(padding);
        return instance;
    }

    public void setColorType(@ColorType int colorType) {
        this.colorType = colorType;
    }

    public void setPadding(int[] padding) {
        if (!MossProxy.iS(new Object[]{padding}, this, changeQuickRedirect, false, 12458, new Class[]{int[].class}, Void.TYPE)) {
            // An array that is null or not exactly four long falls back to zero on every side. For
            // example, {8, 8} becomes {0, 0, 0, 0} rather than being partly applied.
            if (padding == null || padding.length != 4) {
                setUniformPadding(0);
            } else {
                this.padding = padding;
            }
        } else {
            MossProxy.aD(new Object[]{padding}, this, changeQuickRedirect, false, 12458, new Class[]{int[].class}, Void.TYPE);
        }
    }

    public void setUniformPadding(int padding) {
        this.padding = new int[]{padding, padding, padding, padding};
    }

    public void setColors(@ColorInt int fillColor, @ColorInt int borderColor) {
        this.fillColor = fillColor;
        this.borderColor = borderColor;
    }

    public void setView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12459, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12459, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // A null view is still wrapped, so the field becomes a reference whose get returns null
        // rather than a null field.
        this.view = new WeakReference<>(view);
    }

    private void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12461, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12461, new Class[0], Void.TYPE);
            return;
        }
        // Restores the starting state. colorType 0 is the same value as ColorType.BLUE, and
        // setColors(-1, -1) puts back the field initializers' defaults.
        this.view = null;
        this.backgroundRes = 0;
        this.colorType = 0;
        setUniformPadding(0);
        setColors(-1, -1);
    }
}
