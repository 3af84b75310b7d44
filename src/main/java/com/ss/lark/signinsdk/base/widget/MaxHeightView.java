/*
 * A plain view whose measured height is capped by a max_height XML attribute. The four-argument
 * constructor, which every other constructor reaches, reads that attribute once into mMaxHeight.
 * onMeasure then rewrites the incoming height spec through adjustSize before the standard View
 * measurement runs. The width spec passes through untouched.
 */
package com.ss.lark.signinsdk.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class MaxHeightView extends View {
    public static IMoss changeQuickRedirect;

    public MaxHeightView(Context context) {
        this(context, null);
    }

    public MaxHeightView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Integer.MAX_VALUE means no cap, because no spec size can exceed it. It is also the fallback
     * when the attribute is absent, and the constructor overwrites it after this initializer runs.
     */
    private int mMaxHeight = Integer.MAX_VALUE;

    public MaxHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only attrs are passed, so defStyleAttr and defStyleRes do not contribute to max_height.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        mMaxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightView_max_height, Integer.MAX_VALUE);
        // The TypedArray is recycled right after the single read, as TypedArray requires.
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 45374, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 45374, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The capped spec stands in for what the parent offered, so the default View measurement
        // settles on at most mMaxHeight for AT_MOST and EXACTLY specs.
        heightMeasureSpec = adjustSize(heightMeasureSpec, mMaxHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int adjustSize(int sourceSpec, int max) {
        if (MossProxy.iS(new Object[]{new Integer(sourceSpec), new Integer(max)}, this, changeQuickRedirect, false, 45375, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(sourceSpec), new Integer(max)}, this, changeQuickRedirect, false, 45375, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        }
        // The mode is kept and only the size is capped. For example, with a max of 300px, EXACTLY
        // 900px becomes EXACTLY 300px and AT_MOST 900px becomes AT_MOST 300px.
        int mode = MeasureSpec.getMode(sourceSpec);
        int currentSize = MeasureSpec.getSize(sourceSpec);

        if (currentSize > max) {
            return MeasureSpec.makeMeasureSpec(max, mode);
        }
        // Sizes at or below max are returned unchanged, including UNSPECIFIED specs whose size is
        // 0.
        return sourceSpec;
    }
}
