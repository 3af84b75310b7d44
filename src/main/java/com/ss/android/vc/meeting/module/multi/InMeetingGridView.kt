/*
 * Shows one participant tile of an in-meeting video grid. bindData ties the view to a presenter
 * and a grid id. Every later refresh reads the current MeetingGridModel from the presenter by that
 * id instead of keeping a copy. Microphone, active-speaker, video-surface and on-the-call state
 * are refreshed at once, while the VideoChatUser arrives later through a presenter callback and
 * only then drives the name, avatar and blurred background. The name label's width is recomputed
 * whenever the icons beside it or the grid size may change, including on rotation, and every
 * method expects bindData to have set the lateinit mPresenter and mGridId first.
 */
package com.ss.android.vc.meeting.module.multi

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.lark.desktopmode.utils.DesktopUtil
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.layoutInflater
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.entity.ParticipantSettings
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.framework.manager.MeetingUtil
import com.ss.android.vc.meeting.framework.meeting.Meeting
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter
import com.ss.android.vc.meeting.newuiarch.presenter.model.MeetingGridModel
import com.ss.android.vc.net.service.VideoChatUser
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.textColor

/**
 * Implements CoroutineScope by handing back the context of a private MainScope, so coroutines
 * launched on this view without a dispatcher run on the main thread.
 */
class InMeetingGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), CoroutineScope {

    private val scope = MainScope()

    /**
     * Set only in updateVideoChatUser when the presenter's callback delivers the user, so most
     * readers check ::mUser.isInitialized first.
     */
    lateinit var mUser: VideoChatUser
    lateinit var mMeeting: Meeting
    val TAG = "InMeetingGridView"
    var mRootView: ViewGroup
    private lateinit var mPresenter: InMeetingPresenter
    /**
     * Selects which MeetingGridModel this view shows; bindData also compares it with the incoming
     * id to tell a repeat bind from a new one.
     */
    lateinit var mGridId : String

    init {
        // With attachToRoot true, inflate returns this FrameLayout itself, so later findViewById
        // calls search the inflated children.
        mRootView = layoutInflater(this).inflate(R.layout.view_meeting_unit, this, true) as ViewGroup
    }

    /**
     * A repeat bind with the same grid id only resizes the avatar and refreshes the name and media
     * state, without loading the user again. A new id replaces the presenter, id and meeting, then
     * starts an asynchronous user load. Example: binding "g1" twice skips loadVideoChatUser the
     * second time, and binding "g2" afterwards reloads.
     */
    fun bindData(presenter: InMeetingPresenter, meetingGridModel: MeetingGridModel) {
        val isSameNeoName = ::mGridId.isInitialized && TextUtils.equals(mGridId, meetingGridModel.gridId)
        if (isSameNeoName) {
            // Used only for the log line, falling back to "unknown" before any user has arrived.
            val user = if (!::mUser.isInitialized) "unknown" else mUser.name
            val name = if (tryGetNeoName().isNotEmpty()) tryGetNeoName() else user
            Logger.i(TAG, "[bindData] refresh repeat. user is: $name")
            updateAvatorImageSize()
            refreshUserName()
            refreshMediaState()
            return
        }
        // mPresenter and mGridId must be assigned before refreshMediaState, because that call
        // finds the model through both of them.
        this.mPresenter = presenter
        this.mGridId = meetingGridModel.gridId
        this.mMeeting = presenter.meeting
        refreshMediaState()
        mPresenter.loadVideoChatUser(meetingGridModel.participant.id,
            meetingGridModel.participant.participantType,
            object : InMeetingPresenter.OnGetVideoChatListener {
                override fun onGetVideoChatUser(user: VideoChatUser) {
                    // The callback can arrive after the grid was removed or after the view was
                    // rebound to another participant. These checks drop such stale users, and the
                    // view must also still be attached to a window.
                    if (!isGridValid())
                        return
                    if (TextUtils.equals(gridModel().participant.id, user.id)
                        && isAttachedToWindow
                    ) {
                        updateVideoChatUser(user)
                    }
                }

            })
    }

