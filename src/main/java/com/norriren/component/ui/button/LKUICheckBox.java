/*
 * Draws a checkbox or radio-style indicator as a left compound drawable sized to the view, in
 * place of the platform button drawable. Construction reads the radio attribute and clears the
 * default button and background. onMeasure forces each WRAP_CONTENT side to 18dp plus padding. On
 * each changed layout, setDrawable loads the drawable that matches mIsRadio, sizes it through
 * resize and attaches it. Five of its methods first let MossProxy take over the call.
 */
package com.norriren.component.ui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.component.ui.util.UiUtils;

/**
 * 多选框组件
 */

public class LKUICheckBox extends AppCompatCheckBox {
    /**
     * Indicator side in dp, converted through LKUIUtils.dp2px in onMeasure and resize.
     */
    private static final int DEFAULT_SIZE = 18;
    /**
     * Passed to every MossProxy call in this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Read by setDrawable, which setRadio calls again once the drawable exists.
     */
    private boolean mIsRadio = false;
    /**
     * Null until setDrawable first runs from a changed layout, and reassigned on every later call.
     */
    private Drawable mDrawable;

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
        // When MossProxy.iS returns true, MossProxy.aD handles the measurement and super.onMeasure
        // below is skipped.
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this,
                changeQuickRedirect, false, 6998, new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this,
                    changeQuickRedirect, false, 6998, new Class[]{int.class, int.class}, void.class);
            return;
        }
        // Without layout params both specs pass through unchanged.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // 此处处理WRAP_CONTENT模式的尺寸
            int wrapSize = (int) LKUIUtils.dp2px(getContext(), DEFAULT_SIZE);
            // Width and height are handled separately. If dp2px gives 36 and left and right
            // padding are 4 each, a WRAP_CONTENT width becomes EXACTLY 44, while a fixed height
            // keeps its spec.
            if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        wrapSize + getPaddingLeft() + getPaddingRight(),
                        MeasureSpec.EXACTLY);
            }
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        wrapSize + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top),
                new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 6999,
                new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top),
                    new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 6999,
                    new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);

        // On unchanged layout passes the current drawable and its bounds are kept.
        if (changed) {
            // 此处重新设置Drawable，以处理设置WRAP_CONTENT或宽高改变时Drawable的位置
            setDrawable();
        }
    }

    /**
     * 设置单选框
     *
     * @param isRadio 是否为单选框
     */
    public void setRadio(boolean isRadio) {
        // Before the first changed layout only the flag is stored, and the later setDrawable reads
        // it. Afterwards the image is swapped at once.
        mIsRadio = isRadio;
        if (mDrawable != null) {
            setDrawable();
        }
    }

    /**
     * 初始化控件
     *
     * @param attrs attrs
     */
    private void initView(AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 7000,
                new Class[]{AttributeSet.class}, void.class)) {
            MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 7000,
                    new Class[]{AttributeSet.class}, void.class);
            return;
        }
        // Views built in code pass null attrs, which leaves mIsRadio false. The TypedArray is
        // recycled as soon as the value is read.
        TypedArray typedArray = attrs == null ? null
                : getContext().obtainStyledAttributes(attrs, R.styleable.LKUICheckBox);
        if (typedArray != null) {
            mIsRadio = typedArray.getBoolean(R.styleable.LKUICheckBox_radio, mIsRadio);
            typedArray.recycle();
        }
        // 禁用系统控件的自带样式
        setButtonDrawable(null);
        // Together with the null button drawable, this leaves the compound drawable set later as
        // the only indicator image.
        setBackground(null);
    }

    /**
     * 设置宽高
     * 使用DEFAULT_SIZE规定宽高
     */
    private void resize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7001, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7001, new Class[0], void.class);
            return;
        }
        // Used only when the view has no layout params.
        int size = (int) LKUIUtils.dp2px(getContext(), DEFAULT_SIZE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The drawable takes the smaller content side: width 60, height 44 and padding 4 on every
        // side give min(52, 36) = 36, so the bounds are 0,0,36,36.
        if (layoutParams != null) {
            // 获取设定的LayoutParams并取最小值作为宽高
            size = Math.min(getWidth() - getPaddingRight() - getPaddingLeft(),
                    getHeight() - getPaddingTop() - getPaddingBottom());
        }
        // mDrawable must already be set; setDrawable assigns it before calling here. The bounds
        // must exist before setCompoundDrawables, which draws with the bounds it is given.
        mDrawable.setBounds(0, 0, size, size);
    }

    /**
     * 设置复选框背景样式
     */
    private void setDrawable() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7002, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7002, new Class[0], void.class);
            return;
        }
        // 设置单选和复选的背景图片
        if (mIsRadio) {
            // The drawable is fetched again on every call, so the radio flag takes effect the next
            // time this runs.
            mDrawable = UiUtils.getDrawable(getContext(), R.drawable.lkui_radio_button_bg);
        } else {
            mDrawable = UiUtils.getDrawable(getContext(), R.drawable.lkui_check_box_bg);
        }
        // Sizing must happen before the drawable is attached below.
        resize();
        setCompoundDrawables(mDrawable, null, null, null);
    }

    /**
     * 供补丁调用父类方法，按方法签名的哈希值分发
     */
    private Object proxySuper0f76(String methodSignature, Object[] args) {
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
