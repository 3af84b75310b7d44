/*
 * Holds the immutable text and styling for one menu row, created only through its Builder. Integer
 * fields default to -1, which MenuAdapter reads as unset: it substitutes its default colour or its
 * 17 sp size, or leaves the position background in place. isSeparated makes the adapter show the
 * header divider above the row.
 */
package com.ss.lark.signinsdk.base.widget.menu;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MenuItem {

    public static IMoss changeQuickRedirect;
    private final int textSize;
    private final int textColor;
    private final int backgroundRes;
    private final String text;
    private final boolean isSeparated;

    /**
     * Private, so instances come only from Builder.build.
     */
    private MenuItem(int textSize, int textColor, int backgroundRes, String text, boolean isSeparated) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
        this.text = text;
        this.isSeparated = isSeparated;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public String getText() {
        return text;
    }

    public boolean isSeparated() {
        return isSeparated;
    }

    public static class Builder {

        public static IMoss changeQuickRedirect;
        private int textSize;
        private int textColor;
        private int backgroundRes;
        private String text;
        private boolean isSeparated;

        /**
         * Only the text is required. Size, colour and background start at the -1 unset value, and
         * isSeparated starts false.
         */
        public Builder(String text) {
            this.textSize = -1;
            this.textColor = -1;
            this.backgroundRes = -1;
            this.isSeparated = false;

            this.text = text;
        }

        /**
         * Size in sp, since MenuAdapter passes it to the one-argument setTextSize.
         */
        public Builder textSize(int size) {
            this.textSize = size;
            return this;
        }

        /**
         * A colour int, not a resource id; the adapter passes it straight to setTextColor. Passing
         * -1 keeps the default colour.
         */
        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        /**
         * A drawable resource id, given to setBackgroundResource; it overrides the adapter's
         * position-based selector.
         */
        public Builder backgroundRes(int res) {
            this.backgroundRes = res;
            return this;
        }

        public Builder isSeparated(boolean isSeparated) {
            this.isSeparated = isSeparated;
            return this;
        }

        public MenuItem build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45464, new Class[0], MenuItem.class)) {
                return (MenuItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45464, new Class[0], MenuItem.class);
            }
            // Copies the current values, so the builder can be changed and built again without
            // affecting earlier items.
            return new MenuItem(textSize, textColor, backgroundRes, text, isSeparated);
        }
    }
}
