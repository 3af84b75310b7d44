/*
 * Builds an inline notice view by inflating the lkui_toast_warn layout into this LinearLayout,
 * filling it from the wt_icon, wt_texts and wt_type attributes, and tinting it by type. setType
 * gives the text one of four palette colors and the container the same color at 0.15 alpha, and
 * styles any unknown type as ERROR. The two shorter constructors delegate to the three-argument
 * one, which looks up the child views once; the setters then reuse them.
 */
package com.norriren.component.ui.toast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通知类Toast
 * <p>
 * 用于提醒信息反馈，如成功/失败提示等，带浅色背景及icon；
 */
public class LKUINormalWarnToast extends LinearLayout {
    public static IMoss changeQuickRedirect;


    public LKUINormalWarnToast(Context context) {
        this(context, null);
    }

    /**
     * Assigned only in the three-argument constructor; setImage, setText and setType use them
     * without further lookups.
     */
    View container;
    ImageView icon;
    TextView text;

    public LKUINormalWarnToast(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LKUINormalWarnToast(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LKUINormalWarnToast, defStyleAttr, 0);
        Drawable icon = typedArray.getDrawable(R.styleable.LKUINormalWarnToast_wt_icon);
        CharSequence text = typedArray.getText(R.styleable.LKUINormalWarnToast_wt_texts);
        // With no wt_type given, the type defaults to ERROR.
        int type = typedArray.getInt(R.styleable.LKUINormalWarnToast_wt_type, Type.ERROR);
        // Recycled as soon as the three values are read; nothing below touches the array.
        typedArray.recycle();

        // With this as root, the layout is attached to this view and the returned view is this
        // view itself, so the lookups search its new children.
        View contentView = inflate(getContext(), R.layout.lkui_toast_warn, this);
        container = contentView.findViewById(R.id.container);
        this.icon = contentView.findViewById(R.id.icon);
        // A missing wt_icon gives a null drawable, leaving the icon empty.
        this.icon.setImageDrawable(icon);

        this.text = contentView.findViewById(R.id.text);
        // A missing or empty wt_texts leaves the layout's own text in place.
        if (!TextUtils.isEmpty(text)) {
            setText(text.toString());
        }
        // Always applied, so a view without wt_type still gets ERROR colors.
        setType(type);
    }

    public void setImage(int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 7425, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 7425, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        icon.setImageResource(resId);
    }

    public void setText(String textValue) {
        if (MossProxy.iS(new Object[]{textValue}, this, changeQuickRedirect, false, 7426, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textValue}, this, changeQuickRedirect, false, 7426, new Class[]{String.class}, Void.TYPE);
            return;
        }
        text.setText(textValue);
    }

    public void setType(@Type int type) {
        if (MossProxy.iS(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 7427, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 7427, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Each type pairs one color resource for both the background and the text, so the two
        // always match.
        switch (type) {
            case Type.ERROR: {
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(), R.color.lkui_R500, 0.15f));
                text.setTextColor(getResources().getColor(R.color.lkui_R500));
                break;
            }
            case Type.WARN: {
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(), R.color.lkui_Y500, 0.15f));
                text.setTextColor(getResources().getColor(R.color.lkui_Y500));
                break;
            }
            case Type.INFO: {
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(), R.color.lkui_B500, 0.15f));
                text.setTextColor(getResources().getColor(R.color.lkui_B500));
                break;
            }
            case Type.SUCCESS: {
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(), R.color.lkui_T500, 0.15f));
                text.setTextColor(getResources().getColor(R.color.lkui_T500));
                break;
            }
            // Any value outside 0 to 3, including an unmapped wt_type integer, is styled like
            // ERROR.
            default: {
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(), R.color.lkui_R500, 0.15f));
                text.setTextColor(getResources().getColor(R.color.lkui_R500));
                break;
            }
        }
    }

    /**
     * With source retention the annotation exists only for compile-time checks of int arguments;
     * wt_type values from XML reach setType as plain ints and are matched against these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int ERROR = 0;
        int WARN = 1;
        int INFO = 2;
        int SUCCESS = 3;
    }
}
