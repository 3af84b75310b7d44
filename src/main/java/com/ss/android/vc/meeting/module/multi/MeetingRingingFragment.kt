/*
 * Shows the ringing screen for an incoming meeting, filling the host's name, the topic and the
 * avatar from the meeting data when the view is inflated. The refuse and accept buttons send
 * state-machine events. A background job loads the host avatar, blurs it and sets it on a
 * background image view on the main thread. The job is kept in avatarJob, so a new load cancels
 * the previous one and onDestroyView cancels any pending one.
 */
package com.ss.android.vc.meeting.module.multi

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.vc.R
import com.ss.android.vc.common.base.BaseMeetingFragment
import com.ss.android.vc.common.utils.BlurUtils
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ss.android.vc.meeting.framework.statemachine.SmEvents
import com.ss.android.vc.net.service.VideoChatUser

/**
 * A meeting that rings this device: who invites, the topic, and accept or decline.
 */
class MeetingRingingFragment:BaseMeetingFragment() {
    companion object {
        const val TAG = "MeetingRingingFragment"
    }

    /** Who rings: the meeting's host, once its user info is known. */
    private val hostUser: VideoChatUser?
        get() = meeting.meetingData.getVideoChatUser(meeting.videoChat?.hostId)

    /**
     * This is assigned in onInflated before showAvatarBackground starts, so the coroutine can
     * write to it.
     */
    private lateinit var blurImageView: ImageView

    /**
     * Holds the running blur job, or null when none has started.
     */
    private var avatarJob: Job? = null

    override fun onDestroyView() {
        // Cancelling before teardown lets a pending withContext stop instead of setting a bitmap
        // on a discarded view.
        avatarJob?.cancel()
        avatarJob = null
        super.onDestroyView()
    }

    override fun getLayout(): Int = R.layout.fragment_meeting_ringing

    override fun onInflated(rootView: View, savedInstanceState: Bundle?) {
        blurImageView = rootView.findViewById(R.id.ringing_blur)
        // The text is empty when the host user or its name is not known yet.
        rootView.findViewById<TextView>(R.id.ringing_name).text = hostUser?.name ?: ""
        rootView.findViewById<TextView>(R.id.ringing_topic).text = meeting.videoChat?.videoChatSettings?.topic ?: ""
        hostUser?.avatarKey?.let {
            VCImageUtils.loadAvatar(it, hostUser?.type, rootView.findViewById(R.id.ringing_avatar),
                NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
        }
        rootView.findViewById<View>(R.id.ringing_refuse).setOnClickListener { sendEvent(SmEvents.EVENT_HANG_UP) }
        rootView.findViewById<View>(R.id.ringing_accept).setOnClickListener {
            // Accept is disabled before sending, so repeated taps cannot send EVENT_ACCEPT twice;
            // refuse stays enabled.
            it.isEnabled = false
            sendEvent(SmEvents.EVENT_ACCEPT)
        }
        showAvatarBackground()
    }

    fun showAvatarBackground(){
        // Any earlier load is cancelled, so only the latest job writes the background.
        avatarJob?.cancel()
        avatarJob = GlobalScope.launch(Dispatchers.IO) {
            // The avatar is decoded as a 105dp square on the IO thread.
            val backupAvatar = VCImageUtils.getAvatarBitmap(
                hostUser?.avatarKey, hostUser?.type,
                VCCommonUtils.dp2px(105.0), VCCommonUtils.dp2px(105.0)
            )
            // When no bitmap comes back, the background is left unchanged.
            backupAvatar?.let { it ->
                val blurBitmap = BlurUtils.blur(backupAvatar, 5, 5)
                // The blurred avatar is applied on the main thread
                withContext(Dispatchers.Main){
                    blurImageView.setImageBitmap(blurBitmap)
                }
            }
        }

    }

}
