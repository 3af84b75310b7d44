/*
 * Presents an in-progress meeting: it reacts to meeting-data, meeting-specific-data and telephone
 * callbacks, keeps a MeetingPageManager of pages and grids in step with the participant list, and
 * decides which RTC streams to subscribe to and which remote video views to bind for the page
 * being shown. init sets up the page manager, fills it once and starts loading the invitation URL.
 * registerListeners must be called before any callback arrives, and unregisterListeners undoes it.
 * A meeting-info push runs in a fixed order: participants first, then stream subscriptions (which
 * read the rebuilt grids), then the topic, then the view. In a two-person meeting, floatDeviceId
 * picks the person shown in the small window, and that person is left out of the pages.
 */
package com.ss.android.vc.meeting.newuiarch.presenter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import com.norriren.meeting.component.net.NeoBizSender
import com.ss.android.lark.sdk.Log
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDebugUtils
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.Participant
import com.ss.android.vc.entity.ParticipantType
import com.ss.android.vc.entity.VideoChat
import com.ss.android.vc.entity.VideoChatInMeetingInfo
import com.ss.android.vc.irtc.VcByteStream
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.bytertc.VcRtcService
import com.ss.android.vc.meeting.framework.manager.MeetingManager
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.framework.meeting.RtcViewModel
import com.ss.android.vc.meeting.model.MeetingData
import com.ss.android.vc.meeting.model.MeetingSpecificData
import com.ss.android.vc.meeting.module.floatingwindow.GeneralFloatingWindow
import com.ss.android.vc.meeting.module.floatingwindow.MeetingFloatWindow
import com.ss.android.vc.meeting.module.multi.IInMeetingView
import com.ss.android.vc.meeting.module.telephone.VCTelephoneControl
import com.ss.android.vc.meeting.newuiarch.presenter.model.MeetingGridModel
import com.ss.android.vc.meeting.newuiarch.presenter.model.MeetingPageModel
import com.ss.android.vc.meeting.utils.SimulcastUtil
import com.ss.android.vc.net.service.GetUserInfoListener
import com.ss.android.vc.net.service.UserInfoService
import com.ss.android.vc.net.service.VideoChatUser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * Desc: 新UI架构实现类，管理一场会议进行中的MeetingPage和MeetingGrid
 */
