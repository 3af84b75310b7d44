package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.vc.common.utils.VCPermissionUtils
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.meeting.module.single.SingleMeetingDefaultEventListener
import com.ss.android.vc.meeting.utils.ProximityUtil
import com.ss.android.vc.net.service.VideoChatUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener,
        FollowControl.InMeetingDep,
        CoroutineScope by MainScope() {

    companion object {
        const val TAG = "InVideoChatFragment"
        const val KEY_IS_FROM_FLOAT = "key_is_from_float"
        const val MSG_TIMER = 0
        /**
         * 10 * 1000L is 10,000 ms, that is 10 seconds.
         */
        const val DELAY_PLAY_ANIMATION = 10 * 1000L
    }

    private val LANSCAPE_STATUE_BAR_HEIGHT = 20.0

    private var mOrientationHelper: ScreenOrientationHelper? = null

    private lateinit var mLocalUser: VideoChatUser
    private lateinit var mRemoteUser: VideoChatUser

    private var maxParticipantCount = 6
    private var isInBackground: Boolean = false

    private var hasClickParticipantsBtn = false

    lateinit var mRootView: ViewGroup

    lateinit var mVideoView: ViewGroup
    lateinit var mContext: Activity
    lateinit var mShareScreenPlaceHolder: View
    lateinit var mShareContainer: FrameLayout
    lateinit var mShareScreenContainer: FrameLayout

    private var gotoFloatingWindow = false

    // Toggles the top and bottom bars when the video area is tapped
    private val mOnClickListener = View.OnClickListener { animateTopBottomBar() }


    override fun onAttach_(context: Context) {
        super.onAttach_(context)
        // Throws ClassCastException unless the fragment is attached to an Activity; later members
        // rely on mContext being an Activity.
        this.mContext = context as Activity
        if (!VCPermissionUtils.checkCameraPermission(activity!!)) {
            // 没有摄像头权限则强制关闭摄像头
            meeting.videoChatMetaData.setVideoMuted(meeting.videoChatMetaData.localUid, true)
        }
        // The meeting listener is registered only when arguments are present, and after they are
        // parsed.
        if (arguments != null) {
            parseArguments()
            meeting.registerEventListener(SingleMeetingDefaultEventListener())
        }
    }

    override fun onDetach_() {
        super.onDetach_()
        // The key is this instance's hash code as a string, so this call targets this fragment's
        // entry in ProximityUtil.
        ProximityUtil.enable(mContext, this.hashCode().toString(), false)
    }

}
