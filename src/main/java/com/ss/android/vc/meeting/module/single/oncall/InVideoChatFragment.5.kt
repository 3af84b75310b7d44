package com.ss.android.vc.meeting.module.single.oncall

import android.app.Activity
import android.arch.lifecycle.Observer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.business.bytertc.single.ByteRTCVideoChatActivity
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.VCDateUtils
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.isNull
import com.ss.android.vc.common.utils.notNull
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.common.widget.GestureViewPager
import com.ss.android.vc.meeting.model.VideoChatMetaData
import com.ss.android.vc.meeting.model.data.MeetingScreenShareData
import com.ss.android.vc.meeting.model.data.RtcScreenShareData
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.net.service.VideoChatUser
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Drives the call's video views, screen-share pager, mute icon and timer from the meeting's
 * LiveData. Coroutines launched on it use MainScope, so they run on the main dispatcher under a
 * SupervisorJob.
 */
class InVideoChatFragment : MeetingCallFragment(), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep, CoroutineScope by MainScope() {

    var changeQuickRedirect: IMoss? = null

    lateinit var mContext: Activity

    lateinit var mVideoView: ViewGroup
    lateinit var mShareScreenContainer: FrameLayout

    private lateinit var mRemoteUser: VideoChatUser

    private var gotoFloatingWindow = false

    private fun initDataObservers() {
        // When MossProxy.iS returns true for id 41052, the same arguments go to MossProxy.aD and
        // the body below is skipped. Both calls must carry the same id, argument array and type
        // array. Every method here repeats this guard with its own id.
        if (MossProxy.iS(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41052,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41052,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }

        // Each observer is bound to this fragment's lifecycle. It fires only while the fragment is
        // started, is dropped on destroy, and gets the latest value again when the fragment
        // becomes active.
        meeting.videoChatMetaData.isRtcInterrupted.observe(this, object : Observer<Boolean?> {
            // This field shadows the fragment's changeQuickRedirect. Inside the observer, this is
            // the observer itself, so the redirect check reads the observer's own field.
            var changeQuickRedirect: IMoss? = null

            override fun onChanged(isRtcInterrupted: Boolean?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(isRtcInterrupted),
                        this,
                        changeQuickRedirect,
                        false,
                        41132,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(isRtcInterrupted),
                        this,
                        changeQuickRedirect,
                        false,
                        41132,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                    return
                }
                // A null value counts as not interrupted and dismisses the loading. The remote
                // view is refreshed in both cases.
                if (notNull(isRtcInterrupted) && isRtcInterrupted == true) {
                    showConnectInterruptLoading()
                } else {
                    dismissConnectInterruptLoading()
                }
                // mRemoteUser is lateinit, so a value delivered before it is assigned throws here.
                setVoiceOrVideoView(mRemoteUser?.id!!)
            }
        })

        // The screen-share observer captures this flag and keeps it across callbacks, so a null
        // value can tell an ended share apart from there being no share at all.
        var lastHasScreenShare = false
        meeting.videoChatMetaData.rtcScreenShareData.observe(this, object : Observer<RtcScreenShareData?> {

            var changeQuickRedirect: IMoss? = null

            override fun onChanged(rtcScreenShareData: RtcScreenShareData?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(rtcScreenShareData),
                        this,
                        changeQuickRedirect,
                        false,
                        41134,
                        arrayOf<Class<*>>(RtcScreenShareData::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(rtcScreenShareData),
                        this,
                        changeQuickRedirect,
                        false,
                        41134,
                        arrayOf<Class<*>>(RtcScreenShareData::class.java),
                        Void.TYPE
                    )
                    return
                }
                Logger.i("InVideoChatFragment", "[onChange] screen = $rtcScreenShareData")
                // A null after a share scrolls the pager right, locks scrolling and shows the
                // placeholder. A null with no earlier share only clears the container. The flag is
                // reset even when the container is not yet assigned.
                if (rtcScreenShareData == null) {
                    if (lastHasScreenShare) {
                        // This callback can fire before the container is set, and reading an
                        // unassigned lateinit throws UninitializedPropertyAccessException.
                        if (::mShareScreenContainer.isInitialized) {
                            view!!.findViewById<GestureViewPager>(R.id.vp_page).smoothScrollToRight()
                            view!!.findViewById<GestureViewPager>(R.id.vp_page).disableScroll()
                            Logger.i("InVideoChatFragment", "[onChange] [rtcScreenShareData] null")
                            mShareScreenContainer.removeAllViews()
                            mShareScreenContainer.addView(mShareScreenPlaceHolder)
                        }
                    } else {
                        if (::mShareScreenContainer.isInitialized) {
                            mShareScreenContainer.removeAllViews()
                        }
                    }
                    lastHasScreenShare = false
                }
                rtcScreenShareData?.let {
                    Logger.i(
                        "InVideoChatFragment",
                        "[onChange] [rtcScreenShareData] $rtcScreenShareData, refresh"
                    )
                    refreshViewPager()
                    lastHasScreenShare = true
                }
            }
        })