    internal fun isGridValid(): Boolean {
        // Reads the live model on every call; null means the presenter no longer has this grid.
        val gridModel = mPresenter.retriveGridModelById(mGridId)
        val valid = gridModel != null
        if (!valid) {
            Logger.e(TAG, "[isGridValid]Grid disappears.")
        }
        return valid
    }

    /**
     * When the grid is gone this logs and dumps page info, then the !! throws
     * NullPointerException, so paths where the grid may vanish call isGridValid first.
     */
    internal fun gridModel(): MeetingGridModel {
        if (!isGridValid()) {
            Logger.i(TAG, "[gridModel]gridModel = ${mUser.name}, mGridId = $mGridId")
            mPresenter.meetingPageManager.dumpPageInfos()
        }
        return mPresenter.retriveGridModelById(mGridId)!!
    }

    private fun updateVideoChatUser(user: VideoChatUser) {
        Logger.i(TAG, "[updateVideoChatUser] user = $user")
        //网格刚进入时加载头像图片和昵称
        mUser=user
        refreshUserName()
        loadAvatorImage()
        loadBlurImage()
        updateNameWidth()
    }

    /**
     * 根据网格宽度计算并设置昵称的宽度
     */
    internal fun updateNameWidth() {
        if (!::mUser.isInitialized) {
            return
        }
        // The calling label adds its measured text width plus a 4dp gap, and only while it is
        // visible.
        var callingStatusWidth = 0f
        if (this.mRootView.findViewById<TextView>(R.id.callingStatus).visibility == View.VISIBLE) {
            callingStatusWidth = this.mRootView.findViewById<TextView>(R.id.callingStatus).paint.measureText(
                this.resources.getString(R.string.View_M_CallingParentheses)
            ) + VCCommonUtils.dp2px(4.0)
        }
        var userName = mUser.name
        if (mUser.isRoom) {
            val room = mUser.room
            // A room is shown as building-floor-name, the same text refreshUserName builds.
            userName = "${room.location.buildingName}-${room.location.floorName}-${room.name}"
        }
        // A non-empty tryGetNeoName result, either the interviewer label or the participant's
        // nickname, replaces either name for measuring.
        if (tryGetNeoName().isNotEmpty()) {
            userName = tryGetNeoName()
        }
        val itemTextWidth =
            (this.mRootView.findViewById<TextView>(R.id.name).paint.measureText(userName) + 1).toInt()

        // The microphone and active-speaker icons are each budgeted as one icon diameter plus its
        // left margin.
        val audioImageWidth = (this.resources.getDimension(R.dimen.audio_image_diameter) +
                this.resources.getDimension(R.dimen.audio_image_margin_left)).toInt()

        val micspWidth =
            if (this.mRootView.findViewById<ImageView>(R.id.audioImage).visibility == View.VISIBLE) audioImageWidth else 0
        //麦克风的宽度+麦克风左间距+活跃名单名单的宽度+活跃喇叭左间距
        val activeWidth =
            if (this.mRootView.findViewById<ImageView>(R.id.activeSpeaker).visibility == View.VISIBLE) audioImageWidth else 0
        // The grid width depends on orientation, which is why rotate() reruns this method.
        val width =
            gridModel().getGridWidth(
                mPresenter.mIsLandscape
            )
        //计算是否需要截取文字
        val needElide =
            width < (VCCommonUtils.dp2px(24.0) + itemTextWidth + callingStatusWidth + micspWidth + activeWidth)
        //需要进行截取
        if (needElide) {
            // The calling label is pinned to its measured width plus 1dp, and the name takes
            // whatever remains after 25dp and the icon widths.
            this.mRootView.findViewById<TextView>(R.id.callingStatus).width =
                callingStatusWidth.toInt() + VCCommonUtils.dp2px(1.0)
            this.mRootView.findViewById<TextView>(R.id.name).width =
                width - VCCommonUtils.dp2px(25.0) - micspWidth - activeWidth - callingStatusWidth.toInt()
        } else {
            //不需要截取
            this.mRootView.findViewById<TextView>(R.id.name).width = itemTextWidth
        }
    }

