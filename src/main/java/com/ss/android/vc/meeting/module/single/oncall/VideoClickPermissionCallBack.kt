/*
 * Handles the result of a permission request and turns the local camera on or off by flipping its
 * stored muted state. A denied result does nothing, and during a phone call only a toast is shown.
 * Otherwise, starting or stopping the preview is posted to the CoreThreadPool handler. Meanwhile
 * the fragment's mute state, the metadata, the analytics event, the toast, the camera-off timer
 * and both buttons are updated at once, so these UI steps may run before the preview change.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.view.View
import android.widget.ImageView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.thread.CoreThreadPool
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.permission.PermissionCallBack
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.common.widget.MediaButton
import com.ss.android.vc.statistics.event.CallOnTheCallEvent

internal class VideoClickPermissionCallBack(private val fragment: InVideoChatFragment) : PermissionCallBack {
    override fun permissionGranted(granted: Boolean) {
        if (MossProxy.iS(arrayOf<Any>((if (granted) 1 else 0).toByte()), this, changeQuickRedirect, false, 41190, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>((if (granted) 1 else 0).toByte()), this, changeQuickRedirect, false, 41190, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        if (granted) {
            // The new state is the opposite of the stored one. For example, if the local user is
            // not muted, muteCamera is true and the camera goes off; if the user is muted,
            // muteCamera is false and the camera comes back on.
            val muteCamera = !fragment.meeting.videoChatMetaData.isVideoMuted(fragment.meeting.videoChatMetaData.localUid)
            Logger.iv(fragment.meeting.videoChat, "UI", "RtcSDK", "muteCamera = $muteCamera", "InVideoChatFragment", "[onPermissionResult] isVideoMuted = $muteCamera")
            if (fragment.meeting.telephoneControl.isOffHook()) {
                VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoCamera)
            } else {
                CoreThreadPool.getHandler().post(object : Runnable {
                    override fun run() {
                        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41191, arrayOf<Class<*>>(), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41191, arrayOf<Class<*>>(), Void.TYPE)
                            return
                        }
                        if (muteCamera) {
                            fragment.meeting.byteRtc.stopPreview()
                        } else {
                            // After the preview starts, the camera face is set again from metadata
                            // so that the front or back choice holds.
                            fragment.meeting.byteRtc.startPreview()
                            fragment.byteRtc.setCameraFace(fragment.meeting.videoChatMetaData.isFrontCamera())
                        }
                    }
                })
                fragment.muteVideo(muteCamera)
                // Storing muteCamera here makes the next permission result compute the opposite
                // value.
                fragment.meeting.videoChatMetaData.setVideoMuted(fragment.meeting.videoChatMetaData.localUid, muteCamera)
                CallOnTheCallEvent.sendClickCameraEvent(muteCamera, fragment.meeting?.videoChat, fragment.meeting?.videoChatMetaData?.hasScreenUser())
                VCToastUtils.showInMeetingToast(if (muteCamera) R.string.View_VM_CameraOff else R.string.View_VM_CameraOn)
                if (muteCamera) {
                    fragment.meeting.videoChatMetaData.cameraOffTimeEvent.startCameraOff()
                } else {
                    fragment.meeting.videoChatMetaData.cameraOffTimeEvent.endCameraOff()
                }
                // requireView throws if the fragment has no view at this point, for example after
                // it has been destroyed.
                val switchCamera = fragment.requireView().findViewById<ImageView>(R.id.switchCamera)
                switchCamera.setVisibility(if (muteCamera) View.INVISIBLE else View.VISIBLE)
                val camera = fragment.requireView().findViewById<MediaButton>(R.id.camera)
                camera.setImageResource(if (muteCamera) R.drawable.ic_camera_off_selector else R.drawable.ic_camera_on_selector)
                // setVoiceOrVideoView for the local user is called only when metadata holds a
                // local surface view; otherwise the layout is left as it is.
                if (fragment.meeting.videoChatMetaData.localSurfaceView != null) {
                    fragment.setVoiceOrVideoView(fragment.meeting.videoChatMetaData.localUid)
                }
            }
        }
    }

    companion object {
        // Patch redirect consulted by MossProxy before each method body.
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
