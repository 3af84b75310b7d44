package com.ss.android.vc.meeting.module.single.oncall

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.net.service.VideoChatUser
import com.ss.android.vc.statistics.event.CallOnTheCallEvent
import kotlinx.coroutines.CoroutineScope

class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep, CoroutineScope {
    private lateinit var mLocalUser: VideoChatUser
    private lateinit var mRemoteUser: VideoChatUser
    private var gotoFloatingWindow = false
    lateinit var mRootView: ViewGroup

    companion object {
        @JvmStatic
        var changeQuickRedirect: IMoss? = null
    }

    override fun onStart_() {
        // When changeQuickRedirect claims this method id, the call is handed to aD and the body
        // below never runs. Every method repeats this guard with its own id, and the iS and aD
        // arguments must match.
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 41056, emptyArray<Class<Any>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 41056, emptyArray<Class<Any>>(), Void.TYPE)
            return
        }
        Logger.i("InVideoChatFragment", "[onStart]")
        super.onStart_()

        getByteRtc().enableLocalVideo(true)
        // Cleared on every start, so the flag only records a trip to the floating window made
        // since the latest start.
        gotoFloatingWindow = false
        // Local video is enabled either way, but preview starts only when the local user's video
        // is not muted.
        if (!meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) {
            getByteRtc().startPreview()
        }
    }

    private val mExchangeListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41155, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41155, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            exchangeVideo()
            CallOnTheCallEvent.sendSwitchViewEvent(meeting?.videoChat, meeting.videoChatMetaData.hasScreenUser())
        }
    }

    private val mSwitchCameraListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41152, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41152, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            Logger.iv(meeting.videoChat, "UI", "RtcSDK", "switchCamera", "InVideoChatFragment", "[initTopBar] switch camera button")
            try {
                getByteRtc().switchCamera()
            } catch (e: Exception) {
                Logger.e("InVideoChatFragment", "[initTopBar] camera switch failed")
            }
            meeting.videoChatMetaData.setCamera(!meeting.videoChatMetaData.isFrontCamera)
        }
    }

    private val mSpeakerListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41156, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41156, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            // A phone call that is not idle blocks the speaker toggle. Only the off-hook state
            // shows a toast; other non-idle states ignore the tap.
            if (!meeting.telephoneControl.isIdle) {
                if (meeting.telephoneControl.isOffHook) {
                    VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoSpeaker)
                }
            } else {
                val audioType = MeetingAudioManager.getInstance().type
                // The audio type and speaker state are read before switchAudio, so the event
                // reports the state from before the click.
                val lastOutSpeaker = MeetingAudioManager.getInstance().isOutSpeaker
                CallOnTheCallEvent.sendClickSpeakerEvent(audioType, lastOutSpeaker, meeting?.videoChat)
                MeetingAudioManager.getInstance().switchAudio()
            }
        }
    }

    /**
     * 记录视图与静音状态，本地 surfaceView 存在时返回 true
     */
    private fun checkEnvOk(): Boolean {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 41057, emptyArray<Class<Any>>(), Boolean::class.java)) {
            return MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 41057, emptyArray<Class<Any>>(), Boolean::class.java) as Boolean
        }
        Logger.i("InVideoChatFragment", "[checkEnvOk]" + " remote surfaceView = " + (meeting.videoChatMetaData.remoteSurfaceView != null) + ", local surfaceview = " + (meeting.videoChatMetaData.localSurfaceView != null)
                + ", local user muted = " + meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)
                + ", remote user muted = " + meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.remoteUid))
        // Only the local surface decides the result; remote surface and mute states are just
        // logged.
        return meeting.videoChatMetaData.localSurfaceView != null
    }

    /**
     * 跳转到悬浮窗页面
     *
     * @param launchType 悬浮窗启动的类型
     */
    private fun gotoShowFloatingWindow(launchType: FloatWindowLaunchType, isToFollow: Boolean = false) {
        // The Boolean goes into the argument array as a Byte of 1 or 0, while the type array still
        // lists Boolean::class.java.
        if (MossProxy.iS(arrayOf<Any>(launchType, (if (isToFollow) 1 else 0).toByte()), this, changeQuickRedirect, false, 41058, arrayOf<Class<*>>(FloatWindowLaunchType::class.java, Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(launchType, (if (isToFollow) 1 else 0).toByte()), this, changeQuickRedirect, false, 41058, arrayOf<Class<*>>(FloatWindowLaunchType::class.java, Boolean::class.java), Void.TYPE)
            return
        }
        Logger.i("InVideoChatFragment", "gotoShowFloatingWindow " + launchType + " " + isToFollow)
        gotoFloatingWindow = true
        //需要跟随时设置跟随
        if (isToFollow) {
            // The follow flag is only ever set here, never cleared.
            generalFloatingWindow?.setIsToFollow(true)
        }
        // Both users are lateinit and must be assigned before this runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        generalFloatingWindow?.showMeetingFloatingWindow(mLocalUser, mRemoteUser, launchType)
    }

    /**
     * init top button
     */
    private fun initTopBar() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 41060, emptyArray<Class<Any>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 41060, emptyArray<Class<Any>>(), Void.TYPE)
            return
        }
        val setting = findViewById<ImageView>(R.id.title_more_icon)
        setting.visibility = View.GONE


        // Without a remote user name, the title keeps whatever text the layout gives it.
        if (getRemoteChatUser() != null && getRemoteChatUser()?.getName() != null) {
            val title = findViewById<TextView>(R.id.title)
            title.text = getRemoteChatUser()?.getName()
        }

        findViewById<ImageView>(R.id.switchCamera)
                .setOnClickListener(mSwitchCameraListener)
        // INVISIBLE rather than GONE keeps the button's space in the top bar while local video is
        // muted.
        findViewById<ImageView>(R.id.switchCamera).visibility = if (meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) View.INVISIBLE else View.VISIBLE


        findViewById<ImageView>(R.id.minimize)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 41153, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                            MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 41153, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                            return
                        }
                        Logger.i("InVideoChatFragment", "[initTopBar] click minimize button")
                        if (VCCommonUtils.checkActivity(activity)) {
                            // The minimize event is sent only when the move to the floating window
                            // reports success.
                            if (goToFloatingWindow()) {
                                Logger.iv(meeting.videoChat, "UI", "UI", "clickOnTheCallMinimize", "InVideoChatFragment", "clickOnTheCallMinimizeButton")
                                CallOnTheCallEvent.sendClickMinimizeEvent(meeting?.videoChat, meeting.videoChatMetaData.hasScreenUser())
                            }
                        }
                    }
                })

        mRootView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (MossProxy.iS(arrayOf(v, event), this, changeQuickRedirect, false, 41154, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.java)) {
                    return MossProxy.aD(arrayOf(v, event), this, changeQuickRedirect, false, 41154, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.java) as Boolean
                }
                // Returning false leaves the touch unconsumed, so normal touch handling on the
                // root still runs.
                return false
            }
        })
        findViewById<FrameLayout>(R.id.smallContainer)
                .setOnClickListener(mExchangeListener)

        // Syncs the speaker control with the current audio state once, before any click can change
        // it.
        onAudioStateChanged(MeetingAudioManager.getInstance().type, MeetingAudioManager.getInstance().isOutSpeaker, false)
        findViewById<ImageView>(R.id.speaker)
                .setOnClickListener(mSpeakerListener)


    }
}
