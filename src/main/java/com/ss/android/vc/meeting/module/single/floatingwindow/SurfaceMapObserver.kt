/*
 * Rechecks the meeting's remote surface view on each change to a surface-view map and switches the
 * floating window between its static calling view and the remote video. A new remote view gets
 * rounded corners and a dark background, is added to the window along with a task that hides the
 * calling view, and the surface view is shown. A missing remote view brings the calling view back
 * instead. The map contents are never read, and each change only triggers the recheck. The
 * window's lastRemoteSurfaceView records the view last seen so that the same view is not added
 * twice.
 */
package com.ss.android.vc.meeting.module.single.floatingwindow

import android.arch.lifecycle.Observer
import android.view.View

import com.ss.android.vc.R
import com.ss.android.vc.dependency.VcContextDeps
import com.ss.android.vc.irtc.utils.VideoRenderViewUtils
import com.ss.android.vc.meeting.framework.meeting.Meeting

import java.util.HashMap

class SurfaceMapObserver(private val floatingWindow: FloatingWindow)
    : Observer<HashMap<String, View>> {
    override fun onChanged(map: HashMap<String, View>?) {
        if (com.bytedance.moss.MossProxy.iS(arrayOf(map), this,
                        changeQuickRedirect, false, 41019, arrayOf(HashMap::class.java), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf(map), this,
                    changeQuickRedirect, false, 41019, arrayOf(HashMap::class.java), Void.TYPE)
            return
        }
        val meeting: Meeting? = floatingWindow.meeting
        // This is null when there is no meeting, no metadata or no remote view yet, and all of
        // these go to the else-if branch.
        val remoteSurfaceView: View? = meeting?.videoChatMetaData?.remoteSurfaceView
        // Repeating the same view matches neither branch, so the window is left as it is.
        if (remoteSurfaceView != null && remoteSurfaceView != floatingWindow.lastRemoteSurfaceView) {

            VideoRenderViewUtils.setCornerRadius(remoteSurfaceView,
                    VcContextDeps.getAppContext().resources
                            .getDimension(R.dimen.corner_size))
            VideoRenderViewUtils.setBgColor(remoteSurfaceView,
                    VcContextDeps.getAppContext().resources.getColor(R.color.lkui_N900))

            // The calling view stays visible until the window invokes this Runnable, which hides
            // it.
            floatingWindow.addRemoteSurfaceView(remoteSurfaceView, object : Runnable {
                override fun run() {
                    if (com.bytedance.moss.MossProxy.iS(arrayOf(), this,
                                    changeQuickRedirect, false, 41020, arrayOf(), Void.TYPE)) {
                        com.bytedance.moss.MossProxy.aD(arrayOf(), this,
                                changeQuickRedirect, false, 41020, arrayOf(), Void.TYPE)
                        return
                    }
                    floatingWindow.switchStaticCallingView(false)
                }
            })
            floatingWindow.switchStaticSurfaceView(true)
        } else if (remoteSurfaceView == null) {
            // With no remote view, the calling view is shown and the surface view is hidden.
            floatingWindow.switchStaticCallingView(true)
            floatingWindow.switchStaticSurfaceView(false)
        }
        // This is updated on every change, null included. For example, a sequence of view A, then
        // null, then A again treats the second A as new, so it is styled and added once more.
        floatingWindow.lastRemoteSurfaceView = remoteSurfaceView

    }

    companion object {
        // 热修复补丁的重定向入口
        @JvmField
        var changeQuickRedirect: com.bytedance.moss.IMoss? = null
    }
}
