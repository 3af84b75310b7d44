/*
 * Static helpers for showing dialogs. showListMenu builds a MenuDialog and shows it from the
 * bottom of the screen. Each AnimationUtil method sets the dialog window's width, gravity and
 * offsets, applies a window animation style, and then calls show. Only showDialogInCenter checks
 * for a null window; the other three dereference it directly and throw if it is missing.
 */
package com.ss.lark.signinsdk.base.widget.menu;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;

import java.util.List;

public class UIMenu {

    public static IMoss changeQuickRedirect;

    /**
     * 从底部弹出列表
     */
    public static void showListMenu(Context context, List<IMenuAction> items) {
        if (MossProxy.iS(new Object[]{context, items}, null, changeQuickRedirect, true, 45465, new Class[]{Context.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, items}, null, changeQuickRedirect, true, 45465, new Class[]{Context.class, List.class}, Void.TYPE);
            return;
        }
        // A new MenuDialog is built on each call and no reference is kept; it closes itself on a
        // row tap or an outside touch.
        MenuDialog menuDialog = new MenuDialog(context, items);
        AnimationUtil.showDialogFromBottom(context, menuDialog.getListDialog());
    }

    public static class AnimationUtil {

        public static IMoss changeQuickRedirect;

        /**
         * 从中央显示dialog
         */
        public static void showDialogInCenter(final Context context, Dialog dialog) {
            if (MossProxy.iS(new Object[]{context, dialog}, null, changeQuickRedirect, true, 45466, new Class[]{Context.class, Dialog.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, dialog}, null, changeQuickRedirect, true, 45466, new Class[]{Context.class, Dialog.class}, Void.TYPE);
                return;
            }
            Window dialogWindow = dialog.getWindow();

            if (dialogWindow == null) {
                // Without a window the dialog is not shown at all.
                return;
            }
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            attributes.width = (int) (d.widthPixels * 0.936); // 宽度设置为屏幕的0.936
            attributes.gravity = Gravity.CENTER; // 设置dialog 在屏幕中央
            dialogWindow.setAttributes(attributes);
            dialogWindow.setWindowAnimations(R.style.AnimBottom);
            dialog.show();
        }

        /**
         * 从底部弹出
         */
        public static void showDialogFromBottom(Context context, Dialog dialog) {
            if (MossProxy.iS(new Object[]{context, dialog}, null, changeQuickRedirect, true, 45467, new Class[]{Context.class, Dialog.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, dialog}, null, changeQuickRedirect, true, 45467, new Class[]{Context.class, Dialog.class}, Void.TYPE);
                return;
            }
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            // Full screen width, anchored to the bottom edge.
            attributes.width = d.widthPixels;
            attributes.gravity = Gravity.BOTTOM; // 设置dialog 在屏幕底部
            dialogWindow.setAttributes(attributes);
            dialogWindow.setWindowAnimations(R.style.AnimBottom);
            dialog.show();
        }

        /**
         * 以mlr, 12为距离两边的边距，从顶部弹出
         */
        public static void showDialogFromTop(Context context, Dialog dialog) {
            if (MossProxy.iS(new Object[]{context, dialog}, null, changeQuickRedirect, true, 45468, new Class[]{Context.class, Dialog.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, dialog}, null, changeQuickRedirect, true, 45468, new Class[]{Context.class, Dialog.class}, Void.TYPE);
                return;
            }

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            // The window is inset by 12 dp on each side and offset 12 dp down from the top. If
            // dp2px(12) gives 36 px, a 1080 px screen yields width 1008 and y 36.
            attributes.width = d.widthPixels - UIUtils.dp2px(context, 12.0f) * 2;
            attributes.y = UIUtils.dp2px(context, 12.0f);
            attributes.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            dialogWindow.setAttributes(attributes);
            dialogWindow.setWindowAnimations(R.style.AnimTopDialog);
            dialog.show();
        }

        /**
         * 以float为距离替代两边的边距，从右边弹出
         *
         * @param distance float[]{mlr, y}
         */
        public static void showDialogFromRight(Context context, Dialog dialog, float[] distance) {
            if (MossProxy.iS(new Object[]{context, dialog, distance}, null, changeQuickRedirect, true, 45469, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, dialog, distance}, null, changeQuickRedirect, true, 45469, new Class[]{Context.class, Dialog.class, float[].class}, Void.TYPE);
                return;
            }

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            attributes.gravity = Gravity.TOP | Gravity.RIGHT;
            float horizontalDp = distance[0];
            float verticalDp = distance[1];
            // WindowManager.LayoutParams margins are fractions of the screen size, not pixels,
            // measured here from the top-right corner. The float divisor keeps the result from
            // truncating to 0. For example, 36 px over 1080 px gives about 0.033.
            attributes.horizontalMargin = UIUtils.dp2px(context, horizontalDp) / (float) displayMetrics.widthPixels;
            attributes.verticalMargin = UIUtils.dp2px(context, verticalDp) / (float) displayMetrics.heightPixels;

            dialogWindow.setAttributes(attributes);
            dialogWindow.setWindowAnimations(R.style.AnimRightDialog);
            dialog.show();
        }
    }
}
