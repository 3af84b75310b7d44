/*
 * Dismisses the CommonDialog it is given when the view it is attached to is clicked; the
 * failed-invitation dialog uses it as its OK button handler.
 */
package com.ss.android.vc.meeting.module.share

import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.lark.ui.CommonDialog

class CloseDialogClickListener(private val dialog: CommonDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When MossProxy.iS reports that changeQuickRedirect takes this call, MossProxy.aD runs in
        // its place and the dismiss is skipped.
        if (MossProxy.iS(arrayOf<Any?>(v), this, changeQuickRedirect, false, 40721, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(v), this, changeQuickRedirect, false, 40721, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        dialog.dismiss()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
