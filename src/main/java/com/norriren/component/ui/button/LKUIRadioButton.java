package com.norriren.component.ui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.component.ui.util.UiUtils;

/**
 * 单选框组件
 */

public class LKUIRadioButton extends AppCompatRadioButton {
    /**
     * Indicator side in dp, converted through LKUIUtils.dp2px in onMeasure and resize.
     */
    private static final int DEFAULT_SIZE = 18;
    public static IMoss changeQuickRedirect;

    /**
     * Chosen once in initView and never reassigned; later calls change only its bounds and
     * placement.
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
        // When MossProxy.iS returns true, MossProxy.aD handles the measurement and super.onMeasure
        // is skipped.
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this,
                changeQuickRedirect, false, 7003, new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this,
                    changeQuickRedirect, false, 7003, new Class[]{int.class, int.class}, void.class);
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // 此处处理WRAP_CONTENT模式的尺寸
            if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Unlike LKUICheckBox, both sides must be WRAP_CONTENT: a MATCH_PARENT width with
                // a WRAP_CONTENT height leaves both specs as given. If dp2px gives 36 and every
                // padding is 4, both specs become EXACTLY 44.
                int wrapSize = (int) LKUIUtils.dp2px(getContext(), DEFAULT_SIZE);
                int minHeight = wrapSize + getPaddingTop() + getPaddingBottom();
                int minWidth = wrapSize + getPaddingLeft() + getPaddingRight();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top),
                new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 7004,
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top),
                    new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 7004,
                    new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);

        // Only a changed layout recomputes the bounds; unchanged passes keep the previous ones.
        if (changed) {
            setDrawable();
        }
    }

    private void initView(AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 7005,
                new Class[]{AttributeSet.class}, void.class)) {
            MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 7005,
                    new Class[]{AttributeSet.class}, void.class);
            return;
        }
        TypedArray typedArray = attrs == null ? null
                : getContext().obtainStyledAttributes(attrs, R.styleable.LKUIRadioButton);
        boolean checkStyle = false;
        if (typedArray != null) {
            checkStyle = typedArray.getBoolean(R.styleable.LKUIRadioButton_checkStyle, false);
            typedArray.recycle();
        }
        boolean clickable;
        // 直接读取 clickable 属性
        TypedArray typedArrayForClickable = attrs == null ? null
                : getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.clickable});
        // A second TypedArray reads android:clickable directly. When the attribute is absent or
        // attrs are null, clickable stays false.
        if (typedArrayForClickable != null) {
            clickable = typedArrayForClickable.getBoolean(0, false);
            typedArrayForClickable.recycle();
        } else {
            clickable = false;
        }

        if (checkStyle) {
            mDrawable = UiUtils.getDrawable(getContext(), R.drawable.lkui_list_radio_button_bg);
            setClickable(clickable);
        } else {
            mDrawable = UiUtils.getDrawable(getContext(), R.drawable.lkui_radio_button_bg);
        }

        // 禁用系统控件的自带样式
        setButtonDrawable(null);
        // Together with the null button drawable, this leaves the left compound drawable as the
        // only indicator image.
        setBackground(null);
    }

    /**
     * 设置宽高
     * 使用DEFAULT_SIZE规定宽高
     */
    private void resize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7006, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7006, new Class[0], void.class);
            return;
        }
        int size = (int) LKUIUtils.dp2px(getContext(), DEFAULT_SIZE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The drawable takes the smaller content side: width 40, height 60 and padding 2 on every
        // side give min(36, 56) = 36.
        if (layoutParams != null) {
            // 获取设定的LayoutParams并取最小值作为宽高
            size = Math.min(getWidth() - getPaddingRight() - getPaddingLeft(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
        }
        // mDrawable comes from initView, so it is already set on any layout pass.
        mDrawable.setBounds(0, 0, size, size);
    }

    /**
     * 设置单选框图标的尺寸和位置
     */
    private void setDrawable() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7007, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7007, new Class[0], void.class);
            return;
        }
        // The bounds must be set before setCompoundDrawables, which draws with the bounds it is
        // given.
        resize();
        setCompoundDrawables(mDrawable, null, null, null);
    }

    /**
     * 供补丁调用父类方法，按方法签名的哈希值分发
     */
    private Object proxySuper2850(String methodSignature, Object[] args) {
        // The hash of methodSignature picks the super method: one fixed value runs onLayout,
        // another runs onMeasure, and any other signature does nothing and returns null.
        int hashCode = methodSignature.hashCode();
        if (hashCode != -74604649) {
            if (hashCode != 1063547011) {
                return null;
            }
            // args must hold two Numbers here, and a Boolean plus four Numbers for onLayout, or
            // the casts throw ClassCastException.
            super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
            return null;
        }
        super.onLayout((Boolean) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                ((Number) args[3]).intValue(), ((Number) args[4]).intValue());
        return null;
    }
}
