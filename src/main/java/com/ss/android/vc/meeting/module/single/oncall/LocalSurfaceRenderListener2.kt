/*
 * Runs an optional done task on the main thread once rendering of the local surface begins, and
 * ignores the end-of-render and frame-size callbacks. Apart from the numbers it passes to
 * MossProxy, its code matches the other local listener. Before the body of each method and of the
 * posted runnable, MossProxy is asked whether to take over, and a true answer ends the method
 * there.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.os.Handler
import android.os.Looper
import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.irtc.IRtcEglRenderListener

internal class LocalSurfaceRenderListener2 internal constructor(
    private val fragment: InVideoChatFragment,
    private val isBigView: Boolean,
    private val localSurfaceView: View,
    private val doneTask: Runnable?,
) : IRtcEglRenderListener {
    override fun onBeginRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41177, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41177, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Posting keeps doneTask off the renderer's calling thread. If doneTask is null, the
        // runnable still runs but does nothing.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41178, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41178, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                if (doneTask != null) {
                    doneTask.run()
                }
            }
        })
    }

    /**
     * This method is left empty, so nothing is undone when local rendering stops.
     */
    override fun onEndRender() {
    }

    override fun onVideoFrameSizeChanged() {}

    companion object {
        // Patch redirect consulted by MossProxy before each method body.
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
