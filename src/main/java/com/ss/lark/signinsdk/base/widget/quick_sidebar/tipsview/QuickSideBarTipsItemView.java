/*
 * Builds a round white-text label for one letter, styled in code after the attributes are applied.
 */
package com.ss.lark.signinsdk.base.widget.quick_sidebar.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The bubble beside the index bar that shows the letter under the finger.
 */
public class QuickSideBarTipsItemView extends TextView {

    public QuickSideBarTipsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.rgb(51, 119, 255));
        setBackground(bg);
        // 56 dp in pixels is the minimum for both sides, so a short letter still gives a circle
        // rather than a narrow oval.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        setMinWidth(size);
        setMinHeight(size);
    }
}
