/*
 * Compound LinearLayout that inflates a label-plus-icon layout into itself and lets callers change
 * the label text, its color and the icon's visibility. Every constructor calls initView, which
 * inflates the children and caches the TextView and ImageView. When XML attributes are given,
 * initView also applies the selectorText attribute. The setters act on those cached views, so they
 * rely on initView having assigned them.
 */
package com.ss.android.vc.meeting.module.feedback;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class MeetingFeedbackSelector extends LinearLayout {
    public static IMoss changeQuickRedirect;
    /**
     * Assigned only in initView. If initView takes its MossProxy early return, both stay null and
     * the setters would fail.
     */
    private ImageView iconView;
    private TextView textView;

    /**
     * A code-created instance gets no attributes, so its label is whatever the inflated layout
     * provides until setText is called.
     */
    public MeetingFeedbackSelector(Context context) {
        super(context);
        initView(context, null);
    }

    public MeetingFeedbackSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MeetingFeedbackSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attribute) {
        if (MossProxy.iS(new Object[]{context, attribute}, this, changeQuickRedirect, false, 38195, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, attribute}, this, changeQuickRedirect, false, 38195, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // With this as root, inflate attaches the children to this layout and returns this, so the
        // lookups below search only this selector's own children.
        View view = inflate(getContext(), R.layout.meeting_feedback_type_selector, this);
        this.textView = (TextView) view.findViewById(R.id.type_selector_textview);
        this.iconView = (ImageView) view.findViewById(R.id.type_selector_iconview);
        // The attributes are null when the one-argument constructor is used, so the
        // styled-attribute read is skipped.
        if (attribute != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attribute, R.styleable.MeetingFeedbackSelectorStyle);
            if (typedArray != null) {
                // getString yields null when selectorText is not set in XML, and that null is
                // passed straight to setText.
                this.textView.setText(typedArray.getString(R.styleable.MeetingFeedbackSelectorStyle_selectorText));
                // Recycling after the read returns the array for reuse, so it must not be accessed
                // afterwards.
                typedArray.recycle();
            }
        }
    }

    public void setText(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 38196, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 38196, new Class[]{String.class}, Void.TYPE);
        } else {
            this.textView.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (MossProxy.iS(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 38197, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 38197, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.textView.setTextColor(color);
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE, and only affects the
     * icon.
     */
    public void setIconVisibility(int visibility) {
        if (MossProxy.iS(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 38198, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 38198, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.iconView.setVisibility(visibility);
        }
    }
}
