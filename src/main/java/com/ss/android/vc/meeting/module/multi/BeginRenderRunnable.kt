/*
 * Trims the children of layout_surface2 on the main thread when rendering begins, keeping only the
 * first and the last child. FloatViewRenderListener posts it and passes itself in, which gives
 * access to the fragment.
 */
package com.ss.android.vc.meeting.module.multi

import android.widget.FrameLayout
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger

class BeginRenderRunnable(private val listener: FloatViewRenderListener) : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun run() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 39416, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 39416, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        val surfaceLayout = listener.fragment.`_$_findCachedViewById`(R.id.layout_surface2) as FrameLayout
        val surfaceNum = surfaceLayout.childCount
        // For example, five children give diff 3, and removeViews(1, 3) drops indexes 1 to 3,
        // leaving index 0 and index 4. Two or fewer children only log the count.
        val diff = surfaceNum - 2
        if (diff > 0) {
            (listener.fragment.`_$_findCachedViewById`(R.id.layout_surface2) as FrameLayout).removeViews(1, diff)
            Logger.i(listener.fragment.TAG, "onBeginRender remove last " + diff + "view surface")
        } else {
            Logger.i(listener.fragment.TAG, "onBeginRender cancel! surfaceLayout.getChildCount：" + (listener.fragment.`_$_findCachedViewById`(R.id.layout_surface2) as FrameLayout).childCount)
        }
    }

}
