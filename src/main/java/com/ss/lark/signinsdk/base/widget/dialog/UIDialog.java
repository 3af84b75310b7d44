/*
 * Builds and shows CommonDialog instances for confirm and notice cases. The two builders that
 * construct a dialog directly fill its title and message. When the title is empty they switch the
 * message to bold, size-17 text. They wrap each caller's DialogInterface.OnClickListener in a
 * View.OnClickListener that passes the dialog itself and a which value of 0. The alert and
 * three-argument variants delegate to the five-argument generateSingleButtonDialog, so every
 * builder returns a dialog that is already showing.
 */
package com.ss.lark.signinsdk.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 对话框工具类
 *
 */

public class UIDialog {
    /**
     * Message size used in place of the default whenever the title is null or empty.
     */
    private static final int DIALOG_CONTENT_TEXT_SIZE_17 = 17;
    public static IMoss changeQuickRedirect;

    /**
     * Shows a two-button dialog and returns it already visible. negativeButtonText labels the left
     * button and positiveText the right one. Either listener may be null, in which case a click on
     * that button calls no listener from here.
     */
    public static CommonDialog generateWhiteNormalDialog(Context context, String title, String message,
                                                              String positiveText, String negativeButtonText,
                                                              final DialogInterface.OnClickListener onPositiveClickListener,
                                                              final DialogInterface.OnClickListener onNegativeClickListener) {
        // If MossProxy.iS returns true for these arguments, the value from MossProxy.aD is
        // returned and the body below does not run. The same guard opens most methods and click
        // handlers in this file.
        if (MossProxy.iS(new Object[]{context, title, message, positiveText, negativeButtonText, onPositiveClickListener, onNegativeClickListener}, null, changeQuickRedirect, true, 45429, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, CommonDialog.class)) {
            return (CommonDialog) MossProxy.aD(new Object[]{context, title, message, positiveText, negativeButtonText, onPositiveClickListener, onNegativeClickListener}, null, changeQuickRedirect, true, 45429, new Class[]{Context.class, String.class, String.class, String.class, String.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, CommonDialog.class);


        }
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(title).setMessage(message);
        // TextUtils.isEmpty treats null as empty too, so a null title also gives a bold, size-17
        // message.
        if (TextUtils.isEmpty(title)) {
            dialog.setContentTextStyle(Typeface.BOLD);
            dialog.setContentTextSize(DIALOG_CONTENT_TEXT_SIZE_17);
        }
        // Both buttons report which = 0, so a listener shared by the two buttons cannot tell them
        // apart; pass separate listeners instead.
        dialog.setLeftBtn(negativeButtonText, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45433, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45433, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(dialog, 0);
                }
            }
        }).setRightBtn(positiveText, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45432, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45432, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(dialog, 0);
                }
            }
        });
        // show() runs before returning, so callers receive a dialog that is already on screen.
        dialog.show();
        return dialog;
    }

    /**
     * Same layout and empty-title styling as above, but with one button and no MossProxy guard at
     * method level. The true passed to setSingleBtn is handed to CommonDialog unchanged.
     */
    @Deprecated //Use {@Link generateWhiteNormalDialog}
    public static Dialog generateSingleButtonDialog(Context context, String title, String content,
                                                    String buttonText,
                                                    final DialogInterface.OnClickListener onClickListener) {

        final CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(title).setMessage(content);
        if (TextUtils.isEmpty(title)) {
            dialog.setContentTextStyle(Typeface.BOLD);
            dialog.setContentTextSize(DIALOG_CONTENT_TEXT_SIZE_17);
        }
        dialog.setSingleBtn(buttonText, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45434, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45434, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, 0);
                }
            }
        }, true);
        dialog.show();
        return dialog;
    }

    /**
     * Builds an alert through the five-argument generateSingleButtonDialog with an empty title.
     * The argument named title therefore becomes the message, and content becomes the button
     * label. Tapping the button dismisses the dialog, which fires onDismissListener.
     */
    public static Dialog generateSingleAlertDialog(Context context, String title, String content, final DialogInterface.OnDismissListener onDismissListener) {
        if (MossProxy.iS(new Object[]{context, title, content, onDismissListener}, null, changeQuickRedirect, true, 45430, new Class[]{Context.class, String.class, String.class, DialogInterface.OnDismissListener.class}, Dialog.class)) {
            return (Dialog) MossProxy.aD(new Object[]{context, title, content, onDismissListener}, null, changeQuickRedirect, true, 45430, new Class[]{Context.class, String.class, String.class, DialogInterface.OnDismissListener.class}, Dialog.class);

        }
        // The dialog is already shown when this call returns, so the soft-input mode and dismiss
        // listener below are applied to a visible dialog.
        Dialog dialog = UIDialog.generateSingleButtonDialog(context, "", title, content, new DialogInterface.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 45435, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 45435, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // dismiss() is what leads to the onDismissListener registered just below; a null
                // listener simply means nothing further happens.
                dialog.dismiss();
            }
        });
        // Keeps the soft keyboard hidden while this alert is on screen.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setOnDismissListener(onDismissListener);
        return dialog;
    }

    /**
     * Shorthand with no listener. As with the alert variant, title is shown as the message and
     * content as the button label, and tapping the button calls no listener.
     */
    public static Dialog generateSingleButtonDialog(Context context, String title, String content) {
        if (MossProxy.iS(new Object[]{context, title, content}, null, changeQuickRedirect, true, 45431, new Class[]{Context.class, String.class, String.class}, Dialog.class)) {
            return (Dialog) MossProxy.aD(new Object[]{context, title, content}, null, changeQuickRedirect, true, 45431, new Class[]{Context.class, String.class, String.class}, Dialog.class);

        }
        return generateSingleButtonDialog(context, "", title, content, null);
    }

}
