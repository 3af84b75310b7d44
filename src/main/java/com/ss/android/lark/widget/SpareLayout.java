/*
 * Lays out its children in one horizontal row, where child 0 is the spare, sized to the width the
 * other children leave over. Measuring first measures children 1 onward against the full specs,
 * sums their widths with margins and keeps the tallest, then measures the spare against the
 * remainder. Layout then places each visible child left to right in index order, so the spare sits
 * leftmost, and aligns each child vertically by its gravity. With no children, FrameLayout
 * measures as usual.
 */
package com.ss.android.lark.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SpareLayout extends FrameLayout {
    public static IMoss changeQuickRedirect;

    public SpareLayout(Context context) {
        super(context);
    }

    public SpareLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpareLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 26241, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 26241, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (getChildCount() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            measureChildrenWithSpare(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void measureChildrenWithSpare(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 26242, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, changeQuickRedirect, false, 26242, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        int availableSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMax = 0;
        int widthTotal = 0;
        // Counts down to 1 and skips index 0, which is measured afterwards as the spare; the order
        // does not change the sum or the maximum.
        for (int index = getChildCount() - 1; index > 0; index--) {
            View child = getChildAt(index);
            // 8 is View.GONE, so gone children add nothing, while invisible ones still take width.
            if (child.getVisibility() != 8) {
                // Each child gets the parent's full specs, not what its siblings left;
                // measureChild takes off the padding but not the margins.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int horizontalMargin = lp.leftMargin + lp.rightMargin;
                int verticalMargin = lp.topMargin + lp.bottomMargin;
                widthTotal += child.getMeasuredWidth() + horizontalMargin;
                heightMax = Math.max(heightMax, child.getMeasuredHeight() + verticalMargin);
            }
        }
        // Child 0 is used whatever its visibility, so it is measured and counted here even when
        // gone.
        View spare = getChildAt(0);
        LayoutParams lp2 = (LayoutParams) spare.getLayoutParams();
        int childSpareHorizontalMargin = lp2.leftMargin + lp2.rightMargin;
        int childSpareVerticalMargin = lp2.topMargin + lp2.bottomMargin;
        int horizonPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // For example, width 400, other children 250, spare margins 10 and padding 16 + 16 give
        // 400 - 250 - 10 - 32 = 108. When the other children overflow, the result is held at 0.
        int spareAvailableSize = Math.max(0, ((availableSize - widthTotal) - childSpareHorizontalMargin) - horizonPadding);
        int childSpareWidthMode = MeasureSpec.EXACTLY;
        ViewGroup.LayoutParams childSpareLayoutParam = spare.getLayoutParams();
        // -2 is WRAP_CONTENT and Integer.MIN_VALUE is MeasureSpec.AT_MOST, so a wrap_content spare
        // may be at most the leftover width, while any other spare gets an EXACTLY spec of it.
        if (childSpareLayoutParam == null || childSpareLayoutParam.width == -2) {
            childSpareWidthMode = Integer.MIN_VALUE;
        }
        // Padding is added back because measureChild subtracts it again; in the example above, 108
        // + 32 = 140 returns to 108 for the spare.
        measureChild(spare, MeasureSpec.makeMeasureSpec(spareAvailableSize + horizonPadding, childSpareWidthMode), heightMeasureSpec);
        // Width is the spare with its horizontal margins plus widthTotal, which already holds the other children's margins,
        // plus horizontal padding. Height is the tallest child with its vertical margins, plus
        // vertical padding.
        setMeasuredDimension(spare.getMeasuredWidth() + childSpareHorizontalMargin + widthTotal + horizonPadding, Math.max(spare.getMeasuredHeight() + childSpareVerticalMargin, heightMax) + verticalPadding);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, changeQuickRedirect, false, 26243, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, changeQuickRedirect, false, 26243, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Running x offset from the left padding edge, advanced past each visible child and its
        // margins.
        int widthLeft = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childLeft = widthLeft + lp.leftMargin + getPaddingLeft();
                int childTop;
                // 112 masks the vertical gravity bits, and 16, 48 and 80 are center_vertical, top
                // and bottom; horizontal gravity is not read.
                switch (lp.gravity & 112) {
                    case 16:
                        // Centers in parent coordinates, then subtracts top: with top 50, bottom
                        // 150, no padding or margins and a child 40 tall, (50 + 150 - 40) / 2 - 50
                        // = 30.
                        childTop = ((((getPaddingTop() + top) + lp.topMargin) + bottom) - ((getPaddingBottom() + lp.bottomMargin) + child.getMeasuredHeight())) / 2 - top;
                        break;
                    case 48:
                        childTop = getPaddingTop() + lp.topMargin;
                        break;
                    case 80:
                        // Same example: 150 - 40 - 50 = 60, so the child spans 60 to 100 at the
                        // bottom of a layout 100 high.
                        childTop = ((bottom - lp.bottomMargin) - getPaddingBottom()) - child.getMeasuredHeight() - top;
                        break;
                    default:
                        // Any other vertical gravity, including none, places the child at the top
                        // like 48.
                        childTop = getPaddingTop() + lp.topMargin;
                        break;
                }
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                // Both margins are added so the next child starts after this child's right margin.
                widthLeft += (child.getMeasuredWidth() + lp.leftMargin) + lp.rightMargin;
            }
        }
    }

    // Dispatches a superclass call selected by the hash of its signature.
    private Object proxySuperd2f3(String methodName, Object[] args) {
        // Returns null in every case; only the matching hash runs super.onMeasure.
        if (methodName.hashCode() != 1063547011) {
            return null;
        }
        super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
        return null;
    }
}
