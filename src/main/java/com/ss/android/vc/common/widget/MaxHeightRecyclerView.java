/*
 * A RecyclerView whose height can be capped by a maxHeight attribute. The cap is read in the
 * constructors that take attributes; onMeasure then measures children against it. With no cap
 * given, measuring is left to the parent's spec.
 */
package com.ss.android.vc.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ss.android.vc.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Skips initAttrs, so maxHeight is set to DEFAULT_MAX_HEIGHT here.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
        maxHeight = DEFAULT_MAX_HEIGHT;
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private final int DEFAULT_MAX_HEIGHT = -1;
    int maxHeight;

    /**
     * With a cap, the parent's height spec is replaced by AT_MOST maxHeight. Example: a cap of 300
     * px and 500 px of items gives a 300 px list that scrolls, while 200 px of items gives 200 px.
     * With no cap (-1), heightSpec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = maxHeight != DEFAULT_MAX_HEIGHT ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, expandSpec);
    }

    /**
     * If the attribute is absent, maxHeight falls back to -1, meaning no cap. The TypedArray is
     * recycled once the value is read.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerViewStyle);
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerViewStyle_maxHeight, DEFAULT_MAX_HEIGHT);
        typedArray.recycle();
    }
}
