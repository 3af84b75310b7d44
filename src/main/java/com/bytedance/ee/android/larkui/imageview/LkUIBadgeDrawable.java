/*
 * Drawable that renders a badge: a background behind either an icon or a single line of centred
 * text, with its intrinsic size derived from those parts. Instances come only from Builder, whose
 * values the private constructor copies, using a red ColorDrawable when no background is given.
 * The constructor and each call to the four-int setBounds run updateSize, which recomputes the
 * intrinsic size and resets the icon's and background's bounds. draw then centres those children
 * within this drawable's bounds. Alpha and colour filter reach only the text paint.
 */
package com.bytedance.ee.android.larkui.imageview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;

public class LkUIBadgeDrawable extends Drawable {
    private CharSequence text;
    private Drawable background;
    private Drawable icon;

    private int intrinsicWidth;
    private int intrinsicHeight;

    private float textSize;
    @ColorInt
    private int textColor;
    private float padding;
    private final Paint textPaint;
    private volatile boolean sizeDirty = false;
    private volatile boolean layoutDirty = false;

    private Rect textBounds = new Rect();


    private LkUIBadgeDrawable(Builder builder) {
        this.text = builder.text;
        // A non-positive builder size keeps the field's default of 0, and the paint below is
        // configured from this field.
        this.textSize = builder.textSize > 0 ? builder.textSize : textSize;
        this.textColor = builder.textColor;
        this.background = builder.background != null ? builder.background : new ColorDrawable(0xFFFF0000);
        this.icon = builder.icon;
        // A negative padding keeps the field's default of 0.
        this.padding = builder.padding >= 0 ? builder.padding : padding;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        // Forces the text fully opaque, overriding any alpha carried by textColor in the setColor
        // call above.
        textPaint.setAlpha(0xFF);
        // Must run after the paint is configured, because text measurement uses the paint's size.
        updateSize();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        updateSize();
    }

    /**
     * Text sets the size first; the icon and then the background fill in only a dimension still at
     * 0, so for each dimension the first non-empty source wins.
     */
    private void updateSize() {
        if (!TextUtils.isEmpty(text)) {
            int textWidth = (int) textPaint.measureText(text.toString());
            // Height uses the font's full top-to-bottom extent rather than the glyph bounds, so it
            // is the same for any text at this size.
            int textHeight = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
            if (text.length() == 1) {
                // A single character gives a square of side max(width, height) plus twice the
                // padding; e.g. width 10, height 14 and padding 3 give 20x20. Longer text instead
                // adds 8dp of width.
                intrinsicWidth = intrinsicHeight = (int) (Math.max(textWidth, textHeight) + padding * 2);
            } else {
                intrinsicWidth = (int) (textWidth + padding * 2 + dpToPx(8));
                intrinsicHeight = (int) (textHeight + padding * 2);
            }
        } else {
            intrinsicWidth = 0;
            intrinsicHeight = 0;
        }
        if (icon != null) {
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();
            // The icon keeps its own intrinsic size rather than the badge size; draw centres it.
            icon.setBounds(0, 0, width, height);
            intrinsicWidth = intrinsicWidth != 0 ? intrinsicWidth : width;
            intrinsicHeight = intrinsicHeight != 0 ? intrinsicHeight : height;
        }
        if (background != null) {
            intrinsicWidth = intrinsicWidth != 0 ? intrinsicWidth : background.getIntrinsicWidth();
            intrinsicHeight = intrinsicHeight != 0 ? intrinsicHeight : background.getIntrinsicHeight();
            // The background is stretched to the badge size, so it matches the text pill or the
            // icon.
            background.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        }
    }

    public boolean isEmpty() {
        return background == null && icon == null && TextUtils.isEmpty(text);
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        if (background != null) {
            Rect bgRect = background.getBounds();
            int width = bgRect.width();
            int height = bgRect.height();
            canvas.save();
            // Offsets use only the bounds' width and height, not their left or top, to centre a
            // child whose bounds start at 0,0.
            canvas.translate((rect.width() - width) / 2, (rect.height() - height) / 2);
            background.draw(canvas);
            canvas.restore();
        }
        if (icon != null) {
            canvas.save();
            canvas.translate((rect.width() - icon.getBounds().width()) / 2, (rect.height() - icon.getBounds().height()) / 2);
            icon.draw(canvas);
            canvas.restore();
        } else if (!TextUtils.isEmpty(text)) {
            String textStr = text.toString();
            float centerX = rect.centerX();
            textPaint.getTextBounds(textStr, 0, text.length(), textBounds);
            // exactCenterY of the glyph bounds is negative above the baseline, so subtracting it
            // moves the glyphs' visual centre onto the rect centre; e.g. glyph top -10 and bottom
            // 0 put the baseline 5 below centre.
            float centerY = rect.centerY() - textBounds.exactCenterY();
            canvas.drawText(textStr, centerX, centerY, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text is affected; the background and icon keep their own alpha.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static float dpToPx(float dpValue) {
        // Uses the system display density, not a view's context; the added 0.5 rounds once the
        // caller truncates, e.g. 8dp at density 2 gives 16.5, which the int cast in updateSize
        // cuts down.
        return dpValue * Resources.getSystem().getDisplayMetrics().density
            + 0.5f;
    }

    public static final class Builder {
        private CharSequence text;
        private Drawable background;
        private float textSize;
        @ColorInt
        private int textColor = 0xFFFFFFFF;
        private Drawable icon;
        private float padding;

        public Builder() {
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setPadding(float padding) {
            this.padding = padding;
            return this;
        }

        /**
         * Has no effect; the value is ignored.
         */
        @Deprecated
        public Builder keepPadding(float radius) {
            return this;
        }

        public LkUIBadgeDrawable build() {
            return new LkUIBadgeDrawable(this);
        }
    }
}