    /**
     * 刷新网格中显示的用户名
     */
    private fun refreshUserName() {
        // Both a user and a live grid are needed before any text is written.
        if (!::mUser.isInitialized || !isGridValid()) {
            return
        }
        // The interviewer label takes priority over room and personal names.
        if (MeetingUtil.isInterviewer(mMeeting, gridModel().participant)) {
            mRootView.findViewById<TextView>(R.id.name).text =
                resources.getString(R.string.View_M_Interviewer)
        } else if (::mUser.isInitialized && mUser.isRoom) {
            val room = mUser.room
            mRootView.findViewById<TextView>(R.id.name).text =
                room.location.buildingName + "-" + room.location.floorName + "-" + room.name
        } else {
            mRootView.findViewById<TextView>(R.id.name).text = mUser.name
            // A non-empty nickname replaces the user's own name.
            if (tryGetNeoName().isNotEmpty()) {
                mRootView.findViewById<TextView>(R.id.name).text = tryGetNeoName()
            }
        }
        // The colour is applied again after every text change.
        updateNameColor()
    }

    /**
     * 刷新昵称颜色，如果离会成员使用N500色值，否则使用白色
     */
    private fun updateNameColor() {
        // Participants who are not on the call are greyed with lkui_N500; everyone else is white.
        if (!gridModel().isOnTheCall) {
            mRootView.findViewById<TextView>(R.id.name)
                .textColor = resources.getColor(R.color.lkui_N500)
        } else {
            mRootView.findViewById<TextView>(R.id.name)
                .textColor = resources.getColor(R.color.white)
        }
    }

    /**
     * 视频网格更新数据时刷新麦克风状态和视频状态
     */
    public fun refreshMediaState() {
        // Does nothing once the grid is gone. updateNameWidth runs last because it reads the
        // visibility of the microphone, active-speaker and calling-status views set by the steps
        // before it.
        if (!isGridValid()) {
            return
        }
        refreshAudioState()
        refreshActiveState()
        refreshVideoState()
        refreshOnTheCallStatus()
        updateNameWidth()
    }

    /**
     * Within this view, only the name width depends on orientation.
     */
    fun rotate() {
        updateNameWidth()
    }


    /**
     * 刷新离会状态
     */
    private fun refreshOnTheCallStatus() {
        val onTheCall = gridModel().isOnTheCall
        Logger.d(TAG, "[refreshOnTheCallStatus] mGridId = ${gridModel().gridId}, muted = $onTheCall")
        // On the call, the calling label and animation are hidden; off the call, both are shown.
        // This visibility feeds callingStatusWidth in updateNameWidth.
        if (onTheCall) {
            gone(mRootView.findViewById<TextView>(R.id.callingStatus))
            gone(mRootView.findViewById<LottieAnimationView>(R.id.lottie))
        } else {
            visible(mRootView.findViewById<TextView>(R.id.callingStatus))
            visible(mRootView.findViewById<LottieAnimationView>(R.id.lottie))
        }
        updateNameColor()
    }

