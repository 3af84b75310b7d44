/*
 * Reacts to the begin and end callbacks of an RTC render listener by moving work onto the main
 * thread. When rendering begins, it runs the optional done task. When rendering ends, it clears
 * the background of the fragment's small container view. Neither callback does the work in place;
 * each only posts it, so views are touched from the main looper whatever thread the renderer calls
 * from. Before its own body runs, each method and each posted runnable asks MossProxy whether to
 * take over, and returns early if so.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.irtc.IRtcEglRenderListener

internal class FragmentRemoteSurfaceRenderListener(
    private val fragment: InVideoChatFragment,
    private val doneTask: Runnable?,
) : IRtcEglRenderListener {
    /**
     * The same number is passed to MossProxy.iS and MossProxy.aD, and the posted runnable uses a
     * different number of its own.
     */
    override fun onBeginRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41181, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41181, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // doneTask is posted rather than run directly, so it executes on the main thread after the
        // current main-thread message. When doneTask is null, the posted runnable does nothing.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41183, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41183, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                if (doneTask != null) {
                    doneTask.run()
                }
            }
        })
    }

    override fun onEndRender() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41182, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41182, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Clearing the background changes a view, so it is queued on the main looper instead of
        // running on the caller's thread.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 41184, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 41184, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // Nothing is reset if the fragment's view is gone by the
                // time this runs.
                fragment.view?.findViewById<FrameLayout>(R.id.smallContainer)?.setBackgroundDrawable(null)
            }
        })
    }

    override fun onVideoFrameSizeChanged() {}

    companion object {
        // Patch redirect consulted by MossProxy before each method body.
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
