/*
 * Shows a small floating overlay for a one-to-one call. The overlay is either a static card with
 * the remote user's avatar, name and call time or state, or the remote user's live video surface.
 * The constructor inflates the layout and looks up its child views. onInit subscribes LiveData
 * observers and registers with the follow and telephone controls, and onDismiss undoes both. One
 * of the two show methods then attaches contentView to the presenter's root view, and from there
 * the observers swap the card and the video through switchStaticCallingView,
 * switchStaticSurfaceView and addRemoteSurfaceView. Clicks detach the shared surfaces and reopen
 * the full call screen, while enableFollowTipsShown decides which follow-tip button shows after
 * each swap.
 */
package com.ss.android.vc.meeting.module.single.floatingwindow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.ss.android.vc.R
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.layoutInflater
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDateUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.entity.ParticipantType
import com.ss.android.vc.irtc.IRtcEglRenderListener
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.model.VideoChatMetaData
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.floatingwindow.BaseFloatWindow
import com.ss.android.vc.meeting.module.floatingwindow.IFloatWindowPresent
import com.ss.android.vc.meeting.module.follow.FollowWindowUtil
import com.ss.android.vc.meeting.module.follow.activity.FollowOperationActivity
import com.ss.android.vc.meeting.module.foregroundservice.ForegroundService
import com.ss.android.vc.statistics.event.CallingPageEvent
import com.ss.android.vc.statistics.event.VideoChatAudioEvent

class FloatingWindow(present: IFloatWindowPresent) : BaseFloatWindow(present) {

    companion object {
        /**
         * Declared as a var, so it can be reassigned at runtime; every log line in this class
         * reads it at call time.
         */
        var TAG = "FloatingWindow@"
    }

    /**
     * Assigned in init from the constructor argument; the methods below read mPresent instead.
     */
    private val present: IFloatWindowPresent
    /**
     * Remembers whether follow tips are enabled. The two switch methods reapply it to the tip
     * button of whichever view becomes visible, and clicking a tip clears it so later switches
     * keep the tips hidden.
     */
    private var enableFollowTipsShown: Boolean = false

    // 静态通话悬浮窗
    private val staticCallingView: View
    /**
     * Hidden by showFollowDocsView while a doc is shared, and restored by hideFollowDocsView.
     */
    private val callingBackgroundView: View
    /**
     * Shows Calling or Ringing before the call connects, then the elapsed time pushed by
     * timerObserver.
     */
    private lateinit var timeTextView: TextView
    // 静态画面悬浮窗
    private val staticSurfaceView: View
    // 画面背景，文档共享时隐藏
    internal val surfaceBackgroundView: View
    /**
     * Holds at most one remote surface, because addRemoteSurfaceView clears it before adding.
     */
    private val surfaceViewContainer: FrameLayout

    // 持有对上一帧的视频对端，
    var lastRemoteSurfaceView: View? = null
    /**
     * Stays null until the first userInfoMap update; it lets userInfoMapObserver skip updates in
     * which the remote mute flag did not change.
     */
    private var lastRemoteVideoMuted: Boolean? = null

    // FG
    private var followTipsSurfaceFl: FrameLayout
    private var followTipsCallingFl: FrameLayout
    /**
     * Shown in place of both backgrounds while a doc is shared and the follow activity is stopped.
     */
    private val followDocsView: FrameLayout

    private lateinit var mRecrodTag: TextView
    private val mLiveView: View

    /**
     * Ignores the emitted value and re-reads the remote user's videoMute, so onUserMuteVideoAction
     * runs again and addRemoteSurfaceView rechecks the interruption flag. Nothing happens if the
     * map has no entry for the remote user, and the remote user's id is asserted non-null with !!.
     */
    private val isRtcInterruptedObserver = Observer<Boolean> {
        val remoteUserIsMuted = meeting.videoChatMetaData.userInfoMap?.value?.get(mPresent.remoteUser?.id)?.videoMute
        remoteUserIsMuted?.let { onUserMuteVideoAction(mPresent.remoteUser?.id!!, it) }
    }

