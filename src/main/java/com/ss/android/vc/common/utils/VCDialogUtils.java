/*
 * Builds and shows the meeting's two-button dialogs through LKUIDialogBuilder and returns the
 * shown dialog so the caller can keep or dismiss it. Every public method except
 * showWithTitleAndCheckBox starts from twoButtons, which adds the left and right action buttons.
 * Each then sets a title, line count, message or content view, and the cancel flags on that
 * builder before calling show or globalShow. The overloads that take resource ids resolve them
 * with context.getString and pass cancelable as true to the CharSequence overload.
 */
package com.ss.android.vc.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.norriren.component.ui.dialog.ILKUIGlobalDialog;
import com.norriren.component.ui.dialog.LKUIDialog;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.meeting.domain.NeoDomainUrls;
import com.ss.android.vc.R;
import com.ss.android.vc.common.widget.checkboxdialog.LKUICheckBoxDialogBuilder;
import com.ss.android.vc.entity.livestream.MsgWithUrlInfo;
import com.ss.android.vc.dependency.VcContextDeps;

/**
 * The meeting's two-button dialogs, built on the LKUI dialog: a title (of at most titleLines
 * lines), an optional message, a left (cancel) and a right (confirm) button.
 */
public class VCDialogUtils {

    /**
     * Puts the left listener on R.id.lkui_dialog_btn_left and the right listener on
     * R.id.lkui_dialog_btn_right, then hands the builder back so the caller can add the rest
     * before showing it; showForwardPick passes null as the left listener.
     */
    private static LKUIDialogBuilder twoButtons(Context context, int leftRes, DialogInterface.OnClickListener left,
                                                int rightRes, DialogInterface.OnClickListener right) {
        LKUIDialogBuilder builder = new LKUIDialogBuilder(context);
        builder.addActionButton(R.id.lkui_dialog_btn_left, leftRes, left);
        builder.addActionButton(R.id.lkui_dialog_btn_right, rightRes, right);
        return builder;
    }

    public static LKUIDialog showWithTitle(Context context, int titleRes, int titleLines,
                                           int leftRes, DialogInterface.OnClickListener left,
                                           int rightRes, DialogInterface.OnClickListener right) {
        // Passing true here means the back key and a touch outside both dismiss this dialog.
        return showWithTitle(context, context.getString(titleRes), titleLines, leftRes, left, rightRes, right, true);
    }

    public static LKUIDialog showWithTitle(Context context, CharSequence title, int titleLines,
                                           int leftRes, DialogInterface.OnClickListener left,
                                           int rightRes, DialogInterface.OnClickListener right, boolean cancelable) {
        LKUIDialogBuilder builder = twoButtons(context, leftRes, left, rightRes, right);
        // A single cancelable flag drives both back-key cancel and outside-touch cancel, so a
        // dialog from this method can never allow one and block the other.
        builder.title(title).titleLineCount(titleLines).cancelable(cancelable).cancelOnTouchOutside(cancelable);
        return builder.show();
    }

    public static LKUIDialog showWithTitleMessage(Context context, int titleRes, int titleLines, int messageRes,
                                                  int leftRes, DialogInterface.OnClickListener left,
                                                  int rightRes, DialogInterface.OnClickListener right) {
        // Both the title and the message are resolved from resources, and the result is cancelable
        // like the other resource-id overloads.
        return showWithTitleMessage(context, context.getString(titleRes), titleLines, context.getString(messageRes),
                leftRes, left, rightRes, right, true);
    }

    public static LKUIDialog showWithTitleMessage(Context context, int titleRes, int titleLines, CharSequence message,
                                                  int leftRes, DialogInterface.OnClickListener left,
                                                  int rightRes, DialogInterface.OnClickListener right) {
        // Takes a message that the caller has already built as a CharSequence; only the title is
        // looked up from resources.
        return showWithTitleMessage(context, context.getString(titleRes), titleLines, message, leftRes, left, rightRes, right, true);
    }

