/*
 * Shows a dialog that reports a failed invitation with the given message. ShareCardCallback posts
 * it to the UI thread. It first hides the keyboard and then builds the dialog from the share
 * view's context. The dialog's dismiss listener calls the view dependency's dismissDialog, so
 * closing this dialog also closes the dialog that the dependency manages.
 */
package com.ss.android.vc.meeting.module.share

import android.view.Gravity
import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.ui.BaseDialog
import com.ss.android.lark.ui.CommonDialog
import com.ss.android.vc.R

class FailedInvitationRunnable(private val callback: ShareCardCallback, private val message: String) : Runnable {

    override fun run() {
        // The same redirect check as in the other share classes: when MossProxy.iS accepts,
        // MossProxy.aD handles the call and nothing below runs.
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 40719, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 40719, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        callback.view.dependency.toggleKeyBoard(false, callback.view.searchEditText as View)
        // Without a context no dialog can be built, so the run ends after only hiding the
        // keyboard.
        if (callback.view.rootView.context == null) {
            return
        }
        val commonDialog = CommonDialog(callback.view.rootView.context)
        // The back key can cancel the dialog, but taps outside it are ignored. The message is
        // therefore dismissed only on purpose.
        commonDialog.setCancelable(true)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setDismissListener(object : BaseDialog.IDismissListenner {
            override fun onDismiss() {
                if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 40720, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 40720, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // Each dismissal path ends here, whether it comes from the OK button or from a
                // cancel, so the dependency's dialog closes as well.
                callback.view.dependency.dismissDialog()
            }

        })
        commonDialog.setTitleText(callback.view.rootView.resources.getString(R.string.View_M_FailedInvitation))
                .setTitleLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setMessage(message)
                .setMessageGravity(Gravity.LEFT)
                .setSingleButton(callback.view.rootView.resources.getString(R.string.View_G_OkButton),
                        CloseDialogClickListener(commonDialog), false)
                .show()

    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
