package com.norriren.component.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Unit and colour helpers of the LKUI widgets.
 */
public class LKUIUtils {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp2px(context, dp) + 0.5f);
    }

    /** The colour with its alpha replaced by alpha (0..1). */
    public static int getColorWithAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColorWithAlpha(Context context, @ColorRes int colorRes, float alpha) {
        return getColorWithAlpha(ContextCompat.getColor(context, colorRes), alpha);
    }

    /** LKUI toasts show in the middle of the screen. */
    public static void prepareToast(Toast toast) {
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
}
