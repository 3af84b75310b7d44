/*
 * Runs the in-call screen of a one-to-one video call: it puts the local and remote RTC surfaces,
 * or avatar placeholders, into a big slot and a small slot, and pages between shared screen
 * content and the video. onAttach_ reads both users. onViewCreated_ then builds the bars, the
 * pager and the orientation listener, and finally initDataObservers ties the meeting's LiveData to
 * setVoiceOrVideoView and refreshViewPager. For each user, setVoiceOrVideoView picks a slot from
 * isLocalUserBigView and either shows the voice placeholder or moves the surface in, hiding the
 * placeholder only after a frame capture. Moving to the floating window sets gotoFloatingWindow,
 * which onStop_ reads and onStart_ clears.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.constraint.ConstraintLayout
import android.support.v4.view.PagerAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.callback.UICallbackExecutor
import com.ss.android.floatbubble.FloatBubblePermission
import com.ss.android.lark.ui.util.UiUtils
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity
import com.ss.android.vc.common.config.Config
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.permission.PermissionCallBack
import com.ss.android.vc.common.utils.SoLoadUtil
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDateUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.common.utils.VCPermissionUtils
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.common.utils.get
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.invisible
import com.ss.android.vc.common.utils.isNull
import com.ss.android.vc.common.utils.load
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.widget.GestureViewPager
import com.ss.android.vc.common.widget.MediaButton
import com.ss.android.vc.common.widget.ScreenPageIndicator
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.ParticipantType
import com.ss.android.vc.irtc.IRtcEglRenderListener
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.bytertc.VcRtcService
import com.ss.android.vc.meeting.framework.statemachine.SmEvents
import com.ss.android.vc.meeting.model.VideoChatMetaData
import com.ss.android.vc.meeting.model.data.MeetingScreenShareData
import com.ss.android.vc.meeting.model.data.RtcScreenShareData
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatView
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.meetingdialog.ParticipantManageDialog
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.meeting.module.single.SingleMeetingDefaultEventListener
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog
import com.ss.android.vc.meeting.utils.ProximityUtil
import com.ss.android.vc.meeting.utils.UserCallStatusMonitor
import com.ss.android.vc.net.service.VideoChatUser
import com.ss.android.vc.net.service.VideoChatUserService
import com.ss.android.vc.statistics.event.CallOnTheCallEvent
import com.ss.android.vc.statistics.event.VideoChatAudioEvent
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.CustomViewPropertiesKt

/**
 * 单聊
 *
 * Call screen for a one-to-one video chat. It keeps the device rotation in step with the RTC
 * service and the small preview, hands off to a floating window when a follow activity starts, and
 * pages between the shared content and the video.
 *
 * Call screen that adjusts its layout on rotation and refreshes the mic and camera buttons from
 * permissions on each resume.
 *
 * Drives the call's video views, screen-share pager, mute icon and timer from the meeting's
 * LiveData. Coroutines launched on it use MainScope, so they run on the main dispatcher under a
 * SupervisorJob.
 *
 * Single-call screen for a video chat in progress. It wires the bottom bar (hang up, camera, mic,
 * invite, more) and moves the call into a floating window.
 *
 * Screen for a one-to-one video call. Coroutines launched through this scope run on the main
 * dispatcher.
 */
