/*
 * Stateless button handler that dismisses whatever dialog it is handed. LoginView attaches it to
 * the cancel button of its unregistered-number dialog.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import android.content.DialogInterface
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

object DismissDialogListener : DialogInterface.OnClickListener {
    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // When MossProxy.iS returns true, MossProxy.aD receives the same arguments and the dismiss
        // is skipped.
        if (MossProxy.iS(arrayOf<Any?>(dialog, which), this, changeQuickRedirect, false, 47852, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(dialog, which), this, changeQuickRedirect, false, 47852, arrayOf(DialogInterface::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        dialog?.dismiss()
    }
}
