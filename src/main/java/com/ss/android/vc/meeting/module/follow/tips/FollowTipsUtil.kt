/*
 * Shows a floating tip for the current on-the-call meeting's message info and later fades it out
 * again. createTipsWindow builds the TipInfoView through getTipView, wraps it in a FloatBubble and
 * then runs showAni, which fades the view in and slides the window upward. The object keeps one
 * bubble and its view in shared fields. The fade-out paths copy the bubble into a local first, so
 * their callbacks act on that bubble even if a new tip replaces the fields.
 */
package com.ss.android.vc.meeting.module.follow.tips

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.ss.android.floatbubble.FloatBubble
import com.ss.android.vc.common.utils.VCCommonUtils
import com.ss.android.vc.common.utils.VCDeviceUtils
import com.ss.android.vc.common.widget.TipInfoView
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.VcI18nKeyInfo
import com.ss.android.vc.entity.VcMsgInfo
import com.ss.android.vc.meeting.framework.manager.MeetingManager

object FollowTipsUtil {
    /**
     * The current tip's bubble. createTipsWindow sets it, and only the no-argument
     * dismissTipsWindowCompletely clears it.
     */
    var mTipsInfoBubbles: FloatBubble? = null
    /**
     * The view inside the bubble. getTipView assigns it before the bubble is built, so showAni and
     * the fade-out paths can animate it.
     */
    var mTipsInfoViews: TipInfoView? = null
    /**
     * Final top offset of the tip, in dp.
     */
    private const val TIPS_INFO_TOP_PADDING = 52
    private const val TIPS_INFO_MOVE_TRANS = 40

