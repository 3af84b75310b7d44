/*
 * Handles the hang-up button. Every click first logs and sends hang-up and end-meeting statistics,
 * then takes one of three paths. An interviewee in an interview meeting and any non-host leave at
 * once. The host gets an InMeetingHangupDialog, and that dialog's dismiss listener decides later
 * whether the views are disabled.
 */
package com.ss.android.vc.meeting.module.multi

import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.entity.ParticipantRole
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.meeting.framework.statemachine.SmEvents
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.utils.MeetingTipTonePlayer
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent

class InMeetingFragmentHangupClickListener(val fragment: InMeetingFragment) : MeetingCallFragment.AbsBarAniTimerStopClick(fragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss?=null
    }

    override fun onClickWrapper(v: View?) {
        if(MossProxy.iS(arrayOf(v), this, changeQuickRedirect, false, 39365, arrayOf(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(v), this, changeQuickRedirect, false, 39365, arrayOf(View::class.java), Void.TYPE)
        } else {
            Logger.i(fragment.TAG, "[onClick] hangup")

            // These two events are sent before the branch, so they go out even when the host later
            // closes the dialog without leaving.
            MeetingOnTheCallEvent.sendOnHangupEvent(fragment.meeting.videoChat)
            MeetingOnTheCallEvent.sendEndMeeting(fragment.meeting.videoChat)
            // The interview check comes first, so an interviewee whose device is also the host
            // device leaves directly with no dialog.
            if (fragment.meeting.meetingSource == VideoChat.MeetingSource.VC_FROM_INTERVIEW && fragment.meeting.participantRole == ParticipantRole.INTERVIEWEE) {
                //面试场景 被面试人主动离开
                fragment.disableViewAfterHangup()//提前disableView
                Logger.iv(fragment.meeting.videoChat, "UI", "StateEngine", "clickLeftMeeting", fragment.TAG, "clickLeftMeetingButton")
                fragment.sendEvent(SmEvents.EVENT_HANG_UP)
                MeetingTipTonePlayer.playOutMeetingTip(false, fragment.meeting.meetingSpecificData.isPlayInOutMeetingTone)
            } else if (fragment.meeting.meetingSpecificData.localDeviceId == fragment.meeting.meetingData.hostDeviceId) {
                //自己是主持人
                val dialog = InMeetingHangupDialog(fragment.mActivity, fragment.meeting)
                // The dismiss listener is attached after show(); it receives the dialog so it can
                // read isWillLeaveMeeting when the dialog closes.
                dialog.show()
                dialog.setOnDismissListener(InMeetingFragmentHangupDialogDismissListener(this, dialog))
            } else {
                //自己是非主持人
                fragment.disableViewAfterHangup()//提前disableView
                Logger.iv(fragment.meeting.videoChat, "UI", "StateEngine", "clickLeftMeeting", fragment.TAG, "clickLeftMeetingButton")
                // Views are disabled before EVENT_HANG_UP is sent to the state machine, and the
                // out-meeting tone plays last, with its play flag taken from meetingSpecificData.
                fragment.sendEvent(SmEvents.EVENT_HANG_UP)
                MeetingTipTonePlayer.playOutMeetingTip(false, fragment.meeting.meetingSpecificData.isPlayInOutMeetingTone)
            }
        }
    }

}