        meeting.videoChatMetaData.surfaceMap.observe(this, object : Observer<HashMap<String, View>?> {
            var changeQuickRedirect: IMoss? = null

            override fun onChanged(surfaceMap: HashMap<String, View>?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(surfaceMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41142,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(surfaceMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41142,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                    return
                }
                // Any change of the surface map, including null, refreshes both users' views. The
                // map contents are not read here.
                setVoiceOrVideoView(mLocalUser?.id!!)
                setVoiceOrVideoView(mRemoteUser?.id!!)
            }
        })

        // This cache holds the previous mute flags per user id and starts empty. The first
        // non-null mute value for a user therefore counts as a change, while an old and new value
        // that are both null refresh nothing.
        var lastUserInfoMap: HashMap<String, LastUserInfoSettings>? = HashMap()
        meeting.videoChatMetaData.userInfoMap.observe(this, object : Observer<HashMap<String, VideoChatMetaData.UserInfo?>?> {

            var changeQuickRedirect: IMoss? = null

            override fun onChanged(userInfoMap: HashMap<String, VideoChatMetaData.UserInfo?>?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(userInfoMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41144,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(userInfoMap),
                        this,
                        changeQuickRedirect,
                        false,
                        41144,
                        arrayOf<Class<*>>(HashMap::class.java),
                        Void.TYPE
                    )
                    return
                }
                // 切换视频展示
                if (lastUserInfoMap?.get(mLocalUser?.id)?.isVideoMuted != userInfoMap
                        ?.get(mLocalUser?.id)?.videoMute) {
                    setVoiceOrVideoView(mLocalUser.id)
                }
                if (lastUserInfoMap?.get(mRemoteUser?.id)?.isVideoMuted != userInfoMap
                        ?.get(mRemoteUser?.id)?.videoMute) {
                    setVoiceOrVideoView(mRemoteUser.id)
                }

                // 远端用户音频状态变化时刷新音频图标
                if (lastUserInfoMap?.get(mRemoteUser?.id)?.isAudioMuted != userInfoMap?.get(mRemoteUser?.id)?.audioMute) {
                    updateRemoteUserAudioView()
                }

                // 缓存上一次用户信息状态
                updateLastUserInfoSettings(userInfoMap, lastUserInfoMap!!)
            }
        })

