package com.ss.android.floatbubble;

import android.content.Context;

/**
 * Stand-in for the float bubble library's measure helper (the library is not served): dp to
 * pixels for the context's screen density.
 */
public class FBMeatureUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
