/*
 * Lays out a horizontal row where the first visible child fills the row's width and each later
 * visible child sits after it to the right, off screen until the row is scrolled. Touch handling
 * turns a horizontal drag past the touch slop into a scrollX change clamped to the menu's width.
 * On release the row snaps open or shut at the halfway point. A static field shared by all
 * instances holds the open row, which is closed when another row opens or is touched and cleared
 * when it detaches. While a drag lasts, the parent and the list's layout manager are told to stop
 * scrolling.
 */
package com.ss.android.vc.meeting.module.meetingspace.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is its content and whose other children are a menu laid out to the
 * right of it; dragging the row left reveals the menu. One row is open at a time: the open one is
 * kept as the view cache, and opening another closes it. While a row is dragged the list does not
 * scroll.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Shared by every instance, not per list. Only openMenu sets it, and it is cleared by
     * closeMenu or by detaching that same row.
     */
    private static SwipeMenuLayout viewCache;

    /**
     * Minimum horizontal travel, in pixels, before a gesture counts as a drag.
     */
    private final int touchSlop;
    private MeetingSpaceFileListLinearLayoutManager layoutManager;
    /**
     * downX anchors the slop test for the whole gesture, while lastX is the previous event's x and
     * feeds the per-move scroll delta.
     */
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The open row, or null when every row is closed. */
    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public void setLayoutManager(MeetingSpaceFileListLinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void closeMenu() {
        scrollTo(0, 0);
        if (viewCache == this) {
            viewCache = null;
        }
    }

    private void openMenu() {
        if (viewCache != null && viewCache != this) {
            viewCache.closeMenu();
        }
        scrollTo(menuWidth(), 0);
        viewCache = this;
    }

    /**
     * Sums the measured widths of visible children after the first. For example, buttons of 80 and
     * 120 px give 200, which is the largest scrollX the row allows.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content child is forced to exactly the row's width so the menu starts just past
            // the right edge. Menu children keep their own layout width.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row's height is its tallest visible child, fitted to the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child is stretched to the row's height, and left advances past each visible
            // child so the menu follows the content.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // A new touch on any other row closes the open one, even if this touch turns out
                // to be a tap.
                if (viewCache != null && viewCache != this) {
                    viewCache.closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested, so a vertical scroll with little sideways
                // drift stays with the list. Past the slop, the gesture is taken from the
                // children.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down event keeps the later move and up events coming here when no
                // child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    // A finger moving left lowers x and raises scrollX. For example, scrollX 50
                    // with lastX 300 and x 280 gives 70, which is then clamped to between 0 and
                    // menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps at half the menu. With a 200 px menu, a release at scrollX 101 opens
                    // it and one at 100 closes it.
                    if (getScrollX() > menuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                    endDrag();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag() {
        dragging = true;
        // Stops the parent from intercepting the rest of this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (layoutManager != null) {
            // Vertical list scrolling stays off until endDrag turns it back on, which happens only
            // on up or cancel after a drag.
            layoutManager.enableScrollVertically(false);
        }
    }

    private void endDrag() {
        dragging = false;
        if (layoutManager != null) {
            layoutManager.enableScrollVertically(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the static field would keep holding a detached row, and a later touch
        // elsewhere would call closeMenu on it.
        if (viewCache == this) {
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