    /**
     * Both null and false count as not recording. INVISIBLE keeps the tag's layout space, while
     * the show methods use GONE.
     */
    private val recordingObserver = Observer<Boolean> { isRecording ->
        if (isRecording == true) {
            mRecrodTag.visibility = View.VISIBLE
        } else {
            mRecrodTag.visibility = View.INVISIBLE
        }
    }

    /**
     * Updates only once the call is connected, so the Calling or Ringing text set earlier stays
     * until then.
     */
    private val timerObserver = Observer<Long> { seconds ->
        if (meeting != null && meeting.isOnTheCall() && seconds != null) {
            timeTextView.text = VCDateUtils.transferTime(seconds)
        }
    }

    /**
     * Ignores the map it receives and reads remoteSurfaceView directly. When that view exists, it
     * is attached, and the calling card is hidden only after its first frame renders.
     */
    private val surfaceMapObserver: Observer<HashMap<String, View>> = Observer {
        val remoteSurfaceView = meeting.videoChatMetaData.remoteSurfaceView
        if (remoteSurfaceView != null) {
            addRemoteSurfaceView(remoteSurfaceView, Runnable {
                switchStaticCallingView(false)
            })
        }
    }

    /**
     * 观察参会人 UserInfoMap 里头像相关判断
     */
    private val userInfoMapObserver = Observer { userInfoMap: HashMap<String, VideoChatMetaData.UserInfo>? ->
        val remoteUserIsMuted: VideoChatMetaData.UserInfo? = userInfoMap?.get(mPresent.remoteUser?.id)
        // Null when the remote user has no entry in the map.
        val isMuted = remoteUserIsMuted?.videoMute
        // Acts only on a real change: previous false and new false is skipped, previous false and
        // new true is handled.
        if (isMuted != null && isMuted != lastRemoteVideoMuted && mPresent.remoteUser?.id != null) {
            onUserMuteVideoAction(mPresent.remoteUser?.id!!, isMuted)
        }
        // Stored even when null, so a non-null value arriving after a null one counts as a change.
        lastRemoteVideoMuted = isMuted
    }

    init {

        this.present = present
        // fg模式
        ForegroundService.setCurrentMode(this.meeting)
        val rootView: FrameLayout? = null
        // Inflates with a null root, so the view is not attached here; the show methods add it
        // later with MATCH_PARENT (-1) in both directions.
        this.contentView = layoutInflater(this).inflate(R.layout.layout_floating_window, rootView) as FrameLayout

        // 静态通话悬浮窗
        this.staticCallingView = contentView.findViewById(R.id.static_calling_view)
        this.callingBackgroundView = staticCallingView.findViewById(R.id.float_window_info)
        this.timeTextView = staticCallingView.findViewById(R.id.textview_time)

        // 静态画面悬浮窗
        this.staticSurfaceView = contentView.findViewById(R.id.static_surface_view)
        this.surfaceBackgroundView = staticSurfaceView.findViewById(R.id.float_surface_bg)
        this.surfaceViewContainer = staticSurfaceView.findViewById(R.id.float_surface)

        // 音视频文档通共用 FG tip 样式
        followTipsSurfaceFl = staticSurfaceView.findViewById(R.id.float_window_follow_tips_btn_surface)
        followTipsCallingFl = staticCallingView.findViewById(R.id.float_window_follow_tips_btn_calling)

        // FG
        followDocsView = contentView.findViewById(R.id.float_docs_view)

        mRecrodTag = contentView.findViewById(R.id.record_tag)
        mLiveView = contentView.findViewById(R.id.meeting_live_layout)
    }

