/*
 * One screen for both ends of a one-to-one call that is not yet answered. The two factories choose
 * between calling and ringing and record whether the screen was opened from the floating window.
 * The view reads the remote user from the meeting, fills in the name, state and avatar, and turns
 * the buttons into state-machine events or a move to the floating window. onStart_ and onStop_ tie
 * the camera preview to the screen being visible, and onStart_ also switches on the proximity
 * sensor; onDetach_ switches it off unless keepProximity asked to keep it.
 */
package com.ss.android.vc.meeting.module.single.callingringing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.floatbubble.FloatBubblePermission
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.entity.ParticipantType
import com.ss.android.vc.meeting.framework.statemachine.SmEvents
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.utils.ProximityUtil
import com.ss.android.vc.net.service.VideoChatUser
import com.ss.android.vc.net.service.VideoChatUserService

/**
 * The one-to-one call before it is answered: the caller sees whom they call and can cancel; the
 * callee sees who calls and can accept or decline. A video call shows this device's camera behind.
 * The call can go to its floating window meanwhile.
 */
class CallingRingingFragment : MeetingCallFragment() {

    companion object {
        const val TAG = "CallingRingingFragment"
        private const val KEY_IS_RINGING = "key_is_ringing"
        private const val KEY_IS_FROM_FLOAT = "key_is_from_float"

        @JvmStatic
        fun newCallingInstance(isFromFloat: Boolean): CallingRingingFragment = newInstance(false, isFromFloat)

        @JvmStatic
        fun newRingingInstance(isFromFloat: Boolean): CallingRingingFragment = newInstance(true, isFromFloat)

        /**
         * Both flags travel in the arguments Bundle, which the platform keeps with the fragment,
         * and onViewCreated_ reads them back.
         */
        private fun newInstance(isRinging: Boolean, isFromFloat: Boolean): CallingRingingFragment {
            val fragment = CallingRingingFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_RINGING, isRinging)
            bundle.putBoolean(KEY_IS_FROM_FLOAT, isFromFloat)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isRinging = false
    /**
     * Set through keepProximity and read in onDetach_.
     */
    private var keepProximity = false
    private var mRemoteUser: VideoChatUser? = null
    private lateinit var mRootView: View

    override fun onCreateView_(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView_(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_calling_ringing, container, false)
        return mRootView
    }

    override fun onViewCreated_(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated_(view, savedInstanceState)
        // Missing arguments read as false, so a fragment built without the factories acts as the
        // calling side.
        isRinging = arguments?.getBoolean(KEY_IS_RINGING, false) ?: false
        mIsFromFloat = arguments?.getBoolean(KEY_IS_FROM_FLOAT, false) ?: false
        // May be null; the name then shows empty, no avatar loads, and the floating window cannot
        // open.
        mRemoteUser = meeting.videoChatUserService.singleRemoteUser
        Logger.i(TAG, "[onViewCreated_] isRinging = $isRinging, remote = $mRemoteUser")

        view.findViewById<TextView>(R.id.calling_name).text = mRemoteUser?.name ?: ""
        view.findViewById<TextView>(R.id.calling_state).setText(
                if (isRinging) R.string.View_G_IncomingCall else R.string.View_G_CallingEllipsis)
        mRemoteUser?.avatarKey?.let {
            VCImageUtils.loadAvatar(it, ParticipantType.LARK_USER, view.findViewById<ImageView>(R.id.calling_avatar),
                    NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
        }
        // The same button sends a hang-up on both sides, cancelling an outgoing call or declining
        // an incoming one.
        view.findViewById<View>(R.id.calling_hangup).setOnClickListener { sendEvent(SmEvents.EVENT_HANG_UP) }
        val accept = view.findViewById<View>(R.id.calling_accept)
        accept.visibility = if (isRinging) View.VISIBLE else View.GONE
        accept.setOnClickListener {
            // Disabled on the first tap, so a second tap cannot send accept twice.
            it.isEnabled = false
            sendEvent(SmEvents.EVENT_ACCEPT)
        }
        // gotoFloatWindow below does not use the delay or the follow flag.
        view.findViewById<View>(R.id.minimize).setOnClickListener { gotoFloatWindow(0, false) }
    }

    override fun onStart_() {
        super.onStart_()
        // Voice calls have no preview.
        if (!meeting.isVoiceCall) {
            view?.findViewById<CameraPreviewer>(R.id.calling_preview)?.onStart()
        }
        // With the phone at the ear the screen goes dark, as in a phone call.
        ProximityUtil.enable(requireContext(), hashCode().toString(), true)
    }

    override fun onStop_() {
        view?.findViewById<CameraPreviewer>(R.id.calling_preview)?.onStop()
        super.onStop_()
    }

    override fun onDetach_() {
        super.onDetach_()
        if (!keepProximity) {
            // The key hashCode().toString() matches the one used to enable it in onStart_, so this
            // releases only this fragment's request.
            ProximityUtil.enable(requireContext(), hashCode().toString(), false)
        }
    }

    /** Keeps the proximity sensor on when this screen gives way to the in-call screen. */
    fun keepProximity(keep: Boolean) {
        keepProximity = keep
    }

    fun enableMinimizeButton(enabled: Boolean) {
        // Acts only while the fragment is added; otherwise the call does nothing.
        if (isAdded) {
            requireView().findViewById<View>(R.id.minimize).isEnabled = enabled
        }
    }

    fun showFloatingWindowForAppTurnBackground() {
        if (FloatBubblePermission.hasPermission(activity)) {
            // Used when the app goes to the background, with BACK2FRONT as the launch type; unlike
            // gotoFloatWindow, it does not finish the activity.
            showFloatingWindow(FloatWindowLaunchType.BACK2FRONT)
        }
    }

    private fun showFloatingWindow(launchType: FloatWindowLaunchType): Boolean {
        // Returns false only when no remote user is known.
        val remote = mRemoteUser ?: return false
        generalFloatingWindow?.showMeetingFloatingWindow(VideoChatUserService.getCurrentUser(), remote, launchType)
        return true
    }

    override fun gotoFloatWindow(delay: Long, isToFollow: Boolean) {
        // Finishes the activity only once the window is shown, so without the float bubble
        // permission or a remote user the screen stays.
        if (FloatBubblePermission.hasPermission(activity) && showFloatingWindow(FloatWindowLaunchType.NORMAL)) {
            activity?.finish()
        }
    }

    override fun showFloatWindowFastEntry(): Boolean {
        // Same check as gotoFloatWindow, but the result is returned and the activity stays open.
        return FloatBubblePermission.hasPermission(activity) && showFloatingWindow(FloatWindowLaunchType.NORMAL)
    }

    /**
     * Null until onViewCreated_ has read the meeting's remote user.
     */
    override fun getRemoteChatUser(): VideoChatUser? = mRemoteUser

    /**
     * These bar hooks do nothing on this screen.
     */
    override fun checkOnTopBottomBarIn() {}

    override fun checkOnTopBottomBarOut() {}

    override fun updateTopBottomBarVisible(isVisible: Boolean) {}
}