    public static LKUIDialog showWithTitleMessage(Context context, CharSequence title, int titleLines, CharSequence message,
                                                  int leftRes, DialogInterface.OnClickListener left,
                                                  int rightRes, DialogInterface.OnClickListener right, boolean cancelable) {
        LKUIDialogBuilder builder = twoButtons(context, leftRes, left, rightRes, right);
        // Has the same order as showWithTitle, with the message set between the title line count
        // and the cancel flags.
        builder.title(title).titleLineCount(titleLines).message(message)
                .cancelable(cancelable).cancelOnTouchOutside(cancelable);
        return builder.show();
    }

    /**
     * A title over a message whose "@@"-marked words link to the terms and the privacy policy,
     * with a checkbox under it when showCheckBox is set; requireCheck keeps the right button off
     * until the box is ticked.
     */
    public static LKUIDialog showWithTitleAndCheckBox(Context context, boolean showCheckBox, CharSequence title, int titleLines,
                                                      String message, CharSequence checkBoxHint,
                                                      int leftRes, DialogInterface.OnClickListener left,
                                                      int rightRes, DialogInterface.OnClickListener right,
                                                      boolean requireCheck, String envId, boolean cancelable) {
        // Terms comes first and privacy second, the same order as the "terms" and "privacy" names
        // passed to MsgWithUrlInfo below.
        List<String> urls = Arrays.asList(NeoDomainUrls.getTermsUrl(""), NeoDomainUrls.getPrivacyUrl(""));
        LKUICheckBoxDialogBuilder builder = new LKUICheckBoxDialogBuilder(context)
                .msgWithUrl(new MsgWithUrlInfo(message, urls, "vc_live_legal", "terms", "privacy"))
                .envID(envId)
                .showCheckBox(showCheckBox)
                .checkBoxHint(checkBoxHint)
                .requireCheck(requireCheck);
        // The buttons are added here instead of through twoButtons because that helper builds a
        // plain LKUIDialogBuilder, and this dialog needs the checkbox builder.
        builder.addActionButton(R.id.lkui_dialog_btn_left, leftRes, left);
        builder.addActionButton(R.id.lkui_dialog_btn_right, rightRes, right);
        builder.title(title).titleLineCount(titleLines).cancelable(cancelable).cancelOnTouchOutside(cancelable);
        return builder.show();
    }

    public static LKUIDialog showOnlyMessage(Context context, CharSequence message,
                                             int leftRes, DialogInterface.OnClickListener left,
                                             int rightRes, DialogInterface.OnClickListener right) {
        // Neither cancelable nor cancelOnTouchOutside is set, so the builder's own defaults apply,
        // and the dialog has no title.
        LKUIDialogBuilder builder = twoButtons(context, leftRes, left, rightRes, right);
        builder.message(message);
        return builder.show();
    }

    /** Shown over whatever activity is on top, since the caller may have none. */
    public static ILKUIGlobalDialog showGlobalWithTitle(CharSequence title,
                                                        int leftRes, DialogInterface.OnClickListener left,
                                                        int rightRes, DialogInterface.OnClickListener right) {
        // Built on the application context from VcContextDeps, because no activity context is
        // passed in.
        LKUIDialogBuilder builder = twoButtons(VcContextDeps.getAppContext(), leftRes, left, rightRes, right);
        // The dialog is always non-cancelable, so only one of its two buttons closes it.
        builder.title(title).cancelable(false).cancelOnTouchOutside(false);
        return builder.globalShow();
    }

    /** The forward picker's confirm dialog: the given content and a send button. */
    public static Dialog showForwardPick(Context context, View contentView, DialogInterface.OnClickListener confirm) {
        // The cancel button gets a null listener, so tapping it runs no caller code; the given
        // view takes the place of a message.
        LKUIDialogBuilder builder = twoButtons(context, R.string.View_G_CancelButton, null, R.string.View_G_ConfirmButton, confirm);
        builder.contentLayout(contentView);
        return builder.show();
    }
}
