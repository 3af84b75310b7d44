/*
 * Measures twice. The first pass fixes the container's width, which is then written into every
 * visible child's layout params, and a second pass measures the children against it. The
 * constructors only delegate, so the rest of RelativeLayout's behavior is unchanged.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 让所有的子节点都对齐到RelativeLayout父节点的宽度
 */

public class AlignParentWidthRelativeLayout extends RelativeLayout {
    public static IMoss changeQuickRedirect;

    public AlignParentWidthRelativeLayout(Context context) {
        super(context);
    }

    public AlignParentWidthRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignParentWidthRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Widths are written after the normal measure pass, then the children are measured again
     * so they pick up the new width on the same pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26159, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26159, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width from the first pass; e.g. under an exact 1080px width spec, every child that is
        // not GONE ends up with layoutParams.width = 1080.
        int width = getMeasuredWidth();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // GONE children are skipped and keep their earlier width; INVISIBLE children still
            // take the new width because they still take up space.
            if (child.getVisibility() != GONE) {
                // The cast requires RelativeLayout.LayoutParams on each child, and the new width
                // stays in the child's params after this measure pass.
                RelativeLayout.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                layoutParams.width = width;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