class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener,
        FollowControl.InMeetingDep,
        CoroutineScope by MainScope() {

    /**
     * Holds the factory, the key constant and the changeQuickRedirect field that the method guards
     * of the outer class read.
     */
    companion object {
        const val TAG = "InVideoChatFragment"
        /**
         * newInstance and parseArguments both use the literal string instead of this constant, so
         * renaming the key means changing all three places.
         */
        const val KEY_IS_FROM_FLOAT = "key_is_from_float"
        const val MSG_TIMER = 0
        const val DELAY_PLAY_ANIMATION = 10 * 1000L

        // Hotfix redirect hook, patched in at runtime
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * Always attaches an arguments bundle, which is what lets onAttach_ run parseArguments. A
         * fragment built with the bare constructor has null arguments, skips parseArguments and
         * leaves both users unset.
         */
        fun newInstance(isFromFloat: Boolean): InVideoChatFragment {
            val fragment = InVideoChatFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_is_from_float", isFromFloat)
            fragment.arguments = bundle
            return fragment
        }
    }

    // 横屏的statusBar 高度 本fragment顶部bar的高度会使用到此值。
    private val LANSCAPE_STATUE_BAR_HEIGHT = 20.0

    /**
     * 屏幕旋转方向Helper
     */
    private var mOrientationHelper: ScreenOrientationHelper? = null

    /**
     * 远端、本地用户信息
     *
     * Both users are set in parseArguments. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocalUser: VideoChatUser
    private lateinit var mRemoteUser: VideoChatUser

    /**
     * Written into the meeting's videoChatSettings.maxParticipantNum each time the invite dialog
     * opens; nothing in this class changes it from 6.
     */
    private var maxParticipantCount = 6
    private var isInBackground: Boolean = false

    /**
     * Set on the first tap of the invite button and cleared by the dialog's dismiss listener, so
     * repeated taps while the dialog is open create only one dialog.
     */
    private var hasClickParticipantsBtn = false

    /**
     * Inflated in onCreateView_. The getView override also returns it once the framework no longer
     * holds a view.
     */
    lateinit var mRootView: ViewGroup

    /**
     * 视频、音频
     */
    lateinit var mVideoView: ViewGroup
    /**
     * The host cast to Activity in onAttach_. It is the context for ProximityUtil and the object
     * whose isDestroyed state gates avatar loading in setVoiceViewData.
     */
    lateinit var mContext: Activity
    /**
     * 共享画面全屏时，全屏view底层的占位View
     */
    lateinit var mShareScreenPlaceHolder: View

    /**
     * 共享画面容器
     */
    lateinit var mShareContainer: FrameLayout

    /**
     * 共享画面全屏时，顶层的容器
     */
    lateinit var mShareScreenContainer: FrameLayout

    /**
     * Set by gotoShowFloatingWindow before it checks whether a floating window exists. onStop_
     * reads it to call setVideoView on the floating window, and onStart_ clears it.
     */
    private var gotoFloatingWindow = false

    // Toggles the top and bottom bars when the video area is tapped
    private val mOnClickListener = View.OnClickListener { animateTopBottomBar() }


    /**
     * Muting the camera for missing permission happens before parseArguments and before any view
     * exists, so onViewCreated_, initTopBar and the camera button all start from the muted state.
     */
    override fun onAttach_(context: Context) {
        super.onAttach_(context)
        this.mContext = context as Activity
        if (!VCPermissionUtils.checkCameraPermission(activity!!)) {
            // 没有摄像头权限则强制关闭摄像头
            meeting.videoChatMetaData.setVideoMuted(meeting.videoChatMetaData.localUid, true)
        }
        // parseArguments runs only when arguments exist; otherwise mLocalUser and mRemoteUser stay
        // unset. A SingleMeetingDefaultEventListener is registered on each attach.
        if (arguments != null) {
            parseArguments()
            meeting.registerEventListener(SingleMeetingDefaultEventListener())
        }
    }

    /**
     * Turns the proximity sensor off under this fragment's hashCode string, the same key used to
     * enable it in onViewCreated_ and onOrientationChange.
     */
    override fun onDetach_() {
        super.onDetach_()
        ProximityUtil.enable(mContext, this.hashCode().toString(), false)
    }

    override fun onCreate_(savedInstanceState: Bundle?) {
        // When MossProxy.iS returns true for these arguments, the same values are passed to
        // MossProxy.aD and the method returns before its own body. The methods below that open
        // with this pair have the same shape, most of them returning aD's result cast to their
        // return type when they return a value.
        if (MossProxy.iS(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 41039, arrayOf(
                        Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 41039, arrayOf(
                    Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate_(savedInstanceState)
        UserCallStatusMonitor.notifyMeetingOnCall(UserCallStatusMonitor.CallType.VIDEO_CALL)
        MeetingAudioManager.getInstance().addAudioStateChangedListener(this)
        // The host must be a ByteRTCVideoChatActivity or this cast throws ClassCastException. The
        // helper is kept so that onViewCreated_ can attach the orientation listener and
        // onDestroyView_ can clear it.
        mOrientationHelper = (activity as ByteRTCVideoChatActivity).getOrientationHelper()
        mOrientationHelper?.unlock()
    }

    /**
     * The video view is inflated separately and not attached to mRootView; initViewPager later
     * gives it to the pager as page 1. Tapping it runs mOnClickListener, which animates the bars.
     */
    override fun onCreateView_(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (MossProxy.iS(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 41040, arrayOf(
                        LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            return MossProxy.aD(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 41040, arrayOf(
                    LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View?
        }
        Logger.i("InVideoChatFragment", "[onCreateView]")
        super.onCreateView_(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_in_videochat, container, false) as ViewGroup
        mVideoView = inflater.inflate(R.layout.fragment_in_videochat_video, container, false) as ViewGroup
        mVideoView.setOnClickListener(mOnClickListener)
        return mRootView
    }

    /**
     * Posting to the main looper keeps the floating-window and activity work on the main thread,
     * whichever thread delivers the follow callback. If FloatBubblePermission.a is true for the
     * app context, the call moves to the floating window in follow mode and the activity finishes
     * with only an exit animation. Otherwise FloatBubblePermission.a is called with the activity
     * and a FloatPerssionText built from the app-name message, the floating-window title and the
     * confirm and cancel labels.
     */
    override fun onFollowActivityStart() {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41041, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41041, arrayOf(), Void.TYPE)
            return
        }
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41168, arrayOf(), Void.TYPE)) {
                    MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41168, arrayOf(), Void.TYPE)
                    return
                }
                if (FloatBubblePermission.a(VcContextDeps.getAppContext())) {
                    gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL, true)
                    activity?.finish()
                    activity?.overridePendingTransition(0, R.anim.activity_right_out)
                } else {
                    val activity = activity as Activity?
                    FloatBubblePermission.a(activity, FloatBubblePermission.FloatPerssionText()
                                               .b(UIHelper.mustacheFormat(R.string.View_G_PopupPermission, "appName", VideoChatModuleDependency.getLarkAppDependency().larkAppName))
                                               .a(activity?.getString(R.string.View_N_FloatingWindowPermission))
                                               .c(activity?.getString(R.string.View_G_ConfirmButton))
                                               .d(activity?.getString(R.string.View_G_CancelButton)))
                }
            }
        })
    }

    /**
     * Like onFollowActivityStart, this defers to the main looper. It then turns the floating
     * window's follow tips on under the "follow_scene_call" scene, and does nothing when
     * generalFloatingWindow is null.
     */
    override fun onFollowActivityResume() {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41042, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41042, arrayOf(), Void.TYPE)
            return
        }
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41167, arrayOf(), Void.TYPE)) {
                    MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41167, arrayOf(), Void.TYPE)
                    return
                }
                Logger.i("InVideoChatFragment", "onFollowActivityResume")
                if (generalFloatingWindow != null) {
                    generalFloatingWindow!!.enableFollowTips(true, "follow_scene_call")
                }
            }
        })
    }

    /**
     * Mirror of onFollowActivityResume: it passes false with the same scene string, so tips turned
     * on at resume are turned off here.
     */
    override fun onFollowActivityStop() {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41043, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41043, arrayOf(), Void.TYPE)
            return
        }
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41169, arrayOf(), Void.TYPE)) {
                    MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41169, arrayOf(), Void.TYPE)
                    return
                }
                Logger.i("InVideoChatFragment", "onFollowActivityStop")
                if (generalFloatingWindow != null) {
                    generalFloatingWindow!!.enableFollowTips(false, "follow_scene_call")
                }
            }
        })
    }

    /**
     * Maps a Surface.ROTATION_* constant to degrees for VcRtcService. For example, ROTATION_270,
     * whose constant is 3, becomes 270. Any value outside the four constants falls to 0.
     */
    private fun updateVcRtcServiceRotation(rotation : Int) {
        if (MossProxy.iS(arrayOf(rotation), this, changeQuickRedirect, false, 41044, arrayOf(
                        Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(rotation), this, changeQuickRedirect, false, 41044, arrayOf(
                    Int::class.java), Void.TYPE)
            return
        }
        when(rotation) {
            Surface.ROTATION_0 -> VcRtcService.getInstance().setScreenRotation(0)
            Surface.ROTATION_90 -> VcRtcService.getInstance().setScreenRotation(90)
            Surface.ROTATION_180 -> VcRtcService.getInstance().setScreenRotation(180)
            Surface.ROTATION_270 -> VcRtcService.getInstance().setScreenRotation(270)
            else -> VcRtcService.getInstance().setScreenRotation(0)
        }
    }

    /**
     * Resizes the small preview for the display rotation. Upright rotations get a 122x152 dp box
     * placed against the shorter window side, and sideways rotations get a 152x122 dp box against
     * the longer side. Example at density 3 on a 1080x2340 window: in portrait the width is 366 px
     * and leftMargin is 1080 - 366 = 714; in landscape the width is 456 px and leftMargin is 2340
     * - 456 = 1884. The avatar shrinks from 48 to 40 dp and its top margin drops from 23 to 12 dp.
     */
    private fun rotateFloatView(rotation : Int) {
        if (MossProxy.iS(arrayOf(rotation), this, changeQuickRedirect, false, 41045, arrayOf(
                        Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(rotation), this, changeQuickRedirect, false, 41045, arrayOf(
                    Int::class.java), Void.TYPE)
            return
        }
        val smallContainer = requireView().findViewById<FrameLayout>(R.id.smallContainer)
        val layoutParams = smallContainer.layoutParams as FrameLayout.LayoutParams
        // Anything other than 90 or 270, including ROTATION_180, is handled as upright.
        if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270){
            layoutParams.width = VCCommonUtils.dp2px(122.0)
            layoutParams.height = VCCommonUtils.dp2px(152.0)
            layoutParams.topMargin = 0
            layoutParams.leftMargin = Math.min(VCDeviceUtils.windowWidth(activity),
                                               VCDeviceUtils.windowHeight(activity)) - layoutParams.width
            smallContainer.layoutParams = layoutParams
            requireView().findViewById<FloatView>(R.id.float_view).updateAttachInfo()

            // 更新label布局
            val label = requireView().findViewById<LKUIRoundedImageView>(R.id.smallAvatar)
            val params = label.layoutParams as ConstraintLayout.LayoutParams
            params.width = VCCommonUtils.dp2px(48.0)
            params.height = VCCommonUtils.dp2px(48.0)
            params.topMargin = VCCommonUtils.dp2px(23.0)
            label.layoutParams = params

            val name = requireView().findViewById<TextView>(R.id.smallName)
            CustomViewPropertiesKt.a(name, VCCommonUtils.dp2px(9.0))
        } else {
            layoutParams.width = VCCommonUtils.dp2px(152.0)
            layoutParams.height = VCCommonUtils.dp2px(122.0)
            layoutParams.topMargin = 0
            layoutParams.leftMargin = Math.max(VCDeviceUtils.windowWidth(activity),
                                               VCDeviceUtils.windowHeight(activity)) - layoutParams.width
            smallContainer.layoutParams = layoutParams
            requireView().findViewById<FloatView>(R.id.float_view).updateAttachInfo()

            // 更新label布局
            val label = requireView().findViewById<LKUIRoundedImageView>(R.id.smallAvatar)
            val params = label.layoutParams as ConstraintLayout.LayoutParams
            params.width = VCCommonUtils.dp2px(40.0)
            params.height = VCCommonUtils.dp2px(40.0)
            params.topMargin = VCCommonUtils.dp2px(12.0)
            label.layoutParams = params

            val name = requireView().findViewById<TextView>(R.id.smallName)
            CustomViewPropertiesKt.a(name, VCCommonUtils.dp2px(6.0))
        }
        // The screen-share view is read through safe calls, so when there is no share data null
        // reaches VideoRenderViewUtils.reset.
        if (meeting != null){
            val view = meeting.videoChatMetaData?.rtcScreenShareData?.value?.view
            VideoRenderViewUtils.reset(view)
        }
    }

    /**
     * Sets a two-page adapter on vp_page, with the share container as page 0 and the video view as
     * page 1. It then binds the page indicator and runs refreshViewPager to pick the starting page
     * and whether swiping is allowed. It must run after mShareContainer and mVideoView are
     * assigned, because instantiateItem returns those lateinit views.
     */
    fun initViewPager(){
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41046, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41046, arrayOf(), Void.TYPE)
            return
        }
        val viewPager = requireView().findViewById<GestureViewPager>(R.id.vp_page)

        viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                if (MossProxy.iS(arrayOf(view, `object`), this, changeQuickRedirect, false, 41157, arrayOf(
                                View::class.java, Any::class.java), Boolean::class.java)) {
                    return MossProxy.aD(arrayOf(view, `object`), this, changeQuickRedirect, false, 41157, arrayOf(
                            View::class.java, Any::class.java), Boolean::class.java) as Boolean
                }
                // The pages are the views themselves, so identity with the object returned by
                // instantiateItem is the whole test.
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                if (MossProxy.iS(arrayOf(container, position), this, changeQuickRedirect, false, 41158, arrayOf(
                                ViewGroup::class.java, Int::class.java), Any::class.java)) {
                    return MossProxy.aD(arrayOf(container, position), this, changeQuickRedirect, false, 41158, arrayOf(
                            ViewGroup::class.java, Int::class.java), Any::class.java)
                }
                // getCount is fixed at 2, so the else branch produces a bare View only if a
                // position outside 0..1 is requested.
                val view: View = when(position) {
                    0 -> mShareContainer
                    1 -> mVideoView
                    else -> View(context)
                }
                // Each page view is added to the pager directly. mShareContainer was inflated with
                // a null parent and mVideoView with attachToRoot false, so neither has a parent on
                // first use.
                container.addView(view)
                return view
            }

            override fun getCount(): Int {
                return 2
            }

        }

        requireView().findViewById<ScreenPageIndicator>(R.id.indicator_sp)
                .bindViewPager(requireView().findViewById<GestureViewPager>(R.id.vp_page))

        refreshViewPager()
    }

    /**
     * Sets the top bar and float view margins for the orientation. In landscape the top offset is
     * a fixed 20 dp; in portrait it is the real status bar height. The float view adds 56 dp for
     * the top bar while it is visible. For example, in landscape at density 3 with the bars shown,
     * topMargin = 60 + 168 = 228 px. The title is capped at 460 dp wide in landscape and 180 dp in
     * portrait.
     */
    fun onOrientationChange(isLandscape: Boolean) {
        Logger.i("InVideoChatFragment", "[onOrientationChange] isLandscape = $isLandscape")
        // The proximity sensor is only used in portrait.
        ProximityUtil.enable(mContext, hashCode().toString(), !isLandscape)
        if (isLandscape) {
            val title = requireView().findViewById<TextView>(R.id.title)
            title.maxWidth = VCCommonUtils.dp2px(460.0)
            val lp = topContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
            topContainer.layoutParams = lp


            val floatLp = (requireView().findViewById<FloatView>(R.id.float_view).layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = VCCommonUtils.dp2px(LANSCAPE_STATUE_BAR_HEIGHT)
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

    /**
     * Redraws the mic and camera buttons on each resume, since permissions can change while the
     * screen is away. Without permission, the forbid badge shows and the off icon is forced
     * whatever the muted flag says. With permission, the icon follows the stored local muted
     * state.
     */
    override fun onResume_() {
        Logger.i("InVideoChatFragment", "[onResume]")
        super.onResume_()
        if (activity != null) {
            if (VCPermissionUtils.checkRecordPermission(activity)) {
                requireView().findViewById<ImageView>(R.id.audio_forbid).invisible()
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

    /**
     * Shows the loadingMask overlay. It is called at view creation when RTC is already
     * interrupted, and from the isRtcInterrupted observer.
     */
    fun showConnectInterruptLoading() {
        val maskLayout = requireView().findViewById<ConstraintLayout>(R.id.loadingMask)
        maskLayout.visibility = View.VISIBLE
    }


    /**
     * Hides the same overlay. The isRtcInterrupted observer calls it for false and also for null.
     */
    fun dismissConnectInterruptLoading() {
        val maskLayout = requireView().findViewById<ConstraintLayout>(R.id.loadingMask)
        maskLayout.visibility = View.GONE
    }

    /**
     * The hardware status event records the mic and camera state as it stands after onAttach_,
     * including a camera forced off for missing permission.
     */
    override fun onViewCreated_(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated_(view, savedInstanceState)
        initTopBar()
        initBottomBar()

        val isLocalUserMicOff = meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid)
        val isCameraOff = meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)
        VideoChatAudioEvent.sendInitHardwareStatusEvent(isLocalUserMicOff, isCameraOff, meeting?.videoChat)

        //共享画面容器，横屏时全屏显示，竖屏时显示在tab之后
        mShareContainer = layoutInflater.inflate(R.layout.layout_surface_container, null) as FrameLayout
        // The share page is labelled with the remote user's name, whatever share data arrives
        // later.
        val shareScreenName = this@InVideoChatFragment.mShareContainer.findViewById(R.id.screenShareName) as TextView
        shareScreenName.setText(mRemoteUser.name)
        //顶层容器
        mShareScreenContainer = mShareContainer.findViewById(R.id.screen_container) as FrameLayout
        //共享画面占位View
        mShareScreenPlaceHolder = mShareScreenContainer[0]
        // The share container and placeholder must be set before this call. initViewPager ends in
        // refreshViewPager, which returns early while mShareScreenContainer is uninitialized and
        // otherwise may put mShareScreenPlaceHolder back into the container.
        initViewPager()
        /**
         * 设置电话模式相关的 View
         */
        //昵称
        if (notNull(mRemoteUser) && !TextUtils.isEmpty(mRemoteUser.name)) {
            val textView = mVideoView.findViewById<TextView>(R.id.activeUser)
            textView.text = mRemoteUser.name
        }
        // Shows the mask at once from the current value, before initDataObservers registers its
        // observer at the end of this method.
        if (meeting.videoChatMetaData.isRtcInterrupted.value == true) {
            showConnectInterruptLoading()
        }
        //监听屏幕旋转，来旋转渲染View的方向
        mOrientationListener = object : ScreenOrientationHelper.OnChangeListener {
            // A rotation change updates both the RTC service's rotation and the size of the small
            // preview.
            override fun onRotationChange(rotation: Int) {
                updateVcRtcServiceRotation(rotation)
                rotateFloatView(rotation)
            }

            // Only LANDSCAPE and REVERSE_LANDSCAPE count as landscape; every other orientation
            // value is treated as portrait.
            override fun onOrientation(config: Int) {
                onOrientationChange(config == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || config == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        }
        // Registered on the helper obtained in onCreate_; onDestroyView_ clears this same listener
        // object.
        mOrientationHelper?.setChangeListener(mOrientationListener)
        // The current state is applied directly here as well, so the layout and the RTC rotation
        // match the display without waiting for a change callback.
        rotateFloatView(ScreenOrientationHelper.getDisplayRotation(activity))
        updateVcRtcServiceRotation(ScreenOrientationHelper.getRotateDegree(activity))
        onOrientationChange(ScreenOrientationHelper.isLandscape(activity))
        ProximityUtil.enable(mContext, this@InVideoChatFragment.hashCode().toString(), !ScreenOrientationHelper.isLandscape(activity))
        // When reopened from the floating window, the existing surfaces are placed again only if a
        // local surface view already exists; otherwise only an error is logged. The surfaceMap
        // observer registered below calls setVoiceOrVideoView for both users whenever it emits.
        if (isFromFloat()) {
            Logger.i("InVideoChatFragment", "[onViewCreated] from float window")
            if (checkEnvOk()) {
                setupExistMeetingView()
            } else {
                Logger.e("InVideoChatFragment", "From Floating Window, but surfaceview is null")
            }
        }
        // Blur avatars are cached on each user's info, so the download runs only when none is
        // cached. The local user's call passes no ImageView and only fills the cache for later use
        // in the big slot.
        if (meeting.videoChatMetaData.getUserInfo(mRemoteUser.id)?.blurImage == null) {
            loadBlurAvatar(mRemoteUser.id, mRemoteUser.avatarKey, mVideoView.findViewById<ImageView>(R.id.blurImage))
        }
        if (meeting.videoChatMetaData.getUserInfo(mLocalUser.id)?.blurImage == null) {
            loadBlurAvatar(mLocalUser.id, mLocalUser.avatarKey, null)
        }
        // Registers this fragment as the FollowControl.InMeetingDep whose onFollowActivity methods
        // are implemented above. onDestroyView_ unregisters it.
        meeting.followControl.registerMeetingDep(this)

        //小窗播放和全屏播放逻辑
        setVoiceViewData(meeting.videoChatMetaData.isLocalUserBigView(), mLocalUser.name, mLocalUser.avatarKey)
        // Exactly one of these two calls gets isBigView true: the local user when
        // isLocalUserBigView is true, otherwise the remote user.
        setVoiceViewData(!meeting.videoChatMetaData.isLocalUserBigView(), mRemoteUser.name, mRemoteUser.avatarKey)

        // On a fresh start, the small slot shows the avatar placeholder and hides the surface
        // frame until setVoiceOrVideoView places a video there.
        if (!isFromFloat()) {
            with(requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer)) {
                visibility = View.VISIBLE
            }
            with(requireView().findViewById<FrameLayout>(R.id.smallSurface)) {
                visibility = View.GONE
            }
        }
        // mIsFromFloat is cleared once view setup is done, after both isFromFloat() checks above
        // have run.
        mIsFromFloat = false
        // Observers are registered last, after every view they touch exists. Each one is bound to
        // the fragment's lifecycle through observe(this).
        initDataObservers()
    }

    /**
     * Binds seven LiveData sources to this screen: RTC interruption, RTC screen-share data, the
     * surface map, user info, the call timer, meeting screen-share data and the upgrade flag.
     */
    private fun initDataObservers() {
        if (MossProxy.iS(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41052,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41052,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }

        meeting.videoChatMetaData.isRtcInterrupted.observe(this, object : Observer<Boolean?> {
            // Each anonymous object declares its own changeQuickRedirect, which is never assigned
            // here. Inside the object it shadows the companion field, so the guard reads this null
            // field.
            var changeQuickRedirect: IMoss? = null

            override fun onChanged(isRtcInterrupted: Boolean?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(isRtcInterrupted),
                        this,
                        changeQuickRedirect,
                        false,
                        41132,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(isRtcInterrupted),
                        this,
                        changeQuickRedirect,
                        false,
                        41132,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                    return
                }
                // null counts as not interrupted and hides the mask. The remote slot is then
                // redone, so resetRemoteSurfaceView can show the voice placeholder during an
                // interruption or reattach the surface afterwards.
                if (notNull(isRtcInterrupted) && isRtcInterrupted == true) {
                    showConnectInterruptLoading()
                } else {
                    dismissConnectInterruptLoading()
                }
                setVoiceOrVideoView(mRemoteUser?.id!!)
            }
        })

        // Local to this registration and captured by the observer; it records whether the previous
        // emission carried share data.
        var lastHasScreenShare = false
        meeting.videoChatMetaData.rtcScreenShareData.observe(this, object : Observer<RtcScreenShareData?> {

            var changeQuickRedirect: IMoss? = null

            override fun onChanged(rtcScreenShareData: RtcScreenShareData?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(rtcScreenShareData),
                        this,
                        changeQuickRedirect,
                        false,
                        41134,
                        arrayOf<Class<*>>(RtcScreenShareData::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(rtcScreenShareData),
                        this,
                        changeQuickRedirect,
                        false,
                        41134,
                        arrayOf<Class<*>>(RtcScreenShareData::class.java),
                        Void.TYPE
                    )
                    return
                }
                Logger.i("InVideoChatFragment", "[onChange] screen = $rtcScreenShareData")
                // A null value after a share scrolls to the video page, blocks swiping and puts
                // the placeholder back. A null with no earlier share only empties the container.
                // Non-null data goes to refreshViewPager, which shows the share page only when its
                // deviceId matches meetingScreenShareData.
                if (rtcScreenShareData == null) {
                    if (lastHasScreenShare) {
                        if (::mShareScreenContainer.isInitialized) {
                            view!!.findViewById<GestureViewPager>(R.id.vp_page).smoothScrollToRight()
                            view!!.findViewById<GestureViewPager>(R.id.vp_page).disableScroll()
                            Logger.i("InVideoChatFragment", "[onChange] [rtcScreenShareData] null")
                            mShareScreenContainer.removeAllViews()
                            mShareScreenContainer.addView(mShareScreenPlaceHolder)
                        }
                    } else {
                        if (::mShareScreenContainer.isInitialized) {
                            mShareScreenContainer.removeAllViews()
                        }
                    }
                    lastHasScreenShare = false
                }
                rtcScreenShareData?.let {
                    Logger.i(
                        "InVideoChatFragment",
                        "[onChange] [rtcScreenShareData] $rtcScreenShareData, refresh"
                    )
                    refreshViewPager()
                    lastHasScreenShare = true
                }
            }
        })

        // Any change to the map of render views refreshes both users' slots. The map's contents
        // are not read here; only the emission matters.
        meeting.videoChatMetaData.surfaceMap.observe(this, object : Observer<HashMap<String, View>?> {
            var changeQuickRedirect: IMoss? = null

            override fun onChanged(surfaceMap: HashMap<String, View>?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(surfaceMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41142,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(surfaceMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41142,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                    return
                }
                setVoiceOrVideoView(mLocalUser?.id!!)
                setVoiceOrVideoView(mRemoteUser?.id!!)
            }
        })

        // Starts empty, so on the first emission every cached flag is null. Example: remote
        // videoMute false on the first update compares null with false, which differs, so the
        // remote slot is refreshed. An identical second update matches the cache and is skipped.
        var lastUserInfoMap: HashMap<String, LastUserInfoSettings>? = HashMap()
        meeting.videoChatMetaData.userInfoMap.observe(this, object : Observer<HashMap<String, VideoChatMetaData.UserInfo>> {

            var changeQuickRedirect: IMoss? = null

            override fun onChanged(userInfoMap: HashMap<String, VideoChatMetaData.UserInfo>?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(userInfoMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41144,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(userInfoMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41144,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                    return
                }
                // 切换视频展示
                if (lastUserInfoMap?.get(mLocalUser?.id)?.isVideoMuted != userInfoMap
                        ?.get(mLocalUser?.id)?.videoMute) {
                    setVoiceOrVideoView(mLocalUser.id)
                }
                if (lastUserInfoMap?.get(mRemoteUser?.id)?.isVideoMuted != userInfoMap
                        ?.get(mRemoteUser?.id)?.videoMute) {
                    setVoiceOrVideoView(mRemoteUser.id)
                }

                // 远端用户音频状态变化时刷新音频图标
                if (lastUserInfoMap?.get(mRemoteUser?.id)?.isAudioMuted != userInfoMap?.get(mRemoteUser?.id)?.audioMute) {
                    // Only a change in the remote user's audio reaches this point. The local
                    // user's badge is updated directly in audioClick.
                    updateRemoteUserAudioView()
                }

                // 缓存上一次用户信息状态
                updateLastUserInfoSettings(userInfoMap, lastUserInfoMap!!)
            }
        })

        meeting.timerHelper.mMeetingTime.observe(this, object : Observer<Long?> {

            var changeQuickRedirect: IMoss? = null
            override fun onChanged(durationSecond: Long?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(durationSecond),
                        this,
                        changeQuickRedirect,
                        false,
                        41146,
                        arrayOf<Class<*>>(java.lang.Long::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(durationSecond),
                        this,
                        changeQuickRedirect,
                        false,
                        41146,
                        arrayOf<Class<*>>(java.lang.Long::class.java),
                        Void.TYPE
                    )
                    return
                }
                // A null duration leaves the previous time text in place.
                if (null != durationSecond) {
                    val timeView = mRootView.findViewById<TextView>(R.id.time)
                    timeView.text = VCDateUtils.transferTime(durationSecond!!)
                }
            }
        })

        meeting.videoChatMetaData.meetingScreenShareData.observe(this, object :
            Observer<MeetingScreenShareData?> {
            var changeQuickRedirect: IMoss? = null
            override fun onChanged(meetingScreenShareData: MeetingScreenShareData?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(meetingScreenShareData),
                        this,
                        changeQuickRedirect,
                        false,
                        41148,
                        arrayOf<Class<*>>(MeetingScreenShareData::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(meetingScreenShareData),
                        this,
                        changeQuickRedirect,
                        false,
                        41148,
                        arrayOf<Class<*>>(MeetingScreenShareData::class.java),
                        Void.TYPE
                    )
                    return
                }
                // meetingScreenShareData is one side of the deviceId match in refreshViewPager, so
                // a change on either side reruns it.
                refreshViewPager()
            }
        })

        meeting.videoChatMetaData.isUpgrade.observe(this, object : Observer<Boolean?> {
            var changeQuickRedirect: IMoss? = null
            override fun onChanged(isUpgrade: Boolean?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(isUpgrade),
                        this,
                        changeQuickRedirect,
                        false,
                        41150,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(isUpgrade),
                        this,
                        changeQuickRedirect,
                        false,
                        41150,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                    return
                }
                // Only an explicit true hands the meeting to
                // ByteRTCVideoChatActivity.onMeetingUpgrade; false and null do nothing.
                if (isUpgrade == true) {
                    ByteRTCVideoChatActivity.onMeetingUpgrade(mContext, false, false, meeting)
                }
            }
        })
    }

    /**
     * Copies each user's audio and video mute flags from the new map into the cache, overwriting
     * earlier entries. A null map returns at once, and users missing from the new map keep their
     * old cached entries.
     */
    private fun updateLastUserInfoSettings(userInfoMap: HashMap<String, VideoChatMetaData.UserInfo>?, lastUserInfoMap: HashMap<String, LastUserInfoSettings>) {
        if (MossProxy.iS(
                arrayOf<Any?>(userInfoMap, lastUserInfoMap),
                this,
                changeQuickRedirect,
                false,
                41053,
                arrayOf<Class<*>>(
                    HashMap::class.java,
                    HashMap::class.java
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any?>(userInfoMap, lastUserInfoMap),
                this,
                changeQuickRedirect,
                false,
                41053,
                arrayOf<Class<*>>(
                    HashMap::class.java,
                    HashMap::class.java
                ),
                Void.TYPE
            )
            return
        }
        if (isNull(userInfoMap)) {
            return
        }
        userInfoMap?.keys?.forEach { userId ->
            lastUserInfoMap[userId] = LastUserInfoSettings(userInfoMap?.get(userId)?.audioMute, userInfoMap?.get(userId)?.videoMute)
        }
    }

    // 远端用户不在大窗时，根据其静音状态显示或隐藏音频图标
    private fun updateRemoteUserAudioView() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41054, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41054, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The remote muted state is read before the check, but the badge changes only when the
        // remote user holds the big slot, because audioImage sits in mVideoView's big area.
        val audioMuted = meeting.videoChatMetaData.isAudioMuted(mRemoteUser?.id!!)
        if (meeting.videoChatMetaData.isLocalUserBigView()) {
            return
        }

        if (audioMuted) {
            mVideoView.findViewById<ImageView>(R.id.audioImage).visible()
        } else {
            mVideoView.findViewById<ImageView>(R.id.audioImage).gone()
        }
    }


    override fun onStop_() {
        if (MossProxy.iS(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41055,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41055,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        Logger.i("InVideoChatFragment", "onStop_")
        super.onStop_()
        // Only when this screen is leaving for the floating window does
        // generalFloatingWindow.setVideoView run, after the fragment has stopped.
        if (gotoFloatingWindow) {
            generalFloatingWindow?.setVideoView()
        }
        isInBackground = true
    }

    override fun onStart_() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 41056, emptyArray<Class<Any>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 41056, emptyArray<Class<Any>>(), Void.TYPE)
            return
        }
        Logger.i("InVideoChatFragment", "[onStart]")
        super.onStart_()

        // Local video capture is re-enabled on every start, and the preview starts only while the
        // local camera is not muted. Clearing gotoFloatingWindow means a later onStop_ calls
        // setVideoView only after a new move to the floating window.
        getByteRtc().enableLocalVideo(true)
        gotoFloatingWindow = false
        if (!meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) {
            getByteRtc().startPreview()
        }
    }

    /**
     * Attached to smallContainer in initTopBar. Tapping the small preview swaps the big and small
     * users, then reports the switch along with whether a screen-sharing user exists.
     */
    private val mExchangeListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41155, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41155, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            exchangeVideo()
            CallOnTheCallEvent.sendSwitchViewEvent(meeting?.videoChat, meeting.videoChatMetaData.hasScreenUser())
        }
    }

    /**
     * The front-camera flag in the metadata is flipped after the switchCamera call whether or not
     * that call threw; an exception is only logged.
     */
    private val mSwitchCameraListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41152, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41152, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            Logger.iv(meeting.videoChat, "UI", "RtcSDK", "switchCamera", "InVideoChatFragment", "[initTopBar] switch camera button")
            try {
                getByteRtc().switchCamera()
            } catch (e: Exception) {
                Logger.e("InVideoChatFragment", "[initTopBar] camera switch failed")
            }
            meeting.videoChatMetaData.setCamera(!meeting.videoChatMetaData.isFrontCamera())
        }
    }

    /**
     * While the telephone line is not idle, the tap only shows a toast, and only when off-hook.
     * When idle, the event records the audio type and speaker state from before the switch, then
     * MeetingAudioManager.switchAudio runs.
     */
    private val mSpeakerListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41156, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41156, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            if (!meeting.telephoneControl.isIdle) {
                if (meeting.telephoneControl.isOffHook) {
                    VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoSpeaker)
                }
            } else {
                val audioType = MeetingAudioManager.getInstance().type
                val lastOutSpeaker = MeetingAudioManager.getInstance().isOutSpeaker
                CallOnTheCallEvent.sendClickSpeakerEvent(audioType, lastOutSpeaker, meeting?.videoChat)
                MeetingAudioManager.getInstance().switchAudio()
            }
        }
    }

    /**
     * 记录视图与静音状态，本地 surfaceView 存在时返回 true
     */
    private fun checkEnvOk(): Boolean {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 41057, emptyArray<Class<Any>>(), Boolean::class.java)) {
            return MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 41057, emptyArray<Class<Any>>(), Boolean::class.java) as Boolean
        }
        Logger.i("InVideoChatFragment", "[checkEnvOk]" + " remote surfaceView = " + (meeting.videoChatMetaData.remoteSurfaceView != null) + ", local surfaceview = " + (meeting.videoChatMetaData.localSurfaceView != null)
                + ", local user muted = " + meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)
                + ", remote user muted = " + meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.remoteUid))
        // Only the local surface decides the result; the remote surface and both muted states are
        // logged but not checked.
        return meeting.videoChatMetaData.localSurfaceView != null
    }

    /**
     * 跳转到悬浮窗页面
     *
     * @param launchType 悬浮窗启动的类型
     */
    private fun gotoShowFloatingWindow(launchType: FloatWindowLaunchType, isToFollow: Boolean = false): Boolean {
        if (MossProxy.iS(arrayOf<Any>(launchType, (if (isToFollow) 1 else 0).toByte()), this, changeQuickRedirect, false, 41058, arrayOf<Class<*>>(FloatWindowLaunchType::class.java, Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(launchType, (if (isToFollow) 1 else 0).toByte()), this, changeQuickRedirect, false, 41058, arrayOf<Class<*>>(FloatWindowLaunchType::class.java, Boolean::class.java), Void.TYPE)
            return false
        }
        Logger.i("InVideoChatFragment", "gotoShowFloatingWindow " + launchType + " " + isToFollow)
        // Set before the null check below, so it becomes true even when there is no floating
        // window and the method returns false.
        gotoFloatingWindow = true
        //需要跟随时设置跟随
        if (isToFollow) {
            // The follow flag is applied to the window before it is shown.
            generalFloatingWindow?.setIsToFollow(true)
        }
        // Returns false without showing anything when generalFloatingWindow is null. It returns
        // true only after showMeetingFloatingWindow received both users and the launch type.
        val floatingWindow = generalFloatingWindow ?: return false
        floatingWindow.showMeetingFloatingWindow(mLocalUser, mRemoteUser, launchType)
        return true
    }

    /**
     * init top button
     */
    private fun initTopBar() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 41060, emptyArray<Class<Any>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 41060, emptyArray<Class<Any>>(), Void.TYPE)
            return
        }
        // The title bar's more icon is hidden; the bottom bar's more button is configured in
        // initBottomBar instead.
        val setting = findViewById<ImageView>(R.id.title_more_icon)
        setting.visibility = View.GONE


        // getRemoteChatUser returns mRemoteUser, so the title shows the remote user's name when
        // that name is not null.
        if (getRemoteChatUser() != null && getRemoteChatUser()?.getName() != null) {
            val title = findViewById<TextView>(R.id.title)
            title.text = getRemoteChatUser()?.getName()
        }

        findViewById<ImageView>(R.id.switchCamera)
                .setOnClickListener(mSwitchCameraListener)
        // INVISIBLE rather than GONE keeps the button's space in the bar while the camera is
        // muted.
        findViewById<ImageView>(R.id.switchCamera).visibility = if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) View.INVISIBLE else View.VISIBLE


        findViewById<ImageView>(R.id.minimize)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41153, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                            MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41153, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                            return
                        }
                        Logger.i("InVideoChatFragment", "[initTopBar] click minimize button")
                        // goToFloatingWindow returns true only when permission was present and the
                        // move started. The minimize event is therefore sent only then, not when a
                        // permission request was shown.
                        if (VCCommonUtils.checkActivity(activity)) {
                            if (goToFloatingWindow()) {
                                Logger.iv(meeting.videoChat, "UI", "UI", "clickOnTheCallMinimize", "InVideoChatFragment", "clickOnTheCallMinimizeButton")
                                CallOnTheCallEvent.sendClickMinimizeEvent(meeting?.videoChat, meeting.videoChatMetaData.hasScreenUser())
                            }
                        }
                    }
                })

        // Returning false leaves every touch on the root free for child views and normal click
        // handling.
        mRootView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (MossProxy.iS(arrayOf(v, event), this, changeQuickRedirect, false, 41154, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.java)) {
                    return MossProxy.aD(arrayOf(v, event), this, changeQuickRedirect, false, 41154, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.java) as Boolean
                }
                return false
            }
        })
        findViewById<FrameLayout>(R.id.smallContainer)
                .setOnClickListener(mExchangeListener)

        // Sets the speaker icon from the current audio state with needTrack false, so no
        // audio-type event is sent during setup.
        onAudioStateChanged(MeetingAudioManager.getInstance().type, MeetingAudioManager.getInstance().isOutSpeaker, false)
        findViewById<ImageView>(R.id.speaker)
                .setOnClickListener(mSpeakerListener)


    }

    /**
     * Runs from onViewCreated_. Its view!! calls resolve through the getView override.
     */
    private fun initBottomBar() {
        val telephoneControl = meeting.telephoneControl
        // The phone-call toast shows only once, because isNeedShow is cleared right after.
        if (telephoneControl.isNeedShow) {
            VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallMicCameraOff)
            meeting.telephoneControl.isNeedShow = false
        }

        view!!.findViewById<TextView>(R.id.participant_num_textview).visibility = View.INVISIBLE
        // Consumes touches on the bottom bar
        bottomContainer.setOnTouchListener { _, _ -> true }
        view!!.findViewById<MediaButton>(R.id.hangup).setOnClickListener {
            Logger.i("InVideoChatFragment", "[initBottomBar] click hang up button")
            // When Config.isLarkEnv() returns true, hanging up goes through the state machine as
            // EVENT_HANG_UP; otherwise the host ByteRTCVideoChatActivity is dismissed directly.
            if (Config.isLarkEnv()) {
                Logger.iv(meeting.videoChat, "UI", "StateEngine", "clickHangUp",
                    "InVideoChatFragment", "clickHangUpButton")
                sendEvent(SmEvents.EVENT_HANG_UP)
            } else {
                (activity as ByteRTCVideoChatActivity).dismiss(true, false, true)
            }
        }

        view!!.findViewById<ConstraintLayout>(R.id.camera_container).setOnClickListener {
            Logger.i("InVideoChatFragment", "[initBottomBar] click camera button")
            videoClick()
        }

        view!!.findViewById<ConstraintLayout>(R.id.audio_container).setOnClickListener { audioClick() }

        // 摄像头按钮初始状态设置
        view!!.findViewById<MediaButton>(R.id.camera).setImageResource(
            if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid))
                R.drawable.ic_camera_off_selector
            else
                R.drawable.ic_camera_on_selector)

        // With the feature gate off, the participant button is hidden entirely. With it on,
        // canUpdateMultiMeeting chooses between an active invite button and a disabled icon that
        // only shows a toast.
        if (!VideoChatModuleDependency.getFeatureGatingDependency()
                .isEnable("byteview.meeting.android.bytertc")) {
            view!!.findViewById<MediaButton>(R.id.participant).visibility = View.GONE
        } else {
            if (canUpdateMultiMeeting()) {
                view!!.findViewById<MediaButton>(R.id.participant).setIconImg(R.drawable.ic_participant_add_selector)
                view!!.findViewById<ConstraintLayout>(R.id.participant_container).setOnClickListener {
                    if (!hasClickParticipantsBtn) {
                        hasClickParticipantsBtn = true
                        CallOnTheCallEvent.sendInviteEvent(meeting?.videoChat)
                        showInviteDialog()
                    }
                }
            } else {
                // 邀请通断不可点击之后，点击再toast提示
                view!!.findViewById<MediaButton>(R.id.participant).setIconImg(R.drawable.ic_participant_add_disabled)
                view!!.findViewById<ConstraintLayout>(R.id.participant_container).setOnClickListener(View.OnClickListener {
                    VCToastUtils.showInMeetingToast(R.string.View_M_OptionUnavailable)
                })
            }
        }

        // The more button shows only under isSettingMoreFg, and the hang-up button's left margin
        // is 20 dp with it and 8 dp without. The margin is changed on the existing layout params
        // without reassigning them, so it applies at the bar's next layout pass.
        if (meeting.settingMoreControl.isSettingMoreFg) {
            visible(view!!.findViewById<MediaButton>(R.id.bottom_btn_more))
            mRootView.findViewById<MediaButton>(R.id.hangup).layoutParams.let { (it as LinearLayout.LayoutParams).leftMargin = UiUtils.dpToPx(context, 20F) }
            view!!.findViewById<MediaButton>(R.id.bottom_btn_more).setOnClickListener {
                showSettingDialog()
            }
            showGuides(view!!.findViewById<MediaButton>(R.id.bottom_btn_more))
        } else {
            gone(view!!.findViewById<MediaButton>(R.id.bottom_btn_more))
            mRootView.findViewById<MediaButton>(R.id.hangup).layoutParams.let { (it as LinearLayout.LayoutParams).leftMargin = UiUtils.dpToPx(context, 8F) }
        }
    }

    /**
     * Used by the render listeners below to post doneTask to the main thread after a frame
     * capture.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Turns the camera on or off, as audioClick does the microphone; not while a phone call is
     * off-hook.
     */
    private fun changeMeetingVideoMuted() {
        // The new value is the inverse of the current local state; for example, a camera that is
        // currently muted gives false, which turns it on.
        val muteVideo = !meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)
        if (meeting.telephoneControl.isOffHook) {
            VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoCamera)
            return
        }
        muteVideo(muteVideo)
        meeting.videoChatMetaData.setVideoMuted(meeting.videoChatMetaData.localUid, muteVideo)
        VCToastUtils.showInMeetingToast(if (muteVideo) R.string.View_VM_CameraOff else R.string.View_VM_CameraOn)
        requireView().findViewById<MediaButton>(R.id.camera).setImageResource(
            if (muteVideo) R.drawable.ic_camera_off_selector else R.drawable.ic_camera_on_selector)
    }

    /**
     * Toggles the local mic. An off-hook phone call blocks it with a toast before any state
     * changes. Otherwise the event is sent with the new value, then the RTC stream and meeting
     * data are muted and the metadata flag is flipped. Finally the mic button updates, and so does
     * the big-slot badge when the local user holds the big slot.
     */
    private fun audioClick() {
        Logger.i("InVideoChatFragment", "audioClick")
        val muteAudio = !meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid)
        Logger.iv(meeting.videoChat, "UI", "RtcSDK", "muteAudio = $muteAudio",
            "InVideoChatFragment", "[initBottomBar] click microphone button")

        if (meeting.telephoneControl.isOffHook) {
            VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoMic)
            return
        }
        CallOnTheCallEvent.sendClickMicEvent(muteAudio, meeting?.videoChat, meeting?.videoChatMetaData?.hasScreenUser())
        muteAudio(muteAudio)
        meeting.videoChatMetaData.setAudioMuted(meeting.videoChatMetaData.localUid, muteAudio)
        VCToastUtils.showInMeetingToast(if (muteAudio) R.string.View_VM_MicOff else R.string.View_VM_MicOn)
        view!!.findViewById<MediaButton>(R.id.audio).setImageResource(if (muteAudio) R.drawable.ic_microphone_off_selector else R.drawable.ic_microphone_on_selector)
        if (meeting.videoChatMetaData.isLocalUserBigView()) {
            if (muteAudio) {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility = View.VISIBLE
            } else {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility = View.GONE
            }
        }
    }

    /**
     * Toggles only when the requested state differs, so calling it twice with the same value has
     * no extra effect.
     */
    fun setAudioMuted(muted: Boolean) {
        if (meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid) != muted) {
            audioClick()
        }
    }

    /**
     * Goes through videoClick, so the change waits for the camera permission request and does not
     * happen if the permission is denied.
     */
    fun setVideoMuted(muted: Boolean) {
        if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid) != muted) {
            videoClick()
        }
    }

    private fun videoClick() {
        Logger.i("InVideoChatFragment", "videoClick")
        VCPermissionUtils.requestCameraPermission(activity, object : PermissionCallBack {
            override fun permissionGranted(granted: Boolean) {
                if (granted) {
                    changeMeetingVideoMuted()
                }
            }
        })
    }

    /**
     * Delegates to goToFloatingWindow, whose permission check decides whether the activity
     * finishes.
     */
    override fun gotoFloatWindow(delay: Long, isToFollow: Boolean) {
        Logger.i("InVideoChatFragment", "gotoFloatWindow $delay $isToFollow")
        goToFloatingWindow()
    }

    // 跳转浮窗，false表示申请权限，true表示成功跳转
    private fun goToFloatingWindow(): Boolean {
        // 如果有权限浮窗
        return if (FloatBubblePermission.hasPermission(VcContextDeps.getAppContext())) {
            // With permission, the move starts and the activity finishes with only an exit
            // animation. Without it, a permission request is shown and false is returned.
            gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL)
            activity?.finish()
            activity?.overridePendingTransition(0, R.anim.activity_right_out)
            true
        } else {
            FloatBubblePermission.requestPermission(activity,
                FloatBubblePermission.FloatPerssionText()
                    .message(UIHelper.mustacheFormat(R.string.View_G_PopupPermission, "appName", VideoChatModuleDependency.getLarkAppDependency().larkAppName))
                    .title(activity?.getString(R.string.View_N_FloatingWindowPermission))
                    .confirmText(activity?.getString(R.string.View_G_ConfirmButton))
                    .cancelText(activity?.getString(R.string.View_G_CancelButton)))
            false
        }
    }

    /**
     * Returns false when the participant list is null or empty, and false as soon as a participant
     * with capabilities reports isUpdateMeeting false; otherwise it returns true. Participants
     * with null capabilities do not block the result. Example: one participant without
     * capabilities plus one with isUpdateMeeting true gives true.
     */
    private fun canUpdateMultiMeeting(): Boolean {
        var canMulti = true
        val participants = meeting?.videoChat?.participants.apply {
            return if (!isNull(this) && this!!.isNotEmpty()) {
                for (participant in this) {
                    if (!isNull(participant.capabilities)) {
                        if (!participant.capabilities.isUpdateMeeting) {
                            return false
                        }
                    }
                }
                canMulti
            } else {
                false
            }
        }
    }

    /**
     * Mutes the RTC stream first, then records the state in meetingData. The metadata muted flag
     * is set separately by the caller.
     */
    fun muteAudio(isMuted: Boolean) {
        Logger.i("InVideoChatFragment", "muteAudio $isMuted")
        byteRtc.muteLocalAudioStream(isMuted)
        meeting.meetingData.muteAudio(isMuted)
    }

    /**
     * Video counterpart of muteAudio, called from changeMeetingVideoMuted before the metadata flag
     * is set.
     */
    fun muteVideo(isMuted: Boolean) {
        Logger.i("InVideoChatFragment", "muteVideo $isMuted")
        byteRtc.muteLocalVideoStream(isMuted)
        meeting.meetingData.muteCamera(isMuted)
    }

    /**
     * Reads the current state from MeetingAudioManager; the arguments carry only the previous type
     * and speaker flag. The icon is set on the UI thread, and speaker output wins over any type,
     * so Bluetooth with isOutSpeaker true shows the speaker icon. A null type, or an enum value
     * not listed, leaves the icon unchanged.
     */
    override fun onAudioStateChanged(
        lastType: MeetingAudioManager.AudioType,
        lastOutSpeaker: Boolean,
        needTrack: Boolean
    ) {
        val isOutSpeaker = MeetingAudioManager.getInstance().isOutSpeaker
        val type = MeetingAudioManager.getInstance().type
        UICallbackExecutor.runOnUiThread(object : Runnable {
            override fun run() {
                when {
                    isOutSpeaker -> mRootView.findViewById<ImageView>(R.id.speaker).setImageResource(R.drawable.ic_button_speaker_selector)
                    type != null -> {
                        when (type) {
                            MeetingAudioManager.AudioType.Default -> mRootView.findViewById<ImageView>(R.id.speaker).setImageResource(R.drawable.ic_button_earpiece_selector)
                            MeetingAudioManager.AudioType.Bluetooth -> mRootView.findViewById<ImageView>(R.id.speaker).setImageResource(R.drawable.ic_button_bluetooth_selector)
                            MeetingAudioManager.AudioType.HeadPhone -> mRootView.findViewById<ImageView>(R.id.speaker).setImageResource(R.drawable.ic_button_headphone_selector)
                            else -> {
                            }
                        }
                    }
                }
            }
        })
        // The event carries both the previous and the current state. initTopBar calls with
        // needTrack false to skip it.
        if (needTrack) {
            VideoChatAudioEvent.sendAudioTypeChangedEvent(
                lastType,
                lastOutSpeaker,
                type,
                isOutSpeaker,
                meeting?.videoChat
            )
        }
    }

    /**
     * An unchanged state touches no UI; only the optional event is sent.
     */
    override fun onAudioStateUnchanged(
        lastType: MeetingAudioManager.AudioType?,
        lastOutSpeaker: Boolean,
        needTrack: Boolean
    ) {
        if (needTrack) {
            VideoChatAudioEvent.sendAudioTypeUnchangedEvent(
                lastType,
                lastOutSpeaker,
                meeting?.videoChat
            )
        }
    }

    /**
     * Used when returning from the floating window. Both surfaces are made visible again before
     * setVoiceOrVideoView places each user, and the camera and mic buttons are redrawn from the
     * stored state.
     */
    private fun setupExistMeetingView() {
        Logger.i("InVideoChatFragment", "[setupExistMeetingView]")
        meeting.videoChatMetaData.localSurfaceView?.visibility = View.VISIBLE
        meeting.videoChatMetaData.remoteSurfaceView?.visibility = View.VISIBLE
        setVoiceOrVideoView(meeting.videoChatMetaData.localUid)
        setVoiceOrVideoView(meeting.videoChatMetaData.remoteUid)
        requireView().findViewById<MediaButton>(R.id.camera)
            .setImageResource(
                if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) {
                    R.drawable.ic_camera_off_selector
                } else {
                    R.drawable.ic_camera_on_selector
                }
            )
        requireView().findViewById<MediaButton>(R.id.audio)
            .setImageResource(
                if (meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid)) {
                    R.drawable.ic_microphone_off_selector
                } else {
                    R.drawable.ic_microphone_on_selector
                }
            )
    }

    /**
     * mIsFromFloat defaults to false when the key is absent. The local user comes from
     * VideoChatUserService.getCurrentUser and the remote user from the meeting's singleRemoteUser,
     * both read at attach time.
     */
    private fun parseArguments() {//接受bundle传参
        mIsFromFloat = arguments?.getBoolean("key_is_from_float", false) ?: false
        mLocalUser = VideoChatUserService.getCurrentUser()
        mRemoteUser = meeting.videoChatUserService.singleRemoteUser
        Logger.i(
            "InVideoChatFragment", "[parseArguments] mLocalUser = $mLocalUser, mRemoteUser = $mRemoteUser"
        )
        Logger.i(
            "InVideoChatFragment", "[parseArguments] localUid = ${mLocalUser.id}, remoteUid = ${mRemoteUser.id}"
        )
    }

    /**
     * Returns without a dialog when there is no meeting or videoChat. Before the dialog is shown,
     * the meeting's maxParticipantNum is set to maxParticipantCount.
     */
    private fun showInviteDialog() {
        val meeting = getMeeting() ?: return
        val videoChat = meeting.videoChat ?: return
        videoChat.videoChatSettings?.maxParticipantNum = maxParticipantCount
        val fragmentContext = activity as Activity?
        val dialog = ParticipantManageDialog(
            fragmentContext, getMeeting(), provideViewModel()?.meetingInvitationUrl ?: ""
        )
        dialog.show()
        // Dismissing the dialog re-arms the invite button.
        dialog.setOnDismissListener(MeetingBaseDialog.OnDismissListener {
            hasClickParticipantsBtn = false
        })
    }

    /**
     * Places one user's video or avatar in that user's slot. isBigView is true when the user and
     * the big slot agree: the local user while isLocalUserBigView is true, or the remote user
     * while it is false. Example: with the remote user big, the local uid gives false and goes to
     * the small slot. Name and avatar are refreshed first. The slot then shows either the voice
     * placeholder with the surface detached, or the surface, with the placeholder hidden only in
     * doneTask.
     */
    internal fun setVoiceOrVideoView(uid: String) {
        if (MossProxy.iS(arrayOf<Any>(uid), this, changeQuickRedirect, false, 41076, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(uid), this, changeQuickRedirect, false, 41076, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        val isVideoMuted = meeting.videoChatMetaData.isVideoMuted(uid)
        val isBigView = (meeting.videoChatMetaData.isLocalUser(uid) && meeting.videoChatMetaData.isLocalUserBigView())
                || (!meeting.videoChatMetaData.isLocalUser(uid) && !meeting.videoChatMetaData.isLocalUserBigView())

        Logger.i(TAG, "[setVoiceOrVideoView] uid = $uid, muted = $isVideoMuted, isBigView = $isBigView")

        if (!meeting.videoChatMetaData.isLocalUser(uid)) {
            // 此处需要设置对应的name & avatar
            setVoiceViewData(isBigView, mRemoteUser.name, mRemoteUser.avatarKey)

            // The blur background belongs only to the big slot, so it is loaded for whichever user
            // holds it; loadBlurAvatar reuses the cached bitmap when there is one.
            if (isBigView) {
                loadBlurAvatar(uid, mRemoteUser.avatarKey, mVideoView.findViewById(R.id.blurImage))
            }
        } else {
            // 此处需要设置对应的name & avatar
            setVoiceViewData(isBigView, mLocalUser.name, mLocalUser.avatarKey)

            if (isBigView) {
                loadBlurAvatar(uid, mLocalUser.avatarKey, mVideoView.findViewById(R.id.blurImage))
            }
        }

        // The big-slot audio badge follows this user's mic state; INVISIBLE keeps its layout
        // space.
        if (isBigView) {
            val isAudioMute = meeting.videoChatMetaData.isAudioMuted(uid)
            Logger.i(TAG, "setVoiceOrVideoView audioMuted $isAudioMute videoMuted $isVideoMuted")
            if (isAudioMute) {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility  = View.VISIBLE
            } else {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility  = View.INVISIBLE
            }
            if (isVideoMuted) {
                mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer).visibility = View.VISIBLE
                mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).visibility = View.GONE

                Logger.i(TAG, "setVoiceOrVideoView isLocalUserBigView ${meeting.videoChatMetaData.isLocalUserBigView() }")

                // 大窗显示语音模式，需要将对应的surfaceView从parent中detach
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.localSurfaceView)
                } else {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.remoteSurfaceView)
                }
            } else {
                mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).visibility = View.VISIBLE

                // The placeholder stays visible until doneTask runs from the render listener, so
                // the avatar covers the slot until the moved surface reports a captured frame.
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    Logger.i(TAG, "setVoiceOrVideoView resetLocalSurfaceView")
                    resetLocalSurfaceView(true, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41185, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41185, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer).visibility = View.GONE
                        }
                    })
                } else {
                    Logger.i(TAG, "setVoiceOrVideoView resetRemoteSurfaceView")
                    resetRemoteSurfaceView(uid, true, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41186, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41186, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer).visibility = View.GONE
                        }
                    })
                }
            }
        } else {
            // The small slot makes the same choice between placeholder and surface, with
            // smallVoiceContainer as the placeholder. The surface detached or moved belongs to the
            // user who is not in the big slot.
            if (isVideoMuted) {
                requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.smallSurface).visibility = View.GONE
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.remoteSurfaceView)
                } else {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.localSurfaceView)
                }
            } else {
                requireView().findViewById<FrameLayout>(R.id.smallSurface).visibility = View.VISIBLE
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    resetRemoteSurfaceView(uid, false, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41187, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41187, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer).visibility = View.GONE
                        }
                    })
                } else {
                    resetLocalSurfaceView(false, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41188, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41188, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer).visibility = View.GONE
                        }
                    })
                }
            }
        }
    }

    /**
     * The big slot updates only its avatar here; its activeUser name label is set in
     * onViewCreated_ and exchangeVideo. The small slot sets both avatar and name. Avatars load
     * only while the activity is not destroyed and the key is non-empty. Under Config.isLarkEnv()
     * they load through VCImageUtils.loadAvatar with explicit sizes, 40 dp for the small slot;
     * otherwise they use the load extension.
     */
    private fun setVoiceViewData(isBigView: Boolean, name: String, key: String) {
        val bigViewFlag: Byte = if (isBigView) 1 else 0
        if (MossProxy.iS(arrayOf<Any>(bigViewFlag, name, key), this, changeQuickRedirect, false, 41077,
                        arrayOf<Class<*>>(java.lang.Boolean.TYPE, String::class.java, String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(bigViewFlag, name, key), this, changeQuickRedirect, false, 41077,
                    arrayOf<Class<*>>(java.lang.Boolean.TYPE, String::class.java, String::class.java), Void.TYPE)
            return
        }
        Logger.i(TAG, "[setVoiceViewData] isBigView = $isBigView, name = $name")
        if (isBigView) {
            if (null != mContext && !mContext.isDestroyed){
                if (!TextUtils.isEmpty(key)) {
                    if (Config.isLarkEnv()) {
                        VCImageUtils.loadAvatar(key, ParticipantType.LARK_USER, mVideoView.findViewById<LKUIRoundedImageView>(R.id.bigAvatar), NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
                    } else {
                        mVideoView.findViewById<LKUIRoundedImageView>(R.id.bigAvatar).load(key)
                    }
                }
            }
        } else {
            // 此处需要设置对应的name & avatar
            if (null != mContext && !mContext.isDestroyed){
                if (!TextUtils.isEmpty(key)) {
                    if (Config.isLarkEnv()) {
                        VCImageUtils.loadAvatar(key, ParticipantType.LARK_USER, requireView().findViewById<LKUIRoundedImageView>(R.id.smallAvatar),
                                VCCommonUtils.dp2px(40.0), VCCommonUtils.dp2px(40.0))
                    } else {
                        requireView().findViewById<LKUIRoundedImageView>(R.id.smallAvatar).load(key)
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.smallName).text = name
        }
    }

    /**
     * Undoes onViewCreated_'s registrations: the FollowControl dep and the orientation listener.
     */
    override fun onDestroyView_() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41078, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41078, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Logger.i(TAG, "[onDestroyView]")
        super.onDestroyView_()
        meeting.followControl.unregisterMeetingDep(this)
        mOrientationHelper?.clearChangeListener(mOrientationListener)
    }

    /**
     * Pairs with onCreate_: the audio listener added there is removed here.
     */
    override fun onDestroy_() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41079, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41079, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Logger.i(TAG, "[onDestroy]")
        super.onDestroy_()

        // 移除AudioStateChangedListener
        MeetingAudioManager.getInstance().removeAudioStateChangedListener(this)
        SoLoadUtil.clearByteRtcWaitTaskList()
    }

    /**
     * Set on the screen-share render view in refreshViewPager, so tapping the shared content moves
     * the call to the floating window. The activity finishes only when gotoShowFloatingWindow
     * returned true.
     */
    private val mShareScreenOnClickListener = View.OnClickListener {
        if (gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL, false)) {
            // The call goes on in the floating window, so this screen closes, as when a follow
            // activity starts.
            activity?.finish()
        }
    }

    /**
     * One-shot render listener for the local surface. Its invoke operator lets
     * ResetLocalSurfaceViewListener()(isBigView, surface, doneTask) create and fill it in one
     * expression. A capture counts only when the reported view is the same instance as the stored
     * surface; then doneTask is posted to the main thread.
     */
    private inner class ResetLocalSurfaceViewListener : IRtcEglRenderListener {
        private var isBigView: Boolean = false
        private var surface: View? = null
        private lateinit var doneTask: Runnable

        @SuppressLint("ResourceType")
        override fun onSurfaceViewCapture(view: View?, width: Int, height: Int) {
            if (view !== surface) {
                Logger.i("InVideoChatFragment", "resetLocalSurfaceView onReleased surface not match")
                return
            }
            // postDelayed with 0 queues doneTask on the main looper instead of running it inside
            // the render callback.
            mainThreadHandler.postDelayed(doneTask, 0)
            Logger.i("InVideoChatFragment", "resetLocalSurfaceView doneTask run")
        }

        operator fun invoke(isBigView: Boolean, surface: View?, doneTask: Runnable): ResetLocalSurfaceViewListener {
            this.isBigView = isBigView
            this.surface = surface
            this.doneTask = doneTask
            return this
        }
    }

    /**
     * Moves the local surface into the big or small container, and does nothing while the local
     * camera is muted. Z-order flags are cleared and then set again only for the small slot, so
     * the small surface draws above the big one. The early returns compare the surface's parent
     * with mVideoView in the big branch and with smallSurface in the small branch. When one
     * matches, no listener is set, doneTask does not run for that call, and the background color
     * is left as is.
     */
    @SuppressLint("ResourceType")
    private fun resetLocalSurfaceView(isBigView: Boolean, doneTask: Runnable) {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(java.lang.Byte.valueOf((if (isBigView) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41080, arrayOf<Class<*>?>(java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(java.lang.Byte.valueOf((if (isBigView) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41080, arrayOf<Class<*>?>(java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)
            return
        }
        if (!meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) {
            val surface = meeting.videoChatMetaData.localSurfaceView
            VideoRenderViewUtils.setZOrderMediaOverlay(surface, false)
            VideoRenderViewUtils.setZOrderOnTop(surface, false)
            if (!isBigView) {
                VideoRenderViewUtils.setZOrderMediaOverlay(surface, true)
                VideoRenderViewUtils.setZOrderOnTop(surface, true)
            }

            // The surface's id is switched to R.id.bigView or R.id.smallView to match the slot it
            // is entering.
            surface?.id = if (isBigView) R.id.bigView else R.id.smallView

            surface?.let {
                if (isBigView) {
                    if (it.parent == mVideoView) {
                        return
                    }
                    VideoRenderViewUtils.setCornerRadius(surface, 0f)
                    // The listener is registered before the surface is detached and re-added. The
                    // container is emptied first, so this surface is its only child, at index 0.
                    getByteRtc().setRenderListener(surface, ResetLocalSurfaceViewListener()(isBigView, surface, doneTask))
                    RtcSdkUtils.detachFromParent(surface)
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).removeAllViews()
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).addView(surface, 0)
                } else {
                    if (it.parent == view?.findViewById<FrameLayout>(R.id.smallSurface)) {
                        return
                    }
                    // The small slot gets the corner_size radius; the big slot uses 0.
                    VideoRenderViewUtils.setCornerRadius(surface, resources.getDimension(R.dimen.corner_size))
                    getByteRtc().setRenderListener(surface, ResetLocalSurfaceViewListener()(isBigView, surface, doneTask))
                    RtcSdkUtils.detachFromParent(surface)
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).removeAllViews()
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).addView(surface, 0)
                }
            }
            // The background is N950 for the big slot and N900 for the small slot.
            VideoRenderViewUtils.setBgColor(surface, resources.getColor(if (isBigView) R.color.lkui_N950 else R.color.lkui_N900))
        }
    }


    /**
     * Remote counterpart used for the small slot. Unlike the local listener, it posts doneTask for
     * whatever view is reported.
     */
    private inner class ResetRemoteSurfaceViewListener : IRtcEglRenderListener {
        private lateinit var doneTask: Runnable

        override fun onSurfaceViewCapture(view: View?, width: Int, height: Int) {
            mainThreadHandler.postDelayed(doneTask, 0)
            Logger.i("InVideoChatFragment", "resetRemoteSurfaceView doneTask run")
        }

        operator fun invoke(doneTask: Runnable): ResetRemoteSurfaceViewListener {
            this.doneTask = doneTask
            return this
        }
    }

    /**
     * Moves the remote surface into the big or small slot when uid's video is not muted;
     * launchFullScreen true also sets bigViewUid to uid. During an RTC interruption it shows that
     * slot's voice placeholder and returns before moving anything, which is why the
     * isRtcInterrupted observer reruns setVoiceOrVideoView for the remote user.
     */
    @SuppressLint("ResourceType")
    private fun resetRemoteSurfaceView(uid: String, launchFullScreen: Boolean, doneTask: Runnable) {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(uid, java.lang.Byte.valueOf((if (launchFullScreen) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41081, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(uid, java.lang.Byte.valueOf((if (launchFullScreen) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41081, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)
            return
        }
        Logger.i("InVideoChatFragment", "resetRemoteSurfaceView " + uid + " " + launchFullScreen + " " + meeting.videoChatMetaData.isVideoMuted(uid))
        if (!meeting.videoChatMetaData.isVideoMuted(uid)) {
            val surface = meeting.videoChatMetaData.remoteSurfaceView
            // A null surface is only logged. Every later step goes through surface?. or the utility
            // calls, so the let block is skipped and doneTask never runs.
            if (surface == null) {
                Logger.e("InVideoChatFragment", "resetRemoteSurfaceView surface null !!!!")
            }
            VideoRenderViewUtils.setZOrderMediaOverlay(surface, false)
            VideoRenderViewUtils.setZOrderOnTop(surface, false)
            if (launchFullScreen) {
                meeting.videoChatMetaData.bigViewUid = uid
            } else {
                VideoRenderViewUtils.setZOrderOnTop(surface, true)
                VideoRenderViewUtils.setZOrderMediaOverlay(surface, true)
            }
            // 关掉画面见到底色
            VideoRenderViewUtils.setBgColor(surface, resources.getColor(if (launchFullScreen) R.color.lkui_N950 else R.color.lkui_N900))

            surface?.id = if (launchFullScreen) R.id.bigView else R.id.smallView

            // Both slots use MATCH_PARENT params, so the surface fills its container.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            surface?.let {
                if (launchFullScreen) {
                    if (meeting?.videoChatMetaData?.isRtcInterrupted?.value == true) {
                        val localVoiceContainer = mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer)
                        localVoiceContainer.visibility = View.VISIBLE
                        return
                    }
                    if (it.parent == mVideoView) {
                        return
                    }

                    VideoRenderViewUtils.setCornerRadius(surface, 0f)
                    Logger.e("InVideoChatFragment", "resetRemoteSurfaceView setRenderListener ")
                    // This listener posts doneTask to the main thread and does not check which
                    // view was captured.
                    getByteRtc().setRenderListener(surface, object : IRtcEglRenderListener {
                        override fun onSurfaceViewCapture(surfaceView: View?, width: Int, height: Int) {
                            mainThreadHandler.post(doneTask)
                        }
                    })
                    Logger.i("InVideoChatFragment", "resetRemoteSurfaceView addView " + surface.width + " " + surface.height)
                    RtcSdkUtils.detachFromParent(surface)
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).removeAllViews()
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).addView(surface, 0, params)
                } else {
                    if (meeting?.videoChatMetaData?.isRtcInterrupted?.value == true) {
                        val smallViewVoiceContainer = requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer)
                        smallViewVoiceContainer.visibility = View.VISIBLE
                        return
                    }
                    if (it.parent == view?.findViewById<FrameLayout>(R.id.smallSurface)) {
                        return
                    }
                    VideoRenderViewUtils.setCornerRadius(surface, resources.getDimension(R.dimen.corner_size))
                    getByteRtc().setRenderListener(surface, ResetRemoteSurfaceViewListener()(doneTask))
                    Logger.i("InVideoChatFragment", "resetRemoteSurfaceView addView " + surface.width + " " + surface.height)
                    RtcSdkUtils.detachFromParent(surface)
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).removeAllViews()
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).addView(surface, 0, params)
                }
            }
        }
    }

    /**
     * Shows the share page only when meetingScreenShareData's deviceId is non-empty and equals
     * rtcScreenShareData's deviceId. Example: meeting id "a" with RTC id "a" moves the render view
     * into the container, scrolls to page 0 and allows swiping. RTC id "b", or no RTC data,
     * scrolls to the video page, blocks swiping and restores the placeholder.
     */
    fun refreshViewPager() {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41082, arrayOf<Class<*>>(), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41082, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Returns early until onViewCreated_ has inflated the share container, so calls made
        // before that do nothing.
        if (!::mShareScreenContainer.isInitialized) {
            return
        }
        val screenshareDeviceId = meeting.videoChatMetaData.meetingScreenShareData?.value?.deviceId
        if (!TextUtils.isEmpty(screenshareDeviceId) && TextUtils.equals(screenshareDeviceId, meeting.videoChatMetaData.rtcScreenShareData.value?.deviceId)) {
            val view = meeting.videoChatMetaData.rtcScreenShareData.value?.view
            view?.let {
                it.setOnClickListener(mShareScreenOnClickListener)
                RtcSdkUtils.detachFromParent(it)
                // The render view is detached from any earlier parent before being added, since a
                // view can have only one parent.
                mShareScreenContainer.addView(it)
                requireView().findViewById<GestureViewPager>(R.id.vp_page).smoothScrollToLeft()
            }
            requireView().findViewById<GestureViewPager>(R.id.vp_page).enableScroll()
        } else {
            requireView().findViewById<GestureViewPager>(R.id.vp_page).smoothScrollToRight()

            requireView().findViewById<GestureViewPager>(R.id.vp_page).disableScroll()
            mShareScreenContainer.removeAllViews()
            mShareScreenContainer.addView(mShareScreenPlaceHolder)
        }
    }

    /**
     * Starts the preview. With permission, it moves to the floating window and calls setVideoView
     * at once instead of waiting for onStop_. Without permission it returns false and does not
     * request permission.
     */
    override fun showFloatWindowFastEntry(): Boolean {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41083, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return com.bytedance.moss.MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41083, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        getByteRtc().startPreview()
        if (FloatBubblePermission.hasPermission(activity)) {
            gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL)
            getGeneralFloatingWindow()?.setVideoView()
            return true
        }
        return false
    }

    override fun getRemoteChatUser(): VideoChatUser {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41084, arrayOf<Class<*>>(), VideoChatUser::class.java)) {
            return com.bytedance.moss.MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41084, arrayOf<Class<*>>(), VideoChatUser::class.java) as VideoChatUser
        }
        return mRemoteUser
    }

    /**
     * Puts a user's blur bitmap into imageView, using the copy cached on the user's info when
     * present. An empty url or uid, or no meeting, returns without work. Otherwise the download is
     * launched in GlobalScope on the IO dispatcher, so it is not tied to this fragment's
     * MainScope.
     */
    private fun loadBlurAvatar(uid: String?, url: String?, imageView: ImageView?) {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(uid, url, imageView), this, changeQuickRedirect, false, 41085, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.String::class.java, android.widget.ImageView::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(uid, url, imageView), this, changeQuickRedirect, false, 41085, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.String::class.java, android.widget.ImageView::class.java), Void.TYPE)
            return
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uid) || isNull(meeting)) {
            return
        }
        Logger.i("InVideoChatFragment", "[loadBlurAvatar] name = " + getUserNameById(uid) + ", url = " + url)
        if (meeting?.videoChatMetaData?.getUserInfo(uid)?.blurImage != null) {
            imageView?.setImageBitmap(meeting.videoChatMetaData.getUserInfo(uid)?.blurImage)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            ImageDownloadUtil.requestImage(activity, url, 30, object : ImageDownloadUtil.ImageDownloadCallback {
                override fun onImageDownloadOk(url: String, bitmap: Bitmap) {
                    // The result is applied through activity?.runOnUiThread, so it is dropped when
                    // the fragment has no activity by then, and also when the fragment is
                    // detached. The bitmap is cached on the user's info before being shown, so
                    // later calls reuse it without downloading.
                    activity?.runOnUiThread {
                        if (this@InVideoChatFragment.isDetached) {
                            Logger.i("InVideoChatFragment", "[loadBlurAvatar] ${this@InVideoChatFragment} has detached")
                            return@runOnUiThread
                        }
                        meeting.videoChatMetaData.getUserInfo(uid)?.blurImage = bitmap
                        imageView?.setImageBitmap(meeting.videoChatMetaData.getUserInfo(uid)?.blurImage)
                        Logger.i("InVideoChatFragment", "[loadBlurAvatar] uid = $uid , change remote blurAvatar success")
                    }

                }

                // Failure is only logged; the image view keeps whatever it already showed.
                override fun onImageDownloadFailed(error: Int) {
                    Logger.i("InVideoChatFragment", "[loadBlurAvatar] change remote blurAvatar failed , uid =$uid, url = $url")

                }
            })
        }


    }

    /**
     * Used only for the log line in loadBlurAvatar. Ids other than the two call users give an
     * empty name.
     */
    private fun getUserNameById(uid: String?): String {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(uid), this, changeQuickRedirect, false, 41086, arrayOf<Class<*>?>(java.lang.String::class.java), java.lang.String::class.java)) {
            return com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(uid), this, changeQuickRedirect, false, 41086, arrayOf<Class<*>?>(java.lang.String::class.java), java.lang.String::class.java) as String
        }
        return when {
            uid == meeting.videoChatMetaData.localUid -> mLocalUser.name
            uid == meeting.videoChatMetaData.remoteUid -> mRemoteUser.name
            else -> ""
        }
    }

    // 用户上一次的音视频静音设置。
    data class LastUserInfoSettings(
        // 麦克风状态： true 代表静音，false 代表没有静音。
        val isAudioMuted: Boolean?,
        // 摄像头
        val isVideoMuted: Boolean?
    )

    /**
     * Detaches both surfaces first so neither still holds its old slot, then flips bigViewUid to
     * the other user and updates the big-slot name. Example: with the local user big, bigViewUid
     * becomes the remote id, so setVoiceOrVideoView puts the remote user in the big slot and the
     * local user in the small slot.
     */
    private fun exchangeVideo() {
        Logger.i("InVideoChatFragment", "[exchangeVideo]")
        RtcSdkUtils.detachFromParent(getMeeting().videoChatMetaData.localSurfaceView)
        RtcSdkUtils.detachFromParent(getMeeting().videoChatMetaData.remoteSurfaceView)

        if (getMeeting().videoChatMetaData.isLocalUserBigView()) {
            getMeeting().videoChatMetaData.bigViewUid = mRemoteUser.id
            mVideoView.findViewById<TextView>(R.id.activeUser).setText(mRemoteUser.name)
        } else {
            getMeeting().videoChatMetaData.bigViewUid = mLocalUser.id
            mVideoView.findViewById<TextView>(R.id.activeUser).setText(mLocalUser.name)
        }
        setVoiceOrVideoView(mLocalUser.id)
        setVoiceOrVideoView(mRemoteUser.id)
    }

    // 更新是否可以mini模式。
    fun enableMinimizeButton(enabled: Boolean) {
        // Does nothing until the fragment is added.
        if (isAdded) {
            (requireView().findViewById<ImageView>(R.id.minimize)).isEnabled = enabled
        }
    }

    // 当顶部标题栏出现时，调整浮窗布局。
    override fun checkOnTopBottomBarIn() {
        // Animates the float view's margins from zero to the full bar allowance over
        // vc_bar_ani_duration: the top margin grows by 56 dp above the status bar offset and the
        // bottom margin by 104 dp. Example at density 3 in portrait with a 72 px status bar,
        // halfway through: topMargin = 84 + 72 = 156 px and bottomMargin = 156 px.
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

    /**
     * The same animation run from 1 to 0, ending with only the status bar offset on top and no
     * bottom margin. The orientation is read again on every frame.
     */
    override fun checkOnTopBottomBarOut() {
        val topMargin = VCCommonUtils.dp2px(56.0)
        val bottomMargin = VCCommonUtils.dp2px(104.0)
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

    /**
     * With permission, the floating window opens with BACK2FRONT and, unlike goToFloatingWindow,
     * the activity is not finished here. Without permission nothing happens.
     */
    fun showFloatingWindowForAppTurnBackground() {
        Logger.i("InVideoChatFragment", "showFloatingWindowForAppTurnBackground")
        if (FloatBubblePermission.hasPermission(activity)) {
            gotoShowFloatingWindow(FloatWindowLaunchType.BACK2FRONT)
        }
    }

    /**
     * Falls back to mRootView when the framework holds no view. This lets requireView and view!!
     * keep working after onDestroyView clears the view, as long as onCreateView_ has run; before
     * inflation it returns null.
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
