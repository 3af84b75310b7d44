/*
 * A check box that hides the platform button image and instead draws a square image as its left
 * compound drawable, either a check box or a radio look chosen by the radio flag. onMeasure gives
 * wrap_content axes an 18dp box plus padding. Each layout with changed bounds reloads the image
 * and sizes it to the smaller inner side. The image first exists after such a layout, and setRadio
 * only rebuilds it from then on. Several methods first hand control to MossProxy.aD and return
 * when MossProxy.iS reports a match for their numeric id.
 */
package com.bytedance.ee.android.larkui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bytedance.ee.android.cmui.util.UiUtils;
import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 支持比例调节的 CheckBox.
 *
 */
public class LKUICheckBox extends AppCompatCheckBox {

    /**
     * Side of the box in dp, used for wrap_content measuring and as the image size when there are
     * no layout params.
     */
    private static final int DEFAULT_SIZE = 18;
    public static IMoss changeQuickRedirect;

    /**
     * Null until the first changed layout calls setDrawable; setRadio uses that null to decide
     * whether to rebuild.
     */
    private Drawable mDrawable;
    private boolean mIsRadio = false;

    public LKUICheckBox(Context context) {
        super(context);
        initView(null);
    }

    public LKUICheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public LKUICheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3575, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3575, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only wrap_content axes are replaced, each on its own, by an exact 18dp plus padding. For
        // example, if 18dp is 36px and the left and right padding are 4px each, the width spec
        // becomes EXACTLY 44. Fixed or match_parent axes, and a view with no layout params yet,
        // pass through unchanged.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            int size = (int) LKUIUtils.dpToPx(getContext(), DEFAULT_SIZE);
            if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int width = getPaddingLeft() + size + getPaddingRight();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                int height = size + getPaddingTop() + getPaddingBottom();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3576, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3576, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // The drawable is rebuilt when the bounds change. Once it exists, setRadio also rebuilds it
        // so the new look shows without waiting for a layout change.
        if (changed) {
            setDrawable();
        }
    }

    public void setRadio(boolean isRadio) {
        // Before the first changed layout the flag is only stored, and that layout's setDrawable
        // picks it up.
        mIsRadio = isRadio;
        if (mDrawable != null) {
            setDrawable();
        }
    }

    private void initView(AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 3577, new Class[]{AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 3577, new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        // With no XML attributes, as from the one-argument constructor, nothing is read and the
        // flag keeps its false default; the array is recycled right after its single read.
        TypedArray typedArray = attrs == null ? null : getContext().obtainStyledAttributes(attrs, R.styleable.LKUICheckBox);
        if (typedArray != null) {
            mIsRadio = typedArray.getBoolean(R.styleable.LKUICheckBox_radio, mIsRadio);
            typedArray.recycle();
        }

        // 由于这里属于定制控件，清掉默认 Drawable 和  Background
        setButtonDrawable(null);
        setBackground(null);
    }

    private void resize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3578, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3578, new Class[0], Void.TYPE);
            return;
        }
        // The size starts at 18dp but, whenever layout params exist, becomes the smaller of the
        // inner width and inner height so the square fits. A 50x40 view with 5px padding on every
        // side gets 30x30 bounds. mDrawable must already be set when this runs.
        int size = (int) LKUIUtils.dpToPx(getContext(), DEFAULT_SIZE);
        if (getLayoutParams() != null) {
            size = Math.min(getWidth() - getPaddingRight() - getPaddingLeft(), getHeight() - getPaddingTop() - getPaddingBottom());
        }
        mDrawable.setBounds(0, 0, size, size);
    }

    /**
     * 设置定制的 Button Drawable.
     */
    private void setDrawable() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3579, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3579, new Class[0], Void.TYPE);
            return;
        }
        if (mIsRadio) {
            mDrawable = UiUtils.getDrawable2(getContext(), R.drawable.lkui_radio_button_bg);
        } else {
            mDrawable = UiUtils.getDrawable2(getContext(), R.drawable.lkui_check_box_bg);
        }
        // Bounds have to be set before setCompoundDrawables, which draws the image at the bounds
        // it already has rather than at its intrinsic size.
        resize();
        setCompoundDrawables(mDrawable, null, null, null);
    }

    /**
     * 根据方法签名的 hashCode 调用父类实现.
     */
    private Object proxySuper(String methodName, Object[] args) {
        // Routes by the hash of the method name: one value calls super.onLayout with five
        // arguments, another calls super.onMeasure with two, and any other name calls nothing.
        // Every path returns null.
        int hashCode = methodName.hashCode();
        if (hashCode != -74604649) {
            if (hashCode != 1063547011) {
                return null;
            }
            super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
            return null;
        }
        super.onLayout((Boolean) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                ((Number) args[3]).intValue(), ((Number) args[4]).intValue());
        return null;
    }
}
