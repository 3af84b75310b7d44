/*
 * The drag-move kind of DragEvent; it passes all nine values to DragEvent unchanged and adds
 * nothing.
 */
package com.ss.android.dragger;

import android.view.View;

public class DragMoveEvent extends DragEvent {
    public DragMoveEvent(int x, int y, float rawX, float rawY, int downX, int downY, View source,
            DragView dragView, View target) {
        super(x, y, rawX, rawY, downX, downY, source, dragView, target);
    }
}
