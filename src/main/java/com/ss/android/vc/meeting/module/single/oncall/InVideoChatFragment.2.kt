package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.constraint.ConstraintLayout
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.ss.android.floatbubble.FloatBubblePermission
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.common.widget.GestureViewPager
import com.ss.android.vc.common.widget.ScreenPageIndicator
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.bytertc.VcRtcService
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatView
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.meeting.utils.UserCallStatusMonitor

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko.CustomViewPropertiesKt

/**
 * Call screen for a one-to-one video chat. It keeps the device rotation in step with the RTC
 * service and the small preview, hands off to a floating window when a follow activity starts, and
 * pages between the shared content and the video.
 */
class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener,
        FollowControl.InMeetingDep, CoroutineScope {
    private var mOrientationHelper: ScreenOrientationHelper? = null

        lateinit var mVideoView : ViewGroup
    lateinit var mRootView : ViewGroup
    lateinit var mShareContainer : FrameLayout

    private lateinit var mOnClickListener: View.OnClickListener

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss?= null
    }

    override fun onCreate_(savedInstanceState: Bundle?) {
        // If MossProxy.iS returns true, MossProxy.aD handles the call and the body below is
        // skipped. Every method here starts with the same check, using its own number.
        if (MossProxy.iS(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 41039, arrayOf(
                        Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 41039, arrayOf(
                    Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate_(savedInstanceState)
        UserCallStatusMonitor.notifyMeetingOnCall(1)
        MeetingAudioManager.getInstance().addAudioStateChangedListener(this)
        // This cast needs the host activity to be a ByteRTCVideoChatActivity. Any other host
        // throws ClassCastException.
        mOrientationHelper = (activity as ByteRTCVideoChatActivity).orientationHelper
        mOrientationHelper?.unlock()
    }

    override fun onCreateView_(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (MossProxy.iS(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 41040, arrayOf(
                        LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            return MossProxy.aD(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 41040, arrayOf(
                    LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View?
        }
        Logger.i("InVideoChatFragment", "[onCreateView]")
        super.onCreateView_(inflater, container, savedInstanceState)
        // Both layouts are inflated without being attached. The pager adds mVideoView later as
        // page 1.
        mRootView = inflater.inflate(R.layout.fragment_in_videochat, container, false) as ViewGroup
        mVideoView = inflater.inflate(R.layout.fragment_in_videochat_video, container, false) as ViewGroup
        // mOnClickListener is lateinit, so it must be assigned before onCreateView_ runs, or this
        // line throws.
        mVideoView.setOnClickListener(mOnClickListener)
        return mRootView
    }

    override fun onFollowActivityStart() {
        if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41041, arrayOf(), Void.TYPE)) {
            MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41041, arrayOf(), Void.TYPE)
            return
        }
        // The work is posted so that the window and activity changes run on the main thread,
        // whatever thread calls this.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 41168, arrayOf(), Void.TYPE)) {
                    MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 41168, arrayOf(), Void.TYPE)
                    return
                }
                // Once the overlay permission is granted, the call moves into a floating window
                // and this activity closes. Without the permission, the user is only prompted and
                // the activity stays open.
                if (FloatBubblePermission.a(VcContextDeps.getAppContext())) {
                    gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL, true)
                    activity?.finish()
                    // The enter animation of 0 means only the right slide-out plays.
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
                // No floating window may be showing yet, so follow tips are toggled only when one
                // exists.
                if (generalFloatingWindow != null) {
                    generalFloatingWindow!!.enableFollowTips(true, "follow_scene_call")
                }
            }
        })
    }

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

    private fun updateVcRtcServiceRotation(rotation : Int) {
        if (MossProxy.iS(arrayOf(rotation), this, changeQuickRedirect, false, 41044, arrayOf(
                        Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(rotation), this, changeQuickRedirect, false, 41044, arrayOf(
                    Int::class.java), Void.TYPE)
            return
        }
        // Maps Surface constants to degrees. For example, ROTATION_90 sends 90. An unknown value
        // falls back to 0.
        when(rotation) {
            Surface.ROTATION_0 -> VcRtcService.getInstance().setScreenRotation(0)
            Surface.ROTATION_90 -> VcRtcService.getInstance().setScreenRotation(90)
            Surface.ROTATION_180 -> VcRtcService.getInstance().setScreenRotation(180)
            Surface.ROTATION_270 -> VcRtcService.getInstance().setScreenRotation(270)
            else -> VcRtcService.getInstance().setScreenRotation(0)
        }
    }

    private fun rotateFloatView(rotation : Int) {
        if (MossProxy.iS(arrayOf(rotation), this, changeQuickRedirect, false, 41045, arrayOf(
                        Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(rotation), this, changeQuickRedirect, false, 41045, arrayOf(
                    Int::class.java), Void.TYPE)
            return
        }
        // requireView throws if called before the view is created or after it is destroyed.
        val smallContainer = requireView().findViewById<FrameLayout>(R.id.smallContainer)
        val layoutParams = smallContainer.layoutParams as FrameLayout.LayoutParams
        // Portrait gets a 122x152 dp tile and landscape a 152x122 dp tile. Both are pinned to the
        // right edge.
        if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270){
            layoutParams.width = VCCommonUtils.dp2px(122.0)
            layoutParams.height = VCCommonUtils.dp2px(152.0)
            layoutParams.topMargin = 0
            // The shorter window side is the width in portrait. For a 1080x2340 px window where
            // 122 dp converts to 366 px, leftMargin is 1080 - 366 = 714.
            layoutParams.leftMargin = Math.min(VCDeviceUtils.windowWidth(activity as Activity?),
                                               VCDeviceUtils.windowHeight(activity as Activity?)) - layoutParams.width
            smallContainer.layoutParams = layoutParams
            // The float view recomputes its attach info from the new size and margin.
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
            // The longer window side is the width in landscape. For a 2340x1080 px window where
            // 152 dp converts to 456 px, leftMargin is 2340 - 456 = 1884.
            layoutParams.leftMargin = Math.max(VCDeviceUtils.windowWidth(activity as Activity?),
                                               VCDeviceUtils.windowHeight(activity as Activity?)) - layoutParams.width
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
        // After resizing, the screen-share render view is reset. If any link in the chain is null,
        // null is passed.
        if (meeting != null){
            val view = meeting.videoChatMetaData?.rtcScreenShareData?.value?.view
            VideoRenderViewUtils.reset(view)
        }
    }

    /**
     * mShareContainer is lateinit and is not assigned here. It must be set before the pager
     * creates page 0.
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
                // Each page object is the page view itself.
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                if (MossProxy.iS(arrayOf(container, position), this, changeQuickRedirect, false, 41158, arrayOf(
                                ViewGroup::class.java, Int::class.java), Any::class.java)) {
                    return MossProxy.aD(arrayOf(container, position), this, changeQuickRedirect, false, 41158, arrayOf(
                            ViewGroup::class.java, Int::class.java), Any::class.java)
                }
                // Page 0 is the shared content and page 1 is the video. Since getCount is 2, the
                // fallback view is never requested.
                val view: View = when(position) {
                    0 -> mShareContainer
                    1 -> mVideoView
                    else -> View(context)
                }
                container.addView(view)
                return view
            }

            override fun getCount(): Int {
                return 2
            }

        }

        // The indicator is bound after the adapter is set, so it can read the page count.
        requireView().findViewById<ScreenPageIndicator>(R.id.indicator_sp)
                .bindViewPager(requireView().findViewById<GestureViewPager>(R.id.vp_page))

        refreshViewPager()
    }
}
