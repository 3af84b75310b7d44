/*
 * Waits for the remote surface to begin rendering, logs that at error level under the
 * InVideoChatFragment tag, and then runs an optional done task on the main thread. The end and
 * frame-size callbacks are empty. MossProxy may take over either the method or the posted runnable
 * before its body runs.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.os.Handler
import android.os.Looper
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.irtc.IRtcEglRenderListener

internal class RemoteSurfaceRenderListener internal constructor(private val doneTask: Runnable?) : IRtcEglRenderListener {
    override fun onBeginRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41179, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41179, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The log line is written on the calling thread before the done task is queued, so it
        // appears even while the main thread is busy.
        Logger.e("InVideoChatFragment", "resetRemoteSurfaceView onBeginRender")
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41180, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41180, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                if (doneTask != null) {
                    doneTask.run()
                }
            }
        })
    }

    override fun onEndRender() {}
    override fun onVideoFrameSizeChanged() {
    }

    companion object {
        // Patch redirect consulted by MossProxy before each method body.
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
