/*
 * Receives RTC EGL render callbacks for the fragment. When rendering starts it logs and schedules
 * BeginRenderRunnable to trim extra surface views, and when rendering ends it only logs.
 */
package com.ss.android.vc.meeting.module.multi

import android.os.Handler
import android.os.Looper
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.irtc.IRtcEglRenderListener

class FloatViewRenderListener(val fragment: InMeetingFragment) : IRtcEglRenderListener {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun onBeginRender() {
        // 移除多余的surfaceView
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39414, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39414, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Logger.i(fragment.TAG, "onBeginRender")
        // Posting to the main looper moves the view change onto the main thread, whichever thread
        // delivers the callback. The trim runs after this method returns.
        Handler(Looper.getMainLooper()).post(BeginRenderRunnable(this))
    }

    override fun onEndRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39415, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39415, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Logger.i(fragment.TAG, "onEndRender")
    }

    override fun onVideoFrameSizeChanged() {

    }

}
