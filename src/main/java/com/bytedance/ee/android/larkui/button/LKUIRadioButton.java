/*
 * A radio button that hides the platform button image and draws its own image as a left compound
 * drawable. The image is chosen once at construction, between a list style and a plain radio
 * style. Measuring gives an 18dp box plus padding only when both sides are wrap_content. Each
 * layout with changed bounds resizes that same image to the smaller inner side and reattaches it.
 * Several methods first hand control to MossProxy.aD and return when MossProxy.iS reports a match
 * for their numeric id.
 */
package com.bytedance.ee.android.larkui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bytedance.ee.android.cmui.util.UiUtils;
import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 支持比例调节的单选ItemView.
 *
 */
public class LKUIRadioButton extends AppCompatRadioButton {

    /**
     * Side of the box in dp, used when both layout sides wrap and as the image size when there are
     * no layout params.
     */
    private static final int DEFAULT_SIZE = 18;
    public static IMoss changeQuickRedirect;

    /**
     * Set once by initView and reused on every later layout; unlike the check box's image it is
     * never reloaded.
     */
    private Drawable mDrawable;

    public LKUIRadioButton(Context context) {
        super(context);
        initView(null);
    }

    public LKUIRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public LKUIRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3580, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3580, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            int size;
            int width;
            int height;
            // Unlike the check box, both sides must be wrap_content before either spec is
            // replaced; if only one wraps, both specs reach the superclass as given. With 18dp at
            // 36px and 2px padding all round, both become EXACTLY 40.
            if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                size = (int) LKUIUtils.dpToPx(getContext(), DEFAULT_SIZE);
                width = size + getPaddingLeft() + getPaddingRight();
                height = size + getPaddingTop() + getPaddingBottom();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3581, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3581, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setDrawable();
        }
    }

    private void initView(AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 3582, new Class[]{AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 3582, new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        TypedArray typedArray;
        boolean isCheckedStyle;
        // With no XML attributes both reads are skipped, so the style stays plain and clickable
        // stays false.
        typedArray = attrs == null ? null : getContext().obtainStyledAttributes(attrs, R.styleable.LKUIRadioButton);
        isCheckedStyle = false;
        if (typedArray != null) {
            isCheckedStyle = typedArray.getBoolean(R.styleable.LKUIRadioButton_checkStyle, false);
            typedArray.recycle();
        }
        // A one-entry attribute array, so index 0 below is android:clickable.
        TypedArray clickTypedArray = attrs == null ? null : getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.clickable});
        boolean clickable = false;
        if (clickTypedArray != null) {
            clickable = clickTypedArray.getBoolean(0, false);
            clickTypedArray.recycle();
        }
        // Only the list style applies the clickable value, so without android:clickable in XML
        // that style makes the view non-clickable. The plain style leaves clickability as the
        // superclass set it.
        if (isCheckedStyle) {
            mDrawable = UiUtils.getDrawable2(getContext(), R.drawable.lkui_list_radio_button_bg);
            setClickable(clickable);
        } else {
            mDrawable = UiUtils.getDrawable2(getContext(), R.drawable.lkui_radio_button_bg);
        }
        // 由于这里属于定制控件，清掉默认 Drawable 和  Background
        setButtonDrawable(null);
        setBackground(null);
    }

    private void resize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3583, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3583, new Class[0], Void.TYPE);
            return;
        }
        // Same sizing as the check box: 18dp with no layout params, otherwise the smaller inner
        // side. For example, a 48x60 view with 8px padding all round gets 32x32 bounds.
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
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3584, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3584, new Class[0], Void.TYPE);
            return;
        }
        // Resizing comes first because setCompoundDrawables draws the image at the bounds it
        // already has.
        resize();
        setCompoundDrawables(mDrawable, null, null, null);
    }

    /**
     * 根据方法签名的 hashCode 调用父类实现.
     */
    private Object proxySuper(String methodName, Object[] args) {
        // Same hash routing as the check box: one value reaches super.onLayout, another reaches
        // super.onMeasure, and any other name calls nothing. Each path returns null.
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
