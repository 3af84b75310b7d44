/*
 * Takes a vertical drag away from its children once the drag passes the touch slop and the
 * listener accepts the touch point, then moves itself down with the finger. On release it snaps
 * back to its place. It then either asks the listener to close, or, on an upward drag that is
 * allowed, sets its height to the listener's maximum. With no listener set it passes touches on
 * like a plain FrameLayout.
 */
package com.ss.android.vc.meeting.swipedialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The body of a bottom dialog that follows the finger: dragged down past a third of its height it
 * closes, dragged up (when allowed) it grows to the listener's full height.
 */
public class SwipableLayout extends FrameLayout {

    public interface OnLayoutSwipeListener {
        boolean couldInterceptTouchEvent(int x, int y);

        int swipeMaxHeight();

        int swipeHalfHeight();

        void OnLayoutClosed();

        int handleViewHeight();
    }

    private OnLayoutSwipeListener listener;
    private boolean canSwipeToUp;
    private final int touchSlop;
    private float downY;
    /**
     * True from the moment a drag is intercepted until the finger lifts or the gesture is
     * cancelled.
     */
    private boolean dragging;

    public SwipableLayout(Context context) {
        this(context, null);
    }

    public SwipableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLayoutSwipeListener(OnLayoutSwipeListener listener) {
        this.listener = listener;
    }

    public void setCanSwipeToUp(boolean canSwipeToUp) {
        this.canSwipeToUp = canSwipeToUp;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is taken here because a child usually receives DOWN;
                // onTouchEvent then measures its moves from it. Raw screen coordinates keep the
                // reference still while the layout itself translates.
                downY = ev.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // For example, with a slop of 16 px, an upward move of 20 px is not intercepted
                // unless canSwipeToUp is set.
                if (Math.abs(dy) > touchSlop && (dy > 0 || canSwipeToUp)
                        && listener.couldInterceptTouchEvent((int) ev.getX(), (int) ev.getY())) {
                    dragging = true;
                }
                // Returning true takes the rest of the gesture from the child, which then receives
                // CANCEL.
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener == null) {
            return super.onTouchEvent(ev);
        }
        // On DOWN this difference is stale, but that case resets downY right away.
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so an upward drag never lifts the layout above its resting place.
                setTranslationY(Math.max(0, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setTranslationY(0);
                // For example, a height of 900 px gives a threshold of 300 px, so a 350 px
                // downward drag closes.
                if (dy > getHeight() / 3f) {
                    listener.OnLayoutClosed();
                } else if (dy < -touchSlop && canSwipeToUp && listener.swipeMaxHeight() > 0) {
                    // Changes the existing layout params in place; requestLayout applies the new
                    // height.
                    getLayoutParams().height = listener.swipeMaxHeight();
                    requestLayout();
                }
                return true;
            default:
                // Every other action is consumed so that the gesture stays with this layout.
                return true;
        }
    }
}
