/*
 * Signals that the local surface has begun rendering by running an optional done task on the main
 * thread. The end-of-render and frame-size callbacks are empty. As in each sibling listener, both
 * the method and its posted runnable first let MossProxy take over when it reports a redirect.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.os.Handler
import android.os.Looper
import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.irtc.IRtcEglRenderListener

internal class LocalSurfaceRenderListener1 internal constructor(
    private val fragment: InVideoChatFragment,
    private val isBigView: Boolean,
    private val localSurfaceView: View,
    private val doneTask: Runnable?,
) : IRtcEglRenderListener {
    override fun onBeginRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41175, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41175, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // A new main-looper Handler is built on each call. The task is queued, so it runs after
        // onBeginRender has returned, not inside it.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41176, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41176, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // A null doneTask is allowed; the posted runnable then ends without doing
                // anything.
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
