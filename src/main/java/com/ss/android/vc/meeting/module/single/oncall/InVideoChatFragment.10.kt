package com.ss.android.vc.meeting.module.single.oncall

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bytedance.moss.IMoss
import com.ss.android.floatbubble.FloatBubblePermission
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.isNull
import com.ss.android.vc.common.widget.GestureViewPager
import com.ss.android.vc.irtc.IRtcEglRenderListener
import com.ss.android.vc.irtc.utils.RtcSdkUtils
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager
import com.ss.android.vc.meeting.module.base.MeetingCallFragment
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowLaunchType
import com.ss.android.vc.meeting.module.follow.FollowControl
import com.ss.android.vc.net.service.VideoChatUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Screen for a one-to-one video call. Coroutines launched through this scope run on the main
 * dispatcher.
 */
class InVideoChatFragment : MeetingCallFragment(),
                                                CoroutineScope by CoroutineScope(Dispatchers.Main), MeetingAudioManager.AudioStateChangedListener, FollowControl.InMeetingDep {

    companion object {

        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    lateinit var mVideoView: ViewGroup
    lateinit var mShareScreenContainer: FrameLayout
    lateinit var mShareScreenPlaceHolder: View
    private lateinit var mLocalUser: VideoChatUser
    private lateinit var mRemoteUser: VideoChatUser
    private val mOnClickListener = View.OnClickListener {
        // The call is left only if the floating window was actually shown.
        if (gotoShowFloatingWindow(FloatWindowLaunchType.SCREEN_SHARE, false)) {
            requireActionListener()?.exitInVideoChat(true, VideoChatExitReason.ENTER_FLOATING_WINDOW_SCREEN)
        }
    }

    private inner class ResetLocalSurfaceViewListener : IRtcEglRenderListener {
        private var isBigView: Boolean = false
        private var surface: View? = null
        private lateinit var doneTask: Runnable

        @SuppressLint("ResourceType")
        override fun onSurfaceViewCapture(view: View?, width: Int, height: Int) {
            // The render listener can report captures for a view other than the one it was bound
            // to, so doneTask runs only when the captured view is this listener's own surface.
            if (view !== surface) {
                Logger.i("InVideoChatFragment", "resetLocalSurfaceView onReleased surface not match")
                return
            }
            // A zero delay still defers doneTask to a later turn of the main loop instead of
            // running it inside the render callback.
            mainThreadHandler.postDelayed(doneTask, 0)
            Logger.i("InVideoChatFragment", "resetLocalSurfaceView doneTask run")
        }

        /**
         * Binds the fields and returns the same instance, so a new listener can be built and
         * configured in one expression. doneTask is lateinit, so a capture before this call would
         * throw.
         */
        operator fun invoke(isBigView: Boolean, surface: View?, doneTask: Runnable): ResetLocalSurfaceViewListener {
            this.isBigView = isBigView
            this.surface = surface
            this.doneTask = doneTask
            return this
        }
    }

    @SuppressLint("ResourceType")
    private fun resetLocalSurfaceView(isBigView: Boolean, doneTask: Runnable) {
        // When the redirect hook reports that it handles this call, the hook's result replaces the
        // body below.
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(java.lang.Byte.valueOf((if (isBigView) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41080, arrayOf<Class<*>?>(java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(java.lang.Byte.valueOf((if (isBigView) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41080, arrayOf<Class<*>?>(java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)
            return
        }
        // When local video is muted nothing is moved and doneTask never runs.
        if (!meeting.videoChatMetaData.isVideoMuted(meeting.videoChatMetaData.localUid)) {
            val v = meeting.videoChatMetaData.localSurfaceView
            // Both z-order flags are cleared first and set again only for the small view. This
            // keeps the small surface above the full-screen one, and a surface moved back to big
            // loses its old overlay flags.
            VideoRenderViewUtils.setZOrderMediaOverlay(v, false)
            VideoRenderViewUtils.setZOrderOnTop(v, false)
            if (!isBigView) {
                VideoRenderViewUtils.setZOrderMediaOverlay(v, true)
                VideoRenderViewUtils.setZOrderOnTop(v, true)
            }

            v?.id = if (isBigView) R.id.bigView else R.id.smallView

            v?.let {
                if (isBigView) {
                    // This return leaves resetLocalSurfaceView itself, because let is inline. So
                    // doneTask never runs and the background color below is not applied.
                    if (it.parent == mVideoView) {
                        return
                    }
                    VideoRenderViewUtils.setCornerRadius(v, 0f)
                    // The listener is set before the view is detached and re-added, so the capture
                    // after reattaching reaches it.
                    getByteRtc().setRenderListener(v, ResetLocalSurfaceViewListener()(isBigView, v, doneTask))
                    RtcSdkUtils.detachFromParent(v)
                    // The container is cleared first, so the surface is always its only child, at
                    // index 0.
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).removeAllViews()
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).addView(v, 0)
                } else {
                    // If the fragment view is null, both sides can be null. Then a surface with no
                    // parent also takes this early return.
                    if (it.parent == view?.findViewById<FrameLayout>(R.id.smallSurface)) {
                        return
                    }
                    VideoRenderViewUtils.setCornerRadius(v, resources.getDimension(R.dimen.corner_size))
                    getByteRtc().setRenderListener(v, ResetLocalSurfaceViewListener()(isBigView, v, doneTask))
                    RtcSdkUtils.detachFromParent(v)
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).removeAllViews()
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).addView(v, 0)
                }
            }
            // This is the color seen when the picture is off: N950 behind the big view and N900
            // behind the small one.
            VideoRenderViewUtils.setBgColor(v, resources.getColor(if (isBigView) R.color.lkui_N950 else R.color.lkui_N900))
        }
    }


    private inner class ResetRemoteSurfaceViewListener : IRtcEglRenderListener {
        private lateinit var doneTask: Runnable

        override fun onSurfaceViewCapture(view: View?, width: Int, height: Int) {
            mainThreadHandler.postDelayed(doneTask, 0)
            Logger.i("InVideoChatFragment", "resetRemoteSurfaceView doneTask run")
        }

        operator fun invoke(doneTask: Runnable): ResetRemoteSurfaceViewListener {
            this.doneTask = doneTask
            return this
        }
    }

    @SuppressLint("ResourceType")
    private fun resetRemoteSurfaceView(uid: String, launchFullScreen: Boolean, doneTask: Runnable) {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(uid, java.lang.Byte.valueOf((if (launchFullScreen) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41081, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(uid, java.lang.Byte.valueOf((if (launchFullScreen) 1 else 0).toByte()), doneTask), this, changeQuickRedirect, false, 41081, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.Boolean.TYPE, java.lang.Runnable::class.java), Void.TYPE)
            return
        }
        Logger.i("InVideoChatFragment", "resetRemoteSurfaceView " + uid + " " + launchFullScreen + " " + meeting.videoChatMetaData.isVideoMuted(uid))
        if (!meeting.videoChatMetaData.isVideoMuted(uid)) {
            val v = meeting.videoChatMetaData.remoteSurfaceView
            // A null surface is only logged. Every later step goes through v?. or the utility
            // calls, so the let block is skipped and doneTask never runs.
            if (v == null) {
                Logger.e("InVideoChatFragment", "resetRemoteSurfaceView surface null !!!!")
            }
            VideoRenderViewUtils.setZOrderMediaOverlay(v, false)
            VideoRenderViewUtils.setZOrderOnTop(v, false)
            if (launchFullScreen) {
                // Only the full-screen path records bigViewUid. The small-view path leaves it
                // unchanged.
                meeting.videoChatMetaData.bigViewUid = uid
            } else {
                VideoRenderViewUtils.setZOrderOnTop(v, true)
                VideoRenderViewUtils.setZOrderMediaOverlay(v, true)
            }
            // 关掉画面见到底色
            VideoRenderViewUtils.setBgColor(v, resources.getColor(if (launchFullScreen) R.color.lkui_N950 else R.color.lkui_N900))

            v?.id = if (launchFullScreen) R.id.bigView else R.id.smallView

            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            v?.let {
                if (launchFullScreen) {
                    // While RTC is interrupted, the voice placeholder is shown instead of
                    // attaching the surface. The id and background set above still apply, but
                    // doneTask is not run.
                    if (meeting?.videoChatMetaData?.isRtcInterrupted?.value == true) {
                        val localVoiceContainer = mVideoView.findViewById<RelativeLayout>(R.id.bigVoiceContainer)
                        localVoiceContainer.visibility = View.VISIBLE
                        return
                    }
                    if (it.parent == mVideoView) {
                        return
                    }

                    VideoRenderViewUtils.setCornerRadius(v, 0f)
                    Logger.e("InVideoChatFragment", "resetRemoteSurfaceView setRenderListener ")
                    // Unlike the small-view listener, this one runs doneTask directly on the
                    // capture callback's thread and does not check which view was captured.
                    getByteRtc().setRenderListener(v, object : IRtcEglRenderListener {
                        override fun onSurfaceViewCapture(surfaceView: View?, width: Int, height: Int) {
                            doneTask.run()
                        }
                    })
                    Logger.i("InVideoChatFragment", "resetRemoteSurfaceView addView " + v.width + " " + v.height)
                    RtcSdkUtils.detachFromParent(v)
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).removeAllViews()
                    mVideoView.findViewById<FrameLayout>(R.id.bigSurfaceContainer).addView(v, 0, params)
                } else {
                    if (meeting?.videoChatMetaData?.isRtcInterrupted?.value == true) {
                        val smallViewVoiceContainer = requireView().findViewById<ConstraintLayout>(R.id.smallVoiceContainer)
                        smallViewVoiceContainer.visibility = View.VISIBLE
                        return
                    }
                    if (it.parent == view?.findViewById<FrameLayout>(R.id.smallSurface)) {
                        return
                    }
                    VideoRenderViewUtils.setCornerRadius(v, resources.getDimension(R.dimen.corner_size))
                    getByteRtc().setRenderListener(v, ResetRemoteSurfaceViewListener()(doneTask))
                    Logger.i("InVideoChatFragment", "resetRemoteSurfaceView addView " + v.width + " " + v.height)
                    RtcSdkUtils.detachFromParent(v)
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).removeAllViews()
                    requireView().findViewById<FrameLayout>(R.id.smallSurface).addView(v, 0, params)
                }
            }
        }
    }

    fun refreshViewPager() {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41082, arrayOf<Class<*>>(), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41082, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // This can be called before the share views are bound. The initialization check avoids an
        // UninitializedPropertyAccessException.
        if (!::mShareScreenContainer.isInitialized) {
            return
        }
        val screenshareDeviceId = meeting.videoChatMetaData.meetingScreenShareData?.value?.deviceId
        // Sharing is shown only when the meeting share data and the RTC share data name the same
        // device id, and that id is non-empty. isEmpty also treats null as empty.
        if (!TextUtils.isEmpty(screenshareDeviceId) && TextUtils.equals(screenshareDeviceId, meeting.videoChatMetaData.rtcScreenShareData.value?.deviceId)) {
            val view = meeting.videoChatMetaData.rtcScreenShareData.value?.view
            view?.let {
                it.setOnClickListener(mOnClickListener)
                RtcSdkUtils.detachFromParent(it)
                mShareScreenContainer.addView(it)
                requireView().findViewById<GestureViewPager>(R.id.vp_page).smoothScrollToLeft()
            }
            // Scrolling is enabled even when the RTC share view is null, in which case nothing is
            // added.
            requireView().findViewById<GestureViewPager>(R.id.vp_page).enableScroll()
        } else {
            // Without a matching share, the pager goes back to the call page, locks scrolling and
            // shows the placeholder.
            requireView().findViewById<GestureViewPager>(R.id.vp_page).smoothScrollToRight()

            requireView().findViewById<GestureViewPager>(R.id.vp_page).disableScroll()
            mShareScreenContainer.removeAllViews()
            mShareScreenContainer.addView(mShareScreenPlaceHolder)
        }
    }

    override fun showFloatWindowFastEntry(): Boolean {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41083, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)) {
            return com.bytedance.moss.MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41083, arrayOf<Class<*>>(), java.lang.Boolean.TYPE) as Boolean
        }
        // The preview starts whether or not the floating-window permission is granted.
        getByteRtc().startPreview()
        if (FloatBubblePermission.hasPermission(activity)) {
            gotoShowFloatingWindow(FloatWindowLaunchType.NORMAL)
            getGeneralFloatingWindow()?.setVideoView()
            return true
        }
        return false
    }

    override fun getRemoteChatUser(): VideoChatUser {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41084, arrayOf<Class<*>>(), VideoChatUser::class.java)) {
            return com.bytedance.moss.MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41084, arrayOf<Class<*>>(), VideoChatUser::class.java) as VideoChatUser
        }
        return mRemoteUser
    }

    private fun loadBlurAvatar(uid: String?, url: String?, imageView: ImageView?) {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(uid, url, imageView), this, changeQuickRedirect, false, 41085, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.String::class.java, android.widget.ImageView::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(uid, url, imageView), this, changeQuickRedirect, false, 41085, arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.String::class.java, android.widget.ImageView::class.java), Void.TYPE)
            return
        }
        // Nothing is loaded for an empty url or uid, or when there is no meeting.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uid) || isNull(meeting)) {
            return
        }
        Logger.i("InVideoChatFragment", "[loadBlurAvatar] name = " + getUserNameById(uid) + ", url = " + url)
        // The cached blurImage on the user info avoids a second download.
        if (meeting?.videoChatMetaData?.getUserInfo(uid)?.blurImage != null) {
            imageView?.setImageBitmap(meeting.videoChatMetaData.getUserInfo(uid)?.blurImage)
            return
        }
        // GlobalScope is not cancelled with this fragment's scope. That is why the callback checks
        // isDetached before touching views.
        GlobalScope.launch(Dispatchers.IO) {
            ImageDownloadUtil.requestImage(activity, url, 30, object : ImageDownloadUtil.ImageDownloadCallback {
                override fun onImageDownloadOk(url: String, bitmap: Bitmap) {
                    requireActivity().runOnUiThread {
                        if (this@InVideoChatFragment.isDetached) {
                            Logger.i("InVideoChatFragment", "[loadBlurAvatar] ${this@InVideoChatFragment} has detached")
                            return@runOnUiThread
                        }
                        // Storing the bitmap on the user info lets later calls hit the cache check
                        // above.
                        meeting.videoChatMetaData.getUserInfo(uid)?.blurImage = bitmap
                        imageView?.setImageBitmap(meeting.videoChatMetaData.getUserInfo(uid)?.blurImage)
                        Logger.i("InVideoChatFragment", "[loadBlurAvatar] uid = $uid , change remote blurAvatar success")
                    }

                }

                override fun onImageDownloadFailed(error: Int) {
                    Logger.i("InVideoChatFragment", "[loadBlurAvatar] change remote blurAvatar failed , uid =$uid, url = $url")

                }
            })
        }


    }

    private fun getUserNameById(uid: String?): String {
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any?>(uid), this, changeQuickRedirect, false, 41086, arrayOf<Class<*>?>(java.lang.String::class.java), java.lang.String::class.java)) {
            return com.bytedance.moss.MossProxy.aD(arrayOf<Any?>(uid), this, changeQuickRedirect, false, 41086, arrayOf<Class<*>?>(java.lang.String::class.java), java.lang.String::class.java) as String
        }
        // A uid that matches neither participant yields an empty name. mLocalUser and mRemoteUser
        // are lateinit, so reading them before assignment throws.
        return when {
            uid == meeting.videoChatMetaData.localUid -> mLocalUser.name
            uid == meeting.videoChatMetaData.remoteUid -> mRemoteUser.name
            else -> ""
        }
    }

}
