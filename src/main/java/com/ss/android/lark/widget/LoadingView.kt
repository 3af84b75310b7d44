/*
 * A FrameLayout used as a loading overlay. It overrides dispatchTouchEvent so that it consumes
 * every touch. A check on changeQuickRedirect through MossProxy runs first and, when true,
 * supplies the return value instead.
 */
package com.ss.android.lark.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class LoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
    // Consumes every touch event so views below the loading overlay receive none
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(MossProxy.iS(arrayOf(ev), this, changeQuickRedirect,false, 26233, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)){
            return MossProxy.aD(arrayOf(ev), this, changeQuickRedirect, false, 26233, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // Returning true without calling super also keeps its own children from getting any touch
        // events.
        return true
    }
}
