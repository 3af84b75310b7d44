/*
 * Centres the text and one horizontal compound drawable together as a single block. Before
 * TextView draws, it pins the gravity to the drawable's side and shifts the canvas by half the
 * space that is left over. With no left or right drawable, it draws as a plain TextView.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class DrawableCenterTextView extends TextView {
    public static IMoss changeQuickRedirect;

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 48303, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 48303, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom; only index 0 and index 2 are
        // used.
        if (drawables != null && drawables.length == 4) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            if (drawableLeft != null || drawableRight != null) {
                // The whole text is measured as one run, so wrapped text counts as a single line's
                // width.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                // When both drawables are set, only the left one's width, gravity and shift are
                // used.
                if (drawableLeft != null) {
                    drawableWidth = drawableLeft.getIntrinsicWidth();
                } else {
                    drawableWidth = drawableRight.getIntrinsicWidth();
                }
                // For example, 100 px of text, a 24 px drawable and 8 px padding make a body 132
                // px wide.
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                if (drawableLeft != null) {
                    setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    // In a 300 px view, (300 - 132) / 2 moves the left-aligned block 84 px to the
                    // right.
                    canvas.translate((getWidth() - bodyWidth) / 2, 0);
                } else {
                    setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    // In the same view, (132 - 300) / 2 gives -84, which moves the right-aligned
                    // block 84 px to the left.
                    canvas.translate((bodyWidth - getWidth()) / 2, 0);
                }
            }
        }
        // TextView then draws on the translated canvas.
        super.onDraw(canvas);
    }
}
