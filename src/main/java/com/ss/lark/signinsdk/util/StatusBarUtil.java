/*
 * Colours a window's status bar, natively from Lollipop on and on KitKat by placing a coloured
 * view over a translucent status bar. setColor is the core: it darkens the colour through
 * calculateStatusColor, then either sets the window's status bar colour or adds or updates a
 * placeholder view found by a fixed resource id. It finally calls setRootView so content is padded
 * below that view. Each method except calculateStatusColor hands off to MossProxy when its check
 * with changeQuickRedirect and the method's id is true.
 */
package com.ss.lark.signinsdk.util;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class StatusBarUtil {
    public static IMoss changeQuickRedirect;
    /**
     * Marks the placeholder view so that later calls on the same window find and recolour it
     * instead of adding a second one.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.signin_sdk_statusbarutil_fake_status_bar_view;

    public static void setColorNoTranslucent(Context context, Window window, @ColorInt int color) {
        if (MossProxy.iS(new Object[]{context, window, new Integer(color)}, null, changeQuickRedirect, true, 45908, new Class[]{Context.class, Window.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, window, new Integer(color)}, null, changeQuickRedirect, true, 45908, new Class[]{Context.class, Window.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Alpha 0 makes calculateStatusColor return the colour unchanged, so the bar shows
            // exactly the given colour.
            setColor(context, window, color, 0);
        }
    }

    public static void setColor(Context context, Window window, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (MossProxy.iS(new Object[]{context, window, new Integer(color), new Integer(alpha)}, null, changeQuickRedirect, true, 45909, new Class[]{Context.class, Window.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, window, new Integer(color), new Integer(alpha)}, null, changeQuickRedirect, true, 45909, new Class[]{Context.class, Window.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Drawing system bar backgrounds must be enabled and translucency cleared, or
            // setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(calculateStatusColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // translucent status bar with a coloured placeholder view on top
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup viewGroup = (ViewGroup) window.getDecorView();
            // Searching the whole decor view by id keeps repeated calls from stacking views; an
            // existing placeholder is shown again if it was hidden, then recoloured.
            View findViewById = viewGroup.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (findViewById != null) {
                if (findViewById.getVisibility() == View.GONE) {
                    findViewById.setVisibility(View.VISIBLE);
                }
                findViewById.setBackgroundColor(calculateStatusColor(color, alpha));
            } else {
                // The new view is appended as the last child of the decor view.
                viewGroup.addView(createStatusBarView(context, color, alpha));
            }
            // Runs after both branches of the KitKat path, so content is refitted even when only
            // the colour changed.
            setRootView(window);
        }
    }

    private static void setRootView(Window window) {
        if (MossProxy.iS(new Object[]{window}, null, changeQuickRedirect, true, 45910, new Class[]{Window.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{window}, null, changeQuickRedirect, true, 45910, new Class[]{Window.class}, Void.TYPE);
        } else {
            // Only direct children of the content frame are changed; children that are not
            // ViewGroups are skipped.
            ViewGroup viewGroup = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    // Fitting system windows pads the child by the status bar inset, and clipping
                    // to padding keeps its content from drawing into that area under the
                    // placeholder.
                    childAt.setFitsSystemWindows(true);
                    ((ViewGroup) childAt).setClipToPadding(true);
                }
            }
        }
    }

    private static View createStatusBarView(Context context, @ColorInt int color, int alpha) {
        if (MossProxy.iS(new Object[]{context, new Integer(color), new Integer(alpha)}, null, changeQuickRedirect, true, 45911, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context, new Integer(color), new Integer(alpha)}, null, changeQuickRedirect, true, 45911, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, View.class);
        } else {
            View view = new View(context);
            // Width -1 is MATCH_PARENT, so the view spans the screen and is exactly one status bar
            // tall.
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, getStatusBarHeight(context)));
            view.setBackgroundColor(calculateStatusColor(color, alpha));
            view.setId(FAKE_STATUS_BAR_VIEW_ID);
            return view;
        }
    }

    private static int getStatusBarHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45912, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45912, new Class[]{Context.class}, Integer.TYPE)).intValue();
        } else {
            // Looks up the framework dimension by name in the android package and converts it to
            // whole pixels; getIdentifier returns 0 if the name is absent, and
            // getDimensionPixelSize then throws.
            return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        }
    }

    // darkens each RGB channel by alpha/255 and forces full opacity
    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the colour as given, including its own alpha byte, while any other alpha
        // forces the result opaque.
        if (alpha == 0) {
            return color;
        }
        // f is the share of each channel that is kept: alpha 255 gives 0 and so black, while alpha
        // 128 gives about 0.498.
        float f = 1.0f - (((float) alpha) / 255.0f);
        // Adding 0.5 before the cast rounds to nearest; for 0xFF8040C0 with alpha 128, red 128
        // becomes 64, green 64 becomes 32 and blue 192 becomes 96, giving 0xFF402060.
        return ((int) ((((float) (color & 255)) * f) + 0.5d))
                | (((int) ((((float) ((color >> 16) & 255)) * f) + 0.5d)) << 16)
                | 0xff000000
                | (((int) ((((float) ((color >> 8) & 255)) * f) + 0.5d)) << 8);
    }
}