    /**
     * observeForever delivers the current LiveData values right away, so the observers may switch
     * views before either show method runs.
     */
    override fun onInit() {
        Logger.i(TAG, "onInit")
        initDataObservers(meeting)
        meeting.followControl.registerMeetingDep(this)
        meeting.telephoneControl.registerTelephoneControlListener(this)
    }

    override fun onShow() {
        Logger.i(TAG, "onShow")
    }

    /**
     * The pre-connection entry point: the card shows the remote user and Calling or Ringing, and
     * the surface view is removed.
     */
    fun showStaticFloatingWindow() {
        // 添加到父布局
        mPresent.rootView.removeAllViews()
        mPresent.rootView.addView(contentView, FrameLayout.LayoutParams(-1, -1))
        setupUserInfo(mPresent.remoteUser.name, mPresent.remoteUser.avatarKey, mPresent.remoteUser.type, staticCallingView)
        if (meeting.isCalling()) {
            timeTextView.setText(R.string.View_G_Calling)
        } else {
            timeTextView.setText(R.string.View_G_Ringing)
        }
        switchStaticCallingView(true)
        switchStaticSurfaceView(false)

        // dismiss removes this listener again.
        MeetingAudioManager.getInstance().addAudioStateChangedListener(this)

        this.mPresent.onInit()

        // 显示气泡
        playBubbleShowAnimation()

        // 注册悬浮窗点击事件
        staticCallingView.setOnClickListener {
            Logger.i(TAG, "staticCallingView setOnClickListener dismiss")
            if (meeting.isOnTheCall()) {
                returnMeetingFragment()
            } else {
                //添加打点
                if (meeting.isCalling()) {
                    Logger.iv(meeting.videoChat, "UI", "UI", "clickFloatOpenCallingFragment", TAG, "clickFloatOpenCallingFragment")
                    // 回到呼叫页
                    ByteRTCVideoChatActivity.showCallingFragment(true, meeting)
                } else {
                    Logger.iv(meeting.videoChat, "UI", "UI", "clickFloatOpenRingingFragment", TAG, "clickFloatOpenRingingFragment")
                    // 回到响铃页
                    ByteRTCVideoChatActivity.showRingingFragment(true, meeting)
                }
                dismiss()
            }
        }
        // Handler() with no argument uses the calling thread's Looper. After 800 ms it sets the
        // record and live badges from meetingData and leaves them untouched if meetingData is
        // null.
        Handler().postDelayed(Runnable {
            if (meeting.meetingData != null) {
                if (meeting.meetingData!!.isRecording) {
                    mRecrodTag.visibility = View.VISIBLE
                } else {
                    mRecrodTag.visibility = View.GONE
                }
                if (meeting.meetingData!!.isLiving) {
                    mLiveView.visibility = View.VISIBLE
                } else {
                    mLiveView.visibility = View.GONE
                }
            }
        }, 800)
    }

    /**
     * Runs only if the bubble is not yet shown. After a 300 ms delay on the main thread it shows
     * the bubble and slides contentView in from 122 dp to the right over 200 ms. On a density-3
     * screen, for example, dp2px(122.0) is 366 px, so the slide starts 366 px to the right.
     */
    private fun playBubbleShowAnimation() {
        Logger.i(TAG, "playBubbleShowAnimation")
        if (!mPresent.isFloatBubbleShown) {
            Handler(Looper.getMainLooper()).postDelayed({
                mPresent.showFloatBubble()
                if (contentView != null) {
                    val animator = ObjectAnimator.ofFloat(contentView, "translationX", VCCommonUtils.dp2px(122.0).toFloat(), 0f)
                    animator.duration = 200
                    animator.interpolator = AccelerateInterpolator()
                    animator.start()
                }
            }, 300)
        }
    }

    /**
     * Reverses the show slide, 0 to 122 dp over 300 ms. Only onAnimationEnd calls dismiss, so a
     * cancelled animation does not dismiss.
     */
    private fun playBubbleHideAnimation() {
        val animator = ObjectAnimator.ofFloat(contentView, "translationX", 0f, VCCommonUtils.dp2px(122.0).toFloat())
        animator.duration = 300
        animator.interpolator = AccelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
        animator.start()
    }

