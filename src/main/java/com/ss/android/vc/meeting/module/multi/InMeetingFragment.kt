/*
 * Runs the multi-participant meeting screen. When the view is created it binds itself to the view
 * model, builds the top bar, the bottom media buttons and the pager of participant grids, and it
 * unregisters the view model's listeners when the view goes. Button taps go to separate listener
 * classes that call back into setAudioMuted, setVideoMuted and disableViewAfterHangup here. Mute
 * state lives in meetingSpecificData, and refreshMediaButtons redraws the mic and camera buttons
 * from it after each change. View-model callbacks fan out to every page held by the pager adapter,
 * so grids, the active speaker and bar animations stay in step across pages.
 */
package com.ss.android.vc.meeting.module.multi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.permission.PermissionCallBack
import com.ss.android.vc.common.utils.VCPermissionUtils
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.common.widget.MediaButton
import com.ss.android.vc.common.widget.ScreenPageIndicator
import com.ss.android.vc.entity.VideoChatInMeetingInfo
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.multi.viewpager.MeetingPageAdapter
import com.ss.android.vc.net.service.VideoChatUser
import com.ss.android.floatbubble.FloatBubblePermission

/**
 * The page of a meeting with many participants: the pager of participant grids (four to a page,
 * the shared screen in front), the meeting's title and the mic, camera, participants and hang-up
 * buttons.
 */
class InMeetingFragment : MeetingCallFragment(), IInMeetingView {

