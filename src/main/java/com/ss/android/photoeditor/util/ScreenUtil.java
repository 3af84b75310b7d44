/*
 * Converts dp values to pixels using the display density from Resources.getSystem().
 */
package com.ss.android.photoeditor.util;

import android.content.res.Resources;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ScreenUtil {

  public static int dpToPx(int dp) {
    if (MossProxy.iS(new Object[]{dp}, null, changeQuickRedirect, true, 31762, new Class[]{Integer.TYPE}, Integer.TYPE)) {
      return ((Integer) MossProxy.aD(new Object[]{dp}, null, changeQuickRedirect, true, 31762, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
    }
    // The +0.5 before the int cast rounds to nearest for positive values: 3 dp at density 2.75
    // gives 8.25 + 0.5 = 8.75, cast to 8. For negative dp the cast truncates toward zero instead.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public static float dpToPxFloat(float dp) {
    if (MossProxy.iS(new Object[]{dp}, null, changeQuickRedirect, true, 31763, new Class[]{Float.TYPE}, Float.TYPE)) {
      return ((Float) MossProxy.aD(new Object[]{dp}, null, changeQuickRedirect, true, 31763, new Class[]{Float.TYPE}, Float.TYPE)).floatValue();
    }
    // No +0.5 is added since nothing is truncated. 10 dp at density 2 gives 20.
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  public static IMoss changeQuickRedirect;
}
