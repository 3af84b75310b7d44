package com.ss.android.lark.reaction.widget.detailwindow.userstatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A person's status: its icon, then its text on one line.
 */
public class ReactionUserStatusLinearLayout extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public ReactionUserStatusLinearLayout(Context context) {
        this(context, null);
    }

    public ReactionUserStatusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        // 12dp in pixels for this screen, for example 36 px at density 3.0. It is used for the
        // icon's width and height and, divided by three, for the gap before the text.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Integer division: at 36 px the gap is 12 px, and at 31 px it is 10 px.
        textParams.leftMargin = size / 3;
        addView(textView, textParams);
    }

    /**
     * A null icon clears the image, but its fixed 12dp square still takes space before the text.
     */
    public void setStatus(String text, Drawable icon) {
        iconView.setImageDrawable(icon);
        textView.setText(text);
    }
}