    /**
     * While the follow activity is in front, the tips show and the docs placeholder is hidden;
     * onFollowActivityStop does the opposite.
     */
    override fun onFollowActivityResume() {
        Logger.i(TAG, "onFollowActivityResume")
        enableFollowTips(true, "follow_scene_call")
        hideFollowDocsView()
    }

    override fun onFollowActivityStop() {
        Logger.i(TAG, "onFollowActivityStop")
        enableFollowTips(false, "follow_scene_call")
        showFollowDocsView()
    }

    /**
     * If the follow has not ended, the docs view keeps whatever state onFollowActivityStop left.
     */
    override fun onFollowActivityDestroy(isFollowEnded: Boolean) {
        Logger.i(TAG, "onFollowActivityDestroy: isFollowEnded = $isFollowEnded")
        if (isFollowEnded) {
            hideFollowDocsView()
        }
    }

    /**
     * Remote audio is muted while a phone call is off-hook and unmuted once the phone is idle
     * again.
     */
    override fun onPhoneStateIdle() {
        Logger.i(TAG, "[onPhoneStateIdle]")
        meeting.byteRtc.muteAllRemoteAudioStreams(false)
    }

    override fun onPhoneStateOffHook() {
        Logger.i(TAG, "[onPhoneStateOffHook]")
        meeting.byteRtc.muteAllRemoteAudioStreams(true)
    }

    /**
     * Always turns the tips off. The docs view appears only while a doc is shared, and a tap on it
     * is forwarded to tryPerformClick, like a tap on the visible card or video.
     */
    fun showFollowDocsView() {
        enableFollowTips(false, "follow_scene_call")
        if (meeting.followControl.isDocSharing) {
            visible(followDocsView)
            followDocsView.setOnClickListener {
                tryPerformClick()
            }
            gone(callingBackgroundView)
            gone(surfaceBackgroundView)
        }
    }

    /**
     * Restores both backgrounds unconditionally, whether or not showFollowDocsView had hidden
     * them.
     */
    fun hideFollowDocsView() {
        gone(followDocsView)
        visible(callingBackgroundView)
        visible(surfaceBackgroundView)
    }


    /**
     * Sets both tip buttons at once, whatever view is visible; the switch methods later hide the
     * button that does not belong to the shown view.
     */
    fun enableFollowTips(enable: Boolean, sceneValue: String) {
        enableFollowTipsShown = enable
        followTipsSurfaceFl.visibility = if (enable) View.VISIBLE else View.GONE
        // Each tip starts FollowOperationActivity with the scene and the meeting id as extras.
        // FLAG_ACTIVITY_NEW_TASK is what Android requires when an activity is started from a
        // non-Activity context. The tapped button is then hidden and the flag cleared.
        followTipsSurfaceFl.setOnClickListener {
            val context = contentView.getContext()
            val intent = Intent(context, FollowOperationActivity::class.java)
            intent.putExtra("follow_activity_trigger_scene", sceneValue)
            intent.putExtra("key_meeing_id", meeting.meetingId)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            contentView.getContext().startActivity(intent)
            gone(followTipsSurfaceFl)
            FollowWindowUtil.dismissUserNameWindow()
            enableFollowTipsShown = false
        }

        followTipsCallingFl.visibility = if (enable) View.VISIBLE else View.GONE
        followTipsCallingFl.setOnClickListener {
            val context = contentView.getContext()
            val intent = Intent(context, FollowOperationActivity::class.java)
            intent.putExtra("follow_activity_trigger_scene", sceneValue)
            intent.putExtra("key_meeing_id", meeting.meetingId)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            contentView.getContext().startActivity(intent)
            gone(followTipsCallingFl)
            FollowWindowUtil.dismissUserNameWindow()
            enableFollowTipsShown = false
        }
    }

