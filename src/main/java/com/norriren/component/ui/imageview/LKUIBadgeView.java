/*
 * Custom view that reads badge attributes from XML, builds one LkUIBadgeDrawable from them in the
 * constructor and draws it centred. Measuring takes the drawable's intrinsic size. Layout sets the
 * drawable's bounds to that size. Drawing moves the canvas so the drawable sits in the middle of
 * the view.
 */
package com.norriren.component.ui.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;

/**
 * @see LkUIBadgeDrawable
 */
@SuppressLint("AppCompatCustomView")
public class LKUIBadgeView extends View {
    public static IMoss moss;
    LkUIBadgeDrawable badgeDrawable;

    public LKUIBadgeView(Context context) {
        this(context, null);
    }

    public LKUIBadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LKUIBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is used as the default style attribute, with no default style resource.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LKUIBadgeView, defStyleAttr, 0);//获取自定义属性
        Drawable background = array.getDrawable(R.styleable.LKUIBadgeView_badgeBackground);
        // Read but unused in effect, since Builder.setRadius ignores its argument.
        int radius = array.getDimensionPixelSize(R.styleable.LKUIBadgeView_badgeRadius, 0);
        Drawable icon = array.getDrawable(R.styleable.LKUIBadgeView_badgeIcon);
        int padding = array.getDimensionPixelSize(R.styleable.LKUIBadgeView_badgePadding, 0);
        // Text colour defaults to white. Size and padding default to 0, and a size of 0 leaves the
        // drawable's text size at 0.
        int textColor = array.getColor(R.styleable.LKUIBadgeView_textColor, Color.WHITE);
        int textSize = array.getDimensionPixelSize(R.styleable.LKUIBadgeView_textSize, 0);
        CharSequence text = array.getText(R.styleable.LKUIBadgeView_text);
        // Recycled before building; every value needed has already been copied out above.
        array.recycle();
        badgeDrawable = new LkUIBadgeDrawable.Builder()
                .setBackground(background)
                .setIcon(icon)
                .setRadius(radius)
                .setPadding(padding)
                .setText(text)
                .setTextColor(textColor)
                .setTextSize(textSize)
                .build();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and the local body is
        // skipped; the other guarded methods here do the same.
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, moss,
                false, 7204, new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, moss,
                    false, 7204, new Class[]{int.class, int.class}, void.class);
            return;
        }
        // Ignores the measure specs: each axis takes the larger of the drawable's intrinsic size
        // and the view's minimum, even if the parent allows less. Example: a 22x22 badge with
        // minimum width 30 measures 30x22.
        setMeasuredDimension(Math.max(badgeDrawable.getIntrinsicWidth(), getMinimumWidth()), Math.max(badgeDrawable.getIntrinsicHeight(), getMinimumHeight()));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top),
                new Integer(right), new Integer(bottom)}, this, moss, false, 7205,
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top),
                    new Integer(right), new Integer(bottom)}, this, moss, false, 7205,
                    new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class);
            return;
        }
        // The drawable's setBounds override also reruns its size calculation.
        badgeDrawable.setBounds(0, 0, badgeDrawable.getIntrinsicWidth(), badgeDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, moss, false, 7206, new Class[]{Canvas.class}, void.class)) {
            MossProxy.aD(new Object[]{canvas}, this, moss, false, 7206, new Class[]{Canvas.class}, void.class);
            return;
        }
        super.onDraw(canvas);
        // Integer division centres the drawable; for a 40-pixel-wide view and a 31-pixel badge,
        // (40 - 31) / 2 = 4.
        canvas.translate((getWidth() - badgeDrawable.getIntrinsicWidth()) / 2, (getHeight() - badgeDrawable.getIntrinsicHeight()) / 2);
        badgeDrawable.draw(canvas);
    }

    // 按方法标识调用父类实现
    private Object proxySuper(String methodKey, Object[] args) {
        // Handles a single key hash: it calls View.onDraw with args[0] as the Canvas, bypassing
        // this class's override. Every other key returns null.
        if (methodKey.hashCode() != -1544903217) {
            return null;
        }
        super.onDraw((Canvas) args[0]);
        return null;
    }
}
