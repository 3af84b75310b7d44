/*
 * A TextView that reads four custom start, end, top and bottom drawable attributes from XML and
 * applies them as relative compound drawables. Every constructor chains to the three-argument one,
 * which calls initAttrs after the superclass is set up. From API 21 the drawables come straight
 * from the TypedArray. Below that, resource ids are resolved through AppCompatResources, which can
 * also load vector drawables on those platforms.
 */
package com.ss.android.lark.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 通过drawableXXXCompat属性设置四周drawable的TextView，
 * 低于API 21时通过AppCompatResources加载drawable。
 */

public class CompatDrawableTextView extends AppCompatTextView {
    public static IMoss changeQuickRedirect;

    public CompatDrawableTextView(Context context) {
        // Passes null attrs, so no compound drawables are read for views created in code.
        this(context, null);
    }

    public CompatDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so that the AppCompatTextView state exists before
        // setCompoundDrawablesRelativeWithIntrinsicBounds is called.
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // When MossProxy redirects this call, attribute parsing is skipped entirely.
        if (MossProxy.iS(new Object[]{context, attrs}, this, changeQuickRedirect, false, 25066, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, attrs}, this, changeQuickRedirect, false, 25066, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        Drawable left = null;
        Drawable right = null;
        Drawable bottom = null;
        Drawable top = null;
        // With null attrs, nothing is read and any existing compound drawables are left untouched.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.CompatDrawableTextView);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                left = a.getDrawable(R.styleable.CompatDrawableTextView_drawableStartCompat);
                right = a.getDrawable(R.styleable.CompatDrawableTextView_drawableEndCompat);
                bottom = a.getDrawable(R.styleable.CompatDrawableTextView_drawableBottomCompat);
                top = a.getDrawable(R.styleable.CompatDrawableTextView_drawableTopCompat);
            } else {
                // -1 marks an absent attribute, so the matching drawable stays null instead of
                // being loaded.
                int leftId = a.getResourceId(R.styleable.CompatDrawableTextView_drawableStartCompat, -1);
                int rightId = a.getResourceId(R.styleable.CompatDrawableTextView_drawableEndCompat, -1);
                int bottomId = a.getResourceId(R.styleable.CompatDrawableTextView_drawableBottomCompat, -1);
                int topId = a.getResourceId(R.styleable.CompatDrawableTextView_drawableTopCompat, -1);
                left = leftId == -1 ? null : AppCompatResources.getDrawable(context, leftId);
                right = rightId == -1 ? null : AppCompatResources.getDrawable(context, rightId);
                bottom = bottomId == -1 ? null : AppCompatResources.getDrawable(context, bottomId);
                top = topId == -1 ? null : AppCompatResources.getDrawable(context, topId);
            }

            // The relative variant places start and end by layout direction, so they swap sides in
            // right-to-left layouts. The arguments follow the order start, top, end, bottom, and
            // each drawable gets its intrinsic size as bounds.
            setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
            // Recycled only after every value is read, because the TypedArray must not be used
            // once recycled.
            a.recycle();
        }
    }
}
