/*
 * Applies the camera mute choice held by a VideoMuteCallback to the RTC preview. VideoMuteCallback
 * posts it to the CoreThreadPool handler once permission is granted.
 */
package com.ss.android.vc.meeting.module.multi

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class MuteCameraPreviewRunnable(private val callback: VideoMuteCallback) : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun run() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39411, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39411, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (callback.muted) {
            callback.fragment.getMeeting()!!.byteRtc.stopPreview()
        } else {
            callback.fragment.getMeeting()!!.byteRtc.startPreview()
            // Unmuting restarts the preview and then sets the camera face from the meeting's
            // stored front-camera flag.
            callback.fragment.getMeeting()!!.byteRtc.setCameraFace(callback.fragment.getMeeting()!!.getMeetingSpecificData().isFrontCamera())
        }
    }

}
