/*
 * Turns a short, nearly still touch on the top bar into a performClick on the touched view, and
 * consumes every event. ACTION_DOWN stores the time and raw screen position in the fields.
 * ACTION_UP checks the elapsed time and the distance travelled against the two limits. The state
 * is per instance, so one gesture at a time.
 */
package com.ss.android.vc.meeting.module.single.oncall

import android.view.MotionEvent
import android.view.View
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

/*** Treats a short touch without much movement as a click
 */
class InVideoChatFragmentTopBarTouchListener : View.OnTouchListener {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    var beginX = 0f
    var beginY = 0f
    var startClickTime = 0L
    val MAX_CLICK_DURATION = 200
    val MAX_DISTANCE = 10

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return if (MossProxy.iS(arrayOf(v, event), this, changeQuickRedirect, false, 41154, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType)) {
            MossProxy.aD(arrayOf(v, event), this, changeQuickRedirect, false, 41154, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startClickTime = System.currentTimeMillis()
                    beginX = event.rawX
                    beginY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val clickDuration = System.currentTimeMillis() - startClickTime
                    val distance = Math.sqrt(((event.rawX - beginX) * (event.rawX - beginX) + (event.rawY - beginY) * (event.rawY - beginY)).toDouble())
                    // Both checks are strict. 199 ms clicks but 200 ms does not, and moving 6 px
                    // right and 8 px down gives a distance of 10, which is not under 10.
                    if (clickDuration < MAX_CLICK_DURATION && distance < MAX_DISTANCE) {
                        v.performClick()
                    }
                }
            }
            // Returning true on ACTION_DOWN keeps the later ACTION_UP coming to this listener.
            true
        }
    }

}
