/*
 * Custom view that reads badge attributes from XML into an LkUIBadgeDrawable, built once in the
 * constructor, then sizes itself to that drawable and draws it centred. Measurement ignores the
 * parent's measure specs. Layout gives the drawable bounds at its own intrinsic size. Drawing
 * shifts the canvas so that those bounds sit in the middle of the view.
 */
package com.bytedance.ee.android.larkui.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.ee.android.larkui.R;

@SuppressLint("AppCompatCustomView")
public class LKUIBadgeView extends View {
    LkUIBadgeDrawable badgeDrawable;

    public LKUIBadgeView(Context context) {
        this(context, null);
    }

    public LKUIBadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LKUIBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are resolved against defStyleAttr with no default style resource, and the
        // array is recycled before the drawable is built, once every value has been read out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LKUIBadgeView, defStyleAttr, 0);
        Drawable background = typedArray.getDrawable(R.styleable.LKUIBadgeView_badgeBackground);
        int radius = typedArray.getDimensionPixelSize(R.styleable.LKUIBadgeView_badgeRadius, 0);
        Drawable icon = typedArray.getDrawable(R.styleable.LKUIBadgeView_badgeIcon);
        int padding = typedArray.getDimensionPixelSize(R.styleable.LKUIBadgeView_badgePadding, 0);
        // Text colour falls back to opaque white; padding and text size fall back to 0 pixels, and
        // the builder keeps its own handling of those values.
        int textColor = typedArray.getColor(R.styleable.LKUIBadgeView_textColor, 0xFFFFFFFF);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.LKUIBadgeView_textSize, 0);
        CharSequence text = typedArray.getText(R.styleable.LKUIBadgeView_text);
        typedArray.recycle();
        // The radius read above goes only to keepPadding, so it does not change the badge's size
        // or look.
        badgeDrawable = new LkUIBadgeDrawable.Builder()
            .setBackground(background)
            .setIcon(icon)
            .keepPadding(radius)
            .setPadding(padding)
            .setText(text)
            .setTextColor(textColor)
            .setTextSize(textSize)
            .build();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always the drawable's intrinsic size, raised to the minimum width or height
        // where that is larger; e.g. a 20x20 badge with a minimum width of 32 measures 32x20.
        setMeasuredDimension(Math.max(badgeDrawable.getIntrinsicWidth(), getMinimumWidth()),
            Math.max(badgeDrawable.getIntrinsicHeight(), getMinimumHeight()));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The drawable keeps its own size whatever the view's size is, so centring is left to
        // onDraw.
        badgeDrawable.setBounds(0, 0, badgeDrawable.getIntrinsicWidth(), badgeDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer halving centres the badge; e.g. a 32-wide view with a 20-wide badge shifts by 6,
        // and a view smaller than the badge gives a negative offset.
        canvas.translate((getWidth() - badgeDrawable.getIntrinsicWidth()) / 2, (getHeight() - badgeDrawable.getIntrinsicHeight()) / 2);
        badgeDrawable.draw(canvas);
    }
}
