/*
 * Builds dialogs of several kinds: two-button confirm dialogs, single-button dialogs, dialogs that
 * wrap a caller's view, and a centered tip dialog with an optionally spinning icon. The shorter
 * overloads fill in defaults and delegate to fuller ones, so the behavior lives in
 * generateWhiteNormalDialog with two listeners, generateSingleButtonDialog with a key listener,
 * and generateCustomViewDialog with a style. The CommonDialog builders show the dialog before
 * returning it. The custom-view and turning-icon builders return it unshown for the caller to
 * show. Every static method first offers the call to the hotfix hook, and when the hook takes
 * over, its result replaces the local work.
 */
package com.ss.android.lark.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.BaseDialog;
import com.ss.android.lark.ui.CommonDialog;
import com.ss.android.lark.utils.R;
import com.ss.android.util.UIUtils;

public class DialogUtils {
    /**
     * Holds the same value as the literal 17 that the builders pass to setMessageTextSize.
     */
    public static final int DIALOG_CONTENT_TEXT_SIZE_17 = 17;
    // Hotfix hook: when a patch supports a method, the call is dispatched to the patch instead.
    public static IMoss changeQuickRedirect;

    public DialogUtils() {
    }

    /**
     * Builds, dims and shows a two-button CommonDialog, then returns it, with the negative action
     * on the left button and the positive on the right. Both wrapped listeners receive the dialog
     * and 0 as the which argument, so one shared listener cannot tell the buttons apart by it. A
     * null listener means nothing is called back for that button.
     */
    public static CommonDialog generateWhiteNormalDialog(final Context context, String title, String msg, String positiveText, String negativeText, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        if (MossProxy.iS(new Object[]{context, title, msg, positiveText, negativeText, onPositiveClickListener, onNegativeClickListener}, (Object)null, changeQuickRedirect, true, 25729, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, CommonDialog.class)) {
            return (CommonDialog)MossProxy.aD(new Object[]{context, title, msg, positiveText, negativeText, onPositiveClickListener, onNegativeClickListener}, (Object)null, changeQuickRedirect, true, 25729, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, CommonDialog.class);
        } else {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            // TextUtils.isEmpty covers both null and "". With no title, the message is restyled to
            // style 1, size 17 and color lkui_N900. With a title, CommonDialog's default message
            // style stays.
            if (TextUtils.isEmpty(title)) {
                dialog.setMessageTextStyle(1);
                dialog.setMessageTextSize(17);
                dialog.setMessageTextColor(UIUtils.getColor(context, R.color.lkui_N900));
            }

            dialog.setLeftButton(negativeText, new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 25739, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 25739, new Class[]{View.class}, Void.TYPE);
                    } else if (onNegativeClickListener != null) {
                        onNegativeClickListener.onClick(dialog, 0);
                    }

                }
            });
            dialog.setRightButton(positiveText, new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 25740, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 25740, new Class[]{View.class}, Void.TYPE);
                    } else if (onPositiveClickListener != null) {
                        onPositiveClickListener.onClick(dialog, 0);
                    }

                }
            });
            // The window is checked for null before the dim is set, and the dim is applied before
            // show() so the first frame is already dimmed.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setDimAmount(0.3F);
            }

            // The dialog is shown before it is returned, so anything a caller changes on the
            // result applies to a dialog already on screen.
            dialog.show();
            return dialog;
        }
    }

    /**
     * The single listener serves only the right (positive) button. The left button gets null, so
     * tapping it calls nothing back.
     */
    public static CommonDialog generateWhiteNormalDialog(Context context, String title, String msg, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener) {
        return MossProxy.iS(new Object[]{context, title, msg, positiveText, negativeText, onClickListener}, (Object)null, changeQuickRedirect, true, 25730, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, CommonDialog.class) ? (CommonDialog)MossProxy.aD(new Object[]{context, title, msg, positiveText, negativeText, onClickListener}, (Object)null, changeQuickRedirect, true, 25730, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, CommonDialog.class) : generateWhiteNormalDialog(context, title, msg, positiveText, negativeText, onClickListener, (DialogInterface.OnClickListener)null);
    }

    /**
     * Arguments move one slot. "" fills the title, so the empty-title message styling applies;
     * title becomes the message; msg becomes the button text; and no click listener is attached.
     */
    public static Dialog generateSingleButtonDialog(Context context, String title, String msg) {
        return MossProxy.iS(new Object[]{context, title, msg}, (Object)null, changeQuickRedirect, true, 25731, new Class[]{Context.class, String.class, String.class}, Dialog.class) ? (Dialog)MossProxy.aD(new Object[]{context, title, msg}, (Object)null, changeQuickRedirect, true, 25731, new Class[]{Context.class, String.class, String.class}, Dialog.class) : generateSingleButtonDialog(context, "", title, msg, (DialogInterface.OnClickListener)null);
    }

    /**
     * Delegates with no key listener, so keys follow the dialog's default handling.
     */
    public static Dialog generateSingleButtonDialog(Context context, String title, String msg, String btnText, DialogInterface.OnClickListener onClickListener) {
        return MossProxy.iS(new Object[]{context, title, msg, btnText, onClickListener}, (Object)null, changeQuickRedirect, true, 25732, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Dialog.class) ? (Dialog)MossProxy.aD(new Object[]{context, title, msg, btnText, onClickListener}, (Object)null, changeQuickRedirect, true, 25732, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class}, Dialog.class) : generateSingleButtonDialog(context, title, msg, btnText, onClickListener, (DialogInterface.OnKeyListener)null);
    }

    /**
     * Built the same way as generateWhiteNormalDialog but with one button. The listener again
     * receives the dialog and 0, and the dialog is shown before it is returned.
     */
    public static Dialog generateSingleButtonDialog(Context context, String title, String msg, String btnText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnKeyListener onKeyListener) {
        if (MossProxy.iS(new Object[]{context, title, msg, btnText, onClickListener, onKeyListener}, (Object)null, changeQuickRedirect, true, 25733, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, DialogInterface.OnKeyListener.class}, Dialog.class)) {
            return (Dialog)MossProxy.aD(new Object[]{context, title, msg, btnText, onClickListener, onKeyListener}, (Object)null, changeQuickRedirect, true, 25733, new Class[]{Context.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, DialogInterface.OnKeyListener.class}, Dialog.class);
        } else {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            if (TextUtils.isEmpty(title)) {
                dialog.setMessageTextStyle(1);
                dialog.setMessageTextSize(17);
                dialog.setMessageTextColor(UIUtils.getColor(context, R.color.lkui_N900));
            }

            dialog.setSingleButton(btnText, new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 25741, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 25741, new Class[]{View.class}, Void.TYPE);
                    } else if (onClickListener != null) {
                        onClickListener.onClick(dialog, 0);
                    }

                }
            }, true);
            // The key listener is set only when one is supplied, so a null argument leaves the
            // dialog's current key handling unchanged.
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }

            dialog.show();
            return dialog;
        }
    }

    /**
     * Wraps the caller's view in a BaseDialog themed by style and returns it unshown. isCancle
     * controls only whether a touch outside the window dismisses it.
     */
    public static Dialog generateCustomViewDialog(Context context, View view, int style, boolean isCancle) {
        if (MossProxy.iS(new Object[]{context, view, style, isCancle ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 25734, new Class[]{Context.class, View.class, Integer.TYPE, Boolean.TYPE}, Dialog.class)) {
            return (Dialog)MossProxy.aD(new Object[]{context, view, style, isCancle ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 25734, new Class[]{Context.class, View.class, Integer.TYPE, Boolean.TYPE}, Dialog.class);
        } else {
            Dialog dialogBase = new BaseDialog(context, style);
            dialogBase.setContentView(view);
            dialogBase.setCanceledOnTouchOutside(isCancle);
            return dialogBase;
        }
    }

    /**
     * Defaults to dismissal on outside touch and reaches the UtilsPopDialog theme through the
     * three-argument overload.
     */
    public static Dialog generateCustomViewDialog(Context context, View view) {
        return MossProxy.iS(new Object[]{context, view}, (Object)null, changeQuickRedirect, true, 25735, new Class[]{Context.class, View.class}, Dialog.class) ? (Dialog)MossProxy.aD(new Object[]{context, view}, (Object)null, changeQuickRedirect, true, 25735, new Class[]{Context.class, View.class}, Dialog.class) : generateCustomViewDialog(context, view, true);
    }

    /**
     * Same as the four-argument form, with the style fixed to UtilsPopDialog.
     */
    public static Dialog generateCustomViewDialog(Context context, View view, boolean isCancle) {
        if (MossProxy.iS(new Object[]{context, view, isCancle ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 25736, new Class[]{Context.class, View.class, Boolean.TYPE}, Dialog.class)) {
            return (Dialog)MossProxy.aD(new Object[]{context, view, isCancle ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 25736, new Class[]{Context.class, View.class, Boolean.TYPE}, Dialog.class);
        } else {
            Dialog dialogBase = new BaseDialog(context, R.style.UtilsPopDialog);
            dialogBase.setContentView(view);
            dialogBase.setCanceledOnTouchOutside(isCancle);
            return dialogBase;
        }
    }

    public static Dialog generateDialogWithTurningIcon(Context context, int iconRes, String tip, boolean doAnimation) {
        if (MossProxy.iS(new Object[]{context, iconRes, tip, doAnimation ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 25737, new Class[]{Context.class, Integer.TYPE, String.class, Boolean.TYPE}, Dialog.class)) {
            return (Dialog)MossProxy.aD(new Object[]{context, iconRes, tip, doAnimation ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 25737, new Class[]{Context.class, Integer.TYPE, String.class, Boolean.TYPE}, Dialog.class);
        } else {
            // The context is cast to Activity for both the dialog and the inflater, so a
            // non-Activity context throws ClassCastException. Inflating with a null parent drops
            // the layout root's layout_ attributes, and the window width is set below instead.
            // Outside touches do not dismiss this dialog.
            Dialog dialog = generateCustomViewDialog((Activity)context, LayoutInflater.from((Activity)context).inflate(R.layout.custom_popupwindow_layout, null), false);
            // Looked up on the dialog after setContentView, so the inflated views are reachable. A
            // missing id yields null, which handleViewState treats as nothing to update.
            ImageView iconIv = (ImageView)dialog.findViewById(R.id.popup_icon_iv);
            TextView tipTv = (TextView)dialog.findViewById(R.id.popup_text_tv);
            handleViewState(iconRes, tip, doAnimation, iconIv, tipTv, context);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window takes the full screen width and is centered. No dim amount is set here.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.UtilsAnimBottom);
            // Returned unshown, so the caller decides when to show it.
            return dialog;
        }
    }

    /**
     * Fills in the tip text and sets the icon's visibility, image and rotation. If either view is
     * null, nothing is changed.
     */
    private static void handleViewState(int iconRes, String tip, boolean doAnimation, ImageView iconIv, TextView tipTv, Context context) {
        if (MossProxy.iS(new Object[]{iconRes, tip, doAnimation ? (byte)1 : 0, iconIv, tipTv, context}, (Object)null, changeQuickRedirect, true, 25738, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, ImageView.class, TextView.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iconRes, tip, doAnimation ? (byte)1 : 0, iconIv, tipTv, context}, (Object)null, changeQuickRedirect, true, 25738, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, ImageView.class, TextView.class, Context.class}, Void.TYPE);
        } else if (iconIv != null && tipTv != null) {
            tipTv.setText(tip);
            // -1 means no icon
            if (iconRes == -1) {
                iconIv.setVisibility(View.GONE);
            } else {
                // Visibility is set explicitly in both branches, so the icon's state depends only
                // on iconRes and not on the layout's default.
                iconIv.setImageDrawable(UIUtils.getDrawable(context, iconRes));
                iconIv.setVisibility(View.VISIBLE);
                if (doAnimation) {
                    // Endless rotation around the icon's own center
                    RotateAnimation rotateAnim = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    // Linear interpolation keeps the speed constant. With a 1200 ms duration,
                    // INFINITE repeats and RESTART mode, each pass runs from 0 to 360 degrees and
                    // jumps back to 0, which is the same angle. The result is one full turn every
                    // 1.2 seconds.
                    rotateAnim.setInterpolator(new LinearInterpolator());
                    rotateAnim.setDuration(1200L);
                    rotateAnim.setRepeatCount(Animation.INFINITE);
                    rotateAnim.setRepeatMode(Animation.RESTART);
                    iconIv.startAnimation(rotateAnim);
                }
            }

        }
    }
}
