/*
 * Float helpers for gesture math: the Euclidean distance between two points, and comparisons that
 * treat values within a fixed tolerance as equal so rounding noise cannot flip a result.
 */
package com.ss.android.vc.meeting.gesture;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MathUtils {

    /**
     * Tolerance for all three comparisons; a difference of exactly this size counts as neither
     * equal, bigger nor smaller.
     */
    private static final float FLOAT_EPSILON = 0.00001f;

    public static IMoss changeQuickRedirect;

    public static float getDistance(float x1, float y1, float x2, float y2) {
        // When MossProxy.iS reports a redirect, the result comes from MossProxy.aD and the local
        // computation is skipped; the same guard recurs in methods below.
        if (MossProxy.iS(new Object[]{new Float(x1), new Float(y1), new Float(x2), new Float(y2)}, null, changeQuickRedirect, true, 37565, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)) {
            return (Float) MossProxy.aD(new Object[]{new Float(x1), new Float(y1), new Float(x2), new Float(y2)}, null, changeQuickRedirect, true, 37565, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE);
        }
        float x = x1 - x2;
        float y = y1 - y2;
        // Example: (0,0) and (3,4) give sqrt(9 + 16) = 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean isFloatEqual(float num1, float num2) {
        if (MossProxy.iS(new Object[]{new Float(num1), new Float(num2)}, null, changeQuickRedirect, true, 37566, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{new Float(num1), new Float(num2)}, null, changeQuickRedirect, true, 37566, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE);
        }
        return Math.abs(num1 - num2) < FLOAT_EPSILON;
    }

    public static boolean isFloatBigger(float num1, float num2) {
        // Must exceed num2 by more than the tolerance, so 1.000005 is not bigger than 1.
        return num1 - num2 > FLOAT_EPSILON;
    }

    public static boolean isFloatSmaller(float num1, float num2) {
        // Mirror of isFloatBigger: num1 must fall short of num2 by more than the tolerance.
        return num2 - num1 > FLOAT_EPSILON;
    }


}
