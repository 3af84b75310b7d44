package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.ss.android.callback.UICallbackExecutor
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.widget.MediaButton
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.meetingdialog.ParticipantManageDialog
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog
import com.ss.android.vc.net.service.VideoChatUser
import com.ss.android.vc.net.service.VideoChatUserService
import com.ss.android.vc.statistics.event.VideoChatAudioEvent
import kotlinx.coroutines.CoroutineScope

class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener,
    FollowControl.InMeetingDep, CoroutineScope {

    /**
     * Both users are set in parseArguments. Reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocalUser: VideoChatUser
    private lateinit var mRemoteUser: VideoChatUser

    private var maxParticipantCount = 0
    private var hasClickParticipantsBtn = false

    /**
     * This mutes the RTC stream and records the state in meetingData, so the two stay in step.
     */
    fun muteAudio(isMuted: Boolean) {
        Logger.i("InVideoChatFragment", "muteAudio $isMuted")
        byteRtc.muteLocalAudioStream(isMuted)
        meeting.meetingData.muteAudio(isMuted)
    }

    /**
     * The camera is handled the same way: RTC stream first, then meetingData.
     */
    fun muteVideo(isMuted: Boolean) {
        Logger.i("InVideoChatFragment", "muteVideo $isMuted")
        byteRtc.muteLocalVideoStream(isMuted)
        meeting.meetingData.muteCamera(isMuted)
    }

    override fun onAudioStateChanged(
        lastType: MeetingAudioManager.AudioType,
        lastOutSpeaker: Boolean,
        needTrack: Boolean
    ) {
        // State is read here, on the calling thread, so the posted icon update shows this snapshot
        // and not what the manager holds when the runnable runs. The tracking event uses the same
        // values.
        val isOutSpeaker = MeetingAudioManager.getInstance().isOutSpeaker
        val type = MeetingAudioManager.getInstance().type
        UICallbackExecutor.runOnUiThread(object : Runnable {
            override fun run() {
                // The speaker icon wins over the route type. A null or unlisted type leaves the
                // icon as it was.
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
        // The event is sent right away, without waiting for the icon update on the UI thread.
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

    private fun setupExistMeetingView() {
        Logger.i("InVideoChatFragment", "[setupExistMeetingView]")
        meeting.videoChatMetaData.localSurfaceView?.visibility = View.VISIBLE
        meeting.videoChatMetaData.remoteSurfaceView?.visibility = View.VISIBLE
        setVoiceOrVideoView(meeting.videoChatMetaData.localUid)
        setVoiceOrVideoView(meeting.videoChatMetaData.remoteUid)
        // The button icons follow only the local user's mute state.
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

    private fun parseArguments() {//接受bundle传参
        // A missing key and a missing arguments bundle both give false.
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

    private fun showInviteDialog() {
        val meeting = getMeeting() ?: return
        val videoChat = meeting.videoChat ?: return
        // maxParticipantCount is copied into the settings before the dialog is built. If the
        // meeting or its videoChat is null, no dialog is shown.
        videoChat.videoChatSettings?.maxParticipantNum = maxParticipantCount
        val fragmentContext = activity as Activity?
        val dialog = ParticipantManageDialog(
            fragmentContext, getMeeting(), provideViewModel()?.meetingInvitationUrl ?: ""
        )
        dialog.show()
        // hasClickParticipantsBtn is cleared only when the dialog closes.
        dialog.setOnDismissListener(MeetingBaseDialog.OnDismissListener {
            hasClickParticipantsBtn = false
        })
    }

}
