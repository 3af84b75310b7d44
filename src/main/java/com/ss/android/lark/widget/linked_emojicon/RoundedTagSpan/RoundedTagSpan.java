/*
 * Renders a span of text as a filled, rounded tag with an optional leading icon, and makes the
 * line taller so the tag fits. The constructor turns resource ids into pixel and color values. It
 * then derives text heights and font metrics that draw and chooseHeight reuse, so the typeface and
 * both text sizes must be set before those steps run. getSize reserves width for the icon, padding
 * and text, and draw paints the box, then the icon, then the text inside that width. The icon is
 * loaded lazily from iconResId and cached behind weak references. Each method first offers the
 * call to MossProxy.iS, and when that returns true it returns MossProxy.aD's result instead of
 * running its own body.
 */
package com.ss.android.lark.widget.linked_emojicon.RoundedTagSpan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public class RoundedTagSpan extends ReplacementSpan implements LineHeightSpan {
    /**
     * Static hook passed to every MossProxy call in this class and shared by all instances.
     */
    public static IMoss mossInstance;

    /**
     * Single glyph whose text-bounds height measureTextHeight reports as the height of tag text.
     */
    private static final String SPLITTER = "T";
    private int backgroundColor;
    private int textSize;
    private int textColor;
    private int cornerRadius;
    private int verticalPadding;
    private int horizontalPadding;
    private int iconSpacing;
    private Typeface typeface;
    private int metricsTextSize;
    private int iconResId;
    private int startPadding;
    private int endPadding;
    private Context context;
    /**
     * Weak caches for the icon; once the garbage collector clears them, the next getIconDrawable
     * or getIconBitmap call loads the icon again.
     */
    private WeakReference<Drawable> iconDrawableRef;
    private WeakReference<Bitmap> iconBitmapRef;

    /**
     * Glyph height at metricsTextSize, compared with defaultTextHeight (the height at textSize) to
     * derive halfHeightDiff.
     */
    private int textHeight;
    private int defaultTextHeight;
    /**
     * Half of that height difference, used to raise the tag box and the baseline; heights 20 and
     * 14 give 3.
     */
    private int halfHeightDiff;
    /**
     * Extra space that chooseHeight adds above (ascentOffset) and below (descentOffset) the box
     * metrics.
     */
    private int ascentOffset;
    private int descentOffset;
    /**
     * Metrics at metricsTextSize (box) and at textSize (text), both filled by initFontMetrics.
     */
    Paint.FontMetrics boxFontMetrics;
    Paint.FontMetrics textFontMetrics;

    /**
     * cornerRadius, textColor and the padding and spacing arguments are resource ids, where 0
     * yields 0; backgroundColor is an already resolved color, and textSize and metricsTextSize are
     * pixels.
     */
    public RoundedTagSpan(Context context, int cornerRadius, int backgroundColor, int textColor, String fontPath, Typeface typeface, int textSize, int verticalPadding,
                          int horizontalPadding, int iconSpacing, int startPadding, int endPadding, int metricsTextSize, int iconResId) {
        this.context = context;
        setCornerRadiusRes(cornerRadius);
        setBackgroundColor(backgroundColor);
        setTextColorRes(textColor);
        // The font and both sizes are set before measureTextHeight and initFontMetrics run,
        // because both read typeface and the sizes.
        setFont(fontPath, typeface);
        setTextSize(textSize);
        setVerticalPaddingRes(verticalPadding);
        setHorizontalPaddingRes(horizontalPadding);
        setIconSpacingRes(iconSpacing);
        setStartPaddingRes(startPadding);
        setEndPaddingRes(endPadding);
        setMetricsTextSize(metricsTextSize);
        setIconResId(iconResId);
        textHeight = measureTextHeight(metricsTextSize);
        defaultTextHeight = measureTextHeight(textSize);
        // Integer division: heights 20 and 14 give 3, while 19 and 14 give 2.
        halfHeightDiff = (textHeight - defaultTextHeight)/2;
        // Must run after halfHeightDiff is set, because both offsets subtract it.
        initFontMetrics();
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable holding one. Otherwise it
     * renders the drawable into a new ARGB_8888 bitmap at its intrinsic size, or at 1x1 when
     * either intrinsic dimension is not positive. A null drawable yields null.
     */
    @Nullable
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (MossProxy.iS(new Object[]{drawable}, null, mossInstance, true, 26576, new Class[]{Drawable.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{drawable}, null, mossInstance, true, 26576, new Class[]{Drawable.class}, Bitmap.class);
        } else if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's bounds as a side effect, so the drawable keeps these
        // bitmap-sized bounds afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Stores the color as given, unlike the Res setters, which resolve a resource id.
     */
    public void setBackgroundColor(int backgroundColor) {
        if (MossProxy.iS(new Object[]{new Integer(backgroundColor)}, this, mossInstance, false, 26577, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(backgroundColor)}, this, mossInstance, false, 26577, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setBackgroundColorValue(backgroundColor);
        }
    }

    public void setBackgroundColorValue(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColorRes(int textColorRes) {
        if (MossProxy.iS(new Object[]{new Integer(textColorRes)}, this, mossInstance, false, 26578, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(textColorRes)}, this, mossInstance, false, 26578, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // An id of 0 means no color resource and stores 0, which is fully transparent; any
            // other id is resolved through Resources.getColor.
            this.setTextColorValue(textColorRes != 0 ? this.context.getResources().getColor(textColorRes) : 0);
        }
    }

    public void setTextColorValue(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int txtSize) {
        this.textSize = txtSize;
    }

    public void setVerticalPaddingRes(int verticalPaddingRes) {
        if (MossProxy.iS(new Object[]{new Integer(verticalPaddingRes)}, this, mossInstance, false, 26580, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(verticalPaddingRes)}, this, mossInstance, false, 26580, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Same rule as the other Res setters: id 0 gives 0 pixels, and any other id is
            // converted to whole pixels by getDimensionPixelSize.
            this.setVerticalPaddingValue(verticalPaddingRes != 0 ? this.context.getResources().getDimensionPixelSize(verticalPaddingRes) : 0);
        }
    }

    public void setVerticalPaddingValue(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setHorizontalPaddingRes(int horizontalPaddingRes) {
        if (MossProxy.iS(new Object[]{new Integer(horizontalPaddingRes)}, this, mossInstance, false, 26581, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(horizontalPaddingRes)}, this, mossInstance, false, 26581, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setHorizontalPaddingValue(horizontalPaddingRes != 0 ? this.context.getResources().getDimensionPixelSize(horizontalPaddingRes) : 0);
        }
    }

    public void setHorizontalPaddingValue(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setIconSpacingRes(int iconSpacingRes) {
        if (MossProxy.iS(new Object[]{new Integer(iconSpacingRes)}, this, mossInstance, false, 26582, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(iconSpacingRes)}, this, mossInstance, false, 26582, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setIconSpacingValue(iconSpacingRes != 0 ? this.context.getResources().getDimensionPixelSize(iconSpacingRes) : 0);
        }
    }

    public void setIconSpacingValue(int iconSpacing) {
        this.iconSpacing = iconSpacing;
    }

    public void setStartPaddingRes(int startPaddingRes) {
        if (MossProxy.iS(new Object[]{new Integer(startPaddingRes)}, this, mossInstance, false, 26583, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(startPaddingRes)}, this, mossInstance, false, 26583, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setStartPaddingValue(startPaddingRes != 0 ? this.context.getResources().getDimensionPixelSize(startPaddingRes) : 0);
        }
    }

    public void setEndPaddingRes(int endPaddingRes) {
        if (MossProxy.iS(new Object[]{new Integer(endPaddingRes)}, this, mossInstance, false, 26584, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(endPaddingRes)}, this, mossInstance, false, 26584, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setEndPaddingValue(endPaddingRes != 0 ? this.context.getResources().getDimensionPixelSize(endPaddingRes) : 0);
        }
    }

    public void setStartPaddingValue(int startPadding) {
        this.startPadding = startPadding;
    }

    public void setEndPaddingValue(int endPadding) {
        this.endPadding = endPadding;
    }

    public void setMetricsTextSize(int metricsTextSize) {
        this.metricsTextSize = metricsTextSize;
    }

    /**
     * A non-empty asset path wins and loads the font from assets; otherwise a non-null typeface is
     * used. With neither, the current typeface is kept, which is null at construction.
     */
    public void setFont(String fontPath, Typeface _typeface) {
        if (MossProxy.iS(new Object[]{fontPath, _typeface}, this, mossInstance, false, 26586, new Class[]{String.class, Typeface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fontPath, _typeface}, this, mossInstance, false, 26586, new Class[]{String.class, Typeface.class}, Void.TYPE);
        } else {
            if (!TextUtils.isEmpty(fontPath)) {
                this.setTypeface(Typeface.createFromAsset(this.context.getAssets(), fontPath));
            } else if (_typeface != null) {
                this.setTypeface(_typeface);
            }
        }
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setCornerRadiusRes(int cornerRadiusRes) {
        if (MossProxy.iS(new Object[]{new Integer(cornerRadiusRes)}, this, mossInstance, false, 26587, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(cornerRadiusRes)}, this, mossInstance, false, 26587, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setCornerRadiusValue(cornerRadiusRes != 0 ? this.context.getResources().getDimensionPixelSize(cornerRadiusRes) : 0);
        }
    }

    public void setCornerRadiusValue(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Lays out from x, left to right: startPadding, horizontalPadding, icon, iconSpacing, text,
     * horizontalPadding. Vertically the box runs from verticalPadding above the glyph top to
     * verticalPadding below the baseline, with both edges raised by halfHeightDiff.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (MossProxy.iS(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, mossInstance, false, 26588, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, mossInstance, false, 26588, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE);
        } else {
            Bitmap iconBitmap = getIconBitmap();
            float iconDrawX = 0.0F;
            float iconDrawY = 0.0F;
            float iconWidth = 0.0F;
            if (getIconBitmap() != null) {
                // iconWidth includes the gap after the icon, so the text start and the box end
                // both shift by it.
                iconWidth += iconBitmap.getWidth() + iconSpacing;
                // Centers the icon on a point textHeight/2 above y; y 50, icon height 16 and
                // textHeight 20 give 50 - 8 - 10 = 32.
                iconDrawY = y - getIconBitmap().getHeight() / 2 - textHeight / 2;
                iconDrawX = x + horizontalPadding + startPadding;
            }
            float startX = (x + startPadding);
            // measureTextWidth also sets the tag's typeface and textSize on paint, and drawText
            // below relies on that font. Example: x 0, icon plus spacing 20, text 40, padding 6
            // and startPadding 2 give endX 74.
            float endX = (x + iconWidth + measureTextWidth(paint, text, start, end) + horizontalPadding + horizontalPadding + startPadding);
            // The baseline is raised by the same halfHeightDiff as the box, so the text stays
            // inside it.
            float textY = y - halfHeightDiff;
            float textX = ((x + iconWidth + horizontalPadding) + startPadding);
            paint.setTextSize(textSize);
            paint.setColor(backgroundColor);
            // Example: y 50, verticalPadding 4, defaultTextHeight 14 and halfHeightDiff 3 give a
            // box from 29 to 51, with the baseline at 47.
            canvas.drawRoundRect(new RectF(startX, y - verticalPadding - defaultTextHeight - halfHeightDiff, endX, y + verticalPadding - halfHeightDiff), cornerRadius, cornerRadius, paint);
            // Drawn after the box so the icon sits on top of the background; the text is drawn
            // last.
            if (iconBitmap != null) {
                canvas.drawBitmap(iconBitmap, iconDrawX, iconDrawY, paint);
            }
            paint.setColor(textColor);
            canvas.drawText(text, start, end, textX, textY, paint);
        }
    }

    /**
     * Returns the cached bitmap while the weak reference holds it; otherwise it converts
     * getIconDrawable's result and caches that. When there is no drawable, the cache holds null,
     * so every later call repeats the lookup.
     */
    @Nullable
    private Bitmap getIconBitmap() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 26589, new Class[0], Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[0], this, mossInstance, false, 26589, new Class[0], Bitmap.class);
        } else {
            Bitmap bitmap = iconBitmapRef != null ? iconBitmapRef.get() : null;
            if (bitmap == null) {
                bitmap = drawableToBitmap(getIconDrawable());
                this.iconBitmapRef = new WeakReference<>(bitmap);
            }
            return bitmap;
        }
    }

    /**
     * Loads iconResId through ResourcesCompat with no theme. An id that does not resolve raises
     * Resources.NotFoundException, which becomes null, so no icon is drawn and no width is
     * reserved for it.
     */
    @Nullable
    private Drawable getIconDrawable() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 26590, new Class[0], Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[0], this, mossInstance, false, 26590, new Class[0], Drawable.class);
        } else {
            Drawable drawable = this.iconDrawableRef != null ? this.iconDrawableRef.get() : null;
            if (drawable == null) {
                try {
                    drawable = ResourcesCompat.getDrawable(this.context.getResources(), this.iconResId, null);
                } catch (Resources.NotFoundException error) {
                    drawable = null;
                }
                this.iconDrawableRef = new WeakReference<>(drawable);
            }
            return drawable;
        }
    }

    /**
     * Sets the tag's font and size on paint, then returns the rounded total width. Example: text
     * 40, icon 16 plus spacing 4, horizontalPadding 6 on each side, start 2 and end 3 give 77.
     * endPadding is counted here but not by draw, leaving blank space after the box.
     * fontMetricsInt is left untouched because chooseHeight handles the line height.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        if (MossProxy.iS(new Object[]{paint, text, new Integer(start), new Integer(end), fontMetricsInt}, this, mossInstance, false, 26591, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)) {
            return (int)MossProxy.aD(new Object[]{paint, text, new Integer(start), new Integer(end), fontMetricsInt}, this, mossInstance, false, 26591, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
        } else {
            paint.setTypeface(typeface);
            paint.setTextSize(textSize);
            int iconWidth = getIconBitmap() != null ? getIconBitmap().getWidth() + iconSpacing : 0;
            return Math.round(paint.measureText(text, start, end) + iconWidth + (horizontalPadding + horizontalPadding) + (startPadding + endPadding));
        }
    }

    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        if (MossProxy.iS(new Object[]{paint, text, new Integer(start), new Integer(end)}, this, mossInstance, false, 26592, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)) {
            return (float)MossProxy.aD(new Object[]{paint, text, new Integer(start), new Integer(end)}, this, mossInstance, false, 26592, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE}, Float.TYPE);
        } else {
            paint.setTypeface(typeface);
            paint.setTextSize(textSize);
            return paint.measureText(text, start, end);
        }
    }

    /**
     * Height of the tight bounds around the glyphs in text, not the font's ascent-to-descent
     * height.
     */
    private int measureStringHeight(Paint paint, String text) {
        if (MossProxy.iS(new Object[]{paint, text}, this, mossInstance, false, 26593, new Class[]{Paint.class, String.class}, Integer.TYPE)) {
            return (int)MossProxy.aD(new Object[]{paint, text}, this, mossInstance, false, 26593, new Class[]{Paint.class, String.class}, Integer.TYPE);
        } else {
            Rect bounds = new Rect();
            paint.getTextBounds(text.toString(), 0, text.toString().length(), bounds);
            return bounds.height();
        }
    }

    /**
     * Uses a new Paint so the caller's paint is not changed, and relies on typeface already being
     * set.
     */
    private int measureTextHeight(int txtSize) {
        if (MossProxy.iS(new Object[]{new Integer(txtSize)}, this, mossInstance, false, 26594, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (int)MossProxy.aD(new Object[]{new Integer(txtSize)}, this, mossInstance, false, 26594, new Class[]{Integer.TYPE}, Integer.TYPE);
        } else {
            Paint textPaint = new Paint();
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(txtSize);
            return measureStringHeight(textPaint, SPLITTER);
        }
    }

    private void initFontMetrics() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 26595, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossInstance, false, 26595, new Class[0], Void.TYPE);
        } else {
            Paint boxPaint = new Paint();
            boxPaint.setTextSize(this.metricsTextSize);
            boxPaint.setTypeface(this.typeface);

            Paint textPaint = new Paint();
            textPaint.setTextSize(this.textSize);
            textPaint.setTypeface(this.typeface);

            // Example: box top -30, text top -20 and halfHeightDiff 3 give ascentOffset 8 - 10 - 3
            // = -5.
            boxFontMetrics = boxPaint.getFontMetrics();
            textFontMetrics = textPaint.getFontMetrics();
            // Extra space above and below the line so the tag box is not clipped
            ascentOffset = 8 - (int)(-(boxFontMetrics.top - textFontMetrics.top)) - halfHeightDiff;
            // Example: box bottom 8, text bottom 5 and halfHeightDiff 3 give descentOffset 8 - (3
            // - 3) = 8.
            descentOffset = 8 - ((int)(boxFontMetrics.bottom - textFontMetrics.bottom) - halfHeightDiff);
        }
    }

    /**
     * Compares the full top-to-bottom heights of the current line metrics fm and the box metrics
     * computed at metricsTextSize.
     */
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        float lineHeight = fm.bottom - fm.top;
        float boxHeight = boxFontMetrics.bottom - boxFontMetrics.top;
        // Grow the line only when the tag box is taller than it
        if (boxHeight > lineHeight) {
            // Replaces the fm values instead of adding to them. A positive ascentOffset moves top
            // and ascent up, and a positive descentOffset moves bottom and descent down; box top
            // -30 with ascentOffset -5 gives top -25.
            fm.top = (int) boxFontMetrics.top - ascentOffset;
            fm.ascent = (int) boxFontMetrics.ascent - ascentOffset;
            fm.bottom = (int) boxFontMetrics.bottom + descentOffset;
            fm.descent = (int) boxFontMetrics.descent + descentOffset;
        }
    }
}
