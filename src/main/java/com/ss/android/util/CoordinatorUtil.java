package com.ss.android.util;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * Converts between the coordinates of a view and those of a container that holds it.
 */
public class CoordinatorUtil {

    /** The view's bounds in the container's coordinates. */
    public static Rect getBoundsInContainer(View view, View container) {
        int[] offset = offset(view, container);
        return new Rect(offset[0], offset[1], offset[0] + view.getWidth(), offset[1] + view.getHeight());
    }

    /** Moves a point given in the container's coordinates into the view's coordinates. */
    public static void toViewPoint(View view, View container, Point point) {
        int[] offset = offset(view, container);
        point.offset(-offset[0], -offset[1]);
    }

    private static int[] offset(View view, View container) {
        int[] viewLoc = new int[2];
        int[] containerLoc = new int[2];
        view.getLocationOnScreen(viewLoc);
        if (container != null) {
            container.getLocationOnScreen(containerLoc);
        }
        return new int[]{viewLoc[0] - containerLoc[0], viewLoc[1] - containerLoc[1]};
    }
}
