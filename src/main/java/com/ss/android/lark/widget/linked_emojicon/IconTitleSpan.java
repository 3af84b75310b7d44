/*
 * Replaces its range with a square icon the height of the text size, followed by the builder's
 * title. The spanned characters themselves are never drawn. The Builder collects the context,
 * target, title, text size and icon resource, and the private constructor resolves the drawable
 * once. getTarget hands back the target given to the Builder.
 */
package com.ss.android.lark.widget.linked_emojicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.ReplacementSpan;

/**
 * Draws an icon, sized to the text, followed by an optional title. The target is what the span
 * stands for (a link address).
 */
public class IconTitleSpan extends ReplacementSpan {
    private final TargetContent target;
    private final Drawable icon;
    private final String title;
    private final int textSize;

    private IconTitleSpan(Builder builder) {
        this.target = builder.target;
        // An icon id of 0 means no icon. Otherwise the drawable is loaded once, when the span is
        // built.
        this.icon = builder.iconResId == 0 ? null : ContextCompat.getDrawable(builder.context, builder.iconResId);
        // A null title becomes empty, so measuring it and the isEmpty check need no null test.
        this.title = builder.title == null ? "" : builder.title;
        this.textSize = builder.textSize;
    }

    public TargetContent getTarget() {
        return target;
    }

    private Paint titlePaint(Paint paint) {
        Paint p = new Paint(paint);
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        return p;
    }

    private int iconSize(Paint p) {
        // The icon's side in pixels is the text size rounded, so 42.6 gives 43.
        return Math.round(p.getTextSize());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = titlePaint(paint);
        // The icon and the title sit side by side with no gap. The room for the icon is kept even
        // when there is no icon.
        return iconSize(p) + Math.round(p.measureText(title));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = titlePaint(paint);
        int size = iconSize(p);
        if (icon != null) {
            // Centres the icon between the ascent and descent lines. With y 100, ascent -38,
            // descent 10 and size 40, the top is 100 - 38 + (48 - 40) / 2 = 66.
            int iconTop = Math.round(y + p.ascent() + (p.descent() - p.ascent() - size) / 2);
            icon.setBounds(Math.round(x), iconTop, Math.round(x) + size, iconTop + size);
            icon.draw(canvas);
        }
        if (!title.isEmpty()) {
            // The title begins right after the icon's square, whether or not an icon was drawn.
            canvas.drawText(title, x + size, y, p);
        }
    }

    public static class TargetContent {
        public final String content;

        public TargetContent(String content) {
            this.content = content;
        }
    }

    public static class Builder {
        private final Context context;
        private final TargetContent target;
        private String title;
        /**
         * Zero keeps the line's own text size.
         */
        private int textSize;
        private int iconResId;

        public Builder(Context context, TargetContent target) {
            this.context = context;
            this.target = target;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public IconTitleSpan build() {
            return new IconTitleSpan(this);
        }
    }
}
