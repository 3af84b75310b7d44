/*
 * Compares two floats with a fixed tolerance instead of exact equality, after the MossProxy guard
 * that every method here starts with.
 */
package com.ss.android.photoeditor.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FloatEqualsUtil {
  /**
   * The bound is strict: a difference of exactly 0.001 or more counts as unequal.
   */
  private final static float EQUAL_FLOAT_MARGIN = 0.001f;

  public static boolean approximatelyEquals(float d1, float d2) {
    if (MossProxy.iS(new Object[]{d1, d2}, null, changeQuickRedirect, true, 31747, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
      return ((Boolean) MossProxy.aD(new Object[]{d1, d2}, null, changeQuickRedirect, true, 31747, new Class[]{Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue();
    }
    // For example, 1.0f and 1.0005f differ by about 0.0005, so the result is true; NaN on either
    // side makes it false.
    return Math.abs(d1 - d2) < EQUAL_FLOAT_MARGIN;
  }

  public static IMoss changeQuickRedirect;
}
