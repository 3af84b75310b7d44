/*
 * Runs when the host's hang-up dialog closes. The base OnBarResetAniDismissListener is built for
 * the same fragment, and this override disables the fragment's views only when the dialog reports
 * isWillLeaveMeeting; otherwise the views stay as they were.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.meeting.module.base.MeetingCallFragment

internal class InMeetingFragmentHangupDialogDismissListener(val clickListener: InMeetingFragmentHangupClickListener, val hangupDialog: InMeetingHangupDialog) : MeetingCallFragment.OnBarResetAniDismissListener(clickListener.fragment) {
    companion object {

        @JvmField
        var changeQuickRedirect: IMoss?=null

    }

    override fun onDismissWrapper() {
        if(MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39366, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39366, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            if(hangupDialog.isWillLeaveMeeting) {
                clickListener.fragment.disableViewAfterHangup()
            }
        }
    }

}
