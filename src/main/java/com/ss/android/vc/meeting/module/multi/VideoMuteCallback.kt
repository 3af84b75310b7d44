/*
 * Performs a camera mute or unmute once permission is granted. With the phone off hook it only
 * shows a toast. Otherwise it posts MuteCameraPreviewRunnable, records the state in meeting data,
 * shows a toast and updates the fragment's local flag. A denial does nothing.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.thread.CoreThreadPool
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.permission.PermissionCallBack
import com.ss.android.vc.common.utils.VCToastUtils

class VideoMuteCallback(val fragment: InMeetingFragment, val muted: Boolean) : PermissionCallBack {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }

    override fun permissionGranted(param: Boolean) {
        // The Boolean is boxed as a Byte, 1 or 0, for the MossProxy check, while its declared
        // parameter class stays Boolean.
        if (MossProxy.iS(arrayOf<Any>((if (param) 1 else 0).toByte()), this, changeQuickRedirect, false, 39410, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>((if (param) 1 else 0).toByte()), this, changeQuickRedirect, false, 39410, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        if (param) {
            if (fragment.getMeeting()!!.getTelephoneControl().isOffHook()) {

                Logger.i(fragment.TAG, "[setVideoMuted] telephoneControl is off hook. muted = " + muted)
                VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoCamera)

            } else {

                Logger.i(fragment.TAG, "[setVideoMuted] muted = " + muted)
                CoreThreadPool.getHandler().post(MuteCameraPreviewRunnable(this))
                // These steps run at once on the calling thread, so meeting data and the local
                // flag may change before the posted preview switch has run.
                fragment.getMeeting()!!.meetingData.muteCamera(muted)
                VCToastUtils.showInMeetingToast(if (muted) R.string.View_VM_YouTurnedOffCamera else R.string.View_VM_YouTurnedOnCamera)
                fragment.setVideoMutedLocal(muted)
            }
        }
    }
}
