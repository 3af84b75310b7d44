package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.common.utils.VCPermissionUtils
import com.ss.android.vc.common.utils.invisible
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.widget.MediaButton
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatView
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.utils.ProximityUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Call screen that adjusts its layout on rotation and refreshes the mic and camera buttons from
 * permissions on each resume.
 */
class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep, CoroutineScope {


    lateinit var mContext: Activity

    private val LANSCAPE_STATUE_BAR_HEIGHT: Double

    fun onOrientationChange(isLandscape: Boolean) {
        Logger.i("InVideoChatFragment", "[onOrientationChange] isLandscape = $isLandscape")
        // The proximity sensor is only used in portrait.
        ProximityUtil.enable(mContext, hashCode().toString(), !isLandscape)
        if (isLandscape) {
            val title = requireView().findViewById<TextView>(R.id.title)
            // The title gets 460dp of width in landscape and 180dp in portrait.
            title.maxWidth = VCCommonUtils.dp2px(460.0)
            val lp = topContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Landscape uses the fixed dp value LANSCAPE_STATUE_BAR_HEIGHT, converted to px, while
            // portrait uses the device status bar height, which is already in px.
            lp.topMargin = VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
            topContainer.layoutParams = lp


            // The float view's top margin starts from the same offset as topContainer.
            val floatLp = (requireView().findViewById<FloatView>(R.id.float_view).layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
                // When the top and bottom bars are shown, the float view moves down a further 56dp
                // so it sits below the top bar instead of behind it.
                if (mTopBottomContainerVisible) {
                    topMargin += VCCommonUtils.dp2px(56.0)
                }
            }
            requireView().findViewById<FloatView>(R.id.float_view).layoutParams = floatLp

        } else {
            val title = requireView().findViewById<TextView>(R.id.title)
            title.maxWidth = VCCommonUtils.dp2px(180.0)
            val lp = topContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = VCDeviceUtils.getStatusBarHeight()
            topContainer.layoutParams = lp


            val floatLp = (requireView().findViewById<FloatView>(R.id.float_view).layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = VCDeviceUtils.getStatusBarHeight()
                if (mTopBottomContainerVisible) {
                    topMargin += VCCommonUtils.dp2px(56.0)
                }
            }
            requireView().findViewById<FloatView>(R.id.float_view).layoutParams = floatLp
        }
    }

    override fun onResume_() {
        Logger.i("InVideoChatFragment", "[onResume]")
        super.onResume_()
        // If the fragment has no activity, the permission checks cannot run, so the buttons keep
        // their current icons.
        if (activity != null) {
            // Without record permission the mic button always shows "off" and the forbid badge is
            // visible, whatever the local mute state is.
            if (VCPermissionUtils.checkRecordPermission(activity)) {
                requireView().findViewById<ImageView>(R.id.audio_forbid).invisible()
                // With permission, the icon follows the local user's audio mute state.
                requireView().findViewById<MediaButton>(R.id.audio).setImageResource(if (meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid)) R.drawable.ic_microphone_off_selector else R.drawable.ic_microphone_on_selector)
            } else {
                requireView().findViewById<ImageView>(R.id.audio_forbid).visible()
                requireView().findViewById<MediaButton>(R.id.audio).setImageResource(R.drawable.ic_microphone_off_selector)
            }
            if (VCPermissionUtils.checkCameraPermission(activity)) {
                requireView().findViewById<ImageView>(R.id.camera_forbid).invisible()
                requireView().findViewById<MediaButton>(R.id.camera).setImageResource(if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) R.drawable.ic_camera_off_selector else R.drawable.ic_camera_on_selector)
            } else {
                requireView().findViewById<ImageView>(R.id.camera_forbid).visible()
                requireView().findViewById<MediaButton>(R.id.camera).setImageResource(R.drawable.ic_camera_off_selector)
            }
        }
    }

    fun showConnectInterruptLoading() {
        val maskLayout = requireView().findViewById<ConstraintLayout>(R.id.loadingMask)
        maskLayout.visibility = View.VISIBLE
    }


    fun dismissConnectInterruptLoading() {
        val maskLayout = requireView().findViewById<ConstraintLayout>(R.id.loadingMask)
        maskLayout.visibility = View.GONE
    }


}
