/*
 * Grows a view's touch area by size pixels on each side through a delegate on its parent; a view
 * with no parent is left alone.
 */
package com.ss.android.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Widens the area of a view that takes touches.
 */
public class TouchUtils {

    public static void expandTouchArea(final View view, final int size) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted to the parent's queue so the hit rectangle is read on a later turn, not during
        // this call; e.g. a 40 by 40 view with size 10 takes touches in 60 by 60.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= size;
                rect.bottom += size;
                rect.left -= size;
                rect.right += size;
                // A parent holds one delegate, so a second call for another child of the same
                // parent replaces this one.
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
