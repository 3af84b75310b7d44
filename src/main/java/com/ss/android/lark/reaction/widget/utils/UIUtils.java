/*
 * Static UI helpers for resource lookups, dp-to-pixel conversion, measuring, activity liveness
 * checks, ancestor walks for clipping and long clicks, screen height, and Mustache-based text
 * substitution. The resource lookups all go through getResources. Every method first asks
 * MossProxy.iS whether its call is redirected; if it is, the method returns what MossProxy.aD
 * gives instead of running its own body. MoveToUpperThirdListener is a one-shot pre-draw listener
 * that uses getScreenHeight to shift a view so its top sits one third of the way down the screen.
 */
package com.ss.android.lark.reaction.widget.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.samskivert.mustache.Mustache;

import java.util.HashMap;

public class UIUtils {
    /** 方法重定向入口，由 MossProxy 使用 */
    public static IMoss changeQuickRedirect;

    public static Resources getResources(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 24171, new Class[]{Context.class}, Resources.class)) {
            return (Resources) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 24171, new Class[]{Context.class},
                    Resources.class);
        }
        // getString2, getDrawable3 and getColor2 call this rather than context.getResources()
        // directly, so a redirect installed here also changes what those three helpers see.
        return context.getResources();
    }

    public static String getString2(Context context, int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 24172,
                new Class[]{Context.class, int.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 24172,
                    new Class[]{Context.class, int.class}, String.class);
        }
        return getResources(context).getString(resId);
    }

    public static Drawable getDrawable3(Context context, int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 24178,
                new Class[]{Context.class, int.class}, Drawable.class)) {
            return (Drawable) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 24178,
                    new Class[]{Context.class, int.class}, Drawable.class);
        }
        // Resources.getDrawable(int) resolves the drawable without a theme, so theme attributes
        // used inside the resource are not applied.
        return getResources(context).getDrawable(resId);
    }

    public static int getColor2(Context context, int resId) {
        if (MossProxy.iS(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 24179,
                new Class[]{Context.class, int.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{context, new Integer(resId)}, null, changeQuickRedirect, true, 24179,
                    new Class[]{Context.class, int.class}, int.class);
        }
        // Resources.getColor(int) is also resolved without a theme, so themed color state lists do
        // not pick up theme attributes.
        return getResources(context).getColor(resId);
    }

    public static int measureViewWidth(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 24190, new Class[]{View.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 24190, new Class[]{View.class}, int.class);
        }
        if (view != null) {
            // An UNSPECIFIED spec of size 0 in both directions lets the view report its own
            // preferred size, not limited by any parent. Only the width is returned, and a null
            // view gives 0.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        }
        return 0;
    }

    /**
     * 根据手机的分辨率单位转成px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        if (MossProxy.iS(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 24194,
                new Class[]{Context.class, float.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 24194,
                    new Class[]{Context.class, float.class}, int.class);
        }
        // density is pixels per dp. Adding 0.5 before the int cast rounds to the nearest value for
        // positive input: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public static boolean isActivityValid(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 24208, new Class[]{Activity.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 24208, new Class[]{Activity.class},
                    boolean.class);
        }
        // A null activity counts as invalid, and the liveness check is never reached for it.
        return activity != null && isActivityAlive(activity);
    }

    private static boolean isActivityAlive(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 24198, new Class[]{Activity.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 24198, new Class[]{Activity.class},
                    boolean.class);
        }
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices can only
        // be checked for finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !activity.isDestroyed() && !activity.isFinishing();
        } else {
            return !activity.isFinishing();
        }
    }

    /**
     * 避免view和子view被父控件截取
     * viewParent ——》 parentParent
     */
    public static void disableParentClipChildren(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 24199, new Class[]{View.class}, void.class)) {
            MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 24199, new Class[]{View.class}, void.class);
            return;
        }
        ViewParent viewParent = null;
        // Clipping is turned off on the grandparent, not on the direct parent, and only when the
        // grandparent is a ViewGroup. If there is no parent or no grandparent, nothing changes.
        // The view itself must be non-null.
        if ((viewParent = view.getParent()) != null) {
            ViewParent parent = null;
            if ((parent = viewParent.getParent()) != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).setClipChildren(false);
            }
        }
    }

    public static boolean performParentLongClick(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 24201, new Class[]{View.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 24201, new Class[]{View.class},
                    boolean.class);
        }
        if (view == null) {
            return false;
        }
        // Walks upward one ancestor at a time and stops at the first parent that is not a
        // ViewGroup, such as the view root. The first long-clickable ancestor gets
        // performLongClick, and the method returns true whatever that call returned.
        for (ViewParent parent = view.getParent(); parent != null && (parent instanceof ViewGroup); parent = parent.getParent()) {
            ViewGroup parent2 = (ViewGroup) parent;
            if (parent2.isLongClickable()) {
                parent2.performLongClick();
                return true;
            }
        }
        return false;
    }



    /**
     * 获取屏幕高度像素值
     */
    public static int getScreenHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 24203, new Class[]{Context.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 24203, new Class[]{Context.class},
                    int.class);
        }
        // getRealMetrics reports the full display height, including areas such as system bars that
        // getMetrics may leave out.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static String getStringWithReplacement(Context context, int resId,String replacement, String replaceStr){
        if (MossProxy.iS(new Object[]{context, new Integer(resId), replacement, replaceStr}, null, changeQuickRedirect, true, 24207,
                new Class[]{Context.class, int.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, new Integer(resId), replacement, replaceStr}, null, changeQuickRedirect, true, 24207,
                    new Class[]{Context.class, int.class, String.class, String.class}, String.class);
        }
        String ret = getString2(context, resId);
        // If either argument is null, the resource text is returned untouched, template tags
        // included.
        if (replacement == null || replaceStr == null) {
            return ret;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put(replacement, replaceStr);
        // The resource text is compiled as a Mustache template with one variable, named by
        // replacement. escapeHTML(false) inserts replaceStr verbatim: text Hi {{name}} with
        // replacement name and replaceStr Ann gives Hi Ann.
        ret = Mustache.compiler().escapeHTML(false).compile(ret).execute(map);
        return ret;
    }

    public static final class MoveToUpperThirdListener implements ViewTreeObserver.OnPreDrawListener {
        /** 方法重定向入口，由 MossProxy 使用 */
        public static IMoss changeQuickRedirect;
        /**
         * onPreDraw reads both fields, so they must be set before the listener is registered;
         * context supplies the screen height.
         */
        View view;
        Context context;

        @Override
        public boolean onPreDraw() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24209, new Class[0], boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24209, new Class[0], boolean.class);
            }
            // Removing itself first makes the shift happen on a single pre-draw pass, so later
            // layouts do not move the view again.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            // 将view移动到屏幕高度三分之一处
            float newY = UIUtils.getScreenHeight(context) / 3f;
            int[] pos = new int[2];
            view.getLocationOnScreen(pos);
            // Subtracting the current translation gives the untranslated screen top. For example,
            // with a screen height of 1800 the target is 600; a view at 900 with translation 100
            // has originalY 800 and gets translation -200.
            float originalY = pos[1] - view.getTranslationY();
            newY = newY - originalY;
            view.setTranslationY(newY);
            // Returning false cancels this drawing pass, so the view is drawn with its new
            // translation on a later pass.
            return false;
        }
    }
}
