package com.ss.android.vc.meeting.module.single.oncall

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.ss.android.floatbubble.FloatBubblePermission
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatView
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.net.service.VideoChatUser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener,
    FollowControl.InMeetingDep, CoroutineScope by MainScope() {

    lateinit var mVideoView: ViewGroup

    lateinit var mRootView: ViewGroup

    private lateinit var mLocalUser: VideoChatUser

    private lateinit var mRemoteUser: VideoChatUser

    companion object {
        fun newInstance(isFromFloat: Boolean): InVideoChatFragment {
            val fragment = InVideoChatFragment()
            val bundle = Bundle()
            // The flag is read back later from arguments under this key.
            bundle.putBoolean("key_is_from_float", isFromFloat)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 横屏的statusBar 高度 本fragment顶部bar的高度会使用到此值。
    private val LANSCAPE_STATUE_BAR_HEIGHT = 42.0

    // 用户上一次的音视频静音设置。
    data class LastUserInfoSettings(
        // 麦克风状态： true 代表静音，false 代表没有静音。
        val isAudioMuted: Boolean?,
        // 摄像头
        val isVideoMuted: Boolean?
    )

    private fun exchangeVideo() {
        Logger.i("InVideoChatFragment", "[exchangeVideo]")
        /**
         * Both surfaces are detached first so they can be placed again under new parents; adding a
         * View that still has a parent throws.
         */
        RtcSdkUtils.detachFromParent(getMeeting().videoChatMetaData.getLocalSurfaceView())
        RtcSdkUtils.detachFromParent(getMeeting().videoChatMetaData.getRemoteSurfaceView())

        /**
         * Swaps roles: whoever is big now becomes small, and the label names the new big-view
         * user.
         */
        if (getMeeting().videoChatMetaData.isLocalUserBigView()) {
            getMeeting().videoChatMetaData.setBigViewUid(mRemoteUser.id)
            mVideoView.findViewById<TextView>(R.id.activeUser).setText(mRemoteUser.name)
        } else {
            getMeeting().videoChatMetaData.setBigViewUid(mLocalUser.id)
            mVideoView.findViewById<TextView>(R.id.activeUser).setText(mLocalUser.name)
        }
        /**
         * Both users are laid out again because the big-view uid just changed for both.
         */
        setVoiceOrVideoView(mLocalUser.id)
        setVoiceOrVideoView(mRemoteUser.id)
    }

    // 更新是否可以mini模式。
    fun enableMinimizeButton(enabled: Boolean) {
        // Skipped when the fragment is not attached, since requireView() would throw.
        if (isAdded) {
            (requireView().findViewById<ImageView>(R.id.minimize)).isEnabled = enabled
        }
    }

    // 当顶部标题栏出现时，调整浮窗布局。
    override fun checkOnTopBottomBarIn() {
        // These are the full margins at animation value 1; each frame scales them by the animated
        // fraction.
        val topMargin = VCCommonUtils.dp2px(56.0)
        val bottomMargin = VCCommonUtils.dp2px(104.0)

        val animation = ValueAnimator.ofFloat(0.0f, 1.0f)
        animation.duration = VCCommonUtils.getValueInt(R.integer.vc_bar_ani_duration).toLong()
        animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val currentValue = animation?.getAnimatedValue() as Float
                val view = requireView().findViewById<FloatView>(R.id.float_view)
                val params = view.layoutParams as FrameLayout.LayoutParams
                if (ScreenOrientationHelper.isLandscape(activity)) {
                    // Landscape uses a fixed 42dp bar instead of the device status bar. For
                    // example, at currentValue 0.5 the top margin is half of dp2px(56) plus
                    // dp2px(42).
                    params.topMargin = (topMargin * currentValue).toInt() +
                            VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
                } else {
                    params.topMargin = (topMargin * currentValue).toInt() +
                            VCDeviceUtils.getStatusBarHeight()
                }
                params.bottomMargin = (bottomMargin * currentValue).toInt()
                requireView().findViewById<FloatView>(R.id.float_view).layoutParams = params
            }
        })
        animation.start()
    }

    override fun checkOnTopBottomBarOut() {
        val topMargin = VCCommonUtils.dp2px(56.0)
        val bottomMargin = VCCommonUtils.dp2px(104.0)
        // Runs from 1 to 0, the reverse of checkOnTopBottomBarIn, so the margins shrink back until
        // only the status bar offset is left.
        val animation = ValueAnimator.ofFloat(1.0f, 0.0f)
        animation.duration = VCCommonUtils.getValueInt(R.integer.vc_bar_ani_duration).toLong()
        animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val currentValue = animation?.getAnimatedValue() as Float
                val view = requireView().findViewById<FloatView>(R.id.float_view)
                val params = view.layoutParams as FrameLayout.LayoutParams
                if (ScreenOrientationHelper.isLandscape(activity)) {
                    params.topMargin = (topMargin * currentValue).toInt() +
                            VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
                } else {
                    params.topMargin = (topMargin * currentValue).toInt() +
                            VCDeviceUtils.getStatusBarHeight()
                }
                params.bottomMargin = (bottomMargin * currentValue).toInt()
                requireView().findViewById<FloatView>(R.id.float_view).layoutParams = params
            }
        })
        animation.start()
    }

    fun showFloatingWindowForAppTurnBackground() {
        Logger.i("InVideoChatFragment", "showFloatingWindowForAppTurnBackground")
        // Without overlay permission no floating window is shown and nothing else happens.
        if (FloatBubblePermission.hasPermission(activity)) {
            gotoShowFloatingWindow(FloatWindowLaunchType.BACK2FRONT)
        }
    }

    /**
     * Falls back to mRootView when the fragment has no view of its own, so requireView() in this
     * class still works then; returns null only if mRootView was never assigned.
     */
    override fun getView(): View? {
        if (super.getView() != null) {
            return super.getView()
        }

        if (!this::mRootView.isInitialized) {
            return null
        }

        return mRootView
    }

    override fun onFollowActivityDestroy(isFollowEnded: Boolean) {}

    override fun updateTopBottomBarVisible(isBarVisiable: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