    fun createTipsWindow() {
        val meeting = MeetingManager.getInstance().getOnthecallMeeting()
        // Returns with nothing shown when there is no meeting, videoChat or msgInfo, or when the
        // app context is not an Application, because the cast below needs one.
        if (meeting == null || meeting.videoChat == null
            || meeting.videoChat.msgInfo == null
            || VcContextDeps.getAppContext() !is Application
        ) {
            return
        }
        // getTipView runs as an argument here, so mTipsInfoViews is already set before the bubble
        // field is assigned.
        mTipsInfoBubbles = FloatBubble.a(
            (VcContextDeps.getAppContext() as Application),
            getTipView(meeting.meetingId, meeting.videoChat.msgInfo)
        )
        mTipsInfoBubbles?.let {
            it.a(3)
                .b(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .a(0, TIPS_INFO_TOP_PADDING - VCCommonUtils.px2dp(VCDeviceUtils.getStatusBarHeight().toDouble()))
                .b()
            // Runs after the bubble is configured, because showAni updates the layout of
            // mTipsInfoBubbles.
            showAni()
        }
    }

    /**
     * 移除悬浮窗
     */
    fun dismissTipsWindowCompletely() {
        // With no bubble nothing happens. Otherwise a() is called only if the bubble is shown, but
        // both fields are cleared either way.
        mTipsInfoBubbles?.let {
            if (it.isShown) {
                it.a()
            }
            mTipsInfoBubbles = null
            mTipsInfoViews = null
        }
    }

    /**
     * Used by the animation callbacks. It touches only the bubble passed in and leaves the fields
     * alone, so a newer tip stored there survives.
     */
    internal fun dismissTipsWindowCompletely(tipsInfoBubbles: FloatBubble?) {
        if (tipsInfoBubbles != null && tipsInfoBubbles.isShown) {
            tipsInfoBubbles.a()
        }
    }

    //淡出并向下移动后移除
    internal fun dismissTipsWindowReplace() {
        mTipsInfoViews?.let {
            it.alpha = 1f
            // Captured so the end callback acts on this bubble even if createTipsWindow replaces
            // the field during the 300 ms fade.
            var dismissBubble = mTipsInfoBubbles
            // Fades to transparent while moving the view 10 dp down.
            it.animate().alpha(0f).setDuration(300).translationY(VCCommonUtils.dp2px(10.0).toFloat()).setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismissTipsWindowCompletely(
                            dismissBubble
                        )
                    }

                    // A cancelled fade also dismisses, so an interrupted animation does not leave
                    // the bubble on screen.
                    override fun onAnimationCancel(animation: Animator) {
                        dismissTipsWindowCompletely(
                            dismissBubble
                        )
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    //淡入并向上滑入
    private fun showAni() {
        // Starts fully transparent so the 300 ms fade to opaque runs in step with the slide below.
        mTipsInfoViews?.alpha = 0f
        mTipsInfoViews?.animate()?.alpha(1f)?.setDuration(300)?.start()
        val windowManager: WindowManager =
            VcContextDeps.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // TYPE_APPLICATION_OVERLAY from Android O on, TYPE_PHONE before that.
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.x = 0
        // The slide starts at 92 dp and ends at 52 dp, both less the status bar height in px. At
        // density 2 with a 48 px status bar, y goes from 184 − 48 = 136 to 104 − 48 = 56 px.
        params.y = VCCommonUtils.dp2px(92.0) - VCDeviceUtils.getStatusBarHeight()
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(
            VCCommonUtils.dp2px(92.0) - VCDeviceUtils.getStatusBarHeight(),
            VCCommonUtils.dp2px(TIPS_INFO_TOP_PADDING.toDouble()) - VCDeviceUtils.getStatusBarHeight()
        )
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
            params.y = animator.animatedValue as Int
            // On each frame, these params are applied to the bubble's window.
            windowManager.updateViewLayout(mTipsInfoBubbles, params)
        })
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    /**
     * Fades only, with no downward move. Used by the close button.
     */
    internal fun shutDownTipsWindow() {
        mTipsInfoViews?.let {
            it.alpha = 1f
            var dismissBubble = mTipsInfoBubbles
            it.animate().alpha(0f).setDuration(300).setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismissTipsWindowCompletely(
                            dismissBubble
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        dismissTipsWindowCompletely(
                            dismissBubble
                        )
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    /**
     * Builds the tip view, stores it in mTipsInfoViews and wires its jump and close actions.
     */
    private fun getTipView(meetingId: String, msgInfo: VcMsgInfo): View {
        mTipsInfoViews = TipInfoView(VcContextDeps.getAppContext())
        mTipsInfoViews!!.setTipMsg(meetingId, msgInfo, object : TipInfoView.OnJumpListener {
            override fun onJump(info: VcI18nKeyInfo) {
                when (info.type) {
                    VcI18nKeyInfo.Type.SCHEME_JUMP -> {
                        // Needs FLAG_ACTIVITY_NEW_TASK because the activity is started from the
                        // application context, not from an activity.
                        VcContextDeps.getAppContext().startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(info.jumpScheme)
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }

                    VcI18nKeyInfo.Type.UPGRADE_JUMP -> {
                        // The upgrade and customer-service jumps run only when their dependency is
                        // present. Other jump types do nothing.
                        if (VideoChatModuleDependency.getAppUpgradeDependency() != null) {
                            VideoChatModuleDependency.getAppUpgradeDependency()
                                .launchAppUpgrade(
                                    VcContextDeps.getAppContext()
                                )
                        }
                    }

                    VcI18nKeyInfo.Type.CUSTOMER_JUMP -> {
                        if (VideoChatModuleDependency.getCustomerServiceDependency() != null) {
                            VideoChatModuleDependency.getCustomerServiceDependency()
                                .launchCustomerService(
                                    VcContextDeps.getAppContext()
                                )
                        }
                    }

                    else -> {

                    }
                }
            }
        })
        mTipsInfoViews!!.tipClose.setOnClickListener(View.OnClickListener {
            shutDownTipsWindow()
            // Set after the fade starts, marking this message as already shown to the user.
            msgInfo.isUiShown = true
        })
        return mTipsInfoViews!!
    }

}