    /**
     * The on-the-call entry point. The badges are set at once rather than after a delay, and the
     * click always reopens the call screen. Whether the card or the video shows is left to
     * setVideoView and the observers.
     */
    fun showMeetingFloatingWindow() {
        Logger.i(TAG, "showMeetingFloatingWindow start")
        if (meeting.meetingData != null) {
            if (meeting.meetingData!!.isRecording) {
                mRecrodTag.visibility = View.VISIBLE
            } else {
                mRecrodTag.visibility = View.GONE
            }
            if (meeting.meetingData!!.isLiving) {
                mLiveView.visibility = View.VISIBLE
            } else {
                mLiveView.visibility = View.GONE
            }
        }
        // 添加到父布局
        mPresent.rootView.removeAllViews()

        mPresent.rootView.addView(contentView, FrameLayout.LayoutParams(-1, -1))

        // Used only in the log line below.
        var muted = meeting.videoChatMetaData.isVideoMuted(mPresent.remoteUser.id)
        Logger.i(TAG, "[showMeetingFloatingWindow] localUser = ${mPresent.localUser.name} remoteUser = ${mPresent.remoteUser.name} muted = $muted")
        VideoRenderViewUtils.setBgColor(
            meeting.videoChatMetaData.remoteSurfaceView,
            VcContextDeps.getAppContext().resources.getColor(R.color.lkui_N900)
        )
        setupUserInfo(mPresent.remoteUser.name, mPresent.remoteUser.avatarKey, mPresent.remoteUser.type, staticCallingView)
        this.mPresent.onInit()
        playBubbleShowAnimation()
        MeetingAudioManager.getInstance().addAudioStateChangedListener(this)
        staticCallingView.setOnClickListener {
            Logger.i(TAG, "staticCallingView click returnMeetingFragment")
            returnMeetingFragment()
        }
        Logger.i(TAG, "showMeetingFloatingWindow end")
    }

