package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.get
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.meeting.utils.ProximityUtil
import com.ss.android.vc.net.service.VideoChatUser
import com.ss.android.vc.statistics.event.VideoChatAudioEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 单聊
 */
class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep, CoroutineScope {

    lateinit var mContext: Activity
    /**
     * 视频、音频
     */
    lateinit var mVideoView: ViewGroup

    /**
     * 远端、本地用户信息
     */
    private lateinit var mRemoteUser: VideoChatUser
    private lateinit var mLocalUser: VideoChatUser

    /**
     * 屏幕旋转方向Helper
     */
    private var mOrientationHelper: ScreenOrientationHelper? = null

    /**
     * 共享画面容器
     */
    lateinit var mShareContainer: FrameLayout

    /**
     * 共享画面全屏时，顶层的容器
     */
    lateinit var mShareScreenContainer: FrameLayout

    /**
     * 共享画面全屏时，全屏view底层的占位View
     */
    lateinit var mShareScreenPlaceHolder: View

    override fun onViewCreated_(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated_(view, savedInstanceState)
        initTopBar()
        initBottomBar()

        val isLocalUserMicOff = meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid)
        val isCameraOff = meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)
        VideoChatAudioEvent.sendInitHardwareStatusEvent(isLocalUserMicOff, isCameraOff, meeting?.videoChat)

        //共享画面容器，横屏时全屏显示，竖屏时显示在tab之后
        mShareContainer = layoutInflater.inflate(R.layout.layout_surface_container, null) as FrameLayout
        val shareScreenName = this@InVideoChatFragment.mShareContainer.findViewById(R.id.screenShareName) as TextView
        // mRemoteUser and mLocalUser are lateinit and must be assigned before this point, or
        // reading them throws.
        shareScreenName.setText(mRemoteUser.name)
        //顶层容器
        mShareScreenContainer = mShareContainer.findViewById(R.id.screen_container) as FrameLayout
        //共享画面占位View
        mShareScreenPlaceHolder = mShareScreenContainer[0]
        initViewPager()
        /**
         * 设置电话模式相关的 View
         */
        //昵称
        if (notNull(mRemoteUser) && !TextUtils.isEmpty(mRemoteUser.name)) {
            val textView = mVideoView.findViewById<TextView>(R.id.activeUser)
            textView.text = mRemoteUser.name
        }
        // Comparing with true also treats a null value as not interrupted.
        if (meeting.videoChatMetaData.isRtcInterrupted.value == true) {
            showConnectInterruptLoading()
        }
        //监听屏幕旋转，来旋转渲染View的方向
        mOrientationListener = object : ScreenOrientationHelper.OnChangeListener {
            override fun onRotationChange(rotation: Int) {
                updateVcRtcServiceRotation(rotation)
                rotateFloatView(rotation)
            }

            override fun onOrientation(config: Int) {
                // Both landscape and reverse landscape count as landscape; every other config is
                // handled as portrait.
                onOrientationChange(config == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || config == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        }
        mOrientationHelper?.setChangeListener(mOrientationListener)
        // The current rotation and orientation are applied once here, so the views are correct
        // before any change callback arrives.
        rotateFloatView(ScreenOrientationHelper.getDisplayRotation(activity))
        updateVcRtcServiceRotation(ScreenOrientationHelper.getRotateDegree(activity))
        onOrientationChange(ScreenOrientationHelper.isLandscape(activity))
        // The proximity sensor is enabled only in portrait. The key is this fragment's hashCode
        // string, so any later release must pass the same key.
        ProximityUtil.enable(mContext, this@InVideoChatFragment.hashCode().toString(), !ScreenOrientationHelper.isLandscape(activity))
        if (isFromFloat()) {
            Logger.i("InVideoChatFragment", "[onViewCreated] from float window")
            // The existing meeting view is restored only when checkEnvOk() passes; otherwise this
            // is just logged.
            if (checkEnvOk()) {
                setupExistMeetingView()
            } else {
                Logger.e("InVideoChatFragment", "From Floating Window, but surfaceview is null")
            }
        }
        // The blurred avatar is loaded only when none is cached for the user. The local user's is
        // fetched with no target view.
        if (meeting.videoChatMetaData.getUserInfo(mRemoteUser.id)?.blurImage == null) {
            loadBlurAvatar(mRemoteUser.id, mRemoteUser.avatarKey, mVideoView.findViewById<ImageView>(R.id.blurImage))
        }
        if (meeting.videoChatMetaData.getUserInfo(mLocalUser.id)?.blurImage == null) {
            loadBlurAvatar(mLocalUser.id, mLocalUser.avatarKey, null)
        }
        meeting.followControl.registerMeetingDep(this)

        //小窗播放和全屏播放逻辑
        setVoiceViewData(meeting.videoChatMetaData.isLocalUserBigView, mLocalUser.name, mLocalUser.avatarKey)
        // The two voice views get opposite flags, so the local and remote users never land in the
        // same slot.
        setVoiceViewData(!meeting.videoChatMetaData.isLocalUserBigView, mRemoteUser.name, mRemoteUser.avatarKey)

        if (!isFromFloat()) {
            with(requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer)) {
                visibility = View.VISIBLE
            }
            with(requireView().findViewById<FrameLayout>(R.id.smallSurface)) {
                visibility = View.GONE
            }
        }
        // This is cleared only after both isFromFloat() checks above have run.
        mIsFromFloat = false
        initDataObservers()
    }

}
