/*
 * Toggles a shadow background behind the floating window's remote video as the RTC renderer
 * reports render start and end. A begun render sets the shadow drawable and then runs the optional
 * done task. An ended render removes the background. Each callback posts its view work to the main
 * looper, so the view changes and doneTask run on the UI thread whichever thread reports the
 * event. Frame size changes are ignored.
 */
package com.ss.android.vc.meeting.module.single.floatingwindow

import android.os.Handler
import android.os.Looper
import android.view.View

import com.ss.android.vc.R
import com.ss.android.vc.irtc.IRtcEglRenderListener

/**
 * floatingWindow supplies the background view that is styled. doneTask may be null and, when
 * given, runs after the shadow on every onBeginRender, not only the first.
 */
class RemoteSurfaceRenderListener(private val floatingWindow: FloatingWindow,
                                  private val surfaceView: View,
                                  private val doneTask: Runnable?) : IRtcEglRenderListener {

    override fun onBeginRender() {
        // If MossProxy.iS reports a redirect, aD handles the event and nothing is posted.
        if (com.bytedance.moss.MossProxy.iS(arrayOf(), this,
                        changeQuickRedirect, false, 40998, arrayOf(), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf(), this,
                    changeQuickRedirect, false, 40998, arrayOf(), Void.TYPE)
            return
        }
        // A new Handler is made for each event, and the post is queued, so the shadow appears only
        // after this callback has returned.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                // The posted Runnable has its own redirect check, so even a queued task can still
                // be diverted to aD and then skip both the shadow and doneTask.
                if (com.bytedance.moss.MossProxy.iS(arrayOf(), this,
                                changeQuickRedirect, false, 41000, arrayOf(), Void.TYPE)) {
                    com.bytedance.moss.MossProxy.aD(arrayOf(), this,
                            changeQuickRedirect, false, 41000, arrayOf(), Void.TYPE)
                    return
                }
                // 首帧渲染时设置阴影
                floatingWindow.surfaceBackgroundView.setBackgroundResource(R.drawable.video_view_shadow_bg)
                // doneTask comes after the background change, so it always sees the shadow already
                // set.
                doneTask?.run()
            }
        })
    }

    override fun onEndRender() {
        if (com.bytedance.moss.MossProxy.iS(arrayOf(), this,
                        changeQuickRedirect, false, 40999, arrayOf(), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf(), this,
                    changeQuickRedirect, false, 40999, arrayOf(), Void.TYPE)
            return
        }
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (com.bytedance.moss.MossProxy.iS(arrayOf(), this,
                                changeQuickRedirect, false, 41001, arrayOf(), Void.TYPE)) {
                    com.bytedance.moss.MossProxy.aD(arrayOf(), this,
                            changeQuickRedirect, false, 41001, arrayOf(), Void.TYPE)
                    return
                }
                // 渲染结束时清除阴影
                floatingWindow.surfaceBackgroundView.setBackgroundDrawable(null)
            }
        })
    }

    override fun onVideoFrameSizeChanged() {

    }

    companion object {
        // 热修复补丁的重定向入口
        @JvmField
        var changeQuickRedirect: com.bytedance.moss.IMoss? = null
    }
}
