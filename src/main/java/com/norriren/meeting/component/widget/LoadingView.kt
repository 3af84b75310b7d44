/*
 * A FrameLayout that shows and hides a loading state, which LKUIStatus builds for it, and consumes
 * every touch it receives. The status is created once during init, and startLoading and
 * stopLoading only act on that stored status. Each method first checks MossProxy.iS with its own
 * id and the companion's redirect. When that returns true, the method returns the MossProxy.aD
 * result instead of running its body.
 */
package com.norriren.meeting.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.norriren.component.ui.loading.LKUIStatus
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is null only if initStatus took the MossProxy branch, and in that case both
     * startLoading and stopLoading do nothing.
     */
    private var status: LKUIStatus? = null

    init {
        initStatus()
    }

    fun initStatus() {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8849, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8849, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        status = LKUIStatus.Builder(this).build()
    }

    fun startLoading() {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8850, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8850, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        status?.show()
    }

    fun stopLoading() {
        if (MossProxy.iS(arrayOf<Any?>(), this, redirect, false, 8851, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, redirect, false, 8851, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        (status ?: return).dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (MossProxy.iS(arrayOf<Any?>(ev), this, redirect, false, 8852,
                arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(ev), this, redirect, false, 8852,
                arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java) as Boolean
        }
        // Returning true without calling super marks each event as handled and never passes it to
        // child views.
        return true
    }

    companion object {
        @JvmField
        var redirect: IMoss? = null
    }
}