    private fun refreshVideoState() {
        Logger.i(TAG, "[refreshVideoState] info = ${gridModel()}")
        //取出已经存在的渲染图
        val surfaceView: View? =
            mMeeting.meetingSpecificData.getVideoView(gridModel().deviceId)
        val isCameraMuted = isCameraMuted()
        // Falls back to the voice layout when the camera is muted, the page is not showing, or no
        // surface exists.
        if (isCameraMuted || !gridModel().meetingPage.isShowing || surfaceView == null) {
            Logger.d(
                TAG,
                "[refreshVideoState][Mute]camera mute is $isCameraMuted, page show is ${
                    gridModel().meetingPage.isShowing
                }, surface null is ${surfaceView == null}"
            )
            visible(mRootView.findViewById(R.id.voiceContainer))
            gone(mRootView.findViewById(R.id.surfaceContainer))
        } else {
            // True when this tile's container already holds this surface.
            val surfaceContainerShowed =
                mRootView.findViewById<FrameLayout>(R.id.surfaceContainer) == surfaceView.parent
            //避免重复设置surfaceView
            if (mRootView.findViewById<FrameLayout>(R.id.surfaceContainer).visibility == View.VISIBLE && surfaceContainerShowed) {
                Logger.d(
                    TAG,
                    "[refreshVideoState][Unmute] surface container visible, not refresh video"
                )
                return
            }
            Logger.d(TAG, "[refreshVideoState][Unmute] Show Surface.")
            visible(mRootView.findViewById(R.id.voiceContainer))
            //获取渲染的实时画面
            val renderListener = RefreshVideoStateListener(this)
            mMeeting.byteRtc.setRenderListener(surfaceView, renderListener)
            visible(mRootView.findViewById(R.id.surfaceContainer))
            // A View can have only one parent, so the surface is detached from its previous one;
            // otherwise addView would throw IllegalStateException.
            RtcSdkUtils.detachFromParent(surfaceView)
            // Z-order flags and corner radius are reset so the surface draws as an ordinary child
            // inside the tile.
            VideoRenderViewUtils.setZOrderMediaOverlay(surfaceView, false)
            VideoRenderViewUtils.setZOrderOnTop(surfaceView, false)
            VideoRenderViewUtils.setCornerRadius(surfaceView, 0f)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clearing first keeps at most one surface in the container, and index 0 adds it as
            // the first child.
            mRootView.findViewById<FrameLayout>(R.id.surfaceContainer).removeAllViews()
            mRootView.findViewById<FrameLayout>(R.id.surfaceContainer).addView(surfaceView, 0, params)
        }
    }

    /**
     * 刷新视频网格中说话的状态
     */
    fun refreshActiveState() {
        // For the active speaker, a new listener bound to this view is installed on the meeting's
        // calculator, replacing whatever listener that single field held. Otherwise the speaker
        // icon is hidden here.
        if (gridModel().isActiveSpeaker) {
            mMeeting.activeSpeakerCalculator.mSpeakerSpeakListener =
                ActiveSpeakerListener(
                    this
                )
        } else {
            gone(mRootView.findViewById<ImageView>(R.id.activeSpeaker))
        }
    }

    /**
     * 刷新视频网格中麦克风的状态
     */
    private fun refreshAudioState() {
        // Off the call, the microphone icon is hidden whatever the muted flag says.
        if (!gridModel().isOnTheCall) {
            mRootView.findViewById<ImageView>(R.id.audioImage).visibility = View.GONE
            Logger.d(TAG, "[refreshAudioState] user is not on the call")
            return
        }
        val muted = gridModel().isMicrophoneMuted
        Logger.d(TAG, "[refreshAudioState] position = ${gridModel().gridId}, muted = $muted")
        // The icon marks a muted microphone, so it is visible only when muted is true.
        mRootView.findViewById<ImageView>(R.id.audioImage).visibility =
            if (muted) View.VISIBLE else View.GONE
        if (mRootView.findViewById<ImageView>(R.id.audioImage).visibility == View.VISIBLE) {
            //麦克风设备状态异常时降低图标透明度
            val microphoneStatus =
                gridModel().participant.participantSettings.microphoneStatus
            // Only NORMAL and UNKNOWN keep full opacity; any other equipment status dims the icon
            // to 0.3. Alpha is set in both branches, so a reused view never keeps an old value.
            // Example: muted with a non-normal status shows the icon at 0.3.
            if (microphoneStatus != ParticipantSettings.EquipmentStatus.NORMAL
                && microphoneStatus != ParticipantSettings.EquipmentStatus.UNKNOWN
            ) {
                mRootView.findViewById<ImageView>(R.id.audioImage).alpha = 0.3f
            } else {
                mRootView.findViewById<ImageView>(R.id.audioImage).alpha = 1f
            }
        }
    }


    private fun loadBlurImage() {
        if (!::mUser.isInitialized) {
            Logger.e(TAG, "[loadBlurImage] user = null")
            return
        }
        // Interviewer tiles get no blurred background.
        if (MeetingUtil.isInterviewer(mMeeting, gridModel().participant)) {
            Logger.i(TAG, "[loadBlurImage] isInterviewer then not blur image head")
            return
        }
        Logger.d(TAG, "[loadBlurImage] avatar = ${mUser.avatarKey}")

        // Blurred bitmaps are cached per user id in the meeting's specific data.
        val blurBitmap =
            mMeeting.meetingSpecificData.getBlurBitmap(mUser.id)
        // A missing or recycled bitmap starts loadBlurImageJob on Dispatchers.IO in GlobalScope,
        // outside this view's own scope; a usable one is set directly.
        if (blurBitmap == null || blurBitmap.isRecycled) {
            GlobalScope.launch(context = Dispatchers.IO) {
                this@InMeetingGridView.loadBlurImageJob()
            }
        } else {
            mRootView.findViewById<ImageView>(R.id.blurImage).setImageBitmap(blurBitmap)
        }
    }


    /**
     * 加载用户头像
     */
    private fun loadAvatorImage() {
        if (!::mUser.isInitialized) {
            Logger.e(TAG, "[loadImage] user = null")
            return
        }
        // The avatar is sized before loading. An interviewer gets a fixed drawable, and everyone
        // else gets the avatar key loaded at NeoAvatarUtils dimensions.
        updateAvatorImageSize()
        if (MeetingUtil.isInterviewer(mMeeting, gridModel().participant)) {
            VCImageUtils.load(
                R.drawable.icon_interviewer_avatar,
                mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar)
            )
        } else {
            val key = mUser.avatarKey
            VCImageUtils.loadAvatar(
                key,
                mUser.type,
                mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar),
                NeoAvatarUtils.avatarWidth,
                NeoAvatarUtils.avatarHeight
            )
        }
    }

    /**
     * 根据当前网格数量设置头像大小
     */
    private fun updateAvatorImageSize() {
        Logger.i(TAG, "[updateAvatorImageSize]")
        // There are three size tiers. A page with one grid uses a NeoAvatarUtils.avatarWidth
        // avatar with a 108dp animation, desktop mode uses 72dp and 100dp, and all other cases use
        // 48dp and 76dp. Each reassigned layoutParams keeps width equal to height.
        if (gridModel().meetingPage.gridCount == 1) {
            mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar).layoutParams =
                mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar).layoutParams.apply {
                    width = NeoAvatarUtils.avatarWidth
                    height = width
                }
            mRootView.findViewById<LottieAnimationView>(R.id.lottie).layoutParams =
                mRootView.findViewById<LottieAnimationView>(R.id.lottie).layoutParams.apply {
                    width = VCCommonUtils.dp2px(108.0)
                    height = width
                }
        } else if (DesktopUtil.isDesktopMode(context)) {
            mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar).layoutParams =
                mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar).layoutParams.apply {
                    width = VCCommonUtils.dp2px(72.0)
                    height = width
                }
            mRootView.findViewById<LottieAnimationView>(R.id.lottie).layoutParams =
                mRootView.findViewById<LottieAnimationView>(R.id.lottie).layoutParams.apply {
                    width = VCCommonUtils.dp2px(100.0)
                    height = width
                }
        } else {
            mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar).layoutParams =
                mRootView.findViewById<LKUIRoundedImageView>(R.id.avatar).layoutParams.apply {
                    width = VCCommonUtils.dp2px(48.0)
                    height = width
                }
            mRootView.findViewById<LottieAnimationView>(R.id.lottie).layoutParams =
                mRootView.findViewById<LottieAnimationView>(R.id.lottie).layoutParams.apply {
                    width = VCCommonUtils.dp2px(76.0)
                    height = width
                }
        }
    }

    internal fun isCameraMuted(): Boolean {
        // Starts from the model's flag. For the local device while on the call, the meeting's own
        // isVideoMuted overrides it; everyone else keeps the model value.
        var cameraMuted = gridModel().isCameraMuted
        if (gridModel().isOnTheCall) {
            //local
            if (gridModel().deviceId == mMeeting.meetingSpecificData.localDeviceId) {
                cameraMuted = mMeeting.meetingSpecificData.isVideoMuted
            }
        }
        return cameraMuted
    }

    /**
     * Returns the interviewer label, else a non-empty nickname, else an empty string, which
     * callers treat as "no override". It reads gridModel(), so it needs a live grid.
     */
    private fun tryGetNeoName(): String {
        var nick = ""
        if (MeetingUtil.isInterviewer(mMeeting, gridModel().participant)) {
            nick = resources.getString(R.string.View_M_Interviewer)
        } else if (!TextUtils.isEmpty(gridModel().participant.nickname)) {
            nick = gridModel().participant.nickname
        }
        return nick
    }

    /**
     * Exposes the MainScope's context as this view's coroutine context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
