/*
 * Clears the fragment's hasClickParticipantsBtn flag when the participant dialog closes, which
 * lets the next tap on the participant button open a new dialog; the base
 * OnBarResetAniDismissListener is set up for the same fragment.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.meeting.module.base.MeetingCallFragment

internal class InMeetingFragmentParticipantDialogDismissListener(val clickListener: InMeetingFragmentParticipantClickListener) : MeetingCallFragment.OnBarResetAniDismissListener(clickListener.fragment) {
    companion object {

        @JvmField
        var changeQuickRedirect: IMoss?=null

    }

    override fun onDismissWrapper() {
        if(MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39364, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39364, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            clickListener.fragment.hasClickParticipantsBtn = false
        }
    }

}
