/*
 * Converts between dp, sp and pixels using the display metrics of the given context, reads
 * resources through the context, and toggles view visibility with null views ignored.
 * isContextValid unwraps context wrappers until it meets an activity, whose running state then
 * decides.
 */
package com.ss.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Unit conversion, resource look-ups and visibility helpers for views.
 */
public class UIUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest: 10dp at density 2.75 is
        // 27.5, plus 0.5 gives 28; negative values truncate toward zero, so -10dp gives -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2Px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(Context context, float dp) {
        // Unrounded, for callers that need fractional pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so the result follows it, unlike
        // the dp conversions.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Pixels to scaled pixels, as TextView.setTextSize takes them. */
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getDimens(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /** Sets the text and shows the view, or hides it when the text is empty and hideWhenEmpty. */
    public static void setTextOrHide(TextView textView, CharSequence text, boolean hideWhenEmpty) {
        if (textView == null) {
            return;
        }
        // With hideWhenEmpty false, empty or null text still shows the view and sets that text.
        if (TextUtils.isEmpty(text) && hideWhenEmpty) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static boolean isActivityRunning(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isContextValid(Context context) {
        // Each wrapper is peeled through its base context; e.g. a wrapper around a finishing
        // activity answers false, while a chain ending at a non-activity context answers true.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return isActivityRunning((Activity) context);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached on a non-wrapper context, or a null one, which answers false.
        return context != null;
    }
}
