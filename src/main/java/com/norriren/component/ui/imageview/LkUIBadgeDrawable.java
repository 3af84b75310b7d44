/*
 * Drawable that paints a badge: a background, then either an icon or centred text. Its intrinsic
 * size comes from the text first, then the icon, then the background. Builder collects the
 * settings, and the private constructor applies defaults, sets up the text paint and computes the
 * size once. Each setBounds call reruns that calculation, which also resets the icon and
 * background bounds; draw then centres each layer inside the current bounds. Alpha and colour
 * filter reach the text paint only.
 */
package com.norriren.component.ui.imageview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.util.DisplayMetrics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LkUIBadgeDrawable extends Drawable {
    public static IMoss moss;
    /**
     * Used for measuring in updateSize as well as for drawing, so its size must be set before the
     * first measurement.
     */
    private final Paint textPaint;
    private volatile boolean dirty = false;
    private volatile boolean invalidated = false;
    /**
     * Results of updateSize, returned as the intrinsic size; they stay 0 when nothing supplies a
     * size.
     */
    private int intrinsicWidth;
    private int intrinsicHeight;
    // 文本内容
    private CharSequence text;
    // 文本大小，就是字号
    private float textSize;
    // 文本颜色
    private @ColorInt
    int textColor;
    // 文本背景
    private Drawable background;
    // 文本图标
    private Drawable icon;
    /**
     * Space added on each side of the text.
     */
    private float padding;
    // 计算文本尺寸时使用，避免反复创建
    private Rect textBounds = new Rect();

    private LkUIBadgeDrawable(final Builder builder) {
        text = builder.text;
        // A size of 0 or less keeps the field's default of 0.
        textSize = builder.textSize > 0 ? builder.textSize : textSize;
        textColor = builder.textColor;
        // A null background becomes a red ColorDrawable, so background is non-null after
        // construction.
        background = builder.background != null ? builder.background : new ColorDrawable(Color.RED);
        icon = builder.icon;
        // A negative padding keeps the default of 0.
        padding = builder.padding >= 0 ? builder.padding : padding;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        // Starts fully opaque; setAlpha can lower it later.
        textPaint.setAlpha(0xff);

        // Must follow the paint setup, because the measuring uses that paint.
        updateSize();
    }

    @Override
    public void setBounds(final int left, final int top, final int right, final int bottom) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and the local body is
        // skipped; the other guarded methods here do the same.
        if (MossProxy.iS(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)},
                this, moss, false, 7237, new Class[]{int.class, int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)},
                    this, moss, false, 7237, new Class[]{int.class, int.class, int.class, int.class}, void.class);
            return;
        }
        super.setBounds(left, top, right, bottom);
        // Size is recomputed after every bounds change; the bounds themselves only decide where
        // draw centres the layers.
        updateSize();
    }

    // 计算 Badge 的尺寸
    private void updateSize() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7238, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 7238, new Class[0], void.class);
            return;
        }
        // Example: measureText 10, font height 14 and padding 4 give a 22x22 badge for a single
        // character.
        if (!TextUtils.isEmpty(text)) {
            int initWidth = (int) textPaint.measureText(text.toString());
            int initHeight = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
            // 如果长度为1，就宽高都一样
            if (text.length() == 1) {
                // Square badge: the larger side plus padding on both sides, cut to int after the
                // sum.
                intrinsicWidth = intrinsicHeight = (int) (Math.max(initWidth, initHeight) + padding * 2);
            } else { // 否则宽度额外加上 8dp
                // Example at density 2: width 20 and padding 4 give 20 + 8 + 16.5 = 44.5, cut to
                // 44.
                intrinsicWidth = (int) (initWidth + padding * 2 + dpToPx(8));
                intrinsicHeight = (int) (initHeight + padding * 2);
            }
        } else {
            intrinsicWidth = 0;
            intrinsicHeight = 0;
        }

        // The icon only fills a dimension the text left at 0; its bounds start at the origin at
        // its intrinsic size.
        if (icon != null) {
            final int width = icon.getIntrinsicWidth();
            final int height = icon.getIntrinsicHeight();
            icon.setBounds(0, 0, width, height);
            intrinsicWidth = intrinsicWidth != 0 ? intrinsicWidth : width;
            intrinsicHeight = intrinsicHeight != 0 ? intrinsicHeight : height;
        }

        // The background fills any dimension still at 0 from its own intrinsic size, then is sized
        // to the final badge size.
        if (background != null) {
            intrinsicWidth = intrinsicWidth != 0 ? intrinsicWidth : background.getIntrinsicWidth();
            intrinsicHeight = intrinsicHeight != 0 ? intrinsicHeight : background.getIntrinsicHeight();
            background.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        }
    }

    /**
     * 判断当前 Badge 是否是空的
     *
     * @return 判断当前 Badge 是否是空的
     */
    public boolean isEmpty() {
        if (MossProxy.iS(new Object[0], this, moss, false, 7245, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 7245, new Class[0], boolean.class);
        }
        // The constructor never leaves background null, so this is false for instances made by
        // Builder.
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
        if (MossProxy.iS(new Object[]{canvas}, this, moss, false, 7247, new Class[]{Canvas.class}, void.class)) {
            MossProxy.aD(new Object[]{canvas}, this, moss, false, 7247, new Class[]{Canvas.class}, void.class);
            return;
        }
        // Bounds decide only the centring offsets; each layer keeps the size updateSize gave it.
        final Rect bounds = getBounds();

        if (background != null) {
            final Rect backgroundBounds = background.getBounds();
            final int backgroundWidth = backgroundBounds.width();
            final int backgroundHeight = backgroundBounds.height();
            canvas.save();
            // Example: bounds 30 wide and a background 22 wide give a shift of (30 - 22) / 2 = 4.
            canvas.translate((bounds.width() - backgroundWidth) / 2, (bounds.height() - backgroundHeight) / 2);
            background.draw(canvas);
            canvas.restore();
        }
        // An icon replaces the text entirely, even though the size may have been measured from the
        // text.
        if (icon != null) {
            canvas.save();
            canvas.translate((bounds.width() - icon.getBounds().width()) / 2, (bounds.height() - icon.getBounds().width()) / 2);
            icon.draw(canvas);
            canvas.restore();
        } else if (!TextUtils.isEmpty(text)) {
            String str = text.toString();
            float centerX = bounds.centerX();
            textPaint.getTextBounds(str, 0, text.length(), textBounds);
            // The baseline centres the glyph box vertically: with centerY 11 and text bounds from
            // -10 to 0, exactCenterY is -5 and the baseline lands at 16. The paint's CENTER
            // alignment handles the horizontal centring.
            canvas.drawText(str, centerX, bounds.centerY() - textBounds.exactCenterY(), textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (MossProxy.iS(new Object[]{new Integer(alpha)}, this, moss, false, 7248, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{new Integer(alpha)}, this, moss, false, 7248, new Class[]{int.class},
                    void.class);
            return;
        }
        // Only the text paint takes alpha; the background and icon are drawn unchanged.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (MossProxy.iS(new Object[]{colorFilter}, this, moss, false, 7249, new Class[]{ColorFilter.class},
                void.class)) {
            MossProxy.aD(new Object[]{colorFilter}, this, moss, false, 7249, new Class[]{ColorFilter.class},
                    void.class);
            return;
        }
        // Like setAlpha, this affects the text only.
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the layers are.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Converts with the system display density and adds 0.5 for rounding, but returns a float, so
     * rounding happens only when the caller casts. Example: 8dp at density 3 gives 24.5.
     */
    private static float dpToPx(final float dp) {
        if (MossProxy.iS(new Object[]{new Float(dp)}, null, moss, true, 7250, new Class[]{float.class},
                float.class)) {
            return (Float) MossProxy.aD(new Object[]{new Float(dp)}, null, moss, true, 7250,
                    new Class[]{float.class}, float.class);
        }
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return dp * displayMetrics.density + 0.5f;
    }

    // 按方法标识调用父类实现
    private Object proxySuper(String methodKey, Object[] args) {
        // Handles a single key hash: it calls Drawable.setBounds with the four numeric args,
        // skipping this class's size recalculation. Other keys return null.
        if (methodKey.hashCode() != 1783198409) {
            return null;
        }
        super.setBounds(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                ((Number) args[3]).intValue());
        return null;
    }

    /**
     * Defaults are white text with no text, size 0, padding 0 and no background or icon; the
     * constructor turns these into a red background and a text size of 0.
     */
    public static final class Builder {
        public static IMoss moss;
        private CharSequence text;
        private @ColorInt
        int textColor = Color.WHITE;
        private float textSize;
        private Drawable background;
        private Drawable icon;
        private float padding;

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
         * Keeps its place in the call chain but ignores the radius.
         */
        @Deprecated
        public Builder setRadius(float radius) {
            return this;
        }

        public LkUIBadgeDrawable build() {
            if (MossProxy.iS(new Object[0], this, moss, false, 7251, new Class[0], LkUIBadgeDrawable.class)) {
                return (LkUIBadgeDrawable) MossProxy.aD(new Object[0], this, moss, false, 7251, new Class[0],
                        LkUIBadgeDrawable.class);
            }
            // Each call builds a new drawable from the current values, so the builder can be
            // reused.
            return new LkUIBadgeDrawable(this);
        }
    }
}