    companion object {
        private const val KEY_IS_FROM_FLOAT = "key_is_from_float"
        private const val KEY_IS_FIRST_OPEN = "key_is_first_open"
        private const val KEY_IS_UPGRADE = "key_is_upgrade"

        /**
         * The three flags are stored in the arguments bundle, which the system keeps and restores
         * when it recreates the fragment.
         */
        @JvmStatic
        fun getInstance(isFromFloat: Boolean, isFirstOpen: Boolean, isUpgrade: Boolean): InMeetingFragment {
            val fragment = InMeetingFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FROM_FLOAT, isFromFloat)
            bundle.putBoolean(KEY_IS_FIRST_OPEN, isFirstOpen)
            bundle.putBoolean(KEY_IS_UPGRADE, isUpgrade)
            fragment.arguments = bundle
            return fragment
        }
    }

    val TAG = "InMeetingFragment"

    lateinit var mRootView: ViewGroup
    lateinit var mViewPagerAdapter: MeetingPageAdapter
    lateinit var mActivity: Activity

    /** Set while the participant dialog is open, so a second tap opens no second one. */
    var hasClickParticipantsBtn = false

    /**
     * Set only by disableViewAfterHangup and never cleared, so enableMinimizeButton cannot turn
     * minimize back on once the meeting is being left.
     */
    private var hangupDone = false

    override fun onAttach_(context: Context) {
        super.onAttach_(context)
        // The cast throws if the host context is not an Activity. mActivity is later used for
        // permission requests, dialogs and finishing the screen.
        mActivity = context as Activity
    }

    override fun onCreateView_(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView_(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_in_meeting, container, false) as ViewGroup
        return mRootView
    }

    override fun onViewCreated_(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated_(view, savedInstanceState)
        val presenter = provideViewModel()
        presenter.bindView(this)
        presenter.registerListeners()
        initTopBar()
        initBottomBar()
        initViewPager()
        // These calls must come after initViewPager, because onNewPageInfo uses mViewPagerAdapter,
        // a lateinit that is only set there.
        presenter.updateParticipants()
        onNewPageInfo(presenter.mCurrentPage, presenter.meetingPageManager.pageCount)
    }

    /** The page opens the camera unless the meeting's video is off; its camera button closes and reopens it. */
    override fun onStart_() {
        super.onStart_()
        if (!meeting.meetingSpecificData.isVideoMuted) {
            meeting.byteRtc.startPreview()
        }
    }

    override fun onDestroyView_() {
        // Paired with registerListeners in onViewCreated_, so view-model callbacks stop before the
        // views they touch are gone.
        provideViewModel().unregisterListeners()
        super.onDestroyView_()
    }

    private fun initTopBar() {
        findViewById<TextView>(R.id.title).text = provideViewModel().mMeetingTopic
        // Posted instead of run now, so the title is enabled and given its click handler on a
        // later turn of the main loop rather than during view setup.
        mRootView.post(InMeetingFragmentEnableTitleRunnable(this))
        findViewById<View>(R.id.minimize).setOnClickListener {
            Logger.i(TAG, "[onClick] minimize")
            gotoFloatWindow(0, false)
        }
    }

    private fun initBottomBar() {
        findViewById<View>(R.id.audio).setOnClickListener(InMeetingFragmentAudioClickListener(this))
        findViewById<View>(R.id.camera).setOnClickListener {
            resetBarAni()
            // Requests the opposite of the current state. setVideoMuted only asks for camera
            // permission, and the change itself comes through the callback it passes.
            setVideoMuted(!meeting.meetingSpecificData.isVideoMuted)
        }
        findViewById<View>(R.id.participant).setOnClickListener(InMeetingFragmentParticipantClickListener(this))
        findViewById<View>(R.id.hangup).setOnClickListener(InMeetingFragmentHangupClickListener(this))
        refreshMediaButtons()
    }

    private fun initViewPager() {
        val pager = findViewById<ViewPager>(R.id.vp_page)
        // Each page is built through a builder that holds this fragment, and the adapter's pages
        // list is what every fan-out below iterates.
        mViewPagerAdapter = MeetingPageAdapter(provideViewModel(), meeting, InitVideoViewPageBuilder(this))
        pager.adapter = mViewPagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page selection is reported to the view model rather than handled here.
                provideViewModel().onVpPageSelected(position)
            }
        })
        findViewById<ScreenPageIndicator>(R.id.indicator_sp).bindViewPager(pager)
    }

    private fun refreshMediaButtons() {
        val data = meeting.meetingSpecificData
        // A button shows on when its stream is not muted, so a muted mic draws as off.
        findViewById<MediaButton>(R.id.audio).setOn(!data.isAudioMuted)
        findViewById<MediaButton>(R.id.camera).setOn(!data.isVideoMuted)
    }

    /** Mutes or unmutes the microphone: the RTC stream, the server and the button. */
    fun setAudioMuted(muted: Boolean) {
        Logger.i(TAG, "[setAudioMuted] muted = $muted")
        // The flag is written first so the refreshMediaButtons call at the end reads the new
        // state. The RTC stream and the meeting data are then told of the change.
        meeting.meetingSpecificData.isAudioMuted = muted
        meeting.byteRtc.muteLocalAudioStream(muted)
        meeting.meetingData.muteAudio(muted)
        VCToastUtils.showInMeetingToast(if (muted) R.string.View_VM_MicOff else R.string.View_VM_MicOn)
        refreshMediaButtons()
    }

    /** Turns the camera off or, once the permission is granted, on. */
    fun setVideoMuted(muted: Boolean) {
        VCPermissionUtils.requestCameraPermission(mActivity, VideoMuteCallback(this, muted))
    }

    /** The local side of a camera change, once the camera itself has been switched. */
    fun setVideoMutedLocal(muted: Boolean) {
        meeting.meetingSpecificData.isVideoMuted = muted
        meeting.byteRtc.muteLocalVideoStream(muted)
        refreshMediaButtons()
        // Every page held by the adapter redraws its grids, not only the visible one.
        mViewPagerAdapter.pages.forEach { it.pageView.refreshMeetingGrids() }
    }

    /** After the hang-up, the buttons take no more taps while the meeting ends. */
    fun disableViewAfterHangup() {
        hangupDone = true
        // Minimize is disabled too, and hangupDone keeps enableMinimizeButton from re-enabling it.
        for (id in intArrayOf(R.id.audio, R.id.camera, R.id.participant, R.id.hangup, R.id.minimize)) {
            findViewById<View>(id).isEnabled = false
        }
    }

    fun enableMinimizeButton(enabled: Boolean) {
        // Ignores the request when the fragment is not added or the hang-up has already disabled
        // the bar.
        if (isAdded && !hangupDone) {
            findViewById<View>(R.id.minimize).isEnabled = enabled
        }
    }

    /** Leaves the page for the meeting's floating window, after the delay. */
    fun showFloatWindow(delay: Long, launchType: FloatWindowLaunchType) {
        Logger.i(TAG, "[showFloatWindow] $delay $launchType")
        // Does nothing when generalFloatingWindow is null.
        generalFloatingWindow?.showFloat(delay, launchType)
    }

    override fun showFloatWindowFastEntry(): Boolean {
        // Without the floating-window permission it shows nothing and returns false.
        if (FloatBubblePermission.hasPermission(mActivity)) {
            showFloatWindow(0, FloatWindowLaunchType.NORMAL)
            return true
        }
        return false
    }

    /** A meeting has no single remote user: the host stands for it. */
    override fun getRemoteChatUser(): VideoChatUser? = meeting.meetingData.getVideoChatUser(meeting.meetingData.hostId)

    override fun gotoFloatWindow(delay: Long, isToFollow: Boolean) {
        // Without the floating-window permission nothing happens and the activity stays open.
        if (FloatBubblePermission.hasPermission(mActivity)) {
            generalFloatingWindow?.setIsToFollow(isToFollow)
            showFloatWindow(delay, FloatWindowLaunchType.NORMAL)
            // The activity closes right after the floating window is asked to show, leaving with
            // the right-out animation and no enter animation.
            mActivity.finish()
            mActivity.overridePendingTransition(0, R.anim.activity_right_out)
        }
    }

    override fun checkOnTopBottomBarIn() {
        mViewPagerAdapter.pages.forEach { it.pageView.checkOnTopBottomBarIn() }
    }

    override fun checkOnTopBottomBarOut() {
        mViewPagerAdapter.pages.forEach { it.pageView.checkOnTopBottomBarOut() }
    }

    override fun updateTopBottomBarVisible(isVisible: Boolean) {
        mViewPagerAdapter.pages.forEach { it.pageView.updateTopBottomBarVisible(isVisible) }
    }

    /** The view under id, looked up once and kept by the fragment's root. */
    fun `_$_findCachedViewById`(id: Int): View? = mRootView.findViewById(id)

    override fun onNewPageInfo(page: Int, pageCount: Int) {
        // The adapter rebuilds its pages and the indicator redraws for the new page count.
        mViewPagerAdapter.notifyDataSetChanged()
        findViewById<ScreenPageIndicator>(R.id.indicator_sp).refresh()
    }

    override fun onVideoMute(isVideoMuted: Boolean) {
        refreshMediaButtons()
    }

    override fun onHostOpenCamera() {
        VCToastUtils.showInMeetingToast(R.string.View_M_HostCameraRequest)
    }

    override fun onHostOpenMicrophone() {
        VCToastUtils.showInMeetingToast(R.string.View_M_HostMicRequest)
    }

    override fun onUpdateFloatView() {
        // This callback can arrive before initViewPager has set the lateinit adapter, and reading
        // it then would throw.
        if (this::mViewPagerAdapter.isInitialized) {
            mViewPagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onInMeetingInfoUpdate(info: VideoChatInMeetingInfo?) {
        // The topic and the participant count are read again from the view model on each update.
        findViewById<TextView>(R.id.title).text = provideViewModel().mMeetingTopic
        findViewById<TextView>(R.id.participant_num_textview).text =
            provideViewModel().meetingPageManager.participantCount.toString()
        mViewPagerAdapter.pages.forEach { it.pageView.refreshMeetingGrids() }
    }

    override fun onActiveSpeakerChanged(participantId: String?) {
        mViewPagerAdapter.pages.forEach { it.pageView.refreshActiveSpeaker() }
    }

    override fun onShareScreenChanged() {
        // The pages are rebuilt through the adapter instead of refreshing each page's grids.
        mViewPagerAdapter.notifyDataSetChanged()
    }
}
