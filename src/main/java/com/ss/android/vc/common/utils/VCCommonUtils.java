/*
 * Static helpers that resolve resources and dp/px conversions through the app context from
 * VcContextDeps, and check whether a Context still leads to a live Activity.
 */
package com.ss.android.vc.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.ss.android.util.UIUtils;
import com.ss.android.vc.dependency.VcContextDeps;

public class VCCommonUtils {

    /**
     * Both conversions use the application context's display metrics and narrow the double
     * argument to float.
     */
    public static int dp2px(double dp) {
        return UIUtils.dp2px(VcContextDeps.getAppContext(), (float) dp);
    }

    public static int px2dp(double pxValue) {
        return UIUtils.px2dp(VcContextDeps.getAppContext(), (float) pxValue);
    }

    public static String getString(@StringRes int resId) {
        return VcContextDeps.getAppContext().getResources().getString(resId);
    }

    public static int getDimenPx(@DimenRes int dimenRes) {
        return VcContextDeps.getAppContext().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Reads an integer resource and widens it to long.
     */
    public static long getValueInt(int resId) {
        return VcContextDeps.getAppContext().getResources().getInteger(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(VcContextDeps.getAppContext(), resId);
    }

    /**
     * Converts dp to px through TypedValue; the cast truncates, so 1.5 dp at density 1.5 gives
     * 2.25 and returns 2.
     */
    public static int applyDimension(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, VcContextDeps.getAppContext().getResources().getDisplayMetrics());
    }

    public static boolean checkDialogContext(Context context) {
        if (context == null) {
            return false;
        }

        // Unwraps only one ContextThemeWrapper layer; a deeper wrapper chain, or any other wrapper
        // type, ends up returning false.
        if (context instanceof ContextThemeWrapper) {
            context = ((ContextThemeWrapper) context).getBaseContext();
        }

        if (!(context instanceof Activity)) {
            return false;
        }

        if (!checkActivity((Activity) context)) {
            return false;
        }
        return true;
    }

    public static boolean checkActivity(Activity activity) {
        // A finishing or restricted activity is not usable for dialogs.
        if (activity == null || activity.isFinishing() || activity.isRestricted()) {
            return false;
        }

        // isDestroyed exists only from API 17, so older devices skip the check; any exception or
        // error thrown there falls through to returning true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                return !activity.isDestroyed();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity; a chain that ends in a
     * non-wrapper, non-Activity context yields null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
