/*
 * Static Android UI helpers: resource and drawable lookup, view visibility, dp-to-pixel
 * conversion, activity liveness checks, window dimming, and cached navigation-bar and physical
 * screen heights. Every method first passes its arguments, a numeric id and its parameter and
 * return types to MossProxy.iS. When that returns true, the method returns or discards what
 * MossProxy.aD gives and skips its own body. The two height values live in static fields that are
 * filled on the first successful lookup and shared by all callers. The nested pre-draw listener
 * uses the cached screen height to shift a view once, just before it is drawn.
 */
package com.ss.android.lark.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v7.content.res.AppCompatResources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class UiUtils {
    /**
     * Handle passed to every MossProxy check in this class; static methods pass a null instance
     * and true, while the listener's instance method passes this and false.
     */
    public static IMoss mossHandle;
    /**
     * -1 means not yet looked up; once the system dimension is found, its pixel value is stored
     * and reused, even when that value is 0.
     */
    private static int navigationBarHeight = -1;
    private static int screenHeight = 0;             //该值在这里代表的是屏幕的物理高度而非有效高度

    public static Resources getResources(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 25237, new Class[]{Context.class}, Resources.class)) {
            return (Resources) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 25237, new Class[]{Context.class}, Resources.class);
        }
        return context.getResources();
    }

    public static String getString(Context context, int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, mossHandle, true, 25238, new Class[]{Context.class, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, mossHandle, true, 25238, new Class[]{Context.class, Integer.TYPE}, String.class);
        }
        // Goes through getResources above, so that method's MossProxy check also runs before the
        // string lookup.
        return getResources(context).getString(resId);
    }

    /**
     * api >= 23 时给 decorView 设置前景 drawable，否则设置窗口透明度
     *
     * @param alpha 窗口透明度（api < 23 时使用）
     */
    public static void setWindowDim(Activity activity, float alpha, Drawable drawable) {
        if (MossProxy.iS(new Object[]{activity, new Float(alpha), drawable}, null, mossHandle, true, 25244, new Class[]{Activity.class, Float.TYPE, Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Float(alpha), drawable}, null, mossHandle, true, 25244, new Class[]{Activity.class, Float.TYPE, Drawable.class}, Void.TYPE);
            return;
        }
        // A null activity or null window makes this a no-op; on API 23 and up alpha is ignored and
        // a null drawable clears the foreground, while below 23 the drawable is ignored and alpha
        // applies to the whole window.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View view = window.getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setForeground(drawable);
                } else {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.alpha = alpha;
                    window.setAttributes(layoutParams);
                }
            }
        }
    }

    public static void showView(View view) {
        if (MossProxy.iS(new Object[]{view}, null, mossHandle, true, 25245, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, mossHandle, true, 25245, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (MossProxy.iS(new Object[]{view}, null, mossHandle, true, 25246, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, null, mossHandle, true, 25246, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (view != null) {
            // GONE rather than INVISIBLE, so the view also stops taking layout space; a null view
            // is ignored.
            view.setVisibility(View.GONE);
        }
    }

    public static int dpToPx(Context context, float dp) {
        if (MossProxy.iS(new Object[]{context, new Float(dp)}, null, mossHandle, true, 25250, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, new Float(dp)}, null, mossHandle, true, 25250, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28 px; negative results truncate toward zero, so -3 dp
        // at density 1.5 gives -4.5 + 0.5 = -4.0, so -4 px.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean isActivityActive(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, mossHandle, true, 25252, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, mossHandle, true, 25252, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        // Null short-circuits to false before isActivityAlive, which dereferences the activity
        // without its own null check.
        if (activity == null || !isActivityAlive(activity)) return false;
        return true;
    }

    private static boolean isActivityAlive(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, mossHandle, true, 25253, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, mossHandle, true, 25253, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        // An activity that is destroyed, or one that is already finishing, counts as not alive.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, mossHandle, true, 25254, new Class[]{Context.class, Integer.TYPE}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, mossHandle, true, 25254, new Class[]{Context.class, Integer.TYPE}, Drawable.class);
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    public static int getNavigationBarHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 25255, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 25255, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        if (navigationBarHeight == -1) {
            Resources resources = context.getResources();
            // Looks up the platform's own dimen by name; getIdentifier returns 0 when no such
            // resource exists, which the check below treats as not found.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                return navigationBarHeight;
            }
            // 取不到时返回 0，不缓存
            return 0;
        }
        return navigationBarHeight;
    }

    /**
     * 此处获取的是屏幕的物理高度而非有效高度，结果会被缓存
     */
    public static int getScreenHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 25256, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, mossHandle, true, 25256, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        // 0 marks an empty cache; the first non-zero measurement is kept and returned on every
        // later call whatever context is passed, so it reflects the orientation at that first
        // call.
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            // getRealMetrics includes the area taken by system bars, unlike getMetrics.
            display.getRealMetrics(metrics);
            screenHeight = metrics.heightPixels;
            return metrics.heightPixels;
        }
        return screenHeight;
    }

    /**
     * One-shot pre-draw listener that sets the view's translationY so its top edge lands at one
     * third of the physical screen height.
     */
    public static final class MoveToUpperThirdListener implements ViewTreeObserver.OnPreDrawListener {
        public static IMoss mossHandle;
        final Context context;
        final View view;

        MoveToUpperThirdListener(View view, Context context) {
            this.view = view;
            this.context = context;
        }

        @Override
        public boolean onPreDraw() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 25258, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 25258, new Class[0], Boolean.TYPE)).booleanValue();
            }
            // Removed first so the shift runs for only one pre-draw; otherwise it would run again
            // before every later draw.
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            // 把 view 移到距屏幕顶部三分之一屏高的位置
            float TO_TOP_AREA_HEIGHT = UiUtils.getScreenHeight(this.context) / 3.0F;
            int[] array_x_y = new int[2];
            this.view.getLocationOnScreen(array_x_y);
            // Subtracting the current translation gives the untranslated top, so the result does
            // not depend on earlier shifts: a 2400 px screen gives a target of 800; a top at 1000
            // with translation 100 means an untranslated top of 900, so the new translation is 800
            // - 900 = -100 and the top lands at 800.
            float newTranslationY = TO_TOP_AREA_HEIGHT - (array_x_y[1] - this.view.getTranslationY());
            this.view.setTranslationY(newTranslationY);
            // Returning false cancels this draw pass, so the next frame is drawn at the new
            // position.
            return false;
        }
    }
}
