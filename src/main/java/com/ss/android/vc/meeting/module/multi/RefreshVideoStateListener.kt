/*
 * Hides a grid view's voice container when the RTC EGL renderer starts drawing and the camera is
 * unmuted, and shows it again when rendering ends. Each callback logs, then posts a Runnable to
 * the grid's root view, so the view change runs later on the UI thread. Every method, including
 * each posted Runnable, first calls MossProxy.iS; when that returns true it calls MossProxy.aD and
 * skips its own body.
 */
package com.ss.android.vc.meeting.module.multi

import android.widget.RelativeLayout
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.common.utils.gone
import com.ss.android.vc.common.utils.visible
import com.ss.android.vc.irtc.IRtcEglRenderListener

class RefreshVideoStateListener (private val gridView: InMeetingGridView) : IRtcEglRenderListener {
    companion object{
        /**
         * Shared by every instance and posted Runnable; it starts null and, as a JvmField var, is
         * a plain static field from Java.
         */
        @JvmField var changeQuickRedirect: IMoss? = null
    }


    override fun onBeginRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39471,
                arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39471,
                arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }

        Logger.i(gridView.TAG, "[refreshVideoState][Unmute]onBeginRender")
        gridView.mRootView.post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39473,
                        arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39473,
                        arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }

                // Checked inside the task, because the grid can stop being valid between the
                // callback and the task running.
                if (!gridView.isGridValid()) {
                    return
                }
                // Mute state is read when the task runs; if the camera is muted by then, the
                // container stays as it is and only an error is logged.
                if (!gridView.isCameraMuted()) {
                    gridView.mRootView.findViewById<RelativeLayout>(
                        R.id.voiceContainer).gone()
                    Logger.i(gridView.TAG, "[refreshVideoState][Unmute]onBeginRender avatar gone!")
                } else {
                    Logger.e(gridView.TAG, "[refreshVideoState][Unmute]onBeginRender skip!!!")
                }
            }
        })
    }

    override fun onEndRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39472,
                arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39472,
                arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }

        Logger.i(gridView.TAG, "[refreshVideoState]onEndRender")
        gridView.mRootView.post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39474,
                        arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39474,
                        arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }

                // Unlike onBeginRender, there is no validity or mute check, so the container is
                // shown whenever this task runs.
                gridView.mRootView.findViewById<RelativeLayout>(R.id.voiceContainer).visible()
                Logger.i(gridView.TAG, "[refreshVideoState]onEndRender video surface visible!")
            }
        })
    }

    /**
     * Frame size changes leave the container untouched.
     */
    override fun onVideoFrameSizeChanged() {

    }
}
