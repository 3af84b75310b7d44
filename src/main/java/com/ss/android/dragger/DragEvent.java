package com.ss.android.dragger;

import android.graphics.Point;
import android.view.View;

/**
 * A step of a drag: the point in the container, the raw (screen) point, the down point in the
 * source, the source, its drag view and the target under the point (null over no target).
 */
public class DragEvent {
    public final int x;
    public final int y;
    public final float rawX;
    public final float rawY;
    public final int downX;
    public final int downY;
    public final View source;
    public final DragView dragView;
    public final View target;
    private Point previous;

    public DragEvent(int x, int y, float rawX, float rawY, int downX, int downY, View source,
            DragView dragView, View target) {
        this.x = x;
        this.y = y;
        this.rawX = rawX;
        this.rawY = rawY;
        this.downX = downX;
        this.downY = downY;
        this.source = source;
        this.dragView = dragView;
        this.target = target;
    }

    /** Keeps the point of the move event before this one. */
    public void setPrevious(Point previous) {
        this.previous = previous;
    }

    /** The point of this event. */
    public Point getPoint() {
        return new Point(x, y);
    }

    /** The point of the move event before this one, or null. */
    public Point getPrevious() {
        return previous;
    }
}
