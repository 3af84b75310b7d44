/*
 * Builds both children in code, with no layout file, in a horizontal row centered vertically. Each
 * setter forwards to one child: the text, gravity, size and color setters reach only the text
 * view, and the click listener reaches only the icon, so a tap on the text does not fire it.
 */
package com.norriren.meeting.contact.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norriren.meeting.contact.R;

/**
 * A line of text with a small info icon at its end; the icon takes its own clicks.
 */
public class TextAlignImageLayout extends LinearLayout {
    private final TextView textView;
    private final ImageView imageView;

    public TextAlignImageLayout(Context context) {
        this(context, null);
    }

    public TextAlignImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.icon_info);
        // Width 0 with weight 1 gives the text all the space the icon leaves, so long text wraps
        // rather than pushing the icon out of the row.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int textRes) {
        textView.setText(textRes);
    }

    public void setTextGravity(int gravity) {
        textView.setGravity(gravity);
    }

    public void setTextSize(float sizeSp) {
        // The size is read as sp, so 14 means 14sp and follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setTextColorRes(int colorRes) {
        textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setImageClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }
}