class InMeetingPresenter : RtcViewModel(),
    MeetingData.MeetingDataListener,
    MeetingSpecificData.OnMeetingDataChangeListener, VCTelephoneControl.TelephoneControlListener {

    /**
     * 加载某个user对应的VideoChatUser
     */
    interface OnGetVideoChatListener {
        /**
         * Called with the resolved user; when the user has to be fetched, the call arrives on the
         * main thread, and it never arrives if the fetch fails.
         */
        fun onGetVideoChatUser(videoChatUser: VideoChatUser)
    }

    /**
     * Set by bindView; every view callback goes through ?. so that events arriving before binding
     * are ignored.
     */
    private var mView: IInMeetingView? = null

    private val TAG = "InMeetingPresenter"
    /**
     * Owns the pages and grids; all page and grid lookups in this presenter go through it.
     */
    private val mMeetingPageManager = MeetingPageManager()
    /** 主线程中的handler，用于发送主线程中的回调 */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Index of the page the ViewPager last reported; getCurrentPageModel and updateStreamSubscribe
     * read it.
     */
    var mCurrentPage: Int = 0
    /**
     * Last page count sent to the view, so that onNewPageInfo fires only when the count changes.
     */
    private var mPageCount: Int = 0
    /**
     * Page id paired with mCurrentPage, so that a rebuilt page at the same index still counts as a
     * page switch.
     */
    private var mCurrentPageId = ""
    /** 会议主题 */
    var mMeetingTopic: String = ""
    /**
     * Stays empty until preloadInvitationUrl succeeds; it is never reset on failure.
     */
    var meetingInvitationUrl: String = ""
    var mIsLandscape: Boolean = false
    /**
     * Device shown in the small floating window when the meeting has exactly two valid
     * participants; it starts as the local device.
     */
    var floatDeviceId: String? = VideoChatModuleDependency.getDeviceId()

    /**
     * Runs the base init first so that meeting is available, and returns the base result
     * unchanged.
     */
    override fun init(arg: String?): Boolean {
        val init = super.init(arg)

        // 初始化会议页面状态管理器
        mMeetingPageManager.init(this, meeting, VideoChatModuleDependency.getDeviceId())

        // 刷新一次与会人列表
        if (meeting?.meetingData != null) {
            // Skipped when there is no meeting data yet; the first onInMeetingInfoUpdate fills the
            // pages instead.
            updateParticipants()
        }

        preloadInvitationUrl()

        return init
    }

    fun bindView(view: IInMeetingView) {
        this.mView = view
    }

    /**
     * 获取会议页面集合管理器
     */
    val meetingPageManager: MeetingPageManager get() = mMeetingPageManager

    /**
     * 获取指定id的MeetingGrid实例
     *
     * @param gridId
     */
    fun retriveGridModelById(gridId: String): MeetingGridModel? {
        return mMeetingPageManager.retriveGridModelById(gridId)
    }

    /**
     * 获取指定id的MeetingPage实例
     *
     * @param pageId
     */
    fun retrivePageModelById(pageId: String): MeetingPageModel? {
        return mMeetingPageManager.retrivePageModelById(pageId)
    }

    /**
     * 获取当前正在显示的page
     */
    fun getCurrentPageModel(): MeetingPageModel? {
        // Returns null when mCurrentPage is past the manager's pages, for example before any
        // participants have been added.
        return mMeetingPageManager.getPage(mCurrentPage)
    }

    /**
     * 判断某个deviceId对应的用户是否正在显示
     *
     * @param deviceId
     */
    fun isUserShowing(deviceId: String): Boolean {
        val currentPage = getCurrentPageModel()
        // False when there is no current page.
        return currentPage?.containsDevice(deviceId) ?: false
    }

    /**
     * 判断当前用户是否是Host
     */
    val isHost: Boolean
        get() {
            val meeting = meeting
            val meetingData = meeting.meetingData
            // True only when the host device id equals this device's id.
            return TextUtils.equals(
                meetingData.hostDeviceId,
                VideoChatModuleDependency.getDeviceId()
            )
        }

    /**
     * 拉取某个user对应的VideoChatUser
     *
     * @param id
     * @param participantType
     * @param listener
     */
    fun loadVideoChatUser(
        id: String,
        participantType: ParticipantType?,
        listener: OnGetVideoChatListener
    ) {
        // Reads the cached user first; the service is queried only on a cache miss.
        val meeting = meeting
        val meetingData = meeting.meetingData
        val videoChatUser = meetingData.getVideoChatUser(id)
        Logger.i(TAG, "[loadVideoChatUser] user = $videoChatUser")
        if (videoChatUser == null) {
            UserInfoService.getUserInfoById(
                id,
                participantType ?: ParticipantType.UNKNOWN,
                object : GetUserInfoListener {
                    override fun onGetUserInfo(user: VideoChatUser?) {
                        // The listener fires on the caller's thread for a cache hit, but is posted
                        // to the main thread for a fetched user.
                        mHandler.post(Runnable {
                            // Drops the result when it is null, belongs to a different id, or the
                            // meeting is gone; in those cases the listener is never called. A
                            // valid result is cached in meetingData before the listener runs.
                            if (user != null && user.id == id && this@InMeetingPresenter.meeting != null) {
                                val meetingData = this@InMeetingPresenter.meeting.meetingData
                                meetingData.setVideoChatUser(user)
                                listener.onGetVideoChatUser(user)
                            }
                        })
                    }
                })
        } else {
            listener.onGetVideoChatUser(videoChatUser)
        }
    }

    /**
     * Converts a Surface rotation constant into degrees for the RTC service, for example
     * ROTATION_90 becomes 90.
     */
    fun updateVcRtcServiceRotation(rotation: Int) {
        if (rotation == Surface.ROTATION_0) {
            VcRtcService.getInstance().setScreenRotation(0)
        } else if (rotation == Surface.ROTATION_90) {
            VcRtcService.getInstance().setScreenRotation(90)
        } else if (rotation == Surface.ROTATION_180) {
            VcRtcService.getInstance().setScreenRotation(180)
        } else if (rotation == Surface.ROTATION_270) {
            VcRtcService.getInstance().setScreenRotation(270)
        } else {
            // Any value other than the four constants is treated as 0 degrees.
            VcRtcService.getInstance().setScreenRotation(0)
        }
    }

    /**
     * 在viewPage切换新的page时的更新处理
     *
     * @param newPage
     */
    fun onVpPageSelected(newPage: Int) {
        // An index with no page is ignored and changes no state.
        var currentPage = mMeetingPageManager.getPage(newPage)
        if (currentPage != null) {
            // Also fires when the index is the same but the page id differs, which happens when
            // pages were rebuilt under the same position.
            if (newPage != this.mCurrentPage || !TextUtils.equals(
                    currentPage.pageId,
                    mCurrentPageId
                )
            ) {
                Logger.i(
                    TAG, "[onVpPageSelected] page = $newPage" +
                            ", currentPageId = " + mCurrentPageId + ", newPageId = " + currentPage.pageId
                )

                mCurrentPage = newPage
                mCurrentPageId = currentPage.pageId
                // Clears the active-speaker ordering with an empty id before the switch, and tells
                // the view the same at the end.
                mMeetingPageManager.reorderParticipantsForAs("")
                mMeetingPageManager.onPageSwitched(newPage)

                // Must follow the update of mCurrentPage, because updateStreamSubscribe reads the
                // current page.
                updateStreamSubscribe()
                mView?.onActiveSpeakerChanged("")
            }
        }
    }

    override fun onInMeetingInfoUpdate(data: VideoChatInMeetingInfo?) {
        Logger.i(TAG, "[onInMeetingInfoUpdate]")
        // Ignores pushes until a view is bound and a meeting exists.
        if (mView == null || data == null || meeting == null) {
            Logger.e(TAG, "[onInMeetingInfoUpdate] activity = null || data == null || meeting == nul")
            return
        }
        if (data.videoChatSettings == null || data.participants == null) {
            Logger.e(TAG, "[onInMeetingInfoUpdate] data = null")
            return
        }
        // Drops pushes for any meeting other than this one.
        if (meeting!!.meetingId != data.id) {
            Logger.e(TAG, "[onInMeetingInfoUpdate] current meeting = " + meeting!!.creatingId + ", push id = " + data.id)
            return
        }

        Logger.i(TAG, "[onInMeetingInfoUpdate] data = $data")
        // Participants are rebuilt before subscriptions, because updateStreamSubscribe walks the
        // grids that this call produces.
        updateParticipants()
        updateStreamSubscribe()
        buildMeetingTopic(data)

        mView?.onInMeetingInfoUpdate(data)

        // Page count is compared after the rebuild; for example, going from 2 to 3 pages sends
        // onNewPageInfo(3, mCurrentPage) once.
        if (mPageCount != mMeetingPageManager.pageCount) {
            mPageCount = mMeetingPageManager.pageCount
            mView?.onNewPageInfo(mPageCount, mCurrentPage)
        }
    }

    /**
     * 更新会议的参与人数据
     */
    fun updateParticipants() {
        Logger.i(TAG, "updateParticipants " + isTwoInMeeting)
        // With two valid participants, the float device is filtered out of the pages. For example,
        // with the local device L and a remote device R and floatDeviceId = L, the pages get only
        // R.
        if (isTwoInMeeting) {
            val participantList: MutableList<Participant> = ArrayList()
            val meeting: Meeting? = meeting
            val meetingData: MeetingData = meeting!!.meetingData
            for (participant in meetingData.validParticipantList) {
                if (!TextUtils.equals(participant.deviceId, floatDeviceId)) {
                    participantList.add(participant)
                }
            }
            mMeetingPageManager.updateParticipants(participantList)
        } else {
            // With any other count, the float device is reset to the local device, so that a later
            // two-person state starts with the local device in the small window.
            floatDeviceId = VideoChatModuleDependency.getDeviceId()
            mMeetingPageManager.updateParticipants(meeting!!.meetingData.validParticipantList)
        }
        // Called in both branches, so the view can refresh the small window after each rebuild.
        mView?.onUpdateFloatView()
    }

    /**
     * 交换大小窗口播放对象
     */
    fun switchMasterVideoView() {
        // Has no effect unless exactly two valid participants are present.
        if (isTwoInMeeting) {
            for (participant in meeting!!.meetingData.validParticipantList) {
                // Aborts the swap if either participant is not ON_THE_CALL.
                if (participant.status != Participant.Status.ON_THE_CALL) {
                    return
                }
            }
            // Picks the first participant that is not the current float device; with L in the
            // small window this becomes R, and calling it again swaps back.
            for (participant in meeting!!.meetingData.validParticipantList) {
                if (!TextUtils.equals(participant.deviceId, floatDeviceId)) {
                    floatDeviceId = participant.deviceId
                    break
                }
            }
            // Rebuilds the pages so that the previous float device moves into the main grid.
            updateParticipants()
        }
    }

    /**
     * 为小窗口播放画面
     */
    fun addFloatSurfaceView(ll_float_screen: ViewGroup?) {
        Logger.i(TAG, "addFloatSurfaceView " + meeting!!.meetingSpecificData!!.mSurfaceMap[floatDeviceId])
        // Looks up the surface by floatDeviceId; a missing surface leaves the layout untouched.
        addSurfaceView(ll_float_screen, meeting!!.meetingSpecificData!!.mSurfaceMap[floatDeviceId])
    }

    /**
     * 是否小窗口已经初始化好播放画面
     */
    fun hasFloatSurfaceView(): Boolean {
        // True once a surface exists for the current float device.
        return meeting!!.meetingSpecificData!!.mSurfaceMap[floatDeviceId] != null
    }

    private fun addSurfaceView(existLayout: ViewGroup?, surfaceView: View?) {
        // Does nothing when either argument is null or the view is already in this layout, which
        // avoids clearing and re-adding the same child.
        if (surfaceView != null && existLayout != null && surfaceView.parent != existLayout) {
            // The view is detached from its old parent first, since an Android View can have only
            // one parent.
            RtcSdkUtils.detachFromParent(surfaceView)
            VideoRenderViewUtils.setCornerRadius(surfaceView, VCCommonUtils.dp2px(8.0).toFloat())
            // Clears the layout so that it holds only this surface.
            existLayout.removeAllViews()
            existLayout.addView(surfaceView)
        }
    }

    /**
     * Reads meeting with !!, so it must only be used while a meeting exists.
     */
    val isTwoInMeeting: Boolean
        get() {
            return meeting!!.meetingData.validParticipantList.size == 2
        }

    fun subscribleStream(stream: VcByteStream) {
        Logger.i(TAG, "subscribleStream " + stream.streamId)
        // Subscribes with resolution index 0 and both flags false.
        VcRtcService.getInstance().subscribeStream(stream.streamId, 0, false, false)
    }

    /**
     * 预加载分享链接
     */
    @SuppressLint("CheckResult")
    private fun preloadInvitationUrl() {
        if (meeting == null) {
            return
        }
        // Fetched asynchronously and delivered on the main thread; errors are only logged.
        NeoBizSender.getMeetingInvitationUrl(meeting!!.videoChat!!.getMeetNumber())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                Consumer<String> { meetingInvitationUrl = it },
                Consumer<Throwable> { e -> Log.e(TAG, e.message) }
            )
    }

    /**
     * Works on every stream except the last active speaker's, plus the share-screen stream when
     * someone is sharing.
     */
    fun unsubscribeAllVideos() {
        Logger.i(TAG, "[unsubscribeAllVideos]")

        // Copies into a snapshot map before iterating, so that changes made to the live map by the
        // calls below do not affect this loop.
        val allStreams: MutableMap<String, VcByteStream> = LinkedHashMap()
        allStreams.putAll(meeting!!.meetingSpecificData!!.getAllStreams())
        for ((key, value) in allStreams) {
            // The last active speaker's stream is skipped and keeps its current subscription.
            if (key != meeting!!.meetingSpecificData!!.mLastActiveSpeakerDeviceId) {
                // Passes the phone off-hook state as the third argument and true as the last one.
                meeting!!.byteRtc.subscribeStream(
                    value.streamId,
                    0,
                    meeting!!.telephoneControl!!.isOffHook,
                    true
                )
            }
        }

        if (meeting!!.meetingSpecificData!!.hasScreenUser()) {
            meeting!!.byteRtc!!.subscribeStream(
                meeting!!.meetingSpecificData!!.shareScreenStreamId,
                0,
                meeting!!.telephoneControl!!.isOffHook,
                true
            )
        }
    }

    /**
     * 收到主持人Apply对端打开麦克风的消息
     */
    override fun onHostOpenMicrophone() {
        Logger.i(TAG, "[onHostOpenMicrophone]")
        // Sets the flag before notifying the view, so that the view can read it.
        meeting!!.meetingSpecificData!!.mOpenMicDialogShown = true
        mView?.onHostOpenMicrophone()
    }

    /**
     * 收到主持人Apply对端打开相机的消息
     */
    override fun onHostOpenCamera() {
        Logger.i(TAG, "[onHostOpenCamera]")
        // Sets the flag before notifying the view, so that the view can read it.
        meeting!!.meetingSpecificData!!.mOpenCameraDialogShown = true
        mView?.onHostOpenCamera()
    }

    /**
     * 进行中的会议状态切换
     */
    override fun onMeetingUpgrade() {
        Logger.e(TAG, "[onMeetingUpgrade]")
    }

    /**
     * 收到对方的视频mute状态变更
     */
    override fun onVideoMute(muted: Boolean) {
        Logger.i(TAG, "[onVideoMute]")
        mView?.onVideoMute(muted)
    }

    /**
     * 对方开始使用分享或停止使用分享
     */
    override fun onShareScreenChanged() {
        Logger.e(TAG, "[onShareScreenChanged]")
        // The page manager is updated before the view is told, so that the view sees the new share
        // layout.
        mMeetingPageManager.updateScreenShare()
        mView?.onShareScreenChanged()
    }

    /**
     * AS切换时的回调
     *
     * @param deviceId 下一个AS的ID, 如果deviceId == "" 说明此时没有AS
     */
    override fun onActiveSpeakerChanged(deviceId: String) {
        Logger.i(TAG, "[onActiveSpeakerChanged]")
        // Pages are reordered before subscriptions are recomputed, because updateStreamSubscribe
        // reads the reordered grids.
        mMeetingPageManager.reorderParticipantsForAs(deviceId)
        mView?.onActiveSpeakerChanged(deviceId)
        updateStreamSubscribe()
    }

    /**
     * 在会议过程中通话结束、电话空闲时的回调
     */
    override fun onPhoneStateIdle() {
        Logger.i(TAG, "[onPhoneStateIdle]")
        // Unmutes all remote audio once the phone call ends.
        meeting!!.byteRtc!!.muteAllRemoteAudioStreams(false)
    }

    /**
     * 在会议过程中接听电话时的回调
     */
    override fun onPhoneStateOffHook() {
        Logger.i(TAG, "[onPhoneStateOffHook]")
        // Mutes all remote audio while a phone call is answered.
        meeting!!.byteRtc!!.muteAllRemoteAudioStreams(true)
    }

    /**
     * 注册需要的监听
     */
    fun registerListeners() {
        // Removes floating-window listeners first, so that they and this presenter are not both
        // attached to the meeting data.
        checkMeetingDataListeners()
        meeting!!.meetingData.addListener(this)
        meeting!!.meetingSpecificData.registerMeetingDataChangeListener(this)
        meeting!!.telephoneControl.registerTelephoneControlListener(this)
    }

    /**
     * 取消注册监听
     */
    fun unregisterListeners() {
        // Mirrors registerListeners; it must run while meeting is still non-null.
        meeting!!.meetingData.removeListener(this)
        meeting!!.meetingSpecificData.unregisterMeetingDataChangeListener(this)
        meeting!!.telephoneControl.unregisterTelephoneControlListener(this)
    }

    /**
     * 根据当前显示的页面更新媒体流订阅
     * 前提是页面的current 属性已经更新完毕
     */
    private fun updateStreamSubscribe() {
        // The current page must already be marked as showing; the debug assertion below checks
        // this.
        Logger.i(TAG, "[updateStreamSubscribe] Page is : $mCurrentPage")
        val currentPage = getCurrentPageModel()
        currentPage?.let {
            val methodBeginTime = System.currentTimeMillis()
            VCDebugUtils.assertDebug(it.isShowing, "[updateStreamSubscribe] show page is not showing")
            // A share page shows the active speaker next to the shared screen; every other page
            // shows grids.
            if (it.isSharePage()) {
                // The speaker's stream is subscribed only when a stream exists for that device id.
                val activeDeviceId = meeting!!.meetingSpecificData!!.mLastActiveSpeakerDeviceId
                val activeStream = meeting!!.meetingSpecificData!!.getStream(activeDeviceId)
                if (activeStream != null) {
                    val meetingConfig = MeetingManager.getInstance().meetingConfig
                    // Uses the resolution index matched against the configured half_screen
                    // resolution, because the speaker occupies half the screen here.
                    VcRtcService.getInstance().subscribeStream(
                        activeStream.streamId,
                        SimulcastUtil.getMatchedResolutionIndex(activeStream, meetingConfig.getResoultionsDescModel().half_screen),
                        false,
                        false)
                    // Remote video is bound only when the active speaker is another device; the
                    // local device is never set up as remote.
                    if (!TextUtils.equals(VideoChatModuleDependency.getDeviceId(), activeDeviceId)) {
                        val surfaceView =
                            meeting!!.meetingSpecificData?.getVideoView(activeDeviceId)
                        surfaceView?.let { view ->
                            meeting!!.byteRtc.setupRemoteVideo(view, 0, 0, activeDeviceId)
                        }
                    }
                }

                // The share-screen stream is always subscribed on a share page, with index 0.
                VcRtcService.getInstance().subscribeStream(meeting!!.meetingSpecificData!!.shareScreenStreamId, 0, false, false)

                // Grids on every other page, except the active speaker and the local device,
                // refresh their subscription and have their remote view unbound.
                for (pagemodel in mMeetingPageManager.pages) {
                    if (pagemodel == currentPage) {
                        continue
                    }

                    for (gridmodel in pagemodel.grids) {
                        if (!TextUtils.equals(
                                gridmodel.deviceId,
                                activeDeviceId
                            ) && !gridmodel.isLocalDevice
                        ) {
                            gridmodel.refreshStreamSubscribe()
                            meeting!!.byteRtc.setupRemoteVideo(null, 0,0,gridmodel.deviceId)
                        }
                    }
                }
            } else {
                // Off the share page, the share stream is subscribed with the last flag true, the
                // same value unsubscribeAllVideos passes, but only when its id is non-empty.
                val shareId = meeting!!.meetingSpecificData!!.shareScreenStreamId
                if (!TextUtils.isEmpty(shareId))
                    VcRtcService.getInstance().subscribeStream(shareId, 0, false, true)

                // Share pages are skipped; every grid on the other pages refreshes its
                // subscription.
                for (pageModel in mMeetingPageManager.pages) {
                    if (pageModel.isSharePage()) {
                        continue
                    }

                    for (gridModel in pageModel.grids) {
                        gridModel.refreshStreamSubscribe()
                        val surface =
                            meeting!!.meetingSpecificData?.getVideoView(gridModel.deviceId)
                        if (!gridModel.isLocalDevice) {
                            val gridPage = gridModel.meetingPage
                            // 只为正在显示的页面绑定远端视频，其余页面解绑
                            if (gridPage.isShowing) {
                                meeting!!.byteRtc.setupRemoteVideo(surface, 0, 0, gridModel.deviceId)
                            } else {
                                meeting!!.byteRtc.setupRemoteVideo(null, 0, 0, gridModel.deviceId)
                            }
                        }
                    }


                }
            }
            // Elapsed time is logged only when a current page exists, because everything above
            // runs inside let.
            val methodEndTime = System.currentTimeMillis()
            Logger.i(
                TAG, "[updateStreamSubscribe] method duration: " +
                        (methodEndTime - methodBeginTime)
            )
        }
    }

    private fun buildMeetingTopic(data: VideoChatInMeetingInfo) {
        Logger.i(
            TAG,
            "[buildMeetingTopic] Topic is " + data.videoChatSettings!!.getTopic()
        )
        // An empty topic becomes the localized no-title string, or empty text when no view or
        // context is bound.
        if (TextUtils.isEmpty(data.videoChatSettings!!.getTopic())) {
            mMeetingTopic =
                mView?.context?.getString(R.string.View_G_ServerNoTitle) ?: ""
        } else {
            // Interview meetings wrap the topic in a template under the name key; all others use
            // the topic as is.
            if (meeting!!.meetingSource == VideoChat.MeetingSource.VC_FROM_INTERVIEW) {
                val mTemplateMap = HashMap<String, String>()
                mTemplateMap["name"] = data.videoChatSettings!!.getTopic()
                mMeetingTopic =
                    UIHelper.mustacheFormat(R.string.View_M_VideoInterviewNameBraces, mTemplateMap)
            } else {
                mMeetingTopic = data.videoChatSettings!!.getTopic()
            }
        }
    }

    /**
     * 检测并移除会议数据监听中的悬浮窗监听器
     */
    private fun checkMeetingDataListeners() {
        // The list is mutated directly through its iterator; a null list leaves nothing to check.
        val listeners: MutableList<MeetingData.MeetingDataListener>? =
            meeting!!.meetingData.getListeners()
        val it = listeners?.iterator()
        // Uses the iterator's remove so that entries can be deleted during the loop without a
        // ConcurrentModificationException.
        while (it != null && it.hasNext()) {
            val next = it.next()
            if (next is MeetingFloatWindow || next is GeneralFloatingWindow) {
                // 从正式会议的listeners中移除悬浮窗相关监听器
                it.remove()
                val simpleName = next.javaClass.simpleName
                Logger.e(TAG, "[checkMeetingDataListeners] remove listener = $simpleName")
                // Each removal is also reported through VCDebugUtils.assertDebugError, as well as
                // being logged.
                VCDebugUtils.assertDebugError("checkMeetingDataListeners illegal listener")
            }
        }
    }
}
