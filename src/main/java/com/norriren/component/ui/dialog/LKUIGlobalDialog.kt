/*
 * Shows a dialog from any context by registering itself with LKUIGlobalDialogActivity and starting
 * that activity. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch it. show sets neither
 * showing nor dialog. dismiss clears showing and closes dialog if one was set.
 */
package com.norriren.component.ui.dialog

import android.content.Context
import android.content.Intent

class LKUIGlobalDialog(
    val lkuiDialogBuilder: LKUIDialogBuilder<*>
) : ILKUIGlobalDialog {
    var context: Context? = null
    var showing = false
    var dialog: LKUIDialog? = null
    fun show(context: Context) {
        LKUIGlobalDialogActivity.setGlobalDialog(this)
        val intent = Intent(context, LKUIGlobalDialogActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun dismiss() {
        showing = false
        dialog?.let {
            it.dismiss()
        }
    }

    override fun isShowing(): Boolean {
        return showing
    }
}
