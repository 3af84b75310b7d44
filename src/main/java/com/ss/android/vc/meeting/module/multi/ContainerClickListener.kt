/*
 * Handles clicks on pages built by InitVideoViewPageBuilder: any click on the container logs and
 * calls the fragment's animateTopBottomBar, which it reaches through the builder.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.common.log.Logger

class ContainerClickListener(private val pageBuilder: InitVideoViewPageBuilder) : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun onClick(view: View) {
        // The clicked view is used only in the MossProxy check. If iS returns true, aD runs with
        // the same arguments instead of the body.
        if (MossProxy.iS(arrayOf<Any>(view), this, changeQuickRedirect, false, 39376, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(view), this, changeQuickRedirect, false, 39376, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        Logger.i(pageBuilder.fragment.TAG, "[instantiateItem] click Container, show bottom bar!")
        pageBuilder.fragment.animateTopBottomBar()
    }

}
