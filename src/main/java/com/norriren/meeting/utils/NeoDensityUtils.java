/*
 * Converts density-independent pixels to device pixels using the display metrics of the
 * application context. The float and int overloads each check MossProxy.iS first under their own
 * id.
 */
package com.norriren.meeting.utils;

import android.util.TypedValue;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;

public class NeoDensityUtils {
    public static IMoss moss;

    public static int dpToPx(float value) {
        if (MossProxy.iS(new Object[]{new Float(value)}, null, moss, true, 10537, new Class[]{float.class},
                int.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Float(value)}, null, moss, true, 10537, new
                    Class[]{float.class}, int.class);
        }
        // The cast truncates toward zero, so at density 1.5 a value of 3 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, NeoAppContext
                .getAppBaseContext().getResources().getDisplayMetrics());
    }

    public static int dpToPx(int value) {
        if (MossProxy.iS(new Object[]{new Integer(value)}, null, moss, true, 10538, new Class[]{int.class},
                int.class)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(value)}, null, moss, true, 10538, new
                    Class[]{int.class}, int.class);
        }
        // The int is widened to float for applyDimension, so the local result matches the float
        // overload for the same value.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, NeoAppContext
                .getAppBaseContext().getResources().getDisplayMetrics());
    }
}
