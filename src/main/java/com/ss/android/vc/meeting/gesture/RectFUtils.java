/*
 * Small RectF helpers: a validity test that requires positive width and height beyond the float
 * tolerance, and a null-tolerant reset of all four edges to zero.
 */
package com.ss.android.vc.meeting.gesture;

import android.graphics.RectF;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RectFUtils {

    public static IMoss changeQuickRedirect;

    public static boolean isRectFValid(RectF rectF) {
        if (MossProxy.iS(new Object[]{rectF}, null, changeQuickRedirect, true, 37567, new Class[]{RectF.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{rectF}, null, changeQuickRedirect, true, 37567, new Class[]{RectF.class}, Boolean.TYPE);
        }
        if (rectF == null) {
            return false;
        }
        // A zero-size or inverted rect is invalid; for example left 10 and right 10 fail the width
        // test.
        return MathUtils.isFloatBigger(rectF.right, rectF.left)
                && MathUtils.isFloatBigger(rectF.bottom, rectF.top);
    }

    public static void clear(RectF rectF) {
        if (rectF == null) {
            return;
        }
        // After clearing, isRectFValid returns false for this rect.
        rectF.left = rectF.right = rectF.top = rectF.bottom = 0;
    }
}
