package com.ss.android.vc.meeting.module.single.oncall

import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.floatbubble.FloatBubblePermission
import com.ss.android.lark.ui.util.UiUtils
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity
import com.ss.android.vc.common.config.Config
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.permission.PermissionCallBack
import com.ss.android.vc.common.utils.VCPermissionUtils
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.isNull
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.widget.MediaButton
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.statistics.event.CallOnTheCallEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Single-call screen for a video chat in progress. It wires the bottom bar (hang up, camera, mic,
 * invite, more) and moves the call into a floating window.
 */
class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep, CoroutineScope {

    lateinit var mRootView: ViewGroup
    lateinit var mVideoView: ViewGroup
    private var hasClickParticipantsBtn = false

    private fun initBottomBar() {
        val telephoneControl = meeting.telephoneControl
        // The phone-call toast is shown once, and the flag is cleared so later bottom bar setups
        // skip it.
        if (telephoneControl.isNeedShow) {
            VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallMicCameraOff)
            meeting.telephoneControl.isNeedShow = false
        }

        view!!.findViewById<TextView>(R.id.participant_num_textview).visibility = View.INVISIBLE
        // Consumes touches on the bottom bar
        bottomContainer.setOnTouchListener { _, _ -> true }
        view!!.findViewById<MediaButton>(R.id.hangup).setOnClickListener {
            Logger.i("InVideoChatFragment", "[initBottomBar] click hang up button")
            // In the Lark environment the hang up goes through the state engine as event 103.
            // Otherwise the host activity must be a ByteRTCVideoChatActivity, or the cast throws.
            if (Config.isLarkEnv()) {
                Logger.iv(meeting.videoChat, "UI", "StateEngine", "clickHangUp",
                    "InVideoChatFragment", "clickHangUpButton")
                sendEvent(103)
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

        // When the bytertc gate is off, the invite button is hidden entirely.
        if (!VideoChatModuleDependency.getFeatureGatingDependency()
                .isEnable("byteview.meeting.android.bytertc")) {
            view!!.findViewById<MediaButton>(R.id.participant).visibility = View.GONE
        } else {
            if (canUpdateMultiMeeting()) {
                view!!.findViewById<MediaButton>(R.id.participant).setIconImg(R.drawable.ic_participant_add_selector)
                view!!.findViewById<ConstraintLayout>(R.id.participant_container).setOnClickListener {
                    // The flag is never cleared here, so the invite event and dialog fire only on
                    // the first tap for this fragment instance.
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
                    VCToastUtils.showWarningToast(R.string.View_M_OptionUnavailable)
                })
            }
        }

        if (meeting.settingMoreControl.isSettingMoreFg) {
            visible(view!!.findViewById<MediaButton>(R.id.bottom_btn_more))
            // The hang up button gets a 20dp left margin next to the more button, and 8dp when
            // that button is gone.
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

    private fun audioClick() {
        Logger.i("InVideoChatFragment", "audioClick")
        // The target state is the inverse of the current local mute flag, so each call toggles.
        val muteAudio = !meeting.videoChatMetaData.isAudioMuted(meeting.videoChatMetaData.localUid)
        Logger.iv(meeting.videoChat, "UI", "RtcSDK", "muteAudio = $muteAudio",
            "InVideoChatFragment", "[initBottomBar] click microphone button")

        // While a phone call is off-hook, the mic cannot be changed. The return comes before any
        // state, event or icon update.
        if (meeting.telephoneControl.isOffHook) {
            VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoMic)
            return
        }
        CallOnTheCallEvent.sendClickMicEvent(muteAudio, meeting?.videoChat, meeting?.videoChatMetaData?.hasScreenUser())
        muteAudio(muteAudio)
        meeting.videoChatMetaData.setAudioMuted(meeting.videoChatMetaData.localUid, muteAudio)
        VCToastUtils.showInMeetingToast(if (muteAudio) R.string.View_VM_MicOff else R.string.View_VM_MicOn)
        view!!.findViewById<MediaButton>(R.id.audio).setImageResource(if (muteAudio) R.drawable.ic_microphone_off_selector else R.drawable.ic_microphone_on_selector)
        // The muted-mic overlay on the video view is only touched when the local user is in the
        // big view.
        if (meeting.videoChatMetaData.isLocalUserBigView) {
            if (muteAudio) {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility = View.VISIBLE
            } else {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility = View.GONE
            }
        }
    }

    fun setAudioMuted(muted: Boolean) {
        audioClick()
    }

    fun setVideoMuted(muted: Boolean) {
        videoClick()
    }

    private fun videoClick() {
        Logger.i("InVideoChatFragment", "videoClick")
        // The camera state is toggled only after permission is granted.
        VCPermissionUtils.requestCameraPermission(activity, object : PermissionCallBack {
            override fun onGranted(): Boolean {
                changeMeetingVideoMuted()
                return true
            }

            override fun onGuide(parents: MutableList<String>?): Boolean {
                return false
            }

        })
    }

    override fun gotoFloatWindow(delay: Long, isToFollow: Boolean) {
        Logger.i("InVideoChatFragment", "gotoFloatWindow $delay $isToFollow")
        goToFloatingWindow()
    }

    // 跳转浮窗，false表示申请权限，true表示成功跳转
    private fun goToFloatingWindow(): Boolean {
        // 如果有权限浮窗
        return if (FloatBubblePermission.hasPermission(VcContextDeps.getAppContext())) {
            gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL)
            // overridePendingTransition must follow finish() directly to replace the exit
            // animation. It uses no enter animation and slides this screen out to the right.
            activity?.finish()
            activity?.overridePendingTransition(0, R.anim.activity_right_out)
            true
        } else {
            // Without overlay permission this only asks for it and returns false. The screen stays
            // open, and the user must trigger the floating window again once permission is
            // granted.
            FloatBubblePermission.requestPermission(activity,
                FloatBubblePermission.FloatPerssionText()
                    .message(UIHelper.mustacheFormat(R.string.View_G_PopupPermission, "appName", VideoChatModuleDependency.getLarkAppDependency().larkAppName))
                    .title(activity?.getString(R.string.View_N_FloatingWindowPermission))
                    .confirmText(activity?.getString(R.string.View_G_ConfirmButton))
                    .cancelText(activity?.getString(R.string.View_G_CancelButton)))
            false
        }
    }

    private fun canUpdateMultiMeeting(): Boolean {
        var canMulti = true
        val participants = meeting?.videoChat?.participants.apply {
            // An empty or null participant list yields false. A participant with null capabilities
            // does not block the upgrade. Any participant whose capabilities lack isUpdateMeeting
            // makes the result false.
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
}
