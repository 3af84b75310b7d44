/*
 * Keeps the calling and ringing screen's local-video-muted flag as LiveData, with writes going
 * through setLocalVideoMuted and observers reading the read-only localVideoMuted view.
 */
package com.ss.android.vc.meeting.module.single.callingringing.observers.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

class CallingRingingLiveDatas {

    private val _localVideoMuted: MutableLiveData<Boolean> = MutableLiveData()
    val localVideoMuted  : LiveData<Boolean> = _localVideoMuted

    fun setLocalVideoMuted(muted: Boolean) {
        // When MossProxy.iS reports a redirect, aD runs instead with the flag passed as a byte (1
        // for true, 0 for false), and the LiveData is left unchanged.
        if (com.bytedance.moss.MossProxy.iS(arrayOf<Any>(if (muted) 1.toByte() else 0.toByte()), this,
                        changeQuickRedirect, false, 40954, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            com.bytedance.moss.MossProxy.aD(arrayOf<Any>(if (muted) 1.toByte() else 0.toByte()), this,
                    changeQuickRedirect, false, 40954, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // Setting value directly must happen on the main thread, and observers are notified even
        // when the flag equals the old one.
        _localVideoMuted.value = muted
    }

    companion object {
        // 热修复补丁的重定向入口
        @JvmField
        var changeQuickRedirect: com.bytedance.moss.IMoss? = null
    }

}
