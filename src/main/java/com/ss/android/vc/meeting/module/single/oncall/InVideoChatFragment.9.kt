package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.imageview.LKUIRoundedImageView
import com.norriren.meeting.utils.NeoAvatarUtils
import com.ss.android.vc.R
import com.ss.android.vc.common.config.Config
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.SoLoadUtil
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCImageUtils
import com.ss.android.vc.common.utils.load
import com.ss.android.vc.entity.ParticipantType
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.meeting.module.orientation.ScreenOrientationHelper
import com.ss.android.vc.net.service.VideoChatUser
import kotlinx.coroutines.CoroutineScope

class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep, CoroutineScope {

    lateinit var mVideoView: ViewGroup

    private lateinit var mLocalUser: VideoChatUser
    private lateinit var mRemoteUser: VideoChatUser

    lateinit var mContext: Activity

    private var mOrientationHelper: ScreenOrientationHelper? = null

    companion object {
        private const val TAG = "InVideoChatFragment"

        // Hotfix redirect hook, patched in at runtime
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * Chooses voice (avatar) or video (surface) display for uid in whichever window it occupies,
     * big or small, and detaches or re-attaches the matching surface view.
     */
    private fun setVoiceOrVideoView(uid: String) {
        // When the redirect hook claims this call, the replacement runs via aD and the body below
        // is skipped; every method here follows this pattern.
        if (MossProxy.iS(arrayOf<Any>(uid), this, changeQuickRedirect, false, 41076, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(uid), this, changeQuickRedirect, false, 41076, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        val isVideoMuted = meeting.videoChatMetaData.isVideoMuted(uid)
        // True when uid owns the big window: local user with local big view, or remote user with
        // remote big view. Example: remote uid while the local user is big gives false, so it goes
        // to the small window.
        val isBigView = (meeting.videoChatMetaData.isLocalUser(uid) && meeting.videoChatMetaData.isLocalUserBigView())
                || (!meeting.videoChatMetaData.isLocalUser(uid) && !meeting.videoChatMetaData.isLocalUserBigView())

        Logger.i(TAG, "[setVoiceOrVideoView] uid = $uid, muted = $isVideoMuted, isBigView = $isBigView")

        // Name and avatar come from the user matching uid, so mLocalUser and mRemoteUser must be
        // set before this runs.
        if (!meeting.videoChatMetaData.isLocalUser(uid)) {
            // 此处需要设置对应的name & avatar
            setVoiceViewData(isBigView, mRemoteUser.name, mRemoteUser.avatarKey)

            // Only the big window gets a blurred avatar backdrop.
            if (isBigView) {
                loadBlurAvatar(uid, mRemoteUser.avatarKey, mVideoView.findViewById(R.id.blurImage))
            }
        } else {
            // 此处需要设置对应的name & avatar
            setVoiceViewData(isBigView, mLocalUser.name, mLocalUser.avatarKey)

            if (isBigView) {
                loadBlurAvatar(uid, mLocalUser.avatarKey, mVideoView.findViewById(R.id.blurImage))
            }
        }

        if (isBigView) {
            val isAudioMute = meeting.videoChatMetaData.isAudioMuted(uid)
            Logger.i(TAG, "setVoiceOrVideoView audioMuted $isAudioMute videoMuted $isVideoMuted")
            if (isAudioMute) {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility  = View.VISIBLE
            } else {
                mVideoView.findViewById<ImageView>(R.id.audioImage).visibility  = View.INVISIBLE
            }
            if (isVideoMuted) {
                mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer).visibility = View.VISIBLE
                mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).visibility = View.GONE

                Logger.i(TAG, "setVoiceOrVideoView isLocalUserBigView ${meeting.videoChatMetaData.isLocalUserBigView() }")

                // 大窗显示语音模式，需要将对应的surfaceView从parent中detach
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.localSurfaceView)
                } else {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.remoteSurfaceView)
                }
            } else {
                // The voice container stays visible here; it is hidden only from the callback
                // handed to the reset call.
                mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).visibility = View.VISIBLE

                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    Logger.i(TAG, "setVoiceOrVideoView resetLocalSurfaceView")
                    resetLocalSurfaceView(true, object : Runnable {
                        // Each callback carries its own redirect hook, checked when it runs.
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41185, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41185, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer).visibility = View.GONE
                        }
                    })
                } else {
                    Logger.i(TAG, "setVoiceOrVideoView resetRemoteSurfaceView")
                    resetRemoteSurfaceView(uid, true, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41186, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41186, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer).visibility = View.GONE
                        }
                    })
                }
            }
        } else {
            // The small window uses requireView(), which throws IllegalStateException if the
            // fragment has no view, while the big window uses mVideoView.
            if (isVideoMuted) {
                requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.smallSurface).visibility = View.GONE
                // The small window holds the opposite user's surface: remote when the local user
                // is big, otherwise local.
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.remoteSurfaceView)
                } else {
                    RtcSdkUtils.detachFromParent(meeting.videoChatMetaData.localSurfaceView)
                }
            } else {
                requireView().findViewById<FrameLayout>(R.id.smallSurface).visibility = View.VISIBLE
                if (meeting.videoChatMetaData.isLocalUserBigView()) {
                    resetRemoteSurfaceView(uid, false, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41187, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41187, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer).visibility = View.GONE
                        }
                    })
                } else {
                    resetLocalSurfaceView(false, object : Runnable {
                        var changeQuickRedirect: IMoss? = null

                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41188, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41188, arrayOf<Class<*>>(), Void.TYPE)
                                return
                            }
                            requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer).visibility = View.GONE
                        }
                    })
                }
            }
        }
    }

    /**
     * Fills the avatar for the big or small voice view; only the small view also gets a name.
     */
    private fun setVoiceViewData(isBigView: Boolean, name: String, key: String) {
        val bigViewFlag: Byte = if (isBigView) 1 else 0
        if (MossProxy.iS(arrayOf<Any>(bigViewFlag, name, key), this, changeQuickRedirect, false, 41077,
                        arrayOf<Class<*>>(java.lang.Boolean.TYPE, String::class.java, String::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(bigViewFlag, name, key), this, changeQuickRedirect, false, 41077,
                    arrayOf<Class<*>>(java.lang.Boolean.TYPE, String::class.java, String::class.java), Void.TYPE)
            return
        }
        Logger.i(TAG, "[setVoiceViewData] isBigView = $isBigView, name = $name")
        // The big view sets no name here, only the avatar.
        if (isBigView) {
            // Avatar loading is skipped once the activity is destroyed.
            if (null != mContext && !mContext.isDestroyed){
                // An empty key leaves whatever avatar is already shown.
                if (!TextUtils.isEmpty(key)) {
                    if (Config.isLarkEnv()) {
                        // The big avatar uses the NeoAvatarUtils dimensions, the small one a fixed
                        // 40dp square.
                        VCImageUtils.loadAvatar(key, ParticipantType.LARK_USER, mVideoView.findViewById<LKUIRoundedImageView>(R.id.bigAvatar), NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight)
                    } else {
                        mVideoView.findViewById<LKUIRoundedImageView>(R.id.bigAvatar).load(key)
                    }
                }
            }
        } else {
            // 此处需要设置对应的name & avatar
            if (null != mContext && !mContext.isDestroyed){
                if (!TextUtils.isEmpty(key)) {
                    if (Config.isLarkEnv()) {
                        VCImageUtils.loadAvatar(key, ParticipantType.LARK_USER, requireView().findViewById<LKUIRoundedImageView>(R.id.smallAvatar),
                                VCCommonUtils.dp2px(40.0), VCCommonUtils.dp2px(40.0))
                    } else {
                        requireView().findViewById<LKUIRoundedImageView>(R.id.smallAvatar).load(key)
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.smallName).text = name
        }
    }

    override fun onDestroyView_() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41078, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41078, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Logger.i(TAG, "[onDestroyView]")
        super.onDestroyView_()
        // The follow-control registration and orientation listener are tied to the view, so they
        // are released here rather than in onDestroy_.
        meeting.followControl.unregisterMeetingDep(this)
        // mOrientationHelper may be null, so the listener is cleared only if a helper exists.
        mOrientationHelper?.clearChangeListener(mOrientationListener)
    }

    override fun onDestroy_() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41079, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41079, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Logger.i(TAG, "[onDestroy]")
        super.onDestroy_()

        // 移除AudioStateChangedListener
        MeetingAudioManager.getInstance().removeAudioStateChangedListener(this)
        SoLoadUtil.clearByteRtcWaitTaskList()
    }

}