    /**
     * Shows the card if the remote video is muted or has no surface. Otherwise it shows the
     * surface view and attaches the surface. The card stays visible underneath until the first
     * frame posts switchStaticCallingView(false).
     */
    fun setVideoView() {
        Logger.i(TAG, "setVideoView")
        var muted: Boolean = meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.remoteUid)
        val remoteSurfaceView = meeting.videoChatMetaData.remoteSurfaceView
        if (muted || !notNull(remoteSurfaceView)) {
            switchStaticCallingView(true)
            switchStaticSurfaceView(false)
        } else {
            switchStaticSurfaceView(true)
            // 在此界面出现被删除的情况时，在此设置一个渲染监听，
            addRemoteSurfaceView(remoteSurfaceView, Runnable {
                switchStaticCallingView(false)
            })
        }
    }

    /**
     * 显示或隐藏静态通话信息视图
     *
     * @param show true显示，false隐藏
     */
    internal fun switchStaticCallingView(show: Boolean) {
        // When shown, the card's tip button follows enableFollowTipsShown and the surface tip is
        // hidden; hiding the card leaves both tips untouched.
        staticCallingView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            followTipsCallingFl.visibility = if (enableFollowTipsShown) View.VISIBLE else View.GONE
            gone(followTipsSurfaceFl)
        }
    }

    /**
     * 切换视频视图与信息详情视图
     *
     * @param show true显示视频视图，false视频视图隐藏
     */
    internal fun switchStaticSurfaceView(show: Boolean) {
        if (show) {
            // The hide branch removes the view from contentView, making indexOfChild return -1.
            // addView then appends it as the last child, which draws on top of the calling card.
            if (contentView.indexOfChild(staticSurfaceView) < 0) {
                contentView.addView(staticSurfaceView)
            }
            visible(staticSurfaceView)
            gone(followTipsCallingFl)
            followTipsSurfaceFl.visibility = if (enableFollowTipsShown) View.VISIBLE else View.GONE
        } else {
            if (contentView.indexOfChild(staticSurfaceView) >= 0) {
                contentView.removeView(staticSurfaceView)
            }
            gone(staticSurfaceView)
        }
    }

    /**
     * Loads the avatar at 32 × 32 dp. A null name leaves the previous text in place.
     */
    private fun setupUserInfo(userName: String?, userIconUrl: String?, type: ParticipantType, staticUserInfoView: View) {
        Logger.i(TAG, "[setupUserInfo] userName = $userName userIconUrl = $userIconUrl")
        val avatarView = staticUserInfoView.findViewById<LKUIRoundedImageView>(R.id.imageview_user_thumbnail)
        VCImageUtils.loadAvatar(userIconUrl, type, avatarView, VCCommonUtils.dp2px(32.0), VCCommonUtils.dp2px(32.0))
        val userNameView = staticUserInfoView.findViewById<TextView>(R.id.textview_username)
        if (userName != null) {
            userNameView.text = userName
        }
    }

    /**
     * The remote surface is attached only if the call is not interrupted.
     */
    internal fun addRemoteSurfaceView(surfaceView: View?, doneTask: Runnable?) {
        // 开启了自动重连的情况下，可能RtcInterrupted
        var rtcInterrupted: Boolean? = meeting?.videoChatMetaData?.isRtcInterrupted?.value
        // While interrupted, only the card is shown and doneTask never runs.
        if (rtcInterrupted == true) {
            switchStaticCallingView(true)
            return
        }
        // Skips a null surface or one already in the container, so repeated observer calls do not
        // register a new render listener each time.
        if (null != surfaceView && surfaceView.parent !== surfaceViewContainer) {
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the surface is first removed from wherever it was.
            detachFromParent(surfaceView)
            VideoRenderViewUtils.setCornerRadius(
                surfaceView,
                VcContextDeps.getAppContext().resources.getDimension(R.dimen.corner_size)
            )
            meeting?.byteRtc?.setRenderListener(surfaceView, object : IRtcEglRenderListener {
                // Render callbacks are posted to the main thread because they touch views. The
                // first rendered frame records the surface and runs doneTask, which in every
                // caller here hides the calling card.
                override fun onBeginRender() {
                    Handler(Looper.getMainLooper()).post {
                        Logger.i(TAG, "[addRemoteSurfaceView] onBeginRender " + this@FloatingWindow + " listener : " + this)
                        lastRemoteSurfaceView = surfaceView
                        doneTask?.run()
                    }
                }

                // Only logs; the card is not shown again when rendering ends.
                override fun onEndRender() {
                    Handler(Looper.getMainLooper()).post {
                        Logger.i(TAG, "[addRemoteSurfaceView] onEndRender " + this@FloatingWindow + " listener : " + this)
                    }
                }

                override fun onVideoFrameSizeChanged() {
                }
            })
            val layoutParams = FrameLayout.LayoutParams(VCCommonUtils.getDimenPx(R.dimen.floatwindow_width), VCCommonUtils.getDimenPx(R.dimen.floatwindow_height))
            layoutParams.gravity = Gravity.CENTER
            // Clearing first keeps the container at a single surface, placed at index 0 with the
            // configured float window size and centered.
            surfaceViewContainer.removeAllViews()
            surfaceViewContainer.addView(surfaceView, 0, layoutParams)
            surfaceViewContainer.setOnClickListener {
                Logger.i(TAG, "[addRemoteSurfaceView] surfaceViewContainer onClick")
                returnMeetingFragment()
            }
        }
    }

    /**
     * Does nothing for a null view, a null parent, or a parent that is not a ViewGroup.
     */
    private fun detachFromParent(view: View?) {
        val parent = view?.parent
        if (notNull(parent) && parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    /**
     * Does nothing, and sends no click event, while the follow view should be shown.
     */
    private fun returnMeetingFragment() {
        // 如果正在跟随不显示通话界面
        if (meeting.followControl.shouldShowFollowView()) {
            return
        }
        val location = intArrayOf(0, 0)
        // If floatBubble is null, location stays (0, 0) and the immediate branch runs.
        mPresent?.floatBubble?.getLocationOnScreen(location)
        // A bubble on the right half slides out first. For example, on a 1080 px wide screen x =
        // 900 is greater than 540 and takes the animated path, while x = 540 does not. The hide
        // animation dismisses at its end, and the same work follows after 100 ms.
        if (location[0] > VCDeviceUtils.getScreenWidth() / 2) {
            playBubbleHideAnimation()
            contentView.postDelayed(Runnable {
                if (meeting.followControl.isEnableFG) {
                    meeting.followControl.destroyFollow()
                }
                // Both shared surfaces are detached here, before the call screen is shown.
                detachFromParent(meeting.videoChatMetaData.localSurfaceView)
                detachFromParent(meeting.videoChatMetaData.remoteSurfaceView)
                ByteRTCVideoChatActivity.showOnTheCallFragmentFromFloatingWindow(meeting)
            }, 100)
        } else {
            if (meeting.followControl.isEnableFG) {
                meeting.followControl.destroyFollow()
            }
            detachFromParent(meeting.videoChatMetaData.localSurfaceView)
            detachFromParent(meeting.videoChatMetaData.remoteSurfaceView)
            ByteRTCVideoChatActivity.showOnTheCallFragmentFromFloatingWindow(meeting)
            dismiss()
        }
        //添加打点
        Logger.iv(meeting.videoChat, "UI", "UI", "clickFloatOpenOnTheCallFragment", TAG, "clickFloatOpenOnTheCallFragment")
    }

    /**
     * Dismisses the bubble through the presenter and drops the audio listener; the data observers
     * stay registered until onDismiss.
     */
    fun dismiss() {
        Logger.i(TAG, "dismiss")
        mPresent.dismissFloatBubble()
        MeetingAudioManager.getInstance().removeAudioStateChangedListener(this as MeetingAudioManager.AudioStateChangedListener)
    }

    fun showFollowAction() {
        Logger.i(TAG, "showFollowAction")
        contentView.visibility = View.VISIBLE
    }

    fun hideFollowAction() {
        Logger.i(TAG, "hideFollowAction")
        contentView.visibility = View.GONE
    }

    /**
     * Both the foreground and wake-up paths act like a tap on whatever the overlay is showing.
     */
    fun meetingForeground() {
        Logger.i(TAG, "meetingForeground")
        tryPerformClick()
    }

    fun meetingWakeUp() {
        Logger.i(TAG, "meetingWakeUp")
        tryPerformClick()
    }

    /**
     * Runs onDismiss directly, which removes the observers and the follow and phone registrations
     * but does not call dismiss.
     */
    fun hideView() {
        onDismiss()
    }

    /**
     * 聊天对端开关摄像头通知
     * @param uid 摄像头状态发生改变的用户id
     * @param muted 是否关闭 true 关闭摄像头
     */
    fun onUserMuteVideoAction(uid: String, muted: Boolean) {
        Logger.iv(meeting.videoChat, "RtcSDK", "UI", "onUserMuteVideo: $muted", TAG, "[onUserMuteVideo] uid = $uid muted = $muted")
        if (!muted) {
            // 在此界面出现被删除的情况时，在此设置一个渲染监听，
            addRemoteSurfaceView(meeting.videoChatMetaData.getSurfaceView(meeting.videoChatMetaData.remoteDeviceId), Runnable {
                switchStaticCallingView(false)
            })
            switchStaticSurfaceView(true)
        } else {
            switchStaticCallingView(true)
            switchStaticSurfaceView(false)
        }
    }

    /**
     * 当音频状态未发生变化时调用
     * @param lastType 上一次音频，例如设置同样一个音频设备时
     * @param lastOutSpeaker 上一次
     */
    override fun onAudioStateUnchanged(lastType: MeetingAudioManager.AudioType, lastOutSpeaker: Boolean, needTrack: Boolean) {
        if (needTrack) {
            if (meeting.isOnTheCall()) {
                VideoChatAudioEvent.sendAudioTypeUnchangedEvent(lastType, lastOutSpeaker, meeting?.videoChat)
            } else if (meeting.isCalling()) {
                CallingPageEvent.sendAudioTypeUnchangedEvent(lastType, lastOutSpeaker, meeting.videoChat)
            }
        }
    }

    /**
     * 当音频状态发生变化时调用
     * @param lastType 上一次音频
     * @param lastOutSpeaker 上一次
     */
    override fun onAudioStateChanged(lastType: MeetingAudioManager.AudioType, lastOutSpeaker: Boolean, needTrack: Boolean) {
        // Reads the current type and speaker state so the event carries both the previous and the
        // new values.
        val isOutSpeaker = MeetingAudioManager.getInstance().isOutSpeaker
        val type = MeetingAudioManager.getInstance().type
        if (needTrack) {
            if (meeting.isOnTheCall()) {
                VideoChatAudioEvent.sendAudioTypeChangedEvent(lastType, lastOutSpeaker, type, isOutSpeaker, meeting?.videoChat)
            } else if (meeting.isCalling()) {
                CallingPageEvent.sendAudioTypeChangedEvent(lastType, lastOutSpeaker, type, isOutSpeaker, meeting.videoChat)
            }
        }
    }


    /**
     * 在通话页面前台化或者待通话页面时，
     * 如果悬浮窗需要处理点击相关
     */
    private fun tryPerformClick() {
        if (mPresent.isFloatBubbleShown) {
            if (staticCallingView.visibility == View.VISIBLE && staticCallingView.hasOnClickListeners()) {
                staticCallingView.callOnClick()
            }
            if (surfaceViewContainer.visibility == View.VISIBLE && surfaceViewContainer.hasOnClickListeners()) {
                surfaceViewContainer.callOnClick()
            }
        }
    }

    /**
     * 添加观测者，悬浮窗下的布局需要响应数据变化
     */
    private fun initDataObservers(meeting: Meeting) {
        Logger.i(TAG, "initDataObservers meetingId: " + meeting.meetingId)
        meeting.timerHelper.mMeetingTime.observeForever(timerObserver)
        meeting.videoChatMetaData.surfaceMap.observeForever(surfaceMapObserver)
        // 监听视频开关状态
        meeting.videoChatMetaData.userInfoMap.observeForever(userInfoMapObserver)
        meeting.videoChatMetaData.inMeetingDataListenterHelper.isRecording.observeForever(recordingObserver)
        meeting.videoChatMetaData.isRtcInterrupted.observeForever(isRtcInterruptedObserver)
    }

    /**
     * Mirrors initDataObservers one for one; it is called from onDismiss.
     */
    private fun removeDataObservers(meeting: Meeting) {
        Logger.i(TAG, "removeDataObservers meetingId: " + meeting.meetingId)
        meeting.timerHelper.mMeetingTime.removeObserver(timerObserver)
        meeting.videoChatMetaData.surfaceMap.removeObserver(surfaceMapObserver)
        meeting.videoChatMetaData.userInfoMap.removeObserver(userInfoMapObserver)
        meeting.videoChatMetaData.inMeetingDataListenterHelper.isRecording.removeObserver(recordingObserver)
        meeting.videoChatMetaData.isRtcInterrupted.removeObserver(isRtcInterruptedObserver)
    }

    /**
     * Undoes everything onInit set up, in the same three steps.
     */
    override fun onDismiss() {
        Logger.i(TAG, "onDissmiss")
        removeDataObservers(meeting)
        meeting.followControl.unregisterMeetingDep(this)
        meeting.telephoneControl.unregisterTelephoneControlListener(this)
    }
}