        meeting.timerHelper.mMeetingTime.observe(this, object : Observer<Long?> {

            var changeQuickRedirect: IMoss? = null
            override fun onChanged(durationSecond: Long?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(durationSecond),
                        this,
                        changeQuickRedirect,
                        false,
                        41146,
                        arrayOf<Class<*>>(java.lang.Long::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(durationSecond),
                        this,
                        changeQuickRedirect,
                        false,
                        41146,
                        arrayOf<Class<*>>(java.lang.Long::class.java),
                        Void.TYPE
                    )
                    return
                }
                // Null ticks are ignored. The time view is looked up again on every tick.
                if (null != durationSecond) {
                    val timeView = mRootView.findViewById<TextView>(R.id.time)
                    timeView.text = VCDateUtils.transferTime(durationSecond!!)
                }
            }
        })

        meeting.videoChatMetaData.meetingScreenShareData.observe(this, object :
            Observer<MeetingScreenShareData?> {
            var changeQuickRedirect: IMoss? = null
            override fun onChanged(t: MeetingScreenShareData?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(t),
                        this,
                        changeQuickRedirect,
                        false,
                        41148,
                        arrayOf<Class<*>>(MeetingScreenShareData::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(t),
                        this,
                        changeQuickRedirect,
                        false,
                        41148,
                        arrayOf<Class<*>>(MeetingScreenShareData::class.java),
                        Void.TYPE
                    )
                    return
                }
                refreshViewPager()
            }
        })

        meeting.videoChatMetaData.isUpgrade.observe(this, object : Observer<Boolean?> {
            var changeQuickRedirect: IMoss? = null
            override fun onChanged(isUpgrade: Boolean?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(isUpgrade),
                        this,
                        changeQuickRedirect,
                        false,
                        41150,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(isUpgrade),
                        this,
                        changeQuickRedirect,
                        false,
                        41150,
                        arrayOf<Class<*>>(java.lang.Boolean::class.java),
                        Void.TYPE
                    )
                    return
                }
                // Only true starts the upgrade; false and null do nothing.
                if (isUpgrade == true) {
                    ByteRTCVideoChatActivity.onMeetingUpgrade(mContext, false, false, meeting)
                }
            }
        })
    }

    /**
     * Copies each user's audio and video mute flags into the cache, overwriting existing entries.
     * Users missing from the new map keep their old entry, and a null map changes nothing. This
     * must run after the comparisons in the userInfoMap observer, otherwise every old value would
     * equal the new one.
     */
    private fun updateLastUserInfoSettings(userInfoMap: HashMap<String, VideoChatMetaData.UserInfo?>?, lastUserInfoMap: HashMap<String, LastUserInfoSettings>) {
        if (MossProxy.iS(
                arrayOf<Any?>(userInfoMap, lastUserInfoMap),
                this,
                changeQuickRedirect,
                false,
                41053,
                arrayOf<Class<*>>(
                    HashMap::class.java,
                    HashMap::class.java
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any?>(userInfoMap, lastUserInfoMap),
                this,
                changeQuickRedirect,
                false,
                41053,
                arrayOf<Class<*>>(
                    HashMap::class.java,
                    HashMap::class.java
                ),
                Void.TYPE
            )
            return
        }
        if (isNull(userInfoMap)) {
            return
        }
        userInfoMap?.keys?.forEach { userId ->
            lastUserInfoMap[userId] = LastUserInfoSettings(userInfoMap?.get(userId)?.audioMute, userInfoMap?.get(userId)?.videoMute)
        }
    }

    // 远端用户不在大窗时，根据其静音状态显示或隐藏音频图标
    private fun updateRemoteUserAudioView() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41054, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41054, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // When the local user holds the big view, the icon keeps whatever state it had.
        val audioMuted = meeting.videoChatMetaData.isAudioMuted(mRemoteUser?.id!!)
        if (meeting.videoChatMetaData.isLocalUserBigView) {
            return
        }

        if (audioMuted) {
            mVideoView.findViewById<ImageView>(R.id.audioImage).visible()
        } else {
            mVideoView.findViewById<ImageView>(R.id.audioImage).gone()
        }
    }

    private var isInBackground = false

    override fun onStop_() {
        if (MossProxy.iS(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41055,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                41055,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        Logger.i("InVideoChatFragment", "onStop_")
        // The base stop logic runs before the floating window takes the video view, and a null
        // generalFloatingWindow skips that step. isInBackground is set only after both.
        super.onStop_()
        if (gotoFloatingWindow) {
            generalFloatingWindow?.setVideoView()
        }
        isInBackground = true
    }
}
