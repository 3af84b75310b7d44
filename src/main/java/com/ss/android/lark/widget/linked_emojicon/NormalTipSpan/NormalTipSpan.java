/*
 * Draws a run of text as a tag: a rounded rectangle in the background color, an optional icon
 * bitmap, the text in its own size and typeface, and a small dot near the top right. The
 * constructor turns color and dimension resources into pixel fields. It then measures the height
 * of "T" at two sizes to get metricsWidth, textHeight and baselineOffset, and initMetrics builds
 * font metrics from these, so that order must hold. getSize reports the width that layout
 * reserves, draw paints into it using the same width sums, and chooseHeight enlarges the line when
 * the metrics size is taller. The icon drawable and its bitmap are cached through weak references
 * and rebuilt on demand.
 */
package com.ss.android.lark.widget.linked_emojicon.NormalTipSpan;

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
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.linked.emoji.R;
import com.ss.android.util.UIUtils;

import java.lang.ref.WeakReference;

/**
 * As a ReplacementSpan it replaces the covered characters with its own drawing; as a
 * LineHeightSpan it may rewrite the line's font metrics before layout.
 */
public class NormalTipSpan extends ReplacementSpan implements LineHeightSpan {
    public static IMoss moss;
    /**
     * Dot geometry in dp, converted with UIUtils.dp2px at draw time: the dot center sits
     * circleOffsetX to the right of the text width, measured from the rect's left, and
     * circleOffsetY below the rect's top.
     */
    private static float circleOffsetX = 2.0f;
    private static float circleOffsetY = 3.0f;
    private static float circleRadius = 2.0f;
    /**
     * Stroke width of the dot, in dp.
     */
    private static float strokeWidth = 1f;

    /**
     * Held weakly so the drawable and bitmap can be collected; getIconDrawable and getIconBitmap
     * reload them when a reference has been cleared.
     */
    private WeakReference<Drawable> drawableRef;
    private WeakReference<Bitmap> bitmapRef;
    private int drawableResId;

    @ColorInt
    private int backgroundColor;
    @ColorInt
    private int textColor;
    @ColorInt
    private int strokeColor;

    private int textSize;
    private int cornerRadius;
    private int verticalPadding;
    private int horizontalPadding;
    private int iconSpacing;
    private int startPadding;
    private int endPadding;
    /**
     * Pixel height of the ink bounds of "T" at metricsTextSize, set once in the constructor and
     * used to centre the icon.
     */
    private int metricsWidth;
    private int textHeight;
    /**
     * Half the difference between metricsWidth and textHeight, by integer division; draw lifts the
     * text and background by this amount above the baseline.
     */
    private int baselineOffset;
    private int metricsTextSize;
    /**
     * Filled by initMetrics; chooseHeight reads sizeFontMetrics, so it depends on the constructor
     * having run.
     */
    Paint.FontMetrics sizeFontMetrics;
    Paint.FontMetrics textFontMetrics;
    private int ascentOffset, descentOffset;
    /**
     * Only STROKE changes the drawing, making the dot an outline; any other value gives a filled
     * dot.
     */
    private Paint.Style style = Paint.Style.FILL;

    private Typeface typeface;
    private Context context;
    private NormalTipSpanHelper helper;

    /**
     * Every int argument except metricsTextSize and drawableResId is a resource id, and a zero id
     * gives 0 for that value; metricsTextSize is used directly as a pixel size. The typeface and
     * text size must be set before the height measurements below, because measureHeightForSize
     * applies the typeface.
     */
    public NormalTipSpan(Context context, int textColorRes, int strokeColorRes,
                         int backgroundColorRes, String assetsPath, int textSizeRes,
                         int verticalPaddingRes, int horizontalPaddingRes,
                         int iconSpaceRes, int startPadding, int endPadding, int metricsTextSize,
                         int drawableResId) {
        this.context = context;
        setTextColorRes(textColorRes);
        setBackgroundColorRes(backgroundColorRes);
        setStrokeColorRes(strokeColorRes);
        setTypefaceFromAsset(assetsPath);
        setTextSizeRes(textSizeRes);
        setVerticalPaddingRes(verticalPaddingRes);
        setHorizontalPaddingRes(horizontalPaddingRes);
        setIconSpacingRes(iconSpaceRes);
        setStartPaddingRes(startPadding);
        setEndPaddingRes(endPadding);
        setMetricsTextSize(metricsTextSize);
        setDrawableResId(drawableResId);
        // Example: if "T" is 20 px tall at the metrics size and 14 px at textSize, baselineOffset
        // is (20 - 14) / 2 = 3.
        this.metricsWidth = measureHeightForSize(metricsTextSize);
        this.textHeight = measureHeightForSize(textSize);
        this.baselineOffset = (metricsWidth - textHeight) / 2;
        // Must run after baselineOffset is set, since both offsets subtract it.
        initMetrics();
    }

