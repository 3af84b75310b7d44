/*
 * Toggles the local microphone once the record permission request has been answered. A denied
 * request does nothing. A granted one is refused with a toast while the phone is off hook.
 * Otherwise the current mute flag is flipped on the fragment, and the new state is logged and
 * reported as a microphone switch event.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.permission.PermissionCallBack
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent

internal class InMeetingFragmentAudioPermissionCallBack(val clickListener: InMeetingFragmentAudioClickListener) : PermissionCallBack {
    companion object {

        @JvmField
        var changeQuickRedirect: IMoss?=null

    }

    override fun permissionGranted(granted: Boolean) {
        // The Boolean is handed to MossProxy as a byte, 1 for true and 0 for false, with the
        // primitive boolean type given as its declared parameter type.
        if(MossProxy.iS(arrayOf<Any>((if (granted) 1 else 0).toByte()), this, changeQuickRedirect, false, 39360, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>((if (granted) 1 else 0).toByte()), this, changeQuickRedirect, false, 39360, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            if (granted) {
                //电话响铃或者接通时，无法对Audio状态进行修改
                val telephoneControl = clickListener.fragment.meeting.telephoneControl
                if (telephoneControl.isOffHook) {
                    Logger.i(clickListener.fragment.TAG, "[onClick muteAudio] telephoneControl is off hook.")
                    VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoMic)
                } else {
                    // The flag is read once, so the log, the setter and the event all use the same
                    // value; for example, muted true gives setAudioMuted(false) and an event
                    // carrying false.
                    val muted = clickListener.fragment.meeting.meetingSpecificData.isAudioMuted
                    Logger.iv(clickListener.fragment.meeting.videoChat, "UI", "RtcSDK", "muteAudio = ${!muted}", clickListener.fragment.TAG,
                        "[onClick] audio button = ${!muted}")
                    clickListener.fragment.setAudioMuted(!muted)
                    MeetingOnTheCallEvent.sendSwitchMicrophoneEvent(!muted, clickListener.fragment.meeting?.videoChat,
                        clickListener.fragment?.meeting?.meetingSpecificData?.hasScreenUser())
                }
            }
        }
    }

}
