/*
 * The view and its movement method work together through linkHit. onTouchEvent clears the flag,
 * the platform passes the event to the movement method, and the method sets the flag when the
 * touch lands on a ClickableSpan. The view then reports the event as handled only in that case.
 * With any other movement method the platform's own result stands. The movement method is one
 * shared instance that keeps the last DOWN or UP position.
 */
package com.ss.android.lark.widget.linked_emojicon;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView that consumes a touch only when it lands on a link, so taps elsewhere reach the list
 * item or bubble around it.
 */
public class TextViewFixTouchConsume extends TextView {
    /**
     * Set by LocalLinkMovementMethod, which is why the field is visible within the package.
     */
    boolean linkHit;

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether the text is cut with an ellipsis at its end when it does not fit.
     */
    public void setShouldEllipsized(boolean shouldEllipsized) {
        setEllipsize(shouldEllipsized ? TextUtils.TruncateAt.END : null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before each event so that a hit from an earlier event does not carry over.
        linkHit = false;
        boolean res = super.onTouchEvent(event);
        // Returning false for a DOWN away from a link means this view gets no more of that
        // gesture, so the parent handles it.
        if (getMovementMethod() instanceof LocalLinkMovementMethod) {
            return linkHit;
        }
        return res;
    }

    /**
     * Runs the ClickableSpan under the finger on ACTION_UP and remembers where the touch was.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        private static LocalLinkMovementMethod sInstance;
        /**
         * Coordinates within the view, updated only on DOWN and UP.
         */
        private float touchX;
        private float touchY;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        public float getTouchX() {
            return touchX;
        }

        public float getTouchY() {
            return touchY;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Moves and cancels go to LinkMovementMethod unchanged.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return super.onTouchEvent(widget, buffer, event);
            }
            touchX = event.getX();
            touchY = event.getY();
            // Turns view coordinates into layout coordinates: a touch at x 120 with 16px of total
            // left padding and no scroll gives 104.
            int x = (int) touchX - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) touchY - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Before layout there is no text to hit, so the touch is not consumed.
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // These are the spans covering the character under the finger. Only the first one is
            // used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) {
                // Clears any highlight left by an earlier DOWN on a link.
                Selection.removeSelection(buffer);
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                // UP runs the click. DOWN only highlights the link's range.
                links[0].onClick(widget);
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            }
            if (widget instanceof TextViewFixTouchConsume) {
                ((TextViewFixTouchConsume) widget).linkHit = true;
            }
            return true;
        }
    }
}