    public NormalTipSpan(Context context, int textColorRes, int strokeColorRes,
                         int backgroundColorRes, String assetsPath, int textSizeRes,
                         int verticalPaddingRes, int horizontalPaddingRes,
                         int iconSpaceRes, int startPadding, int endPadding, int metricsTextSize,
                         int drawableResId, Paint.Style style) {
        this(context, textColorRes, strokeColorRes, backgroundColorRes, assetsPath, textSizeRes, verticalPaddingRes, horizontalPaddingRes, iconSpaceRes, startPadding, endPadding, metricsTextSize, drawableResId);
        // Set after the base constructor finishes; style is read only in draw, so the measurements
        // made above are unaffected.
        this.setStyle(style);
    }

    /**
     * Returns null for a null drawable, and the backing bitmap of a BitmapDrawable when it has
     * one. Otherwise it renders the drawable into a new ARGB_8888 bitmap of its intrinsic size.
     */
    @Nullable
    public static Bitmap toBitmap(Drawable drawable) {
        // When this MossProxy check returns true, the result of the matching MossProxy call is
        // returned and the body is skipped; most methods here open the same way.
        if (MossProxy.iS(new Object[]{drawable}, null, moss, true, 26554, new Class[]{Drawable.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{drawable}, null, moss, true, 26554, new Class[]{Drawable.class}, Bitmap.class);
        }
        Bitmap bitmap = null;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        // A drawable with no intrinsic size, such as one reporting -1, gets a 1x1 bitmap so that
        // createBitmap never receives a zero or negative size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the drawable that was passed in, which also affects any other
        // user of that drawable.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void setHelper(NormalTipSpanHelper helper) {
        this.helper = helper;
    }

    private void setDrawableResId(@DrawableRes int resId) {
        this.drawableResId = resId;
    }

    /**
     * 设置背景色
     *
     * @param backgroundColorRes
     */
    public void setBackgroundColorRes(@ColorRes int backgroundColorRes) {
        if (MossProxy.iS(new Object[]{new Integer(backgroundColorRes)}, this, moss, false, 26555, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(backgroundColorRes)}, this, moss, false, 26555, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // A zero id gives color 0, which is fully transparent in ARGB.
        this.setBackgroundColor(backgroundColorRes != 0 ? this.context.getResources().getColor(backgroundColorRes) : 0);
    }

    /**
     * 设置背景色
     *
     * @param backgroundColor
     */
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 设置字体颜色
     *
     * @param textColorRes
     */
    public void setTextColorRes(@ColorRes int textColorRes) {
        if (MossProxy.iS(new Object[]{new Integer(textColorRes)}, this, moss, false, 26556, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(textColorRes)}, this, moss, false, 26556, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.setTextColor(textColorRes != 0 ? this.context.getResources().getColor(textColorRes) : 0);
    }

    /**
     * 设置描边颜色
     *
     * @param strokeColorRes
     */
    public void setStrokeColorRes(@ColorRes int strokeColorRes) {
        if (MossProxy.iS(new Object[]{new Integer(strokeColorRes)}, this, moss, false, 26557, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(strokeColorRes)}, this, moss, false, 26557, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.setStrokeColor(strokeColorRes != 0 ? this.context.getResources().getColor(strokeColorRes) : 0);
    }

    /**
     * 设置描边颜色
     *
     * @param strokeColor
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * 设置字体颜色
     *
     * @param textColor
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置字体大小
     *
     * @param textSizeRes
     */
    public void setTextSizeRes(@DimenRes int textSizeRes) {
        if (MossProxy.iS(new Object[]{new Integer(textSizeRes)}, this, moss, false, 26558, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(textSizeRes)}, this, moss, false, 26558, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // getDimensionPixelSize converts the dimension to whole pixels.
        this.setTextSize(textSizeRes != 0 ? this.context.getResources().getDimensionPixelSize(textSizeRes) : 0);
    }

    /**
     * 设置字体大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }


    /**
     * 设置上下padding
     *
     * @param verticalPaddingRes
     */
    public void setVerticalPaddingRes(@DimenRes int verticalPaddingRes) {
        if (MossProxy.iS(new Object[]{new Integer(verticalPaddingRes)}, this, moss, false, 26559, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(verticalPaddingRes)}, this, moss, false, 26559, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.setVerticalPadding(verticalPaddingRes != 0 ? this.context.getResources().getDimensionPixelSize(verticalPaddingRes) : 0);
    }

    /**
     * 设置上下padding
     *
     * @param verticalPadding
     */
    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    /**
     * 设置左右padding
     *
     * @param horizontalPaddingRes
     */
    public void setHorizontalPaddingRes(@DimenRes int horizontalPaddingRes) {
        if (MossProxy.iS(new Object[]{new Integer(horizontalPaddingRes)}, this, moss, false, 26560, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(horizontalPaddingRes)}, this, moss, false, 26560, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.setHorizontalPadding(horizontalPaddingRes != 0 ? this.context.getResources().getDimensionPixelSize(horizontalPaddingRes) : 0);
    }

    /**
     * 设置左右padding
     *
     * @param horizontalPadding
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * 设置icon与文字间距
     *
     * @param iconSpacingRes
     */
    public void setIconSpacingRes(@DimenRes int iconSpacingRes) {
        if (MossProxy.iS(new Object[]{new Integer(iconSpacingRes)}, this, moss, false, 26561, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(iconSpacingRes)}, this, moss, false, 26561, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.setIconSpacing(iconSpacingRes != 0 ? this.context.getResources().getDimensionPixelSize(iconSpacingRes) : 0);
    }

    /**
     * 设置icon与文字间距
     *
     * @param iconSpacing
     */
    public void setIconSpacing(int iconSpacing) {
        this.iconSpacing = iconSpacing;
    }

    /**
     * 设置起始位移
     *
     * @param startPadding
     */
    public void setStartPaddingRes(@DimenRes int startPadding) {
        if (MossProxy.iS(new Object[]{new Integer(startPadding)}, this, moss, false, 26562, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(startPadding)}, this, moss, false, 26562, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // startPadding shifts the background, icon and text to the right of x, and getSize adds it
        // to the reserved width.
        this.setStartPadding(startPadding != 0 ? this.context.getResources().getDimensionPixelSize(startPadding) : 0);
    }

    /**
     * 设置结束位移
     *
     * @param endPadding
     */
    public void setEndPaddingRes(@DimenRes int endPadding) {
        if (MossProxy.iS(new Object[]{new Integer(endPadding)}, this, moss, false, 26563, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(endPadding)}, this, moss, false, 26563, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.setEndPadding(endPadding != 0 ? this.context.getResources().getDimensionPixelSize(endPadding) : 0);
    }

    /**
     * 设置起始位移
     *
     * @param startPadding
     */
    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
    }

    /**
     * 设置结束位移
     *
     * @param endPadding
     */
    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }

    /**
     * 设置metrics字号
     *
     * @param textSize
     */
    public void setMetricsTextSize(int textSize) {
        // Only the field changes; metricsWidth, baselineOffset and the font metrics are computed
        // in the constructor, so a later call does not update them.
        metricsTextSize = textSize;
    }

    /**
     * 设置字体
     *
     * @param assetsPath
     */
    public void setTypefaceFromAsset(String assetsPath) {
        if (MossProxy.iS(new Object[]{assetsPath}, this, moss, false, 26565, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{assetsPath}, this, moss, false, 26565, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // A null or empty path leaves the typeface as it is.
        if (!TextUtils.isEmpty(assetsPath)) {
            setTypeface(Typeface.createFromAsset(this.context.getAssets(), assetsPath));
        }
    }

    /**
     * 设置字体
     *
     * @param typeface
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * 设置描边或填充
     *
     * @param style
     */
    public void setStyle(Paint.Style style) {
        this.style = style;
    }

    /**
     * Paints at x, with y as the baseline. It shares its width sums with getSize, so the drawing
     * fits the space that layout reserved.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (MossProxy.iS(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, moss, false, 26567, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, moss, false, 26567, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE);
            return;
        }
        String textString = text.toString();
        float restWidth = 0, restHeight = 0, iconLeft = 0, iconTop = 0;
        // Without an icon, restWidth stays 0, so the text starts right after the start and
        // horizontal padding.
        Bitmap iconBitmap = getIconBitmap();
        if (getIconBitmap() != null) {
            restWidth = iconBitmap.getWidth() + iconSpacing;
            restHeight = getIconBitmap().getHeight() / 2;
            // Centers the icon on a point metricsWidth / 2 above the baseline; e.g. a 16 px icon
            // with metricsWidth 20 gives iconTop = y - 8 - 10 = y - 18.
            iconTop = y - restHeight - (metricsWidth / 2);
            iconLeft = horizontalPadding + x + startPadding;
        }
        // This call also sets the span's typeface and text size on the shared paint, and drawText
        // below relies on them.
        float textWidth = measureTextWidth(paint, text, start, end);

        // Vertically, the box runs from textHeight plus verticalPadding above the lifted baseline
        // to verticalPadding below it; e.g. y 100, padding 2, textHeight 14 and offset 3 give top
        // 81 and bottom 99.
        RectF rect = new RectF(x + startPadding, y - verticalPadding - this.textHeight - baselineOffset,
                x + textWidth + restWidth + (horizontalPadding + horizontalPadding) + endPadding,
                y + verticalPadding - baselineOffset);
        /**
         * 设置字号
         */
        paint.setTextSize(textSize);
        /**
         * 绘制背景色
         */
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        /**
         * 绘制icon
         */
        if (iconBitmap != null) {
            // Drawn after the background so the icon is not covered.
            canvas.drawBitmap(iconBitmap, iconLeft, iconTop, paint);
        }
        /**
         * 绘制text
         */
        paint.setColor(textColor);
        // The text starts after startPadding, horizontalPadding and the icon width plus spacing,
        // and it sits on the same lifted baseline, y - baselineOffset, as the box.
        canvas.drawText(text, start, end, startPadding + (restWidth + x + horizontalPadding),
                y - baselineOffset,
                paint);

        /**
         * 绘制右上角圆点
         */
        if (!textString.substring(start, end).equals("@" + UIUtils.getString(this.context, R.string.Lark_Legacy_AllPeople))) {
            // The dot is skipped when the covered text equals "@" followed by the localized
            // all-people string; otherwise STROKE draws an outlined dot and any other style a
            // filled one.
            if (style == Paint.Style.STROKE) {
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }

            paint.setStrokeWidth(UIUtils.dp2px(this.context, strokeWidth));
            paint.setColor(strokeColor);
            // The dot is placed from the box's top-left corner: textWidth plus circleOffsetX
            // across, circleOffsetY down, with radius circleRadius, all in dp converted to pixels.
            canvas.drawCircle(rect.left + textWidth + UIUtils.dp2px(this.context, circleOffsetX), rect.top + UIUtils.dp2px(this.context, circleOffsetY),
                    UIUtils.dp2px(this.context, circleRadius), paint);

        }
    }

    /**
     * Returns the cached bitmap while its weak reference still holds one; otherwise it converts
     * getIconDrawable through toBitmap and caches the result. A null drawable gives a null bitmap,
     * which is also cached, so the conversion is tried again on the next call.
     */
    @Nullable
    private Bitmap getIconBitmap() {
        if (MossProxy.iS(new Object[0], this, moss, false, 26568, new Class[0], Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[0], this, moss, false, 26568, new Class[0], Bitmap.class);
        }
        Bitmap bitmap = null;
        if (this.bitmapRef != null) {
            bitmap = this.bitmapRef.get();
        }
        if (bitmap == null) {
            bitmap = toBitmap(getIconDrawable());
            this.bitmapRef = new WeakReference<>(bitmap);
        }
        return bitmap;
    }

    /**
     * Loads drawableResId when the cached drawable is gone. If the resource is not found, the
     * exception is swallowed and null is returned, so the tag is drawn without an icon and without
     * icon width.
     */
    @Nullable
    private Drawable getIconDrawable() {
        if (MossProxy.iS(new Object[0], this, moss, false, 26569, new Class[0], Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[0], this, moss, false, 26569, new Class[0], Drawable.class);
        }
        Drawable drawable = null;
        if (this.drawableRef != null) {
            drawable = this.drawableRef.get();
        }
        if (drawable == null) {
            try {
                drawable = ResourcesCompat.getDrawable(this.context.getResources(), this.drawableResId, null);
            } catch (Resources.NotFoundException e) {
                // 资源不存在时不显示icon
            }
            this.drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    /**
     * Width = text width + (icon width + iconSpacing if an icon exists) + 2 * horizontalPadding +
     * startPadding + endPadding, rounded. Example: text 40.4, icon 16, spacing 4, horizontal 6,
     * start 2, end 2 give 40.4 + 20 + 12 + 4 = 76.4, so 76. fm is left untouched here; the line
     * height comes from chooseHeight.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        if (MossProxy.iS(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, moss, false, 26570, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, moss, false, 26570, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
        }
        // Sets the span's typeface and size on the layout paint so the measured width matches what
        // draw paints.
        paint.setTypeface(this.typeface);
        paint.setTextSize(this.textSize);
        int restWidth = 0;
        if (getIconBitmap() != null) {
            restWidth = getIconBitmap().getWidth() + iconSpacing;
        }
        float totalW = paint.measureText(text, start, end) + restWidth;
        return Math.round(totalW + (horizontalPadding + horizontalPadding) + (startPadding + endPadding));
    }

    /**
     * 计算文字的宽度
     *
     * @param paint
     * @param text
     * @param start
     * @param end
     * @return
     */
    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        if (MossProxy.iS(new Object[]{paint, text, new Integer(start), new Integer(end)}, this, moss, false, 26571, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{paint, text, new Integer(start), new Integer(end)}, this, moss, false, 26571, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)).floatValue();
        }
        // Mutates the caller's paint; draw depends on this, because it never sets the typeface
        // itself before drawText.
        paint.setTypeface(this.typeface);
        paint.setTextSize(this.textSize);
        return paint.measureText(text, start, end);
    }

    /**
     * 计算文字的高度
     *
     * @param paint
     * @param text
     * @return
     */
    private int measureTextHeight(Paint paint, String text) {
        if (MossProxy.iS(new Object[]{paint, text}, this, moss, false, 26572, new Class[]{Paint.class, String.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{paint, text}, this, moss, false, 26572, new Class[]{Paint.class, String.class}, Integer.TYPE);
        }
        // getTextBounds gives the tight ink bounds of the glyphs, not the font's line height, so
        // "T" yields roughly the cap height.
        Rect rect = new Rect();
        //利用Paint获取文字的最小包围矩形
        paint.getTextBounds(text.toString(), 0, text.toString().length(), rect);
        return rect.height();
    }

    /**
     * 计算指定文字大小的高度
     *
     * @param textSize
     * @return
     */
    private int measureHeightForSize(int textSize) {
        if (MossProxy.iS(new Object[]{new Integer(textSize)}, this, moss, false, 26573, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(textSize)}, this, moss, false, 26573, new Class[]{Integer.TYPE}, Integer.TYPE);
        }
        // A fresh Paint keeps the measurement apart from any paint used for layout or drawing.
        Paint paint = new Paint();
        paint.setTypeface(this.typeface);
        paint.setTextSize(textSize);
        return measureTextHeight(paint, "T");
    }

    /**
     * 初始化计算基准值
     */
    private void initMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 26574, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 26574, new Class[0], Void.TYPE);
            return;
        }
        // Two paints share the typeface but use the metrics size and the span's text size, so
        // their font metrics can be compared.
        Paint sizeTextPaint = new Paint();
        sizeTextPaint.setTextSize(this.metricsTextSize);
        sizeTextPaint.setTypeface(this.typeface);

        Paint textPaint = new Paint();
        textPaint.setTextSize(this.textSize);
        textPaint.setTypeface(this.typeface);

        sizeFontMetrics = sizeTextPaint.getFontMetrics();
        textFontMetrics = textPaint.getFontMetrics();

        // Worked example: sizeFontMetrics.top -30, textFontMetrics.top -20 and baselineOffset 3
        // give 8 - 10 - 3 = -5.
        ascentOffset = 8 - (int) -(sizeFontMetrics.top - textFontMetrics.top) - baselineOffset;
        // With sizeFontMetrics.bottom 8, textFontMetrics.bottom 5 and baselineOffset 3, this gives
        // 8 - (3 - 3) = 8.
        descentOffset = 8 - ((int) (sizeFontMetrics.bottom - textFontMetrics.bottom) - baselineOffset);
    }

    /**
     * Acts only when the metrics font's top-to-bottom span is larger than the line's current one.
     * It then replaces all four fields: top and ascent are moved by -ascentOffset, and bottom and
     * descent by +descentOffset. With the example offsets -5 and 8, a top of -30 becomes -25 and a
     * bottom of 8 becomes 16, after truncation to int. Otherwise fm is left as it is.
     */
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        float originGap = fm.bottom - fm.top;
        float sizeGap = sizeFontMetrics.bottom - sizeFontMetrics.top;
        if (sizeGap > originGap) {
            fm.top = (int) sizeFontMetrics.top - ascentOffset;
            fm.ascent = (int) sizeFontMetrics.ascent - ascentOffset;
            fm.bottom = (int) sizeFontMetrics.bottom + descentOffset;
            fm.descent = (int) sizeFontMetrics.descent + descentOffset;
        }
    }
}
