/*
 * An image view whose height is derived from its width by a ratio set in XML. The three-argument
 * constructor reads the ratio once through init. onMeasure then forces an exact height of width
 * divided by ratio when the ratio is positive, and otherwise measures as a plain
 * AppCompatImageView.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widgets.R;

public class RatioImageView extends AppCompatImageView {
    public static IMoss changeQuickRedirect;
    /**
     * Width divided by height; zero or a negative value turns the fixed ratio off.
     */
    private float mRatio = 0.0f;

    public RatioImageView(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once per
        // instance.
        this(context, null);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 26239, new Class[]{AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 26239, new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        this.mRatio = array.getFloat(R.styleable.RatioImageView_ratio, 0.0f);
        // The TypedArray is recycled once its single value has been read.
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 26240, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 26240, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only the size of the width spec is used, whatever its mode.
        int iWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (this.mRatio > 0.0f) {
            // For example, width 300 with ratio 1.5 gives an exact height of 200; the int cast
            // truncates, so width 100 with ratio 3 gives 33.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (((float) iWidth) / this.mRatio), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // Dispatches a superclass call selected by the hash of its signature.
    private Object proxySuper8196(String methodName, Object[] args) {
        if (methodName.hashCode() != 1063547011) {
            return null;
        }
        super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
        return null;
    }
}
