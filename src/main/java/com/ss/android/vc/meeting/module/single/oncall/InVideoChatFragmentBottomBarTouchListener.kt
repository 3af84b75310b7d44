/*
 * Returning true from onTouch marks each event as handled, so the view's own touch handling,
 * including click dispatch, does not run.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.view.MotionEvent
import android.view.View
import com.bytedance.moss.IMoss

/*** Consumes every touch on the bottom bar
 */
internal object InVideoChatFragmentBottomBarTouchListener : View.OnTouchListener {

    @JvmField
    var changeQuickRedirect: IMoss? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return true
    }
}
