/*
 * Opens the participant management dialog from the meeting bar. The fragment's
 * hasClickParticipantsBtn flag serves as a guard, so further taps do nothing while it is set.
 * InMeetingFragmentParticipantDialogDismissListener clears the flag when that dialog closes.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.meetingdialog.ParticipantManageDialog

class InMeetingFragmentParticipantClickListener(val fragment: InMeetingFragment) : MeetingCallFragment.AbsBarAniTimerStopClick(fragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss?=null
    }

    override fun onClickWrapper(v: View?) {
        if(MossProxy.iS(arrayOf(v), this, changeQuickRedirect, false, 39363, arrayOf(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(v), this, changeQuickRedirect, false, 39363, arrayOf(View::class.java), Void.TYPE)
        } else if (!fragment.hasClickParticipantsBtn) {
            fragment.hasClickParticipantsBtn = true
            Logger.i(fragment.TAG, "[onClick] participant button")
            // The invitation URL comes from the fragment's view model; if the view model or its
            // URL is null, an empty string is passed instead.
            val participantManageDialog = ParticipantManageDialog(fragment.mActivity, fragment.meeting, fragment?.provideViewModel()?.meetingInvitationUrl?:"")
            participantManageDialog.show()
            participantManageDialog.setOnDismissListener(InMeetingFragmentParticipantDialogDismissListener(this))
        }
    }

}
