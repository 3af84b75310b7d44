/*
 * Places an existing Dialog's window at one edge of the screen, gives it an enter/exit animation
 * style and a 0.3 dim, then shows it. Each static method first offers the call to the hotfix hook
 * and, if the hook takes it, returns without touching the window. Otherwise it edits the window's
 * LayoutParams, writes them back with setAttributes and calls show() last, so the dialog appears
 * already placed and animated. The dialog must already have a window for getWindow() to return.
 */
package com.ss.android.lark.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.R;
import com.ss.android.util.UIUtils;

public class AnimationUtil {
    // Hotfix hook: when a patch supports a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;

    public AnimationUtil() {
    }

    public static void showDialogFromBottom(Context context, Dialog dialog) {
        // If the hook takes the call, nothing below runs, so this method neither configures nor
        // shows the window.
        if (MossProxy.iS(new Object[]{context, dialog}, (Object)null, changeQuickRedirect, true, 25725, new Class[]{Context.class, Dialog.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, dialog}, (Object)null, changeQuickRedirect, true, 25725, new Class[]{Context.class, Dialog.class}, Void.TYPE);
        } else {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // This is 93.6% of the screen width, truncated by the int cast: a 1080-pixel-wide
            // screen gives 1010.88, so the width is 1010 pixels.
            params.width = (int)((double)context.getResources().getDisplayMetrics().widthPixels * 0.936D);
            // With bottom gravity, y is measured upward from the bottom edge, so the dialog sits
            // the converted 12 dp above it.
            params.y = UIUtils.dp2px(context, 12.0F);
            params.gravity = Gravity.BOTTOM;
            // Applied before show() so the first frame already uses this size and position.
            window.setAttributes(params);
            window.setWindowAnimations(R.style.UtilsAnimBottom);
            window.setDimAmount(0.3F);
            dialog.show();
        }
    }

    public static void showDialogFromRight(Context context, Dialog dialog, float[] positionPercent) {
        if (MossProxy.iS(new Object[]{context, dialog, positionPercent}, (Object)null, changeQuickRedirect, true, 25726, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, dialog, positionPercent}, (Object)null, changeQuickRedirect, true, 25726, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE);
        } else {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            // Window margins are fractions of the screen, so the converted pixel value is divided
            // by the screen size. If dp2px returns 48 on a 1080-pixel-wide screen,
            // horizontalMargin is 48/1080 ≈ 0.044, measured from the right edge. The array must
            // hold at least two values or indexing throws.
            params.horizontalMargin = (float)UIUtils.dp2px(context, positionPercent[0]) / (float)dm.widthPixels;
            params.verticalMargin = (float)UIUtils.dp2px(context, positionPercent[1]) / (float)dm.heightPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.UtilsAnimRightDialog);
            window.setDimAmount(0.3F);
            dialog.show();
        }
    }

    public static void showDialogFromLeft(Context context, Dialog dialog, float[] positionPercent) {
        if (MossProxy.iS(new Object[]{context, dialog, positionPercent}, (Object)null, changeQuickRedirect, true, 25727, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, dialog, positionPercent}, (Object)null, changeQuickRedirect, true, 25727, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE);
        } else {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            // This is the same fraction as in showDialogFromRight, measured here from the left
            // edge because of LEFT gravity.
            params.horizontalMargin = (float)UIUtils.dp2px(context, positionPercent[0]) / (float)dm.widthPixels;
            params.verticalMargin = (float)UIUtils.dp2px(context, positionPercent[1]) / (float)dm.heightPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.UtilsAnimRightDialog);
            window.setDimAmount(0.3F);
            dialog.show();
        }
    }

    public static void showDialogFromRightWithOffset(Context context, Dialog dialog, float[] offsetxy) {
        if (MossProxy.iS(new Object[]{context, dialog, offsetxy}, (Object)null, changeQuickRedirect, true, 25728, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, dialog, offsetxy}, (Object)null, changeQuickRedirect, true, 25728, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE);
        } else {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            // Unlike the margin-based variants, x and y here are plain pixel offsets from the
            // right and top edges that TOP|RIGHT gravity selects. offsetxy needs at least two
            // entries.
            params.x = UIUtils.dp2px(context, offsetxy[0]);
            params.y = UIUtils.dp2px(context, offsetxy[1]);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.UtilsAnimRightDialog);
            window.setDimAmount(0.3F);
            dialog.show();
        }
    }
}
