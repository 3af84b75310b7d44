// Stand-in for Android-SpinKit (not served): a ProgressBar whose indeterminate drawable is a spinner in one colour.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Circle;

public class SpinKitView extends ProgressBar {
    private int color = 0xFF8F959E;

    public SpinKitView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this stub ignores the style and colour attributes and always shows a
     * Circle in a fixed colour.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new Circle());
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        super.setIndeterminateDrawable(d);
        if (d instanceof Circle) {
            ((Circle) d).setColor(color);
        }
    }

    public void setColor(int color) {
        this.color = color;
        Drawable d = getIndeterminateDrawable();
        if (d instanceof Circle) {
            ((Circle) d).setColor(color);
        }
    }
}
