/*
 * Shows an in-meeting toast saying the other user does not support the action each time the view
 * this listener is attached to is clicked. The toast is skipped when MossProxy redirects the call.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.common.utils.VCToastUtils

/*** Shows a toast that the other user does not support this action
 */
internal object InVideoChatFragmentBottomBarClickListener : View.OnClickListener {

    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun onClick(view: View?) {
        // When MossProxy.iS returns true for this call, MossProxy.aD handles it with the same
        // arguments and the toast is not shown.
        if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41130, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41130, arrayOf<Class<*>>(View::class.java), Void.TYPE)
        } else {
            VCToastUtils.showInMeetingToast(R.string.View_G_OtherUserUnsupported)
        }
    }
}
